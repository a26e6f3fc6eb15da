/*
 * IDLBase subclass with only a NULL constant and a factory; neither assigns an address.
 */
package com.github.calvenix.jparser.idl.helper;

import com.github.calvenix.jParser.idl.IDLBase;

public class IDLInt extends IDLBase {

    public static final IDLInt NULL = IDLInt.native_new();

    public static IDLInt native_new() {
        return new IDLInt((byte)0, '\0');
    }

    @Deprecated
    public IDLInt(byte dummy, char dummy2) {
    }
}

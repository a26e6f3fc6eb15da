/*
 * IDLBase subclass: NULL is created once, native_new once per call, each with address 0 and no
 * ownership.
 */
package com.github.calvenix.jparser.idl.helper;

import com.github.calvenix.jParser.idl.IDLBase;

public class IDLIntArray extends IDLBase {

    public static final IDLIntArray NULL = IDLIntArray.native_new();

    public static IDLIntArray native_new() {
        return new IDLIntArray((byte)0, '\0');
    }

    @Deprecated
    public IDLIntArray(byte dummy, char dummy2) {
    }
}

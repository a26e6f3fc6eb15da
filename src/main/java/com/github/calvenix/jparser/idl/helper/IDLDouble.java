/*
 * Adds nothing to IDLBase but a shared NULL and a native_new factory, both using the constructor
 * that ignores its arguments.
 */
package com.github.calvenix.jparser.idl.helper;

import com.github.calvenix.jParser.idl.IDLBase;

public class IDLDouble extends IDLBase {

    public static final IDLDouble NULL = IDLDouble.native_new();

    public static IDLDouble native_new() {
        return new IDLDouble((byte)0, '\0');
    }

    @Deprecated
    public IDLDouble(byte dummy, char dummy2) {
    }
}

/*
 * Shared NULL plus a native_new factory, both calling a constructor that does not read its two
 * arguments.
 */
package com.github.calvenix.jparser.idl.helper;

import com.github.calvenix.jParser.idl.IDLBase;

public class IDLInt4 extends IDLBase {

    public static final IDLInt4 NULL = IDLInt4.native_new();

    public static IDLInt4 native_new() {
        return new IDLInt4((byte)0, '\0');
    }

    @Deprecated
    public IDLInt4(byte dummy, char dummy2) {
    }
}

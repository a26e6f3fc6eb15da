/*
 * IDLBase subclass; native_new makes a new unowned wrapper at address 0 on each call, and NULL is
 * one such wrapper.
 */
package com.github.calvenix.jparser.idl.helper;

import com.github.calvenix.jParser.idl.IDLBase;

public class IDLByte extends IDLBase {

    public static final IDLByte NULL = IDLByte.native_new();

    public static IDLByte native_new() {
        return new IDLByte((byte)0, '\0');
    }

    @Deprecated
    public IDLByte(byte dummy, char dummy2) {
    }
}

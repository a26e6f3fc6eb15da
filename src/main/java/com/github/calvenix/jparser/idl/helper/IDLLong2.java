/*
 * native_new returns a new wrapper with both addresses 0; NULL is one such wrapper, shared by
 * every caller.
 */
package com.github.calvenix.jparser.idl.helper;

import com.github.calvenix.jParser.idl.IDLBase;

public class IDLLong2 extends IDLBase {

    public static final IDLLong2 NULL = IDLLong2.native_new();

    public static IDLLong2 native_new() {
        return new IDLLong2((byte)0, '\0');
    }

    @Deprecated
    public IDLLong2(byte dummy, char dummy2) {
    }
}

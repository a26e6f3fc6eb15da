/*
 * Adds to IDLBase only a NULL made at class load and a factory; the constructor leaves fields at
 * their defaults.
 */
package com.github.calvenix.jparser.idl.helper;

import com.github.calvenix.jParser.idl.IDLBase;

public class IDLLong extends IDLBase {

    public static final IDLLong NULL = IDLLong.native_new();

    public static IDLLong native_new() {
        return new IDLLong((byte)0, '\0');
    }

    @Deprecated
    public IDLLong(byte dummy, char dummy2) {
    }
}

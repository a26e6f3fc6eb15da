/*
 * IDLBase subclass whose NULL, created when the class loads, and native_new results all start at
 * address 0, unowned.
 */
package com.github.calvenix.jparser.idl.helper;

import com.github.calvenix.jParser.idl.IDLBase;

public class IDLLongArray extends IDLBase {

    public static final IDLLongArray NULL = IDLLongArray.native_new();

    public static IDLLongArray native_new() {
        return new IDLLongArray((byte)0, '\0');
    }

    @Deprecated
    public IDLLongArray(byte dummy, char dummy2) {
    }
}

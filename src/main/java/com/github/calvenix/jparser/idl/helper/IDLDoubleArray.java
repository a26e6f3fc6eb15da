/*
 * Shared NULL wrapper plus a native_new factory; each wrapper keeps the inherited address fields
 * at 0 until internal_reset runs.
 */
package com.github.calvenix.jparser.idl.helper;

import com.github.calvenix.jParser.idl.IDLBase;

public class IDLDoubleArray extends IDLBase {

    public static final IDLDoubleArray NULL = IDLDoubleArray.native_new();

    public static IDLDoubleArray native_new() {
        return new IDLDoubleArray((byte)0, '\0');
    }

    @Deprecated
    public IDLDoubleArray(byte dummy, char dummy2) {
    }
}

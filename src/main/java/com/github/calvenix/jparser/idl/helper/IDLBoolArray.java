/*
 * A shared NULL made at class load, and a native_new that returns a new wrapper at address 0 on
 * each call.
 */
package com.github.calvenix.jparser.idl.helper;

import com.github.calvenix.jParser.idl.IDLBase;

public class IDLBoolArray extends IDLBase {

    public static final IDLBoolArray NULL = IDLBoolArray.native_new();

    public static IDLBoolArray native_new() {
        return new IDLBoolArray((byte)0, '\0');
    }

    @Deprecated
    public IDLBoolArray(byte dummy, char dummy2) {
    }
}

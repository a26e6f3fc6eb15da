/*
 * Shared NULL plus a native_new factory; the constructor ignores its byte and char arguments,
 * leaving inherited fields at their defaults.
 */
package com.github.calvenix.jparser.idl.helper;

import com.github.calvenix.jParser.idl.IDLBase;

public class IDLString extends IDLBase {

    public static final IDLString NULL = IDLString.native_new();

    public static IDLString native_new() {
        return new IDLString((byte)0, '\0');
    }

    @Deprecated
    public IDLString(byte dummy, char dummy2) {
    }
}

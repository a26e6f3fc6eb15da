/*
 * Adds a shared NULL and a native_new factory to IDLBase; the constructor body is empty and
 * ignores its arguments.
 */
package com.github.calvenix.jparser.idl.helper;

import com.github.calvenix.jParser.idl.IDLBase;

public class IDLFloat3 extends IDLBase {

    public static final IDLFloat3 NULL = IDLFloat3.native_new();

    public static IDLFloat3 native_new() {
        return new IDLFloat3((byte)0, '\0');
    }

    @Deprecated
    public IDLFloat3(byte dummy, char dummy2) {
    }
}

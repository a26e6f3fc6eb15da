/*
 * IDLBase subclass; wrappers from native_new and NULL start unowned at address 0 until
 * internal_reset sets them.
 */
package com.github.calvenix.jparser.idl.helper;

import com.github.calvenix.jParser.idl.IDLBase;

public class IDLFloat4 extends IDLBase {

    public static final IDLFloat4 NULL = IDLFloat4.native_new();

    public static IDLFloat4 native_new() {
        return new IDLFloat4((byte)0, '\0');
    }

    @Deprecated
    public IDLFloat4(byte dummy, char dummy2) {
    }
}

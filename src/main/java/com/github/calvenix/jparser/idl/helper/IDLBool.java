/*
 * IDLBase subclass whose NULL and native_new both build a fresh wrapper; the constructor ignores
 * its two arguments.
 */
package com.github.calvenix.jparser.idl.helper;

import com.github.calvenix.jParser.idl.IDLBase;

public class IDLBool extends IDLBase {

    public static final IDLBool NULL = IDLBool.native_new();

    public static IDLBool native_new() {
        return new IDLBool((byte)0, '\0');
    }

    @Deprecated
    public IDLBool(byte dummy, char dummy2) {
    }
}

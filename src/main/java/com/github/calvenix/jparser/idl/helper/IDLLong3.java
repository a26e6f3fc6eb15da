/*
 * IDLBase subclass; its constructor does nothing with its arguments, so NULL and native_new
 * wrappers start with default fields.
 */
package com.github.calvenix.jparser.idl.helper;

import com.github.calvenix.jParser.idl.IDLBase;

public class IDLLong3 extends IDLBase {

    public static final IDLLong3 NULL = IDLLong3.native_new();

    public static IDLLong3 native_new() {
        return new IDLLong3((byte)0, '\0');
    }

    @Deprecated
    public IDLLong3(byte dummy, char dummy2) {
    }
}

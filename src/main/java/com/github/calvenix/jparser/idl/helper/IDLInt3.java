/*
 * Wrappers here start with default fields; binding one to an address goes through the inherited
 * internal_reset.
 */
package com.github.calvenix.jparser.idl.helper;

import com.github.calvenix.jParser.idl.IDLBase;

public class IDLInt3 extends IDLBase {

    public static final IDLInt3 NULL = IDLInt3.native_new();

    public static IDLInt3 native_new() {
        return new IDLInt3((byte)0, '\0');
    }

    @Deprecated
    public IDLInt3(byte dummy, char dummy2) {
    }
}

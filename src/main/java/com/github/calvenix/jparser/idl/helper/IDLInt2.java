/*
 * native_new builds a fresh wrapper on each call; NULL is the single one built at class load.
 */
package com.github.calvenix.jparser.idl.helper;

import com.github.calvenix.jParser.idl.IDLBase;

public class IDLInt2 extends IDLBase {

    public static final IDLInt2 NULL = IDLInt2.native_new();

    public static IDLInt2 native_new() {
        return new IDLInt2((byte)0, '\0');
    }

    @Deprecated
    public IDLInt2(byte dummy, char dummy2) {
    }
}

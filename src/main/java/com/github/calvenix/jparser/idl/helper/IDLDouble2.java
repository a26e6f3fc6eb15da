/*
 * A new wrapper starts with address 0 and no ownership; internal_reset, inherited from IDLBase, is
 * what binds it to an address.
 */
package com.github.calvenix.jparser.idl.helper;

import com.github.calvenix.jParser.idl.IDLBase;

public class IDLDouble2 extends IDLBase {

    public static final IDLDouble2 NULL = IDLDouble2.native_new();

    public static IDLDouble2 native_new() {
        return new IDLDouble2((byte)0, '\0');
    }

    @Deprecated
    public IDLDouble2(byte dummy, char dummy2) {
    }
}

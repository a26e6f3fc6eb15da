/*
 * IDLBase subclass: a NULL instance made at class load plus a native_new factory, neither of which
 * sets an address.
 */
package com.github.calvenix.jparser.idl.helper;

import com.github.calvenix.jParser.idl.IDLBase;

public class IDLDouble4 extends IDLBase {

    public static final IDLDouble4 NULL = IDLDouble4.native_new();

    public static IDLDouble4 native_new() {
        return new IDLDouble4((byte)0, '\0');
    }

    @Deprecated
    public IDLDouble4(byte dummy, char dummy2) {
    }
}

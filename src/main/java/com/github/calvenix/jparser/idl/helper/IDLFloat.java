/*
 * IDLBase subclass whose factory and NULL both call the two-argument constructor, which leaves
 * every inherited field at its default.
 */
package com.github.calvenix.jparser.idl.helper;

import com.github.calvenix.jParser.idl.IDLBase;

public class IDLFloat extends IDLBase {

    public static final IDLFloat NULL = IDLFloat.native_new();

    public static IDLFloat native_new() {
        return new IDLFloat((byte)0, '\0');
    }

    @Deprecated
    public IDLFloat(byte dummy, char dummy2) {
    }
}

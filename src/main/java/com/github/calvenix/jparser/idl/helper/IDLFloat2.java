/*
 * native_new returns a distinct wrapper per call, so a reference comparison with NULL matches only
 * NULL itself.
 */
package com.github.calvenix.jparser.idl.helper;

import com.github.calvenix.jParser.idl.IDLBase;

public class IDLFloat2 extends IDLBase {

    public static final IDLFloat2 NULL = IDLFloat2.native_new();

    public static IDLFloat2 native_new() {
        return new IDLFloat2((byte)0, '\0');
    }

    @Deprecated
    public IDLFloat2(byte dummy, char dummy2) {
    }
}

/*
 * A shared NULL and a factory; a wrapper gets a nonzero address only through the inherited
 * internal_reset.
 */
package com.github.calvenix.jparser.idl.helper;

import com.github.calvenix.jParser.idl.IDLBase;

public class IDLLong4 extends IDLBase {

    public static final IDLLong4 NULL = IDLLong4.native_new();

    public static IDLLong4 native_new() {
        return new IDLLong4((byte)0, '\0');
    }

    @Deprecated
    public IDLLong4(byte dummy, char dummy2) {
    }
}

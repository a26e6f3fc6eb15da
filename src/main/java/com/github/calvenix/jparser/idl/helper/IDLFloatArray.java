/*
 * A shared NULL, built when the class loads, and a native_new factory; both rely on the inherited
 * fields' defaults of 0 and false.
 */
package com.github.calvenix.jparser.idl.helper;

import com.github.calvenix.jParser.idl.IDLBase;

public class IDLFloatArray extends IDLBase {

    public static final IDLFloatArray NULL = IDLFloatArray.native_new();

    public static IDLFloatArray native_new() {
        return new IDLFloatArray((byte)0, '\0');
    }

    @Deprecated
    public IDLFloatArray(byte dummy, char dummy2) {
    }
}

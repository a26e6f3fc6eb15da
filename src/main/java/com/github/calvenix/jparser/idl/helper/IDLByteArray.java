/*
 * NULL is created once at class load and shared; native_new gives a separate wrapper each time,
 * with both address fields 0.
 */
package com.github.calvenix.jparser.idl.helper;

import com.github.calvenix.jParser.idl.IDLBase;

public class IDLByteArray extends IDLBase {

    public static final IDLByteArray NULL = IDLByteArray.native_new();

    public static IDLByteArray native_new() {
        return new IDLByteArray((byte)0, '\0');
    }

    @Deprecated
    public IDLByteArray(byte dummy, char dummy2) {
    }
}

/*
 * IDLBase subclass with a shared NULL and a native_new factory; both wrappers start at address 0.
 */
package jolt.core;

import com.github.calvenix.jParser.idl.IDLBase;

public class LinearCurve extends IDLBase {

    public static final LinearCurve NULL = LinearCurve.native_new();

    public static LinearCurve native_new() {
        return new LinearCurve((byte)0, '\0');
    }

    @Deprecated
    public LinearCurve(byte dummy, char dummy2) {
    }
}

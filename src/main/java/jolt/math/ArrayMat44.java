/*
 * Shared NULL plus a native_new factory, both built through a constructor that reads neither
 * argument.
 */
package jolt.math;

import com.github.calvenix.jParser.idl.IDLBase;

public class ArrayMat44 extends IDLBase {

    public static final ArrayMat44 NULL = ArrayMat44.native_new();

    public static ArrayMat44 native_new() {
        return new ArrayMat44((byte)0, '\0');
    }

    @Deprecated
    public ArrayMat44(byte dummy, char dummy2) {
    }
}

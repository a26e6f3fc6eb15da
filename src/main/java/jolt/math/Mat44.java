/*
 * A NULL made at class load and a factory that returns a new default wrapper on each call.
 */
package jolt.math;

import com.github.calvenix.jParser.idl.IDLBase;

public class Mat44 extends IDLBase {

    public static final Mat44 NULL = Mat44.native_new();

    public static Mat44 native_new() {
        return new Mat44((byte)0, '\0');
    }

    @Deprecated
    public Mat44(byte dummy, char dummy2) {
    }
}

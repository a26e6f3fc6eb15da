/*
 * native_new gives a distinct wrapper on each call; NULL is one created at class load.
 */
package jolt.math;

import com.github.calvenix.jParser.idl.IDLBase;

public class Vec3 extends IDLBase {

    public static final Vec3 NULL = Vec3.native_new();

    public static Vec3 native_new() {
        return new Vec3((byte)0, '\0');
    }

    @Deprecated
    public Vec3(byte dummy, char dummy2) {
    }
}

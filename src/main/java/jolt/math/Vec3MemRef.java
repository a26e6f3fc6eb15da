/*
 * Wraps a native memory reference that exposes only the NULL sentinel, native_new and
 * deleteNative, which frees the object found at native_address.
 */
package jolt.math;

import com.github.calvenix.jParser.idl.IDLBase;

public class Vec3MemRef extends IDLBase {

    public static final Vec3MemRef NULL = Vec3MemRef.native_new();

    public static native void internal_native_deleteNative(long addr);

    public static Vec3MemRef native_new() {
        return new Vec3MemRef((byte)0, '\0');
    }

    @Deprecated
    public Vec3MemRef(byte dummy, char dummy2) {
    }
    @Override
    public void deleteNative() {
        internal_native_deleteNative(native_address);
    }
}

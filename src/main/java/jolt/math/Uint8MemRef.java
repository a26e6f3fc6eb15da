/*
 * Wraps a native memory reference that exposes only the NULL sentinel, native_new and
 * deleteNative, which frees the object found at native_address.
 */
package jolt.math;

import com.github.calvenix.jParser.idl.IDLBase;

public class Uint8MemRef extends IDLBase {

    public static final Uint8MemRef NULL = Uint8MemRef.native_new();

    public static native void internal_native_deleteNative(long addr);

    public static Uint8MemRef native_new() {
        return new Uint8MemRef((byte)0, '\0');
    }

    @Deprecated
    public Uint8MemRef(byte dummy, char dummy2) {
    }
    @Override
    public void deleteNative() {
        internal_native_deleteNative(native_address);
    }
}

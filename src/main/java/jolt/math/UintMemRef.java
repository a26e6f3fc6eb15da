/*
 * Wraps a native memory reference that exposes only the NULL sentinel, native_new and
 * deleteNative, which frees the object found at native_address.
 */
package jolt.math;

import com.github.calvenix.jParser.idl.IDLBase;

public class UintMemRef extends IDLBase {

    public static final UintMemRef NULL = UintMemRef.native_new();

    public static native void internal_native_deleteNative(long addr);

    public static UintMemRef native_new() {
        return new UintMemRef((byte)0, '\0');
    }

    @Deprecated
    public UintMemRef(byte dummy, char dummy2) {
    }
    @Override
    public void deleteNative() {
        internal_native_deleteNative(native_address);
    }
}

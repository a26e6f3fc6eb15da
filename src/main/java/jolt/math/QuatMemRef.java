/*
 * Gives Java access to a native object of this type only through the NULL sentinel, native_new and
 * deleteNative, which frees the object at native_address.
 */
package jolt.math;

import com.github.calvenix.jParser.idl.IDLBase;

public class QuatMemRef extends IDLBase {

    public static final QuatMemRef NULL = QuatMemRef.native_new();

    public static native void internal_native_deleteNative(long addr);

    public static QuatMemRef native_new() {
        return new QuatMemRef((byte)0, '\0');
    }

    @Deprecated
    public QuatMemRef(byte dummy, char dummy2) {
    }
    @Override
    public void deleteNative() {
        internal_native_deleteNative(native_address);
    }
}

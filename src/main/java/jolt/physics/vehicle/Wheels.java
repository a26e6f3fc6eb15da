/*
 * Wraps a native growable list of wheels with vector-style operations, each a static native call
 * keyed by native_address. The public constructor creates an empty native list. native_new gives
 * an empty wrapper with no native list. at reuses one Wheel wrapper for every element it returns,
 * or returns Wheel.NULL when the native side reports address 0.
 */
package jolt.physics.vehicle;

import com.github.calvenix.jParser.idl.IDLBase;

public class Wheels extends IDLBase {

    public static final Wheels NULL = native_new();

    /**
     * Shared by all at calls: wheels.at(0) then wheels.at(1) leaves both references as one object
     * pointing at element 1.
     */
    private Wheel wheelCache;

    public static native long internal_native_at_addr(long nativeAddress, int inIndex);
    public static native void internal_native_clear(long nativeAddress);
    public static native long internal_native_create_addr();
    public static native void internal_native_deleteNative(long nativeAddress);
    public static native boolean internal_native_empty(long nativeAddress);
    public static native void internal_native_push_back(long nativeAddress, long inElement_nativeAddress);
    public static native void internal_native_reserve(long nativeAddress, int inNewCapacity);
    public static native void internal_native_resize(long nativeAddress, int inNewSize);
    public static native int internal_native_size(long nativeAddress);

    public Wheels() {
        super();
        // Unlike the vehicle wrappers, this class calls the plain super() and adopts the created
        // list with the true flag.
        internal_reset(internal_native_create_addr(), true);
    }

    public static Wheels native_new() {
        return new Wheels((byte) 0, '\0');
    }

    public Wheel at(int inIndex) {
        // inIndex goes to the native side unchecked; Java does no bounds test here.
        long return_native_address = internal_native_at_addr(native_address, inIndex);
        if(return_native_address == 0) return Wheel.NULL;
        if(wheelCache == null) wheelCache = Wheel.native_new();
        // The false flag makes the cache a view of the element, not an object this list wrapper
        // created.
        wheelCache.internal_reset(return_native_address, false);
        return wheelCache;
    }

    public void clear() {
        internal_native_clear(native_address);
    }

    @Override
    public void deleteNative() {
        internal_native_deleteNative(native_address);
    }

    public boolean empty() {
        return internal_native_empty(native_address);
    }

    public void push_back(Wheel inElement) {
        // Passes only the element's native address; a null inElement throws NullPointerException.
        internal_native_push_back(native_address, inElement.native_address);
    }

    public void reserve(int inNewCapacity) {
        internal_native_reserve(native_address, inNewCapacity);
    }

    public void resize(int inNewSize) {
        internal_native_resize(native_address, inNewSize);
    }

    public int size() {
        return internal_native_size(native_address);
    }

    // Wrapper without a native object of its own; the address is set later through internal_reset.
    @Deprecated
    public Wheels(byte b, char c) {}
}

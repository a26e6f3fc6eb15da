/*
 * Wraps a native array of animated joints behind a Java handle, where each method passes
 * native_address to a static native function and returns its result unchanged. Element access goes
 * through at(), which re-points one cached SkeletalAnimationAnimatedJoint wrapper at the element's
 * address instead of making a new wrapper per call. As a result, references returned by at() are
 * views that move with the next call.
 */
package jolt.skeleton;

import com.github.calvenix.jParser.idl.IDLBase;

/**
 * Skeletal Animation API.
 */
public class ArraySkeletonAnimatedJoint extends IDLBase {

    /**
     * Built through native_new, so no native array is created for it;
     * SkeletalAnimation.GetAnimatedJoints returns this shared object when the native side yields
     * address 0.
     */
    public static final ArraySkeletonAnimatedJoint NULL = ArraySkeletonAnimatedJoint.native_new();

    private SkeletalAnimationAnimatedJoint cachedJoint;

    public ArraySkeletonAnimatedJoint() {
        // Passes true, while the accessors that point a cached wrapper at an address taken from
        // another object pass false.
        internal_reset(internal_native_create_addr(), true);
    }

    @Deprecated
    public ArraySkeletonAnimatedJoint(byte x, char y) {
    }

    public static ArraySkeletonAnimatedJoint native_new() {
        return new ArraySkeletonAnimatedJoint((byte) 0, (char) 0);
    }

    /**
     * Example: a = at(0) then b = at(1) leaves a == b, both viewing element 1, so read what is
     * needed from a before the second call; address 0 gives SkeletalAnimationAnimatedJoint.NULL
     * instead.
     */
    public SkeletalAnimationAnimatedJoint at(int index) {
        long addr = internal_native_at_addr(native_address, index);
        if(addr == 0) {
            return SkeletalAnimationAnimatedJoint.NULL;
        }
        if(cachedJoint == null)
        {
        cachedJoint = SkeletalAnimationAnimatedJoint.native_new();
        }
        cachedJoint.internal_reset(addr, false);
        return cachedJoint;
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

    public void push_back(jolt.skeleton.SkeletalAnimationAnimatedJoint joint) {
                // A null joint throws NullPointerException when its native_address is read, before
                // any native call.
                internal_native_push_back(native_address, joint.native_address);
    }

    public void reserve(int count) {
                internal_native_reserve(native_address, count);
    }

    public void resize(int size) {
                internal_native_resize(native_address, size);
    }

    public int size() {
        return internal_native_size(native_address);
    }

    public static native long internal_native_create_addr();    public static native void internal_native_clear(long jarg0);
    public static native void internal_native_deleteNative(long jarg0);
    public static native boolean internal_native_empty(long jarg0);
    public static native long internal_native_at_addr(long jarg0, int jarg1);
    public static native void internal_native_push_back(long jarg0, long jarg1);
    public static native void internal_native_reserve(long jarg0, int jarg1);
    public static native void internal_native_resize(long jarg0, int jarg1);
    public static native int internal_native_size(long jarg0);
 }

/*
 * Wraps a native array of keyframes, passing native_address to a static native function for each
 * size, growth and clear operation. at() returns one lazily created SkeletalAnimationKeyframe
 * wrapper, re-pointed at the requested element's address on every call, or
 * SkeletalAnimationKeyframe.NULL when the native side yields address 0. A keyframe taken from at()
 * therefore stops viewing its element as soon as at() is called again on the same array wrapper.
 */
package jolt.skeleton;

import com.github.calvenix.jParser.idl.IDLBase;

/**
 * Skeletal Animation API.
 */
public class ArraySkeletonKeyframe extends IDLBase {

    /**
     * Shared object with no native array of its own, returned by
     * SkeletalAnimationAnimatedJoint.get_mKeyframes on address 0.
     */
    public static final ArraySkeletonKeyframe NULL = ArraySkeletonKeyframe.native_new();

    private SkeletalAnimationKeyframe cachedKeyframe;

    public ArraySkeletonKeyframe() {
        internal_reset(internal_native_create_addr(), true);
    }

    @Deprecated
    public ArraySkeletonKeyframe(byte x, char y) {
    }

    public static ArraySkeletonKeyframe native_new() {
        return new ArraySkeletonKeyframe((byte) 0, (char) 0);
    }

    /**
     * Example: k = at(2), then at(5) re-points k too, since both calls return cachedKeyframe; copy
     * k.get_mTime() first if element 2's time is still needed.
     */
    public SkeletalAnimationKeyframe at(int index) {
        long addr = internal_native_at_addr(native_address, index);
        if(addr == 0) {
            return SkeletalAnimationKeyframe.NULL;
        }
        if(cachedKeyframe == null)
        {
        cachedKeyframe = SkeletalAnimationKeyframe.native_new();
        }
        cachedKeyframe.internal_reset(addr, false);
        return cachedKeyframe;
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

    public void push_back(jolt.skeleton.SkeletalAnimationKeyframe keyframe) {
                // keyframe must be non-null, since its native_address is read before the native
                // call.
                internal_native_push_back(native_address, keyframe.native_address);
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

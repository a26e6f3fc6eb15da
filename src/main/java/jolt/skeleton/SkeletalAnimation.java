/*
 * Wraps a native skeletal animation, passing native_address to a static native function for
 * duration, sampling, scaling and deletion. GetAnimatedJoints returns one cached
 * ArraySkeletonAnimatedJoint view re-pointed on each call, and that array's at() returns its own
 * cached joint view. Walking the joints therefore makes at most one Java wrapper per level,
 * however many calls are made.
 */
package jolt.skeleton;

import com.github.calvenix.jParser.idl.IDLBase;

/**
 * Skeletal Animation API.
 */
public class SkeletalAnimation extends IDLBase {

    public static final SkeletalAnimation NULL = SkeletalAnimation.native_new();

    private ArraySkeletonAnimatedJoint cachedAnimatedJoints;

    public SkeletalAnimation() {
        internal_reset(internal_native_create_addr(), true);
    }

    @Deprecated
    public SkeletalAnimation(byte x, char y) {
    }

    public static SkeletalAnimation native_new() {
        return new SkeletalAnimation((byte) 0, (char) 0);
    }

    /**
     * Returns the same wrapper object on every call with a nonzero address, reflecting the latest
     * address; address 0 yields the shared ArraySkeletonAnimatedJoint.NULL instead.
     */
    public ArraySkeletonAnimatedJoint GetAnimatedJoints() {
        long addr = internal_native_GetAnimatedJoints_addr(native_address);
        if(addr == 0) {
            return ArraySkeletonAnimatedJoint.NULL;
        }
        if(cachedAnimatedJoints == null)
        {
        cachedAnimatedJoints = ArraySkeletonAnimatedJoint.native_new();
        }
        cachedAnimatedJoints.internal_reset(addr, false);
        return cachedAnimatedJoints;
    }
    
    public float GetDuration() {
        return internal_native_GetDuration(native_address);
    }

    /**
     * Nothing comes back to Java; pose must be non-null, because its native_address is read first,
     * and it should point at a live native pose.
     */
    public void Sample(float time, jolt.skeleton.SkeletonPose pose) {
                internal_native_Sample(native_address, time, pose.native_address);
    }

    public void ScaleJoints(float scale) {
                internal_native_ScaleJoints(native_address, scale);
    }

    @Override
    public void deleteNative() {
                internal_native_deleteNative(native_address);
    }

    public static native long internal_native_create_addr();    public static native void internal_native_ScaleJoints(long jarg0, float jarg1);
    public static native void internal_native_deleteNative(long jarg0);
    public static native long internal_native_GetAnimatedJoints_addr(long jarg0);
    public static native float internal_native_GetDuration(long jarg0);
    public static native void internal_native_Sample(long jarg0, float jarg1, long jarg2);
 }

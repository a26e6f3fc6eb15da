/*
 * Wraps one native animated joint, exposing its joint name and keyframe array as get_ and set_
 * pairs. Each getter keeps its own lazily created view wrapper and re-points it at the field's
 * address on every call, falling back to the type's NULL on address 0. Setters hand the argument's
 * native address to the native side.
 */
package jolt.skeleton;

import com.github.calvenix.jParser.idl.IDLBase;
import com.github.calvenix.jparser.idl.helper.IDLString;

/**
 * Skeletal Animation API.
 */
public class SkeletalAnimationAnimatedJoint extends IDLBase {

    public static final SkeletalAnimationAnimatedJoint NULL = SkeletalAnimationAnimatedJoint.native_new();

    /**
     * Created on first use by the getters and kept for this wrapper's lifetime; later calls only
     * change the address they view.
     */
    private ArraySkeletonKeyframe cachedKeyframes;
    private IDLString cachedJointName;

    public SkeletalAnimationAnimatedJoint() {
        internal_reset(internal_native_create_addr(), true);
    }

    @Deprecated
    public SkeletalAnimationAnimatedJoint(byte x, char y) {
    }

    public static SkeletalAnimationAnimatedJoint native_new() {
        return new SkeletalAnimationAnimatedJoint((byte) 0, (char) 0);
    }

    @Override
    public void deleteNative() {
                internal_native_deleteNative(native_address);
    }

    /**
     * This joint wrapper may itself be the cached view from ArraySkeletonAnimatedJoint.at, so
     * calling at() again re-points it and the next get_mJointName then views the other joint's
     * name through the same IDLString object.
     */
    public IDLString get_mJointName() {
        long addr = internal_native_get_mJointName_addr(native_address);
        if(addr == 0) {
            return IDLString.NULL;
        }
        if(cachedJointName == null)
        {
        cachedJointName = IDLString.native_new();
        }
        cachedJointName.internal_reset(addr, false);
        return cachedJointName;
    }
    
    /**
     * Address 0 gives ArraySkeletonKeyframe.NULL; otherwise the same ArraySkeletonKeyframe object
     * is returned each time, with its own keyframe cache.
     */
    public ArraySkeletonKeyframe get_mKeyframes() {
        long addr = internal_native_get_mKeyframes_addr(native_address);
        if(addr == 0) {
            return ArraySkeletonKeyframe.NULL;
        }
        if(cachedKeyframes == null)
        {
        cachedKeyframes = ArraySkeletonKeyframe.native_new();
        }
        cachedKeyframes.internal_reset(addr, false);
        return cachedKeyframes;
    }
    
    public void set_mJointName(IDLString jointNameVariable) {
        // A null argument throws NullPointerException when its native_address is read; nothing is
        // cached on the Java side, so the next getter re-reads the native address.
        internal_native_set_mJointName(native_address, jointNameVariable.native_address);
    }

    public void set_mKeyframes(ArraySkeletonKeyframe keyframesVariable) {
        internal_native_set_mKeyframes(native_address, keyframesVariable.native_address);
    }

    public static native long internal_native_create_addr();    public static native void internal_native_deleteNative(long jarg0);
    public static native long internal_native_get_mJointName_addr(long jarg0);
    public static native long internal_native_get_mKeyframes_addr(long jarg0);
    public static native void internal_native_set_mJointName(long jarg0, long jarg1);
    public static native void internal_native_set_mKeyframes(long jarg0, long jarg1);
 }

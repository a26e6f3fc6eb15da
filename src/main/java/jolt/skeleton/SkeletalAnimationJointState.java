/*
 * Wraps a native joint state holding a translation and a rotation, with conversion to and from a
 * Mat44. No constructor here creates a native object: instances come from native_new, as cached
 * views such as SkeletonPose.GetJoint, or through the SkeletalAnimationKeyframe subclass. Getters
 * and ToMatrix each keep a separate cached view that they re-point on every call. Setters and
 * FromMatrix pass native addresses only.
 */
package jolt.skeleton;

import com.github.calvenix.jParser.idl.IDLBase;

import jolt.math.Mat44;
import jolt.math.Quat;
import jolt.math.Vec3;

/**
 * Skeletal Animation API.
 */
public class SkeletalAnimationJointState extends IDLBase {

    /**
     * Shared object with no native state, returned by SkeletonPose.GetJoint on address 0.
     */
    public static final SkeletalAnimationJointState NULL = SkeletalAnimationJointState.native_new();

    private Vec3 cachedTranslation;
    private Quat cachedRotation;
    private Mat44 cachedMatrix;

    /**
     * Does nothing, leaving the wrapper without a native object; as the only constructor,
     * subclasses must call it.
     */
    @Deprecated
    public SkeletalAnimationJointState(byte x, char y) {
    }

    public static SkeletalAnimationJointState native_new() {
        return new SkeletalAnimationJointState((byte) 0, (char) 0);
    }

    public void FromMatrix(Mat44 mat) {
                // mat is passed by native address; a null mat throws NullPointerException before
                // the native call.
                internal_native_FromMatrix(native_address, mat.native_address);
    }

    /**
     * Returns the same Mat44 wrapper on every nonzero call, re-pointed at the address of the
     * latest call, so an earlier result changes with it.
     */
    public Mat44 ToMatrix() {
        long addr = internal_native_ToMatrix_addr(native_address);
        if(addr == 0) {
            return Mat44.NULL;
        }
        if(cachedMatrix == null)
        {
        cachedMatrix = Mat44.native_new();
        }
        cachedMatrix.internal_reset(addr, false);
        return cachedMatrix;
    }
    
    @Override
    public void deleteNative() {
                internal_native_deleteNative(native_address);
    }

    /**
     * cachedRotation and cachedTranslation are distinct objects, so a rotation held while calling
     * get_mTranslation keeps its address; only a second get_mRotation re-points it.
     */
    public Quat get_mRotation() {
        long addr = internal_native_get_mRotation_addr(native_address);
        if(addr == 0) {
            return Quat.NULL;
        }
        if(cachedRotation == null)
        {
        cachedRotation = Quat.native_new();
        }
        cachedRotation.internal_reset(addr, false);
        return cachedRotation;
    }
    
    public Vec3 get_mTranslation() {
        long addr = internal_native_get_mTranslation_addr(native_address);
        if(addr == 0) {
            return Vec3.NULL;
        }
        if(cachedTranslation == null)
        {
        cachedTranslation = Vec3.native_new();
        }
        cachedTranslation.internal_reset(addr, false);
        return cachedTranslation;
    }
    
    public void set_mRotation(Quat rotationVariable) {
        internal_native_set_mRotation(native_address, rotationVariable.native_address);
    }

    public void set_mTranslation(Vec3 translationVariable) {
        internal_native_set_mTranslation(native_address, translationVariable.native_address);
    }

    public static native void internal_native_deleteNative(long jarg0);
    public static native void internal_native_FromMatrix(long jarg0, long jarg1);
    public static native long internal_native_ToMatrix_addr(long jarg0);
    public static native long internal_native_get_mRotation_addr(long jarg0);
    public static native long internal_native_get_mTranslation_addr(long jarg0);
    public static native void internal_native_set_mRotation(long jarg0, long jarg1);
    public static native void internal_native_set_mTranslation(long jarg0, long jarg1);
 }

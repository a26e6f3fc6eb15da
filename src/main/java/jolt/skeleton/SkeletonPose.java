/*
 * Wraps a native skeleton pose and exposes its skeleton, root offset, per-joint states and joint
 * matrices. Each object-returning getter owns one lazily created wrapper, re-points it at the
 * address the native side returns, and falls back to the matching type's NULL on address 0.
 * Setters and the two Calculate methods pass native addresses only and return nothing to Java, so
 * any effect they have is seen only through later getter calls.
 */
package jolt.skeleton;

import com.github.calvenix.jParser.idl.IDLBase;

import jolt.math.ArrayMat44;
import jolt.math.Mat44;
import jolt.math.Vec3;

/**
 * Skeletal Animation API.
 */
public class SkeletonPose extends IDLBase {

    public static final SkeletonPose NULL = SkeletonPose.native_new();

    /**
     * One cache per getter, five in all, so results of different getters never alias each other,
     * while repeated calls to the same getter always return the same object.
     */
    private Vec3 cachedRootOffset;
    private ArrayMat44 cachedMatrices;
    private Mat44 cachedJointMatrix;
    private Skeleton cachedSkeleton;
    private SkeletalAnimationJointState cachedJointState;

    public SkeletonPose() {
        internal_reset(internal_native_create_addr(), true);
    }

    @Deprecated
    public SkeletonPose(byte x, char y) {
    }

    public static SkeletonPose native_new() {
        return new SkeletonPose((byte) 0, (char) 0);
    }

    /**
     * Returns nothing; read results afterwards with GetJointMatrices or GetJointMatrix.
     */
    public void CalculateJointMatrices() {
                internal_native_CalculateJointMatrices(native_address);
    }

    public void CalculateJointStates() {
                internal_native_CalculateJointStates(native_address);
    }

    /**
     * Example: j0 = GetJoint(0) then j1 = GetJoint(1) leaves j0 == j1, both viewing joint 1, so
     * read joint 0's translation and rotation before asking for the next index.
     */
    public SkeletalAnimationJointState GetJoint(int index) {
        long addr = internal_native_GetJoint_addr(native_address, index);
        if(addr == 0) {
            return SkeletalAnimationJointState.NULL;
        }
        if(cachedJointState == null)
        {
        cachedJointState = SkeletalAnimationJointState.native_new();
        }
        cachedJointState.internal_reset(addr, false);
        return cachedJointState;
    }
    
    public int GetJointCount() {
        return internal_native_GetJointCount(native_address);
    }

    /**
     * One cached ArrayMat44 view, re-pointed on each call; address 0 gives ArrayMat44.NULL.
     */
    public ArrayMat44 GetJointMatrices() {
        long addr = internal_native_GetJointMatrices_addr(native_address);
        if(addr == 0) {
            return ArrayMat44.NULL;
        }
        if(cachedMatrices == null)
        {
        cachedMatrices = ArrayMat44.native_new();
        }
        cachedMatrices.internal_reset(addr, false);
        return cachedMatrices;
    }
    
    /**
     * Uses its own cache, separate from GetJoint and GetJointMatrices, so a matrix from
     * GetJointMatrix(2) keeps viewing joint 2 while GetJoint(2) is called, but GetJointMatrix(3)
     * re-points it.
     */
    public Mat44 GetJointMatrix(int i) {
        long addr = internal_native_GetJointMatrix_addr(native_address, i);
        if(addr == 0) {
            return Mat44.NULL;
        }
        if(cachedJointMatrix == null)
        {
        cachedJointMatrix = Mat44.native_new();
        }
        cachedJointMatrix.internal_reset(addr, false);
        return cachedJointMatrix;
    }
    
    public Vec3 GetRootOffset() {
        long addr = internal_native_GetRootOffset_addr(native_address);
        if(addr == 0) {
            return Vec3.NULL;
        }
        if(cachedRootOffset == null)
        {
        cachedRootOffset = Vec3.native_new();
        }
        cachedRootOffset.internal_reset(addr, false);
        return cachedRootOffset;
    }
    
    /**
     * The returned Skeleton is a view re-pointed on each call and is a different Java object from
     * any Skeleton passed to SetSkeleton, so compare native_address values, not references, to
     * relate them.
     */
    public Skeleton GetSkeleton() {
        long addr = internal_native_GetSkeleton_addr(native_address);
        if(addr == 0) {
            return Skeleton.NULL;
        }
        if(cachedSkeleton == null)
        {
        cachedSkeleton = Skeleton.native_new();
        }
        cachedSkeleton.internal_reset(addr, false);
        return cachedSkeleton;
    }
    
    public void SetRootOffset(Vec3 inRootOffset) {
                // A null inRootOffset throws NullPointerException before the native call, since
                // only its native address is passed.
                internal_native_SetRootOffset(native_address, inRootOffset.native_address);
    }

    public void SetSkeleton(jolt.skeleton.Skeleton skeleton) {
                // A null skeleton throws NullPointerException when its native_address is read.
                internal_native_SetSkeleton(native_address, skeleton.native_address);
    }

    @Override
    public void deleteNative() {
                internal_native_deleteNative(native_address);
    }

    public static native long internal_native_create_addr();    public static native long internal_native_GetRootOffset_addr(long jarg0);
    public static native void internal_native_SetRootOffset(long jarg0, long jarg1);
    public static native long internal_native_GetSkeleton_addr(long jarg0);
    public static native void internal_native_SetSkeleton(long jarg0, long jarg1);
    public static native void internal_native_CalculateJointStates(long jarg0);
    public static native void internal_native_CalculateJointMatrices(long jarg0);
    public static native long internal_native_GetJoint_addr(long jarg0, int jarg1);
    public static native int internal_native_GetJointCount(long jarg0);
    public static native long internal_native_GetJointMatrices_addr(long jarg0);
    public static native long internal_native_GetJointMatrix_addr(long jarg0, int jarg1);
    public static native void internal_native_deleteNative(long jarg0);
 }

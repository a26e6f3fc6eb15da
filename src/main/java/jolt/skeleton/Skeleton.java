/*
 * Wraps a native skeleton: AddJoint passes a name's native address and a parent index, and the
 * other methods pass native_address alone to static native functions, returning their results
 * unchanged. A Skeleton may own a native object made by its public constructor or only view one,
 * as with the cached wrapper from SkeletonPose.GetSkeleton.
 */
package jolt.skeleton;

import com.github.calvenix.jParser.idl.IDLBase;
import com.github.calvenix.jparser.idl.helper.IDLString;

/**
 * Skeletal Animation API.
 */
public class Skeleton extends IDLBase {

    /**
     * Shared object with no native skeleton, returned by SkeletonPose.GetSkeleton on address 0.
     */
    public static final Skeleton NULL = Skeleton.native_new();

    public Skeleton() {
        internal_reset(internal_native_create_addr(), true);
    }

    @Deprecated
    public Skeleton(byte x, char y) {
    }

    public static Skeleton native_new() {
        return new Skeleton((byte) 0, (char) 0);
    }

    public int AddJoint(IDLString name, int parentIndex) {
        // name must be non-null, since its native_address is read first; the int result comes
        // straight from the native side unchecked.
        return internal_native_AddJoint(native_address, name.native_address, parentIndex);
    }

    public boolean AreJointsCorrectlyOrdered() {
        return internal_native_AreJointsCorrectlyOrdered(native_address);
    }

    public void CalculateParentJointIndices() {
                internal_native_CalculateParentJointIndices(native_address);
    }

    public int GetJointCount() {
        return internal_native_GetJointCount(native_address);
    }

    @Override
    public void deleteNative() {
                internal_native_deleteNative(native_address);
    }

    public static native long internal_native_create_addr();    public static native int internal_native_AddJoint(long jarg0, long jarg1, int jarg2);
    public static native boolean internal_native_AreJointsCorrectlyOrdered(long jarg0);
    public static native void internal_native_CalculateParentJointIndices(long jarg0);
    public static native int internal_native_GetJointCount(long jarg0);
    public static native void internal_native_deleteNative(long jarg0);
 }

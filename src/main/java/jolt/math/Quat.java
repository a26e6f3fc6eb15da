/*
 * Wraps a quaternion stored in native memory at native_address and forwards every operation to a
 * static native function that takes raw addresses. Results that are Quat or Vec3 values reuse one
 * cached wrapper per method. Instance methods cache that wrapper per receiver, and static
 * factories cache it per class. Each call rebinds the cached wrapper with internal_reset(ret,
 * false), so a result is overwritten by the next call to the same method. Callers that need to
 * keep a result must copy it with Set or the component constructor. Objects built by the public
 * constructors are bound with the flag true, and deleteNative releases their native memory.
 */
package jolt.math;

import com.github.calvenix.jParser.idl.IDLBase;

public class Quat extends IDLBase {

    /**
     * Cached result slots shared by every caller of the static factories: index 0 sZero, 1
     * sIdentity, 2 sRotation, 3 sFromTo, 4 sEulerAngles, so the numbering does not follow
     * declaration order.
     */
    private static Quat Quat_TEMP_STATIC_GEN_0;
    private static Quat Quat_TEMP_STATIC_GEN_1;
    private static Quat Quat_TEMP_STATIC_GEN_2;
    private static Quat Quat_TEMP_STATIC_GEN_3;
    private static Quat Quat_TEMP_STATIC_GEN_4;
    /**
     * Sentinel returned instead of Java null whenever a native call yields address 0, so callers
     * test a result with == Quat.NULL.
     */
    public static final Quat NULL = Quat.native_new();
    /**
     * Per-instance result slots: 0 MulQuat, 1 MulFloat, 2 Normalized, 3 Conjugated, 4 Inversed, 5
     * EnsureWPositive, 6 GetPerpendicular, 7 GetTwist, 8 LERP, 9 SLERP; each is created on the
     * first successful call.
     */
    private Quat Quat_TEMP_GEN_0;
    private Quat Quat_TEMP_GEN_1;
    private Quat Quat_TEMP_GEN_2;
    private Quat Quat_TEMP_GEN_3;
    private Quat Quat_TEMP_GEN_4;
    private Quat Quat_TEMP_GEN_5;
    private Quat Quat_TEMP_GEN_6;
    private Quat Quat_TEMP_GEN_7;
    private Quat Quat_TEMP_GEN_8;
    private Quat Quat_TEMP_GEN_9;
    /**
     * Per-instance Vec3 result slots: 0 MulVec3, 1 GetEulerAngles, 2 GetXYZ, 3 InverseRotate, 4 to
     * 6 RotateAxisX, RotateAxisY and RotateAxisZ.
     */
    private Vec3 Vec3_TEMP_GEN_0;
    private Vec3 Vec3_TEMP_GEN_1;
    private Vec3 Vec3_TEMP_GEN_2;
    private Vec3 Vec3_TEMP_GEN_3;
    private Vec3 Vec3_TEMP_GEN_4;
    private Vec3 Vec3_TEMP_GEN_5;
    private Vec3 Vec3_TEMP_GEN_6;

    /**
     * Instance operations pass the receiver's native_address as the first argument; functions
     * ending in _addr return a native address, where 0 means no result.
     */
    public static native long internal_native_create_addr();
    public static native void internal_native_deleteNative(long addr);
    public static native long internal_native_sEulerAngles_addr(long vec);
    public static native long internal_native_sFromTo_addr(long from, long to);
    public static native long internal_native_sIdentity_addr();
    public static native long internal_native_sRotation_addr(long axis, float angle);
    public static native long internal_native_sZero_addr();
    public static native long internal_native_Conjugated_addr(long addr);
    public static native float internal_native_Dot(long addr, long rhs);
    public static native long internal_native_EnsureWPositive_addr(long addr);
    public static native boolean internal_native_Equals(long addr, long rhs);
    public static native long internal_native_GetEulerAngles_addr(long addr);
    public static native long internal_native_GetPerpendicular_addr(long addr);
    public static native float internal_native_GetRotationAngle(long addr, long axis);
    public static native void internal_native_GetSwingTwist(long addr, long outSwing, long outTwist);
    public static native long internal_native_GetTwist_addr(long addr, long inAxis);
    public static native float internal_native_GetW(long addr);
    public static native float internal_native_GetX(long addr);
    public static native long internal_native_GetXYZ_addr(long addr);
    public static native float internal_native_GetY(long addr);
    public static native float internal_native_GetZ(long addr);
    public static native long internal_native_InverseRotate_addr(long addr, long vec);
    public static native long internal_native_Inversed_addr(long addr);
    public static native boolean internal_native_IsClose(long addr, long q2);
    public static native boolean internal_native_IsClose(long addr, long q2, float max_dist_squared);
    public static native boolean internal_native_IsNormalized(long addr);
    public static native boolean internal_native_IsNormalized(long addr, float tolerance);
    public static native long internal_native_LERP_addr(long addr, long inDestination, float inFraction);
    public static native float internal_native_Length(long addr);
    public static native float internal_native_LengthSq(long addr);
    public static native long internal_native_MulFloat_addr(long addr, float rhs);
    public static native long internal_native_MulQuat_addr(long addr, long rhs);
    public static native long internal_native_MulVec3_addr(long addr, long rhs);
    public static native long internal_native_Normalized_addr(long addr);
    public static native boolean internal_native_NotEquals(long addr, long rhs);
    public static native long internal_native_RotateAxisX_addr(long addr);
    public static native long internal_native_RotateAxisY_addr(long addr);
    public static native long internal_native_RotateAxisZ_addr(long addr);
    public static native long internal_native_SLERP_addr(long addr, long inDestination, float inFraction);
    public static native void internal_native_Set(long addr, float inX, float inY, float inZ, float inW);
    public static native long internal_native_Set__0_addr(long addr, long rhs);
    public static native void internal_native_SetW(long addr, float inValue);
    public static native void internal_native_SetX(long addr, float inValue);
    public static native void internal_native_SetY(long addr, float inValue);
    public static native void internal_native_SetZ(long addr, float inValue);
    public static native long internal_native_create_float_float_float_float_addr(float inX, float inY, float inZ, float inW);

    /**
     * Builds an empty wrapper through the dummy-argument constructor; it is used for NULL and for
     * the lazily filled result slots, which are bound later by internal_reset.
     */
    public static Quat native_new() {
        return new Quat((byte)0, '\0');
    }

    /**
     * The byte and char arguments only select this overload; the body adds nothing beyond the
     * implicit superclass constructor.
     */
    @Deprecated
    public Quat(byte dummy, char dummy2) {
    }
    /**
     * Allocates a fresh native quaternion and binds it with the flag true, unlike result wrappers,
     * which pass false.
     */
    public Quat() {
        long addr = internal_native_create_addr();
        internal_reset(addr, true);
    }

    /**
     * Example: e1 = sEulerAngles(a) followed by e2 = sEulerAngles(b) gives e1 == e2, both now
     * viewing the angles of b, because slot 4 is static.
     */
    public static Quat sEulerAngles(Vec3 vec) {
        long ret = internal_native_sEulerAngles_addr(vec.native_address);
        // The zero test runs before the slot is touched, so a failed call leaves the previous
        // cached result as it was.
        if(ret == 0L) return Quat.NULL;
        if(Quat_TEMP_STATIC_GEN_4 == null) {
            Quat_TEMP_STATIC_GEN_4 = native_new();
        }
        Quat_TEMP_STATIC_GEN_4.internal_reset(ret, false);
        return Quat_TEMP_STATIC_GEN_4;
    }

    public static Quat sFromTo(Vec3 from, Vec3 to) {
        long ret = internal_native_sFromTo_addr(from.native_address, to.native_address);
        if(ret == 0L) return Quat.NULL;
        if(Quat_TEMP_STATIC_GEN_3 == null) {
            Quat_TEMP_STATIC_GEN_3 = native_new();
        }
        Quat_TEMP_STATIC_GEN_3.internal_reset(ret, false);
        return Quat_TEMP_STATIC_GEN_3;
    }

    public static Quat sIdentity() {
        long ret = internal_native_sIdentity_addr();
        if(ret == 0L) return Quat.NULL;
        if(Quat_TEMP_STATIC_GEN_1 == null) {
            Quat_TEMP_STATIC_GEN_1 = native_new();
        }
        Quat_TEMP_STATIC_GEN_1.internal_reset(ret, false);
        return Quat_TEMP_STATIC_GEN_1;
    }

    public static Quat sRotation(Vec3 axis, float angle) {
        long ret = internal_native_sRotation_addr(axis.native_address, angle);
        if(ret == 0L) return Quat.NULL;
        if(Quat_TEMP_STATIC_GEN_2 == null) {
            Quat_TEMP_STATIC_GEN_2 = native_new();
        }
        Quat_TEMP_STATIC_GEN_2.internal_reset(ret, false);
        return Quat_TEMP_STATIC_GEN_2;
    }

    public static Quat sZero() {
        long ret = internal_native_sZero_addr();
        if(ret == 0L) return Quat.NULL;
        if(Quat_TEMP_STATIC_GEN_0 == null) {
            Quat_TEMP_STATIC_GEN_0 = native_new();
        }
        Quat_TEMP_STATIC_GEN_0.internal_reset(ret, false);
        return Quat_TEMP_STATIC_GEN_0;
    }

    /**
     * Like every wrapper-returning method below, this returns the receiver's own cached slot, here
     * slot 3, rather than a new object.
     */
    public Quat Conjugated() {
        long ret = internal_native_Conjugated_addr(native_address);
        if(ret == 0L) return Quat.NULL;
        if(Quat_TEMP_GEN_3 == null) {
            Quat_TEMP_GEN_3 = native_new();
        }
        Quat_TEMP_GEN_3.internal_reset(ret, false);
        return Quat_TEMP_GEN_3;
    }

    /**
     * Scalar and boolean results come back by value, so methods like this use no cached slot and
     * stay valid after later calls.
     */
    public float Dot(Quat rhs) {
        return internal_native_Dot(native_address, rhs.native_address);
    }

    public Quat EnsureWPositive() {
        long ret = internal_native_EnsureWPositive_addr(native_address);
        if(ret == 0L) return Quat.NULL;
        if(Quat_TEMP_GEN_5 == null) {
            Quat_TEMP_GEN_5 = native_new();
        }
        Quat_TEMP_GEN_5.internal_reset(ret, false);
        return Quat_TEMP_GEN_5;
    }

    public boolean Equals(Quat rhs) {
        return internal_native_Equals(native_address, rhs.native_address);
    }

    public Vec3 GetEulerAngles() {
        long ret = internal_native_GetEulerAngles_addr(native_address);
        if(ret == 0L) return Vec3.NULL;
        if(Vec3_TEMP_GEN_1 == null) {
            Vec3_TEMP_GEN_1 = Vec3.native_new();
        }
        Vec3_TEMP_GEN_1.internal_reset(ret, false);
        return Vec3_TEMP_GEN_1;
    }

    public Quat GetPerpendicular() {
        long ret = internal_native_GetPerpendicular_addr(native_address);
        if(ret == 0L) return Quat.NULL;
        if(Quat_TEMP_GEN_6 == null) {
            Quat_TEMP_GEN_6 = native_new();
        }
        Quat_TEMP_GEN_6.internal_reset(ret, false);
        return Quat_TEMP_GEN_6;
    }

    public float GetRotationAngle(Vec3 axis) {
        return internal_native_GetRotationAngle(native_address, axis.native_address);
    }

    /**
     * Writes both parts into the native memory of the two caller-supplied quaternions; both must
     * already be bound to native objects, and no cached slot is involved.
     */
    public void GetSwingTwist(Quat outSwing, Quat outTwist) {
        internal_native_GetSwingTwist(native_address, outSwing.native_address, outTwist.native_address);
    }

    public Quat GetTwist(Vec3 inAxis) {
        long ret = internal_native_GetTwist_addr(native_address, inAxis.native_address);
        if(ret == 0L) return Quat.NULL;
        if(Quat_TEMP_GEN_7 == null) {
            Quat_TEMP_GEN_7 = native_new();
        }
        Quat_TEMP_GEN_7.internal_reset(ret, false);
        return Quat_TEMP_GEN_7;
    }

    public float GetW() {
        return internal_native_GetW(native_address);
    }

    public float GetX() {
        return internal_native_GetX(native_address);
    }

    /**
     * Returns a Vec3 wrapper in slot 2 that is overwritten by the next GetXYZ call on this same
     * quaternion.
     */
    public Vec3 GetXYZ() {
        long ret = internal_native_GetXYZ_addr(native_address);
        if(ret == 0L) return Vec3.NULL;
        if(Vec3_TEMP_GEN_2 == null) {
            Vec3_TEMP_GEN_2 = Vec3.native_new();
        }
        Vec3_TEMP_GEN_2.internal_reset(ret, false);
        return Vec3_TEMP_GEN_2;
    }

    public float GetY() {
        return internal_native_GetY(native_address);
    }

    public float GetZ() {
        return internal_native_GetZ(native_address);
    }

    public Vec3 InverseRotate(Vec3 vec) {
        long ret = internal_native_InverseRotate_addr(native_address, vec.native_address);
        if(ret == 0L) return Vec3.NULL;
        if(Vec3_TEMP_GEN_3 == null) {
            Vec3_TEMP_GEN_3 = Vec3.native_new();
        }
        Vec3_TEMP_GEN_3.internal_reset(ret, false);
        return Vec3_TEMP_GEN_3;
    }

    public Quat Inversed() {
        long ret = internal_native_Inversed_addr(native_address);
        if(ret == 0L) return Quat.NULL;
        if(Quat_TEMP_GEN_4 == null) {
            Quat_TEMP_GEN_4 = native_new();
        }
        Quat_TEMP_GEN_4.internal_reset(ret, false);
        return Quat_TEMP_GEN_4;
    }

    /**
     * This overload leaves the distance threshold to the native side, while the next one passes
     * max_dist_squared explicitly.
     */
    public boolean IsClose(Quat q2) {
        return internal_native_IsClose(native_address, q2.native_address);
    }

    public boolean IsClose(Quat q2, float max_dist_squared) {
        return internal_native_IsClose(native_address, q2.native_address, max_dist_squared);
    }

    public boolean IsNormalized() {
        return internal_native_IsNormalized(native_address);
    }

    public boolean IsNormalized(float tolerance) {
        return internal_native_IsNormalized(native_address, tolerance);
    }

    /**
     * Slot 8 receives the interpolated result; a fraction of 0 or 1 with other fractions is
     * interpreted entirely by the native function.
     */
    public Quat LERP(Quat inDestination, float inFraction) {
        long ret = internal_native_LERP_addr(native_address, inDestination.native_address, inFraction);
        if(ret == 0L) return Quat.NULL;
        if(Quat_TEMP_GEN_8 == null) {
            Quat_TEMP_GEN_8 = native_new();
        }
        Quat_TEMP_GEN_8.internal_reset(ret, false);
        return Quat_TEMP_GEN_8;
    }

    public float Length() {
        return internal_native_Length(native_address);
    }

    public float LengthSq() {
        return internal_native_LengthSq(native_address);
    }

    public Quat MulFloat(float rhs) {
        long ret = internal_native_MulFloat_addr(native_address, rhs);
        if(ret == 0L) return Quat.NULL;
        if(Quat_TEMP_GEN_1 == null) {
            Quat_TEMP_GEN_1 = native_new();
        }
        Quat_TEMP_GEN_1.internal_reset(ret, false);
        return Quat_TEMP_GEN_1;
    }

    /**
     * Example: r = a.MulQuat(b); s = a.MulQuat(c); now r == s and both hold a times c, so copy r
     * first if it must survive.
     */
    public Quat MulQuat(Quat rhs) {
        long ret = internal_native_MulQuat_addr(native_address, rhs.native_address);
        if(ret == 0L) return Quat.NULL;
        if(Quat_TEMP_GEN_0 == null) {
            Quat_TEMP_GEN_0 = native_new();
        }
        Quat_TEMP_GEN_0.internal_reset(ret, false);
        return Quat_TEMP_GEN_0;
    }

    /**
     * Returns the rotated vector in Vec3 slot 0, leaving rhs unchanged from the Java side.
     */
    public Vec3 MulVec3(Vec3 rhs) {
        long ret = internal_native_MulVec3_addr(native_address, rhs.native_address);
        if(ret == 0L) return Vec3.NULL;
        if(Vec3_TEMP_GEN_0 == null) {
            Vec3_TEMP_GEN_0 = Vec3.native_new();
        }
        Vec3_TEMP_GEN_0.internal_reset(ret, false);
        return Vec3_TEMP_GEN_0;
    }

    public Quat Normalized() {
        long ret = internal_native_Normalized_addr(native_address);
        if(ret == 0L) return Quat.NULL;
        if(Quat_TEMP_GEN_2 == null) {
            Quat_TEMP_GEN_2 = native_new();
        }
        Quat_TEMP_GEN_2.internal_reset(ret, false);
        return Quat_TEMP_GEN_2;
    }

    public boolean NotEquals(Quat rhs) {
        return internal_native_NotEquals(native_address, rhs.native_address);
    }

    public Vec3 RotateAxisX() {
        long ret = internal_native_RotateAxisX_addr(native_address);
        if(ret == 0L) return Vec3.NULL;
        if(Vec3_TEMP_GEN_4 == null) {
            Vec3_TEMP_GEN_4 = Vec3.native_new();
        }
        Vec3_TEMP_GEN_4.internal_reset(ret, false);
        return Vec3_TEMP_GEN_4;
    }

    public Vec3 RotateAxisY() {
        long ret = internal_native_RotateAxisY_addr(native_address);
        if(ret == 0L) return Vec3.NULL;
        if(Vec3_TEMP_GEN_5 == null) {
            Vec3_TEMP_GEN_5 = Vec3.native_new();
        }
        Vec3_TEMP_GEN_5.internal_reset(ret, false);
        return Vec3_TEMP_GEN_5;
    }

    public Vec3 RotateAxisZ() {
        long ret = internal_native_RotateAxisZ_addr(native_address);
        if(ret == 0L) return Vec3.NULL;
        if(Vec3_TEMP_GEN_6 == null) {
            Vec3_TEMP_GEN_6 = Vec3.native_new();
        }
        Vec3_TEMP_GEN_6.internal_reset(ret, false);
        return Vec3_TEMP_GEN_6;
    }

    public Quat SLERP(Quat inDestination, float inFraction) {
        long ret = internal_native_SLERP_addr(native_address, inDestination.native_address, inFraction);
        if(ret == 0L) return Quat.NULL;
        if(Quat_TEMP_GEN_9 == null) {
            Quat_TEMP_GEN_9 = native_new();
        }
        Quat_TEMP_GEN_9.internal_reset(ret, false);
        return Quat_TEMP_GEN_9;
    }

    /**
     * Overwrites the four components in place in this object's native memory; no new object or
     * slot is involved.
     */
    public void Set(float inX, float inY, float inZ, float inW) {
        internal_native_Set(native_address, inX, inY, inZ, inW);
    }

    /**
     * Copies rhs into this object's native memory, ignores the address the native call returns,
     * and returns this for chaining; new Quat().Set(result) is how a cached result is kept.
     */
    public Quat Set(Quat rhs) {
        internal_native_Set__0_addr(native_address, rhs.native_address);
        return this;
    }

    public void SetW(float inValue) {
        internal_native_SetW(native_address, inValue);
    }

    public void SetX(float inValue) {
        internal_native_SetX(native_address, inValue);
    }

    public void SetY(float inValue) {
        internal_native_SetY(native_address, inValue);
    }

    public void SetZ(float inValue) {
        internal_native_SetZ(native_address, inValue);
    }

    /**
     * Allocates a native quaternion with the given components in x, y, z, w order and binds it
     * with the flag true.
     */
    public Quat(float inX, float inY, float inZ, float inW) {
        long addr = internal_native_create_float_float_float_float_addr(inX, inY, inZ, inW);
        internal_reset(addr, true);
    }

    /**
     * Frees the native object at native_address; afterwards no method may be called on this
     * wrapper.
     */
    @Override
    public void deleteNative() {
        internal_native_deleteNative(native_address);
    }
}

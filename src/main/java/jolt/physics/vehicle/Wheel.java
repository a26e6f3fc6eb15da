/*
 * Exposes a native vehicle wheel to Java through the handle in native_address. Every getter and
 * setter forwards to a static native function that takes that handle first. Primitive results come
 * back directly. Vector, body ID and settings results come back as an address, which is wrapped in
 * a cached wrapper for that getter, or replaced by the type's NULL sentinel when the address is
 * zero. A wheel is either created from a WheelSettings through the public constructor or built
 * empty through native_new.
 */
package jolt.physics.vehicle;

import com.github.calvenix.jParser.idl.IDLBase;

import jolt.math.Vec3;
import jolt.physics.body.BodyID;

public class Wheel extends IDLBase {
    /**
     * Shared sentinel returned in place of a Wheel when there is no native object; native_new
     * builds it through the empty constructor, so no native create call runs for it.
     */
    public static final Wheel NULL = native_new();
    /**
     * One lazily created wrapper per object-returning getter (for example Vec3_TEMP_GEN_4 serves
     * GetContactLateral and Vec3_TEMP_GEN_0 serves GetContactPosition); each call re-points the
     * same wrapper, and different getters never share one.
     */
    private Vec3 Vec3_TEMP_GEN_3;
    private Vec3 Vec3_TEMP_GEN_2;
    private Vec3 Vec3_TEMP_GEN_4;
    private Vec3 Vec3_TEMP_GEN_1;
    private BodyID BodyID_TEMP_GEN_0;
    private Vec3 Vec3_TEMP_GEN_0;
    private WheelSettings WheelSettings_TEMP_GEN_0;

	/**
	 * Creates the native wheel from the settings' address and binds to it with true, whereas the
	 * getters pass false for addresses they only view; a null settings throws NullPointerException
	 * before any native call.
	 */
	public Wheel(WheelSettings settings)
	{
		long addr = internal_native_create_WheelSettings_addr(settings.native_address);
		internal_reset(addr, true);
	}

    /**
     * Returns a wrapper with no native object behind it, a shell that internal_reset can later
     * point at an address.
     */
    public static Wheel native_new() {
        return new Wheel((byte) 0, (char) 0);
    }

    public float GetAngularVelocity() {
        return internal_native_GetAngularVelocity(native_address);
    }

    /**
     * Returns BodyID.NULL when the native side reports address zero; otherwise re-points
     * BodyID_TEMP_GEN_0, which is created on the first non-zero result only.
     */
    public BodyID GetContactBodyID() {
        long result = internal_native_GetContactBodyID_addr(native_address);
        if(result == 0) return BodyID.NULL;
        if(BodyID_TEMP_GEN_0 == null) BodyID_TEMP_GEN_0 = BodyID.native_new();
        BodyID_TEMP_GEN_0.internal_reset(result, false);
        return BodyID_TEMP_GEN_0;
    }

    public Vec3 GetContactLateral() {
        long result = internal_native_GetContactLateral_addr(native_address);
        if(result == 0) return Vec3.NULL;
        if(Vec3_TEMP_GEN_4 == null) Vec3_TEMP_GEN_4 = Vec3.native_new();
        Vec3_TEMP_GEN_4.internal_reset(result, false);
        return Vec3_TEMP_GEN_4;
    }

    public Vec3 GetContactLongitudinal() {
        long result = internal_native_GetContactLongitudinal_addr(native_address);
        if(result == 0) return Vec3.NULL;
        if(Vec3_TEMP_GEN_3 == null) Vec3_TEMP_GEN_3 = Vec3.native_new();
        Vec3_TEMP_GEN_3.internal_reset(result, false);
        return Vec3_TEMP_GEN_3;
    }

    public Vec3 GetContactNormal() {
        long result = internal_native_GetContactNormal_addr(native_address);
        if(result == 0) return Vec3.NULL;
        if(Vec3_TEMP_GEN_2 == null) Vec3_TEMP_GEN_2 = Vec3.native_new();
        Vec3_TEMP_GEN_2.internal_reset(result, false);
        return Vec3_TEMP_GEN_2;
    }

    public Vec3 GetContactPointVelocity() {
        long result = internal_native_GetContactPointVelocity_addr(native_address);
        if(result == 0) return Vec3.NULL;
        if(Vec3_TEMP_GEN_1 == null) Vec3_TEMP_GEN_1 = Vec3.native_new();
        Vec3_TEMP_GEN_1.internal_reset(result, false);
        return Vec3_TEMP_GEN_1;
    }

    public Vec3 GetContactPosition() {
        long result = internal_native_GetContactPosition_addr(native_address);
        if(result == 0) return Vec3.NULL;
        if(Vec3_TEMP_GEN_0 == null) Vec3_TEMP_GEN_0 = Vec3.native_new();
        Vec3_TEMP_GEN_0.internal_reset(result, false);
        return Vec3_TEMP_GEN_0;
    }

    public float GetLateralLambda() {
        return internal_native_GetLateralLambda(native_address);
    }

    public float GetLongitudinalLambda() {
        return internal_native_GetLongitudinalLambda(native_address);
    }

    public float GetRotationAngle() {
        return internal_native_GetRotationAngle(native_address);
    }

    public WheelSettings GetSettings() {
        long result = internal_native_GetSettings_addr(native_address);
        if(result == 0) return WheelSettings.NULL;
        if(WheelSettings_TEMP_GEN_0 == null) WheelSettings_TEMP_GEN_0 = WheelSettings.native_new();
        WheelSettings_TEMP_GEN_0.internal_reset(result, false);
        return WheelSettings_TEMP_GEN_0;
    }

    public float GetSteerAngle() {
        return internal_native_GetSteerAngle(native_address);
    }

    public float GetSuspensionLambda() {
        return internal_native_GetSuspensionLambda(native_address);
    }

    public float GetSuspensionLength() {
        return internal_native_GetSuspensionLength(native_address);
    }

    public boolean HasContact() {
        return internal_native_HasContact(native_address);
    }

    public boolean HasHitHardPoint() {
        return internal_native_HasHitHardPoint(native_address);
    }

    /**
     * The setters pass the float straight through; no range is checked on the Java side.
     */
    public void SetAngularVelocity(float inAngularVelocity) {
        internal_native_SetAngularVelocity(native_address, inAngularVelocity);
    }

    public void SetRotationAngle(float inRotationAngle) {
        internal_native_SetRotationAngle(native_address, inRotationAngle);
    }

    public void SetSteerAngle(float inSteerAngle) {
        internal_native_SetSteerAngle(native_address, inSteerAngle);
    }

    /**
     * Frees the native wheel at native_address through this class's own native delete function.
     */
    @Override
    public void deleteNative() {
        internal_native_deleteNative(native_address);
    }

    /**
     * Allocates nothing: the dummy parameters only give this constructor a distinct signature for
     * native_new to call.
     */
    @Deprecated
    public Wheel(byte dummy, char dummy2) {

    }

    /**
     * Each native function is static and receives the wrapped address as its first argument, so
     * one function serves every instance.
     */
    public static native float internal_native_GetAngularVelocity(long instance);

    public static native long internal_native_GetContactBodyID_addr(long instance);

    public static native long internal_native_GetContactLateral_addr(long instance);

    public static native long internal_native_GetContactLongitudinal_addr(long instance);

    public static native long internal_native_GetContactNormal_addr(long instance);

    public static native long internal_native_GetContactPointVelocity_addr(long instance);

    public static native long internal_native_GetContactPosition_addr(long instance);

    public static native float internal_native_GetLateralLambda(long instance);

    public static native float internal_native_GetLongitudinalLambda(long instance);

    public static native float internal_native_GetRotationAngle(long instance);

    public static native long internal_native_GetSettings_addr(long instance);

    public static native float internal_native_GetSteerAngle(long instance);

    public static native float internal_native_GetSuspensionLambda(long instance);

    public static native float internal_native_GetSuspensionLength(long instance);

    public static native boolean internal_native_HasContact(long instance);

    public static native boolean internal_native_HasHitHardPoint(long instance);

    public static native void internal_native_SetAngularVelocity(long instance, float inAngularVelocity);

    public static native void internal_native_SetRotationAngle(long instance, float inRotationAngle);

    public static native void internal_native_SetSteerAngle(long instance, float inSteerAngle);

    /**
     * Builds a native wheel from a settings address and returns the new wheel's address, which the
     * public constructor binds to.
     */
    public static native long internal_native_create_WheelSettings_addr(long settings);

    public static native void internal_native_deleteNative(long instance);
}

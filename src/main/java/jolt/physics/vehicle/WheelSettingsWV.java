/*
 * Extends the wheel settings with angular damping, inertia, brake and hand-brake torque limits, a
 * maximum steer angle, and two friction curves held as LinearCurve objects. Scalars cross as
 * values. Each curve is read through a cached LinearCurve wrapper and written by passing the
 * curve's native address. Construction and deletion use this class's own native functions, while
 * the inherited base accessors use WheelSettings' native functions on the same address.
 */
package jolt.physics.vehicle;

import jolt.core.LinearCurve;

public class WheelSettingsWV extends WheelSettings {
    /**
     * Sentinel that hides WheelSettings.NULL within this class; it is built without a native
     * object.
     */
    public static final WheelSettingsWV NULL = native_new();
    /**
     * LinearCurve_TEMP_GEN_0 serves the longitudinal curve and LinearCurve_TEMP_GEN_1 the lateral
     * one; each is created on its first non-zero result and re-pointed afterwards.
     */
    private LinearCurve LinearCurve_TEMP_GEN_0;
    private LinearCurve LinearCurve_TEMP_GEN_1;

	public WheelSettingsWV()
	{
		// Skips base allocation through the empty base constructor, then creates the native object
		// of this class and binds to it with true.
		super((byte)1, (char)1);
		long addr = internal_native_create_addr();
		internal_reset(addr, true);
	}

    public static WheelSettingsWV native_new() {
        return new WheelSettingsWV((byte) 0, (char) 0);
    }

    @Override
    public void deleteNative() {
        internal_native_deleteNative(native_address);
    }

    public float get_mAngularDamping() {
        return internal_native_get_mAngularDamping(native_address);
    }

    public float get_mInertia() {
        return internal_native_get_mInertia(native_address);
    }

    /**
     * Returns LinearCurve.NULL for a zero address; otherwise returns the cached lateral wrapper
     * re-pointed at that address.
     */
    public LinearCurve get_mLateralFriction() {
        long result = internal_native_get_mLateralFriction_addr(native_address);
        if(result == 0) return LinearCurve.NULL;
        if(LinearCurve_TEMP_GEN_1 == null) LinearCurve_TEMP_GEN_1 = LinearCurve.native_new();
        LinearCurve_TEMP_GEN_1.internal_reset(result, false);
        return LinearCurve_TEMP_GEN_1;
    }

    public LinearCurve get_mLongitudinalFriction() {
        long result = internal_native_get_mLongitudinalFriction_addr(native_address);
        if(result == 0) return LinearCurve.NULL;
        if(LinearCurve_TEMP_GEN_0 == null) LinearCurve_TEMP_GEN_0 = LinearCurve.native_new();
        LinearCurve_TEMP_GEN_0.internal_reset(result, false);
        return LinearCurve_TEMP_GEN_0;
    }

    public float get_mMaxBrakeTorque() {
        return internal_native_get_mMaxBrakeTorque(native_address);
    }

    public float get_mMaxHandBrakeTorque() {
        return internal_native_get_mMaxHandBrakeTorque(native_address);
    }

    public float get_mMaxSteerAngle() {
        return internal_native_get_mMaxSteerAngle(native_address);
    }

    public void set_mAngularDamping(float value) {
        internal_native_set_mAngularDamping(native_address, value);
    }

    public void set_mInertia(float value) {
        internal_native_set_mInertia(native_address, value);
    }

    /**
     * Passes only the curve's address, so value must wrap a native curve; a null value throws
     * NullPointerException.
     */
    public void set_mLateralFriction(LinearCurve value) {
        internal_native_set_mLateralFriction(native_address, value.native_address);
    }

    public void set_mLongitudinalFriction(LinearCurve value) {
        internal_native_set_mLongitudinalFriction(native_address, value.native_address);
    }

    public void set_mMaxBrakeTorque(float value) {
        internal_native_set_mMaxBrakeTorque(native_address, value);
    }

    public void set_mMaxHandBrakeTorque(float value) {
        internal_native_set_mMaxHandBrakeTorque(native_address, value);
    }

    public void set_mMaxSteerAngle(float value) {
        internal_native_set_mMaxSteerAngle(native_address, value);
    }

    @Deprecated
    public WheelSettingsWV(byte dummy, char dummy2) {
	    // Chains to the empty base constructor rather than the public one, which would allocate a
	    // base native object.
	    super((byte)1, (char)1);
    }

    public static native long internal_native_create_addr();

    public static native void internal_native_deleteNative(long instance);

    public static native float internal_native_get_mAngularDamping(long instance);

    public static native float internal_native_get_mInertia(long instance);

    public static native long internal_native_get_mLateralFriction_addr(long instance);

    public static native long internal_native_get_mLongitudinalFriction_addr(long instance);

    public static native float internal_native_get_mMaxBrakeTorque(long instance);

    public static native float internal_native_get_mMaxHandBrakeTorque(long instance);

    public static native float internal_native_get_mMaxSteerAngle(long instance);

    public static native void internal_native_set_mAngularDamping(long instance, float value);

    public static native void internal_native_set_mInertia(long instance, float value);

    public static native void internal_native_set_mLateralFriction(long instance, long value);

    public static native void internal_native_set_mLongitudinalFriction(long instance, long value);

    public static native void internal_native_set_mMaxBrakeTorque(long instance, float value);

    public static native void internal_native_set_mMaxHandBrakeTorque(long instance, float value);

    public static native void internal_native_set_mMaxSteerAngle(long instance, float value);
}

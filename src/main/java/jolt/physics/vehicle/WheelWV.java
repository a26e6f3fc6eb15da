/*
 * Wraps one native wheel object in Java: each field accessor forwards this wrapper's
 * native_address to a static native function. Unlike WheelTV, it exposes lateral and longitudinal
 * slip and has no track index. A wheel is created from a WheelSettingsWV, or an empty wrapper
 * comes from native_new. The NULL sentinel is such an empty wrapper. GetSettings returns one
 * reused settings wrapper that is re-pointed on every call, or WheelSettingsWV.NULL when the
 * native side reports address 0.
 */
package jolt.physics.vehicle;

public class WheelWV extends Wheel {

    /**
     * Sentinel with no native object, built once when the class loads; shared by all callers, so
     * it must never be reset or deleted.
     */
    public static final WheelWV NULL = native_new();

    /**
     * Single lazily made wrapper shared by all GetSettings calls on this wheel; holding it across
     * calls gives whatever address the last call set.
     */
    private WheelSettingsWV settingsCache;

    public static native long internal_native_GetSettings_addr(long nativeAddress);
    public static native long internal_native_create_WheelSettingsWV_addr(long setting_nativeAddress);
    public static native void internal_native_deleteNative(long nativeAddress);
    public static native float internal_native_get_mBrakeImpulse(long nativeAddress);
    public static native float internal_native_get_mCombinedLateralFriction(long nativeAddress);
    public static native float internal_native_get_mCombinedLongitudinalFriction(long nativeAddress);
    public static native float internal_native_get_mLateralSlip(long nativeAddress);
    public static native float internal_native_get_mLongitudinalSlip(long nativeAddress);
    public static native void internal_native_set_mBrakeImpulse(long nativeAddress, float value);
    public static native void internal_native_set_mCombinedLateralFriction(long nativeAddress, float value);
    public static native void internal_native_set_mCombinedLongitudinalFriction(long nativeAddress, float value);
    public static native void internal_native_set_mLateralSlip(long nativeAddress, float value);
    public static native void internal_native_set_mLongitudinalSlip(long nativeAddress, float value);

    public WheelWV(WheelSettingsWV setting) {
        super((byte) 1, (char) 1);
        // The native side builds the wheel from the settings object's address and the result is
        // adopted with the true flag; passing null throws NullPointerException here in Java.
        internal_reset(internal_native_create_WheelSettingsWV_addr(setting.native_address), true);
    }

    public static WheelWV native_new() {
        // No native call happens here; the wrapper stays empty until an internal_reset points it
        // at a native address.
        return new WheelWV((byte) 0, '\0');
    }

    @Override
    public void deleteNative() {
        // Direct native free of the object at native_address; the Java wrapper itself is not
        // changed by this method.
        internal_native_deleteNative(native_address);
    }

    public float get_mBrakeImpulse() {
        return internal_native_get_mBrakeImpulse(native_address);
    }

    public float get_mCombinedLateralFriction() {
        return internal_native_get_mCombinedLateralFriction(native_address);
    }

    public float get_mCombinedLongitudinalFriction() {
        return internal_native_get_mCombinedLongitudinalFriction(native_address);
    }

    public float get_mLateralSlip() {
        return internal_native_get_mLateralSlip(native_address);
    }

    public float get_mLongitudinalSlip() {
        return internal_native_get_mLongitudinalSlip(native_address);
    }

    public void set_mBrakeImpulse(float value) {
        internal_native_set_mBrakeImpulse(native_address, value);
    }

    public void set_mCombinedLateralFriction(float value) {
        internal_native_set_mCombinedLateralFriction(native_address, value);
    }

    public void set_mCombinedLongitudinalFriction(float value) {
        internal_native_set_mCombinedLongitudinalFriction(native_address, value);
    }

    public void set_mLateralSlip(float value) {
        internal_native_set_mLateralSlip(native_address, value);
    }

    public void set_mLongitudinalSlip(float value) {
        internal_native_set_mLongitudinalSlip(native_address, value);
    }

    @Override
    public WheelSettingsWV GetSettings() {
        long return_native_address = internal_native_GetSettings_addr(native_address);
        // A zero address skips cache creation and yields the shared sentinel, so a wheel without
        // settings never allocates a cache wrapper.
        if(return_native_address == 0) return WheelSettingsWV.NULL;
        if(settingsCache == null) settingsCache = WheelSettingsWV.native_new();
        // Re-pointing instead of allocating means two successive calls return the same object,
        // which ends up showing only the second address.
        settingsCache.internal_reset(return_native_address, false);
        return settingsCache;
    }

    // Wrapper without a native object of its own; the address is set later through internal_reset.
    @Deprecated
    public WheelWV(byte b, char c) {super((byte) 1, (char) 1);}
}

/*
 * Wraps one native wheel object in Java: every accessor passes this wrapper's native_address to a
 * static native function and returns what comes back. The settings constructor creates a native
 * wheel, while native_new and NULL build wrappers that hold no native object. GetSettings keeps
 * one settings wrapper and points it at whatever address the native call returns on each call. It
 * returns WheelSettingsTV.NULL instead when that address is 0.
 */
package jolt.physics.vehicle;

public class WheelTV extends Wheel {

    /**
     * Shared sentinel built through native_new, so it owns no native object; lookups in these
     * classes return such NULL instances rather than Java null.
     */
    public static final WheelTV NULL = native_new();

    /**
     * Created on the first non-zero GetSettings result and then reused; each call re-points it, so
     * every reference it handed out follows the latest call.
     */
    private WheelSettingsTV settingsCache;

    public static native long internal_native_GetSettings_addr(long nativeAddress);
    public static native long internal_native_create_WheelSettingsTV_addr(long setting_nativeAddress);
    public static native void internal_native_deleteNative(long nativeAddress);
    public static native float internal_native_get_mBrakeImpulse(long nativeAddress);
    public static native float internal_native_get_mCombinedLateralFriction(long nativeAddress);
    public static native float internal_native_get_mCombinedLongitudinalFriction(long nativeAddress);
    public static native int internal_native_get_mTrackIndex(long nativeAddress);
    public static native void internal_native_set_mBrakeImpulse(long nativeAddress, float value);
    public static native void internal_native_set_mCombinedLateralFriction(long nativeAddress, float value);
    public static native void internal_native_set_mCombinedLongitudinalFriction(long nativeAddress, float value);
    public static native void internal_native_set_mTrackIndex(long nativeAddress, int value);

    public WheelTV(WheelSettingsTV setting) {
        super((byte) 1, (char) 1);
        // Creates the native wheel from the settings' native address and adopts it with the true
        // flag, unlike the false used for looked-up addresses; a null setting throws
        // NullPointerException before any native call.
        internal_reset(internal_native_create_WheelSettingsTV_addr(setting.native_address), true);
    }

    public static WheelTV native_new() {
        // Uses the deprecated constructor, so the wrapper has no native address until
        // internal_reset gives it one.
        return new WheelTV((byte) 0, '\0');
    }

    @Override
    public void deleteNative() {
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

    public int get_mTrackIndex() {
        return internal_native_get_mTrackIndex(native_address);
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

    public void set_mTrackIndex(int value) {
        internal_native_set_mTrackIndex(native_address, value);
    }

    @Override
    public WheelSettingsTV GetSettings() {
        long return_native_address = internal_native_GetSettings_addr(native_address);
        // Address 0 returns the shared sentinel and leaves the cache untouched, so callers must
        // compare the result with WheelSettingsTV.NULL, not null.
        if(return_native_address == 0) return WheelSettingsTV.NULL;
        if(settingsCache == null) settingsCache = WheelSettingsTV.native_new();
        // The false flag marks the cache as a view of settings reached through this wheel, not
        // something this wrapper created.
        settingsCache.internal_reset(return_native_address, false);
        return settingsCache;
    }

    // Wrapper without a native object of its own; the address is set later through internal_reset.
    @Deprecated
    public WheelTV(byte b, char c) {super((byte) 1, (char) 1);}
}

/*
 * Extends the wheel settings with two float friction values, one lateral and one longitudinal,
 * stored on a native object of this class's own kind.
 */
package jolt.physics.vehicle;

public class WheelSettingsTV extends WheelSettings {
    public static final WheelSettingsTV NULL = native_new();

	public WheelSettingsTV()
	{
		// Calls the empty base constructor so no base native object is made;
		// internal_native_create_addr then resolves to this class's static method, not the hidden
		// base one.
		super((byte)1, (char)1);
		long addr = internal_native_create_addr();
		internal_reset(addr, true);
	}

    public static WheelSettingsTV native_new() {
        return new WheelSettingsTV((byte) 0, (char) 0);
    }

    /**
     * Frees through this class's native function; the inherited accessors still call
     * WheelSettings' native functions with this address.
     */
    @Override
    public void deleteNative() {
        internal_native_deleteNative(native_address);
    }

    public float get_mLateralFriction() {
        return internal_native_get_mLateralFriction(native_address);
    }

    public float get_mLongitudinalFriction() {
        return internal_native_get_mLongitudinalFriction(native_address);
    }

    public void set_mLateralFriction(float value) {
        internal_native_set_mLateralFriction(native_address, value);
    }

    public void set_mLongitudinalFriction(float value) {
        internal_native_set_mLongitudinalFriction(native_address, value);
    }

    @Deprecated
    public WheelSettingsTV(byte dummy, char dummy2) {
	    super((byte)1, (char)1);
    }

    public static native long internal_native_create_addr();

    public static native void internal_native_deleteNative(long instance);

    public static native float internal_native_get_mLateralFriction(long instance);

    public static native float internal_native_get_mLongitudinalFriction(long instance);

    public static native void internal_native_set_mLateralFriction(long instance, float value);

    public static native void internal_native_set_mLongitudinalFriction(long instance, float value);
}

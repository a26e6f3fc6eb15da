/*
 * Holds the native settings used to build a wheeled vehicle controller. The no-argument
 * constructor creates a native settings object, which this wrapper then adopts. Scalar and object
 * fields are read and written through static native functions keyed by native_address. The engine,
 * transmission and differentials getters each return one cached wrapper. That wrapper is
 * re-pointed at the address the native side reports on each call, or the matching NULL is returned
 * when that address is 0. The setters pass another wrapper's native address to the native side.
 */
package jolt.physics.vehicle;

public class WheeledVehicleControllerSettings extends VehicleControllerSettings {

    /**
     * Empty sentinel with no native settings object, returned by nothing in this class but shared
     * by all callers of the type.
     */
    public static final WheeledVehicleControllerSettings NULL = native_new();

    /**
     * Each cache belongs to one getter and is created only on its first non-zero result, then
     * reused for all later calls.
     */
    private VehicleEngineSettings engineCache;
    private VehicleTransmissionSettings transmissionCache;
    private ArrayVehicleDifferentialSettings differentialsCache;

    public static native long internal_native_create_addr();
    public static native void internal_native_deleteNative(long nativeAddress);
    public static native float internal_native_get_mDifferentialLimitedSlipRatio(long nativeAddress);
    public static native long internal_native_get_mDifferentials_addr(long nativeAddress);
    public static native long internal_native_get_mEngine_addr(long nativeAddress);
    public static native long internal_native_get_mTransmission_addr(long nativeAddress);
    public static native void internal_native_set_mDifferentialLimitedSlipRatio(long nativeAddress, float value);
    public static native void internal_native_set_mDifferentials(long nativeAddress, long value_nativeAddress);
    public static native void internal_native_set_mEngine(long nativeAddress, long value_nativeAddress);
    public static native void internal_native_set_mTransmission(long nativeAddress, long value_nativeAddress);

    public WheeledVehicleControllerSettings() {
        super((byte) 1, (char) 1);
        // The native create call takes no arguments; the returned address is adopted with the true
        // flag, unlike the false used by the getters below.
        internal_reset(internal_native_create_addr(), true);
    }

    public static WheeledVehicleControllerSettings native_new() {
        // Gives a wrapper with no native settings; it needs internal_reset before any accessor can
        // use it.
        return new WheeledVehicleControllerSettings((byte) 0, '\0');
    }

    @Override
    public void deleteNative() {
        internal_native_deleteNative(native_address);
    }

    public float get_mDifferentialLimitedSlipRatio() {
        return internal_native_get_mDifferentialLimitedSlipRatio(native_address);
    }

    /**
     * One array wrapper serves all calls: after two calls, both references are the same object and
     * show the address from the second call.
     */
    public ArrayVehicleDifferentialSettings get_mDifferentials() {
        long return_native_address = internal_native_get_mDifferentials_addr(native_address);
        if(return_native_address == 0) return ArrayVehicleDifferentialSettings.NULL;
        if(differentialsCache == null) differentialsCache = ArrayVehicleDifferentialSettings.native_new();
        differentialsCache.internal_reset(return_native_address, false);
        return differentialsCache;
    }

    public VehicleEngineSettings get_mEngine() {
        long return_native_address = internal_native_get_mEngine_addr(native_address);
        // Zero returns VehicleEngineSettings.NULL and creates no cache, so a caller comparing with
        // null never sees a match.
        if(return_native_address == 0) return VehicleEngineSettings.NULL;
        if(engineCache == null) engineCache = VehicleEngineSettings.native_new();
        // The false flag marks the cached engine wrapper as a view reached through these settings,
        // not an object it created.
        engineCache.internal_reset(return_native_address, false);
        return engineCache;
    }

    public VehicleTransmissionSettings get_mTransmission() {
        long return_native_address = internal_native_get_mTransmission_addr(native_address);
        if(return_native_address == 0) return VehicleTransmissionSettings.NULL;
        if(transmissionCache == null) transmissionCache = VehicleTransmissionSettings.native_new();
        transmissionCache.internal_reset(return_native_address, false);
        return transmissionCache;
    }

    public void set_mDifferentialLimitedSlipRatio(float value) {
        internal_native_set_mDifferentialLimitedSlipRatio(native_address, value);
    }

    /**
     * Reads value.native_address in Java, so a null argument throws NullPointerException before
     * the native call.
     */
    public void set_mDifferentials(ArrayVehicleDifferentialSettings value) {
        internal_native_set_mDifferentials(native_address, value.native_address);
    }

    public void set_mEngine(VehicleEngineSettings value) {
        // After this call, call get_mEngine again rather than reusing an older wrapper, because
        // each get re-reads the native address.
        internal_native_set_mEngine(native_address, value.native_address);
    }

    public void set_mTransmission(VehicleTransmissionSettings value) {
        // Passes only the transmission wrapper's native address; like the other object setters,
        // null throws NullPointerException here.
        internal_native_set_mTransmission(native_address, value.native_address);
    }

    // Wrapper without a native object of its own; the address is set later through internal_reset.
    @Deprecated
    public WheeledVehicleControllerSettings(byte b, char c) {super((byte) 1, (char) 1);}
}

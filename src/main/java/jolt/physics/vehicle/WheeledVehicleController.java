/*
 * Drives a native wheeled vehicle controller from Java: driver inputs and the limited slip ratio
 * go through static native setters and getters keyed by native_address. The controller is built
 * from a WheeledVehicleControllerSettings and a VehicleConstraint. The engine, transmission and
 * differentials are reached through native addresses. Each of the three has its own cached wrapper
 * that is created once and re-pointed on every getter call. A zero address returns that type's
 * NULL sentinel. native_new and NULL give wrappers that hold no native controller.
 */
package jolt.physics.vehicle;

public class WheeledVehicleController extends VehicleController {

    /**
     * Sentinel made through native_new; it owns no native controller and is shared by every
     * caller.
     */
    public static final WheeledVehicleController NULL = native_new();

    /**
     * These three caches are separate, so GetEngine, GetTransmission and GetDifferentials never
     * overwrite each other; each is re-pointed only by its own getter.
     */
    private VehicleEngine engineCache;
    private VehicleTransmission transmissionCache;
    private ArrayVehicleDifferentialSettings differentialsCache;

    public static native float internal_native_GetBrakeInput(long nativeAddress);
    public static native float internal_native_GetDifferentialLimitedSlipRatio(long nativeAddress);
    public static native long internal_native_GetDifferentials_addr(long nativeAddress);
    public static native long internal_native_GetEngine_addr(long nativeAddress);
    public static native float internal_native_GetForwardInput(long nativeAddress);
    public static native float internal_native_GetHandBrakeInput(long nativeAddress);
    public static native float internal_native_GetRightInput(long nativeAddress);
    public static native long internal_native_GetTransmission_addr(long nativeAddress);
    public static native float internal_native_GetWheelSpeedAtClutch(long nativeAddress);
    public static native void internal_native_SetBrakeInput(long nativeAddress, float inBrake);
    public static native void internal_native_SetDifferentialLimitedSlipRatio(long nativeAddress, float inLimitedSlipRatio);
    public static native void internal_native_SetDriverInput(long nativeAddress, float inForward, float inRight, float inBrake, float inHandBrake);
    public static native void internal_native_SetForwardInput(long nativeAddress, float inForward);
    public static native void internal_native_SetHandBrakeInput(long nativeAddress, float inHandBrake);
    public static native void internal_native_SetRightInput(long nativeAddress, float inRight);
    public static native void internal_native_deleteNative(long nativeAddress);
    public static native long internal_native_create_WheeledVehicleControllerSettings_VehicleConstraint_addr(long inSettings_nativeAddress,long inConstraint_nativeAddress);

    public WheeledVehicleController(WheeledVehicleControllerSettings inSettings, VehicleConstraint inConstraint) {
        super((byte) 1, (char) 1);
        // Both arguments are read for their native addresses before the create call, so either
        // being null throws NullPointerException; the new controller is adopted with the true
        // flag.
        internal_reset(internal_native_create_WheeledVehicleControllerSettings_VehicleConstraint_addr(inSettings.native_address, inConstraint.native_address), true);
    }

    public static WheeledVehicleController native_new() {
        // Builds an empty wrapper through the deprecated constructor; no native controller exists
        // behind it.
        return new WheeledVehicleController((byte) 0, '\0');
    }

    public float GetBrakeInput() {
        return internal_native_GetBrakeInput(native_address);
    }

    public float GetDifferentialLimitedSlipRatio() {
        return internal_native_GetDifferentialLimitedSlipRatio(native_address);
    }

    /**
     * Returns the same array wrapper on every call with a non-zero address, re-pointed each time;
     * if the address is 0 it returns the shared NULL and the cache stays unset or unchanged.
     */
    public ArrayVehicleDifferentialSettings GetDifferentials() {
        long return_native_address = internal_native_GetDifferentials_addr(native_address);
        // Zero maps to the sentinel, so callers test against ArrayVehicleDifferentialSettings.NULL
        // rather than null.
        if(return_native_address == 0) return ArrayVehicleDifferentialSettings.NULL;
        if(differentialsCache == null) differentialsCache = ArrayVehicleDifferentialSettings.native_new();
        differentialsCache.internal_reset(return_native_address, false);
        return differentialsCache;
    }

    public VehicleEngine GetEngine() {
        long return_native_address = internal_native_GetEngine_addr(native_address);
        if(return_native_address == 0) return VehicleEngine.NULL;
        // Example: calling GetEngine twice gives back one object both times; the first call
        // creates it and both calls re-point it to the address just returned.
        if(engineCache == null) engineCache = VehicleEngine.native_new();
        // The false flag marks the engine wrapper as a view reached through this controller, not
        // an object it created.
        engineCache.internal_reset(return_native_address, false);
        return engineCache;
    }

    public float GetForwardInput() {
        return internal_native_GetForwardInput(native_address);
    }

    public float GetHandBrakeInput() {
        return internal_native_GetHandBrakeInput(native_address);
    }

    public float GetRightInput() {
        return internal_native_GetRightInput(native_address);
    }

    public VehicleTransmission GetTransmission() {
        long return_native_address = internal_native_GetTransmission_addr(native_address);
        // The same zero-address rule as GetEngine, with its own sentinel and its own cache.
        if(return_native_address == 0) return VehicleTransmission.NULL;
        if(transmissionCache == null) transmissionCache = VehicleTransmission.native_new();
        transmissionCache.internal_reset(return_native_address, false);
        return transmissionCache;
    }

    public float GetWheelSpeedAtClutch() {
        return internal_native_GetWheelSpeedAtClutch(native_address);
    }

    public void SetBrakeInput(float inBrake) {
        internal_native_SetBrakeInput(native_address, inBrake);
    }

    public void SetDifferentialLimitedSlipRatio(float inLimitedSlipRatio) {
        internal_native_SetDifferentialLimitedSlipRatio(native_address, inLimitedSlipRatio);
    }

    /**
     * Sends all four driver inputs in one native call, where the single setters below each send
     * one value per call.
     */
    public void SetDriverInput(float inForward, float inRight, float inBrake, float inHandBrake) {
        internal_native_SetDriverInput(native_address, inForward, inRight, inBrake, inHandBrake);
    }

    public void SetForwardInput(float inForward) {
        internal_native_SetForwardInput(native_address, inForward);
    }

    public void SetHandBrakeInput(float inHandBrake) {
        internal_native_SetHandBrakeInput(native_address, inHandBrake);
    }

    public void SetRightInput(float inRight) {
        internal_native_SetRightInput(native_address, inRight);
    }

    @Override
    public void deleteNative() {
        // Frees the native controller at native_address through a direct native call; cached
        // wrappers are not touched here.
        internal_native_deleteNative(native_address);
    }

    // Wrapper without a native object of its own; the address is set later through internal_reset.
    @Deprecated
    public WheeledVehicleController(byte b, char c) {super((byte) 1, (char) 1);}
}

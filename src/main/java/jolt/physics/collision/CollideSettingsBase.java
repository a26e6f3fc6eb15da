/*
 * Java view of native collision settings: an active-edge mode, an active-edge movement direction,
 * a collect-faces mode, and collision and penetration tolerances. Only the deprecated constructor
 * exists here, and it allocates nothing, so NULL and native_new are unbound wrappers; a bound
 * wrapper can only come from internal_reset with an address obtained elsewhere. Both enum getters
 * turn the native int into a constant by scanning the enum's values and falling back to CUSTOM
 * carrying the raw int. Both enum setters send getValue(), so a CUSTOM read from one settings
 * object can be written back unchanged. The direction getter rebinds one cached Vec3, and the
 * float fields pass straight through.
 */
package jolt.physics.collision;

import com.github.calvenix.jParser.idl.IDLBase;

import jolt.enums.EActiveEdgeMode;
import jolt.enums.ECollectFacesMode;
import jolt.math.Vec3;

public class CollideSettingsBase extends IDLBase {
    /**
     * Sentinel that has no native allocation behind it.
     */
    public static final CollideSettingsBase NULL = native_new();

	/**
	 * The only constructor, and it has an empty body: it neither allocates nor binds.
	 */
	@Deprecated
    public CollideSettingsBase(byte b, char c) {
    }

	//<editor-fold desc="jolt_methods">
	//</editor-fold desc="jolt_methods">

	//<editor-fold desc="overrided_methods">
    @Override
    public void deleteNative() {
        internal_native_deleteNative(native_address);
    }
	//</editor-fold desc="overrided_methods">

	//<editor-fold desc="jolt_variables">
    public EActiveEdgeMode get_mActiveEdgeMode() {
        // Raw int from the native field; it may not match any named constant.
        int value = internal_native_get_mActiveEdgeMode(native_address);
        EActiveEdgeMode[] values = EActiveEdgeMode.values();
        for (int i = 0; i < values.length; i++) {
            EActiveEdgeMode activeEdgeMode = values[i];
            // CUSTOM is excluded from the scan so that whatever value it currently holds cannot
            // match ahead of a named constant.
            if(activeEdgeMode == EActiveEdgeMode.CUSTOM)
                continue;
            if (activeEdgeMode.getValue() == value) {
                return activeEdgeMode;
            }
        }
        // Reached only when no named constant has this int. For example, if the native field holds
        // an int that no named constant uses, that int is stored through CUSTOM.setValue and the
        // result of that call is returned.
        return EActiveEdgeMode.CUSTOM.setValue(value);
    }

    public void set_mActiveEdgeMode(EActiveEdgeMode value) {
        // Sends getValue() of the constant, so a CUSTOM obtained from the getter writes back the
        // raw int it carries.
        internal_native_set_mActiveEdgeMode(native_address, value.getValue());
    }
	//</editor-fold desc="jolt_variables">

    //<editor-fold desc="own_variables">
    private Vec3 vecCache;

    public Vec3 get_mActiveEdgeMovementDirection() {
        long result_address = internal_native_get_mActiveEdgeMovementDirection_addr(native_address);
        // A zero address returns Vec3.NULL rather than a wrapper bound to nothing.
        if(result_address == 0)
            return Vec3.NULL;
        // A single Vec3 wrapper per settings object, rebound on every call, so a reference from an
        // earlier call is the same object.
        if(vecCache == null)
            vecCache = Vec3.native_new();
        vecCache.internal_reset(result_address, false);
        return vecCache;
    }

    public void set_mActiveEdgeMovementDirection(Vec3 value) {
        // value must be non-null; only its native address is handed to the native setter.
        internal_native_set_mActiveEdgeMovementDirection(native_address, value.native_address);
    }
    //</editor-fold desc="own_variables">

	//<editor-fold desc="custom_variables">
    public ECollectFacesMode get_mCollectFacesMode() {
        // Same lookup as the active-edge getter: named constants are tried first, skipping CUSTOM,
        // and an unknown int comes back through ECollectFacesMode.CUSTOM.setValue.
        int value = internal_native_get_mCollectFacesMode(native_address);
        ECollectFacesMode[] values = ECollectFacesMode.values();
        for (int i = 0; i < values.length; i++) {
            ECollectFacesMode collectFacesMode = values[i];
            if(collectFacesMode == ECollectFacesMode.CUSTOM)
                continue;
            if (collectFacesMode.getValue() == value) {
                return collectFacesMode;
            }
        }
        return ECollectFacesMode.CUSTOM.setValue(value);
    }
    public void set_mCollectFacesMode(ECollectFacesMode value) {
        // Writes the constant's int, including a raw int carried by CUSTOM.
        internal_native_set_mCollectFacesMode(native_address, value.getValue());
    }

    public float get_mCollisionTolerance() {
        // Both tolerance getters return the native float directly, with no cache or conversion.
        return internal_native_get_mCollisionTolerance(native_address);
    }
    public float get_mPenetrationTolerance() {
        return internal_native_get_mPenetrationTolerance(native_address);
    }


    public void set_mCollisionTolerance(float value) {
        // The value is forwarded as given; no range check is done on the Java side.
        internal_native_set_mCollisionTolerance(native_address, value);
    }

    public void set_mPenetrationTolerance(float value) {
        internal_native_set_mPenetrationTolerance(native_address, value);
    }

    public static CollideSettingsBase native_new() {
        // Goes through the deprecated constructor, so the result is an unbound wrapper.
        return new CollideSettingsBase((byte)0, (char)0);
    }
	//</editor-fold desc="custom_variables">

	//<editor-fold desc="jni_methods">
    public static native void internal_native_deleteNative(long instanceAddress);
    public static native int internal_native_get_mActiveEdgeMode(long instanceAddress);
    public static native long internal_native_get_mActiveEdgeMovementDirection_addr(long instanceAddress);
    public static native int internal_native_get_mCollectFacesMode(long instanceAddress);
    public static native float internal_native_get_mCollisionTolerance(long instanceAddress);
    public static native float internal_native_get_mPenetrationTolerance(long instanceAddress);
    public static native void internal_native_set_mActiveEdgeMode(long instanceAddress, int value);
    public static native void internal_native_set_mActiveEdgeMovementDirection(long instanceAddress, long value);
    public static native void internal_native_set_mCollectFacesMode(long instanceAddress, int value);
    public static native void internal_native_set_mCollisionTolerance(long instanceAddress, float value);
    public static native void internal_native_set_mPenetrationTolerance(long instanceAddress, float value);
	//</editor-fold desc="jni_methods">

}

/*
 * Holds one wheel's configuration in a native object and lets Java read and write each setting
 * through paired get_ and set_ accessors. Float and boolean settings cross the boundary as values.
 * Vector and spring settings are read back as an address wrapped in a cached per-getter wrapper,
 * or as the type's NULL sentinel for address zero. They are written by passing the argument's
 * native_address. Native reference counting is reachable through AddRef, Release and GetRefCount,
 * and the TV and WV subclasses reuse these accessors while adding their own fields.
 */
package jolt.physics.vehicle;

import com.github.calvenix.jParser.idl.IDLBase;

import jolt.math.Vec3;
import jolt.physics.constraints.SpringSettings;

public class WheelSettings extends IDLBase {
    /**
     * Sentinel for no settings, built without a native object; Wheel.GetSettings returns it when
     * the native address is zero.
     */
    public static final WheelSettings NULL = native_new();
    /**
     * Lazily created wrappers, one per object getter: Vec3_TEMP_GEN_0 for position, 1 for force
     * point, 2 for suspension direction, 3 for steering axis, 4 for wheel up, 5 for wheel forward,
     * and the SpringSettings one for the suspension spring.
     */
    private Vec3 Vec3_TEMP_GEN_5;
    private SpringSettings SpringSettings_TEMP_GEN_0;
    private Vec3 Vec3_TEMP_GEN_0;
    private Vec3 Vec3_TEMP_GEN_4;
    private Vec3 Vec3_TEMP_GEN_1;
    private Vec3 Vec3_TEMP_GEN_3;
    private Vec3 Vec3_TEMP_GEN_2;

	/**
	 * Allocates a fresh native settings object and binds to it with true, unlike the wrappers that
	 * getters re-point with false.
	 */
	public WheelSettings()
	{
		long addr = internal_native_create_addr();
		internal_reset(addr, true);
	}

    public static WheelSettings native_new() {
        return new WheelSettings((byte) 0, (char) 0);
    }

    /**
     * AddRef and Release forward to the native count that GetRefCount reports; nothing in Java
     * tracks or pairs these calls.
     */
    public void AddRef() {
        internal_native_AddRef(native_address);
    }

    public int GetRefCount() {
        return internal_native_GetRefCount(native_address);
    }

    public void Release() {
        internal_native_Release(native_address);
    }

    /**
     * Deletes through WheelSettings' own native function; each subclass overrides this to free
     * through its own.
     */
    @Override
    public void deleteNative() {
        internal_native_deleteNative(native_address);
    }

    public boolean get_mEnableSuspensionForcePoint() {
        return internal_native_get_mEnableSuspensionForcePoint(native_address);
    }

    /**
     * Every call with a non-zero address returns the same cached wrapper object, re-pointed at the
     * address just returned.
     */
    public Vec3 get_mPosition() {
        long result = internal_native_get_mPosition_addr(native_address);
        if(result == 0) return Vec3.NULL;
        if(Vec3_TEMP_GEN_0 == null) Vec3_TEMP_GEN_0 = Vec3.native_new();
        Vec3_TEMP_GEN_0.internal_reset(result, false);
        return Vec3_TEMP_GEN_0;
    }

    public float get_mRadius() {
        return internal_native_get_mRadius(native_address);
    }

    public Vec3 get_mSteeringAxis() {
        long result = internal_native_get_mSteeringAxis_addr(native_address);
        if(result == 0) return Vec3.NULL;
        if(Vec3_TEMP_GEN_3 == null) Vec3_TEMP_GEN_3 = Vec3.native_new();
        Vec3_TEMP_GEN_3.internal_reset(result, false);
        return Vec3_TEMP_GEN_3;
    }

    public Vec3 get_mSuspensionDirection() {
        long result = internal_native_get_mSuspensionDirection_addr(native_address);
        if(result == 0) return Vec3.NULL;
        if(Vec3_TEMP_GEN_2 == null) Vec3_TEMP_GEN_2 = Vec3.native_new();
        Vec3_TEMP_GEN_2.internal_reset(result, false);
        return Vec3_TEMP_GEN_2;
    }

    public Vec3 get_mSuspensionForcePoint() {
        long result = internal_native_get_mSuspensionForcePoint_addr(native_address);
        if(result == 0) return Vec3.NULL;
        if(Vec3_TEMP_GEN_1 == null) Vec3_TEMP_GEN_1 = Vec3.native_new();
        Vec3_TEMP_GEN_1.internal_reset(result, false);
        return Vec3_TEMP_GEN_1;
    }

    /**
     * The three suspension lengths are separate floats here; no ordering between min, max and
     * preload is enforced on the Java side.
     */
    public float get_mSuspensionMaxLength() {
        return internal_native_get_mSuspensionMaxLength(native_address);
    }

    public float get_mSuspensionMinLength() {
        return internal_native_get_mSuspensionMinLength(native_address);
    }

    public float get_mSuspensionPreloadLength() {
        return internal_native_get_mSuspensionPreloadLength(native_address);
    }

    /**
     * Same caching pattern for the spring, with SpringSettings.NULL for a zero address.
     */
    public SpringSettings get_mSuspensionSpring() {
        long result = internal_native_get_mSuspensionSpring_addr(native_address);
        if(result == 0) return SpringSettings.NULL;
        if(SpringSettings_TEMP_GEN_0 == null) SpringSettings_TEMP_GEN_0 = SpringSettings.native_new();
        SpringSettings_TEMP_GEN_0.internal_reset(result, false);
        return SpringSettings_TEMP_GEN_0;
    }

    public Vec3 get_mWheelForward() {
        long result = internal_native_get_mWheelForward_addr(native_address);
        if(result == 0) return Vec3.NULL;
        if(Vec3_TEMP_GEN_5 == null) Vec3_TEMP_GEN_5 = Vec3.native_new();
        Vec3_TEMP_GEN_5.internal_reset(result, false);
        return Vec3_TEMP_GEN_5;
    }

    public Vec3 get_mWheelUp() {
        long result = internal_native_get_mWheelUp_addr(native_address);
        if(result == 0) return Vec3.NULL;
        if(Vec3_TEMP_GEN_4 == null) Vec3_TEMP_GEN_4 = Vec3.native_new();
        Vec3_TEMP_GEN_4.internal_reset(result, false);
        return Vec3_TEMP_GEN_4;
    }

    public float get_mWidth() {
        return internal_native_get_mWidth(native_address);
    }

    public void set_mEnableSuspensionForcePoint(boolean value) {
        internal_native_set_mEnableSuspensionForcePoint(native_address, value);
    }

    /**
     * Passes the vector's native address, so the argument must wrap a native object; a null value
     * throws NullPointerException before the native call.
     */
    public void set_mPosition(Vec3 value) {
        internal_native_set_mPosition(native_address, value.native_address);
    }

    public void set_mRadius(float value) {
        internal_native_set_mRadius(native_address, value);
    }

    public void set_mSteeringAxis(Vec3 value) {
        internal_native_set_mSteeringAxis(native_address, value.native_address);
    }

    public void set_mSuspensionDirection(Vec3 value) {
        internal_native_set_mSuspensionDirection(native_address, value.native_address);
    }

    public void set_mSuspensionForcePoint(Vec3 value) {
        internal_native_set_mSuspensionForcePoint(native_address, value.native_address);
    }

    public void set_mSuspensionMaxLength(float value) {
        internal_native_set_mSuspensionMaxLength(native_address, value);
    }

    public void set_mSuspensionMinLength(float value) {
        internal_native_set_mSuspensionMinLength(native_address, value);
    }

    public void set_mSuspensionPreloadLength(float value) {
        internal_native_set_mSuspensionPreloadLength(native_address, value);
    }

    /**
     * As with the vector setters, only the spring's address is handed over.
     */
    public void set_mSuspensionSpring(SpringSettings value) {
        internal_native_set_mSuspensionSpring(native_address, value.native_address);
    }

    public void set_mWheelForward(Vec3 value) {
        internal_native_set_mWheelForward(native_address, value.native_address);
    }

    public void set_mWheelUp(Vec3 value) {
        internal_native_set_mWheelUp(native_address, value.native_address);
    }

    public void set_mWidth(float value) {
        internal_native_set_mWidth(native_address, value);
    }

    /**
     * Empty constructor used by native_new and, through super, by the subclasses, so that building
     * a subclass does not first create a base settings object.
     */
    @Deprecated
    public WheelSettings(byte dummy, char dummy2) {

    }

    /**
     * The _addr getters below return an address, where zero means no object, and the object
     * setters take the argument's address as a long.
     */
    public static native void internal_native_AddRef(long instance);

    public static native int internal_native_GetRefCount(long instance);

    public static native void internal_native_Release(long instance);

    /**
     * Returns the address of a new native settings object; each subclass declares its own static
     * method of this name, which hides this one inside the subclass's constructor.
     */
    public static native long internal_native_create_addr();

    public static native void internal_native_deleteNative(long instance);

    public static native boolean internal_native_get_mEnableSuspensionForcePoint(long instance);

    public static native long internal_native_get_mPosition_addr(long instance);

    public static native float internal_native_get_mRadius(long instance);

    public static native long internal_native_get_mSteeringAxis_addr(long instance);

    public static native long internal_native_get_mSuspensionDirection_addr(long instance);

    public static native long internal_native_get_mSuspensionForcePoint_addr(long instance);

    public static native float internal_native_get_mSuspensionMaxLength(long instance);

    public static native float internal_native_get_mSuspensionMinLength(long instance);

    public static native float internal_native_get_mSuspensionPreloadLength(long instance);

    public static native long internal_native_get_mSuspensionSpring_addr(long instance);

    public static native long internal_native_get_mWheelForward_addr(long instance);

    public static native long internal_native_get_mWheelUp_addr(long instance);

    public static native float internal_native_get_mWidth(long instance);

    public static native void internal_native_set_mEnableSuspensionForcePoint(long instance, boolean value);

    public static native void internal_native_set_mPosition(long instance, long value);

    public static native void internal_native_set_mRadius(long instance, float value);

    public static native void internal_native_set_mSteeringAxis(long instance, long value);

    public static native void internal_native_set_mSuspensionDirection(long instance, long value);

    public static native void internal_native_set_mSuspensionForcePoint(long instance, long value);

    public static native void internal_native_set_mSuspensionMaxLength(long instance, float value);

    public static native void internal_native_set_mSuspensionMinLength(long instance, float value);

    public static native void internal_native_set_mSuspensionPreloadLength(long instance, float value);

    public static native void internal_native_set_mSuspensionSpring(long instance, long value);

    public static native void internal_native_set_mWheelForward(long instance, long value);

    public static native void internal_native_set_mWheelUp(long instance, long value);

    public static native void internal_native_set_mWidth(long instance, float value);
}

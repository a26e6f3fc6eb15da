/*
 * Exposes a native shape-collision collector that holds a single CollideShapeResult along with a
 * flag, read through HadHit, for whether a hit was recorded. Each method forwards native_address
 * to a static native method. The public constructor creates and binds the native collector,
 * whereas NULL and native_new come from the deprecated constructor, which performs no allocation.
 * get_mHit rebinds a single cached result wrapper on every call, so keep in mind that the object
 * is reused rather than copied.
 */
package jolt.physics.collision;

import jolt.physics.softbody.CollideShapeCollector;

public class CollideShapeClosestHitCollisionCollector extends CollideShapeCollector {
    /**
     * Static sentinel with no native allocation, made through native_new.
     */
    public static final CollideShapeClosestHitCollisionCollector NULL = native_new();

    public CollideShapeClosestHitCollisionCollector() {
        super((byte) 1, (char) 1);
        // Allocates first, then binds with true; get_mHit binds its cache with false.
        long addr = internal_native_create_addr();
        internal_reset(addr, true);
    }

	//<editor-fold desc="jolt_methods">
    public boolean HadHit() {
        return internal_native_HadHit(native_address);
    }
	//</editor-fold desc="jolt_methods">

	//<editor-fold desc="overrided_methods">
    @Override
    public void deleteNative() {
        internal_native_deleteNative(native_address);
    }
	//</editor-fold desc="overrided_methods">

	//<editor-fold desc="jolt_variables">
    private CollideShapeResult hitCache;

    public CollideShapeResult get_mHit() {
        long result_address = internal_native_get_mHit_addr(native_address);
        // A zero address from the native side returns the sentinel in place of a wrapper.
        if(result_address == 0)
            return CollideShapeResult.NULL;
        // Lazily built on the first non-zero address and reused for every later call on this
        // collector.
        if(hitCache == null)
            hitCache = CollideShapeResult.native_new();
        hitCache.internal_reset(result_address, false);
        return hitCache;
    }

    public void set_mHit(CollideShapeResult result) {
        // Only the address of result crosses to native code, so result must be non-null.
        internal_native_set_mHit(native_address, result.native_address);
    }
	//</editor-fold desc="jolt_variables">

	//<editor-fold desc="custom_variables">
    public static CollideShapeClosestHitCollisionCollector native_new() {
        return new CollideShapeClosestHitCollisionCollector((byte)0, (char)0);
    }
	//</editor-fold desc="custom_variables">

	//<editor-fold desc="jni_methods">
    @Deprecated
    public CollideShapeClosestHitCollisionCollector(byte b, char c) {
        super((byte) 1, (char) 1);
    }

    public static native long internal_native_create_addr();
    public static native boolean internal_native_HadHit(long instanceAddress);
    public static native void internal_native_deleteNative(long instanceAddress);
    public static native long internal_native_get_mHit_addr(long instanceAddress);
    public static native void internal_native_set_mHit(long instanceAddress, long value);
	//</editor-fold desc="jni_methods">

}

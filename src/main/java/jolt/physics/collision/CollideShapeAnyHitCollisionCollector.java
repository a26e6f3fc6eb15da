/*
 * Wraps a native shape-collision collector that records one CollideShapeResult and a flag telling
 * whether a hit was stored. Calls pass native_address to static native functions. The public
 * constructor allocates a native collector and binds it, while native_new and NULL use the
 * deprecated constructor, which allocates nothing. get_mHit reuses one CollideShapeResult wrapper
 * and points it at the native field on each call, so the returned object is shared between calls.
 */
package jolt.physics.collision;

import jolt.physics.softbody.CollideShapeCollector;

public class CollideShapeAnyHitCollisionCollector extends CollideShapeCollector {
    /**
     * Sentinel that is never backed by a native collector, since native_new does not allocate.
     */
    public static final CollideShapeAnyHitCollisionCollector NULL = native_new();

    public CollideShapeAnyHitCollisionCollector() {
        super((byte) 1, (char) 1);
        // The native object is created before binding, and true is passed here, unlike the false
        // used for the hit view.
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
        // Zero means there is no native record, so the CollideShapeResult sentinel is returned.
        if(result_address == 0)
            return CollideShapeResult.NULL;
        // Created only once and rebound afterwards, so each call returns this same object.
        if(hitCache == null)
            hitCache = CollideShapeResult.native_new();
        hitCache.internal_reset(result_address, false);
        return hitCache;
    }

    public void set_mHit(CollideShapeResult result) {
        // Reads result.native_address, so a null argument throws.
        internal_native_set_mHit(native_address, result.native_address);
    }
	//</editor-fold desc="jolt_variables">

	//<editor-fold desc="custom_variables">
    public static CollideShapeAnyHitCollisionCollector native_new() {
        return new CollideShapeAnyHitCollisionCollector((byte)0, (char)0);
    }
	//</editor-fold desc="custom_variables">

	//<editor-fold desc="jni_methods">
    @Deprecated
    public CollideShapeAnyHitCollisionCollector(byte b, char c) {
        super((byte) 1, (char) 1);
    }

    public static native long internal_native_create_addr();
    public static native boolean internal_native_HadHit(long instanceAddress);
    public static native void internal_native_deleteNative(long instanceAddress);
    public static native long internal_native_get_mHit_addr(long instanceAddress);
    public static native void internal_native_set_mHit(long instanceAddress, long value);
	//</editor-fold desc="jni_methods">

}

/*
 * Exposes a native cast-shape collector that stores a single hit and reports through HadHit
 * whether one was recorded. Every call forwards native_address to a matching static native method.
 * The public constructor creates and binds a native collector, while NULL and native_new use the
 * deprecated constructor, which binds nothing. get_mHit reuses one ShapeCastResult wrapper and
 * repoints it at the native field on each call, so a reference kept from an earlier call is the
 * same object as a later result.
 */
package jolt.physics.collision;

import jolt.physics.collision.shape.ShapeCastResult;
import jolt.physics.softbody.CastShapeCollector;

public class CastShapeClosestHitCollisionCollector extends CastShapeCollector {
    /**
     * Sentinel made by native_new, which calls the deprecated constructor and so performs no
     * native allocation.
     */
    public static final CastShapeClosestHitCollisionCollector NULL = native_new();

    public CastShapeClosestHitCollisionCollector() {
        super((byte) 1, (char) 1);
        // The native object must exist before internal_reset binds it; true is passed here,
        // whereas getters pass false for field views.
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
    private ShapeCastResult hitCache;

    public ShapeCastResult get_mHit() {
        long result_address = internal_native_get_mHit_addr(native_address);
        // When the native side reports address 0, the ShapeCastResult sentinel is returned rather
        // than a wrapper bound to nothing.
        if(result_address == 0)
            return ShapeCastResult.NULL;
        // The wrapper is created lazily on the first non-zero address and reused after that.
        if(hitCache == null)
            hitCache = ShapeCastResult.native_new();
        hitCache.internal_reset(result_address, false);
        return hitCache;
    }

    public void set_mHit(ShapeCastResult result) {
        // Dereferences result, so null throws before the native call.
        internal_native_set_mHit(native_address, result.native_address);
    }
	//</editor-fold desc="jolt_variables">

	//<editor-fold desc="custom_variables">
    public static CastShapeClosestHitCollisionCollector native_new() {
        return new CastShapeClosestHitCollisionCollector((byte)0, (char)0);
    }
	//</editor-fold desc="custom_variables">

	//<editor-fold desc="jni_methods">
    @Deprecated
    public CastShapeClosestHitCollisionCollector(byte b, char c) {
        super((byte) 1, (char) 1);
    }

    public static native long internal_native_create_addr();
    public static native boolean internal_native_HadHit(long instanceAddress);
    public static native void internal_native_deleteNative(long instanceAddress);
    public static native long internal_native_get_mHit_addr(long instanceAddress);
    public static native void internal_native_set_mHit(long instanceAddress, long value);
	//</editor-fold desc="jni_methods">

}

/*
 * Wraps a native cast-shape collector that holds one hit record and a flag for whether a hit was
 * recorded. Each method passes this wrapper's native_address to a static native method. The public
 * constructor allocates the native object first, while native_new and NULL build a wrapper with no
 * allocation through the deprecated constructor. get_mHit returns one reused wrapper that is
 * rebound on every call, so read the hit after the cast and do not treat it as an independent
 * copy.
 */
package jolt.physics.collision;

import jolt.physics.collision.shape.ShapeCastResult;
import jolt.physics.softbody.CastShapeCollector;

public class CastShapeAnyHitCollisionCollector extends CastShapeCollector {
    /**
     * Built through native_new, so this sentinel never allocates a native collector.
     */
    public static final CastShapeAnyHitCollisionCollector NULL = native_new();

    public CastShapeAnyHitCollisionCollector() {
        super((byte) 1, (char) 1);
        // The constructor allocates first and then binds with the flag true; the getter caches
        // bind with false instead.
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
        // A zero address means there is no native record to wrap, so the shared ShapeCastResult
        // sentinel is returned and the cache is left alone.
        if(result_address == 0)
            return ShapeCastResult.NULL;
        // The cache is created only once and rebound on each call, so repeated calls return the
        // same object.
        if(hitCache == null)
            hitCache = ShapeCastResult.native_new();
        hitCache.internal_reset(result_address, false);
        return hitCache;
    }

    public void set_mHit(ShapeCastResult result) {
        // Only result's address is passed, so result must not be null.
        internal_native_set_mHit(native_address, result.native_address);
    }
	//</editor-fold desc="jolt_variables">

	//<editor-fold desc="custom_variables">
    public static CastShapeAnyHitCollisionCollector native_new() {
        return new CastShapeAnyHitCollisionCollector((byte)0, (char)0);
    }
	//</editor-fold desc="custom_variables">

	//<editor-fold desc="jni_methods">
    @Deprecated
    public CastShapeAnyHitCollisionCollector(byte b, char c) {
        super((byte) 1, (char) 1);
    }

    public static native long internal_native_create_addr();
    public static native boolean internal_native_HadHit(long instanceAddress);
    public static native void internal_native_deleteNative(long instanceAddress);
    public static native long internal_native_get_mHit_addr(long instanceAddress);
    public static native void internal_native_set_mHit(long instanceAddress, long value);
	//</editor-fold desc="jni_methods">

}

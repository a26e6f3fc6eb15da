/*
 * Bridges a native point-collision collector that holds one hit plus a flag saying whether a hit
 * was stored. Calls forward native_address to static native methods. The no-argument constructor
 * allocates and binds a native collector, while native_new and the NULL sentinel use the
 * deprecated constructor, which does no allocation. get_mHit hands out one cached
 * CollidePointResult that is rebound to the native field each time, so the returned object is
 * reused rather than copied.
 */
package jolt.physics.collision;

import jolt.physics.softbody.CollidePointCollector;

public class CollidePointClosestHitCollisionCollector extends CollidePointCollector {
    /**
     * Static sentinel without any native allocation, produced by native_new.
     */
    public static final CollidePointClosestHitCollisionCollector NULL = native_new();

    public CollidePointClosestHitCollisionCollector() {
        super((byte) 1, (char) 1);
        // Creates the native collector first, then binds it with the flag true, in contrast to the
        // false flag used in get_mHit.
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
    private CollidePointResult hitCache;

    public CollidePointResult get_mHit() {
        long result_address = internal_native_get_mHit_addr(native_address);
        // With a zero address there is nothing to view, so the result sentinel is returned.
        if(result_address == 0)
            return CollidePointResult.NULL;
        // One wrapper per collector, created on first use and rebound on every later call.
        if(hitCache == null)
            hitCache = CollidePointResult.native_new();
        hitCache.internal_reset(result_address, false);
        return hitCache;
    }

    public void set_mHit(CollidePointResult result) {
        // Passes result.native_address across, so result must be non-null.
        internal_native_set_mHit(native_address, result.native_address);
    }
	//</editor-fold desc="jolt_variables">

	//<editor-fold desc="custom_variables">
    public static CollidePointClosestHitCollisionCollector native_new() {
        return new CollidePointClosestHitCollisionCollector((byte)0, (char)0);
    }
	//</editor-fold desc="custom_variables">

	//<editor-fold desc="jni_methods">
    @Deprecated
    public CollidePointClosestHitCollisionCollector(byte b, char c) {
        super((byte) 1, (char) 1);
    }

    public static native long internal_native_create_addr();
    public static native boolean internal_native_HadHit(long instanceAddress);
    public static native void internal_native_deleteNative(long instanceAddress);
    public static native long internal_native_get_mHit_addr(long instanceAddress);
    public static native void internal_native_set_mHit(long instanceAddress, long value);
	//</editor-fold desc="jni_methods">

}

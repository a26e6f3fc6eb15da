/*
 * Wraps a native point-collision collector that keeps one CollidePointResult and a hit flag. All
 * methods pass native_address to static native functions. The public constructor allocates a
 * native collector and binds it, while native_new and NULL rely on the deprecated constructor,
 * which allocates nothing. get_mHit rebinds a single cached CollidePointResult to the native field
 * on every call, so callers share that object across calls rather than receiving a snapshot.
 */
package jolt.physics.collision;

import jolt.physics.softbody.CollidePointCollector;

public class CollidePointAnyHitCollisionCollector extends CollidePointCollector {
    /**
     * Holds no native collector, because native_new goes through the deprecated, non-allocating
     * constructor.
     */
    public static final CollidePointAnyHitCollisionCollector NULL = native_new();

    public CollidePointAnyHitCollisionCollector() {
        super((byte) 1, (char) 1);
        // Allocation comes before binding; true marks this binding, unlike the false used for the
        // hitCache view.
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
        // Returns the CollidePointResult sentinel when the native field address is 0, and skips
        // the cache entirely.
        if(result_address == 0)
            return CollidePointResult.NULL;
        // Only the first call with a non-zero address constructs the wrapper; later calls just
        // rebind it.
        if(hitCache == null)
            hitCache = CollidePointResult.native_new();
        hitCache.internal_reset(result_address, false);
        return hitCache;
    }

    public void set_mHit(CollidePointResult result) {
        // A null result would throw here when its native_address is read.
        internal_native_set_mHit(native_address, result.native_address);
    }
	//</editor-fold desc="jolt_variables">

	//<editor-fold desc="custom_variables">
    public static CollidePointAnyHitCollisionCollector native_new() {
        return new CollidePointAnyHitCollisionCollector((byte)0, (char)0);
    }
	//</editor-fold desc="custom_variables">

	//<editor-fold desc="jni_methods">
    @Deprecated
    public CollidePointAnyHitCollisionCollector(byte b, char c) {
        super((byte) 1, (char) 1);
    }

    public static native long internal_native_create_addr();
    public static native boolean internal_native_HadHit(long instanceAddress);
    public static native void internal_native_deleteNative(long instanceAddress);
    public static native long internal_native_get_mHit_addr(long instanceAddress);
    public static native void internal_native_set_mHit(long instanceAddress, long value);
	//</editor-fold desc="jni_methods">

}

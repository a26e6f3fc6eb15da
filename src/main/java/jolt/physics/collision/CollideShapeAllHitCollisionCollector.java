/*
 * Wraps a native shape-collision collector that keeps all hits in an array and offers HadHit, Sort
 * and an array view. Each method forwards native_address to a static native method. The public
 * constructor allocates and binds the native collector, whereas NULL and native_new use the
 * deprecated constructor, which allocates nothing. get_mHits rebinds one cached
 * ArrayCollideShapeResult to the native array on each call, so Sort and later collisions show
 * through that same object instead of a copy.
 */
package jolt.physics.collision;

import jolt.physics.softbody.CollideShapeCollector;

public class CollideShapeAllHitCollisionCollector extends CollideShapeCollector {
    /**
     * Sentinel built by native_new, so it has no native collector.
     */
    public static final CollideShapeAllHitCollisionCollector NULL = native_new();

    public CollideShapeAllHitCollisionCollector() {
        super((byte) 1, (char) 1);
        // Allocates the native collector, then binds it with true; the array cache is bound with
        // false.
        long addr = internal_native_create_addr();
        internal_reset(addr, true);
    }

	//<editor-fold desc="jolt_methods">
    public boolean HadHit() {
        return internal_native_HadHit(native_address);
    }

    public void Sort() {
        // Acts on the native array itself, so a wrapper already returned by get_mHits sees the
        // reordered hits.
        internal_native_Sort(native_address);
    }
	//</editor-fold desc="jolt_methods">

	//<editor-fold desc="overrided_methods">
    @Override
    public void deleteNative() {
        internal_native_deleteNative(native_address);
    }
	//</editor-fold desc="overrided_methods">

	//<editor-fold desc="jolt_variables">
    private ArrayCollideShapeResult hitsCache;

    public ArrayCollideShapeResult get_mHits() {
        long result_address = internal_native_get_mHits_addr(native_address);
        // A native address of 0 gives the array sentinel, and the cache stays untouched.
        if(result_address == 0)
            return ArrayCollideShapeResult.NULL;
        // Constructed on first use, then only rebound, so callers share this one wrapper object.
        if(hitsCache == null)
            hitsCache = ArrayCollideShapeResult.native_new();
        hitsCache.internal_reset(result_address, false);
        return hitsCache;
    }

    public void set_mHits(ArrayCollideShapeResult result) {
        // result is dereferenced, so it must not be null.
        internal_native_set_mHits(native_address, result.native_address);
    }
	//</editor-fold desc="jolt_variables">

	//<editor-fold desc="custom_variables">
    public static CollideShapeAllHitCollisionCollector native_new() {
        return new CollideShapeAllHitCollisionCollector((byte)0, (char)0);
    }
	//</editor-fold desc="custom_variables">

	//<editor-fold desc="jni_methods">
    @Deprecated
    public CollideShapeAllHitCollisionCollector(byte b, char c) {
        super((byte) 1, (char) 1);
    }

    public static native long internal_native_create_addr();
    public static native boolean internal_native_HadHit(long instanceAddress);
    public static native void internal_native_Sort(long instanceAddress);
    public static native void internal_native_deleteNative(long instanceAddress);
    public static native long internal_native_get_mHits_addr(long instanceAddress);
    public static native void internal_native_set_mHits(long instanceAddress, long value);
	//</editor-fold desc="jni_methods">

}

/*
 * Wraps a native point-collision collector that stores every hit in an array, with HadHit, Sort
 * and get_mHits as its operations. Each method forwards native_address to a static native
 * counterpart. The public constructor allocates and binds the native collector, while NULL and
 * native_new come from the deprecated constructor, which allocates nothing. get_mHits does not
 * copy the array: it repoints one cached ArrayCollidePointResult at the native array, so changes
 * made by Sort or later queries show through that same object.
 */
package jolt.physics.collision;

import jolt.physics.softbody.CollidePointCollector;

public class CollidePointAllHitCollisionCollector extends CollidePointCollector {
    /**
     * A sentinel with no native collector behind it, created by the non-allocating native_new.
     */
    public static final CollidePointAllHitCollisionCollector NULL = native_new();

    public CollidePointAllHitCollisionCollector() {
        super((byte) 1, (char) 1);
        // Binds the freshly created native address with the flag true; getters use false for their
        // cached views.
        long addr = internal_native_create_addr();
        internal_reset(addr, true);
    }

	//<editor-fold desc="jolt_methods">
    public boolean HadHit() {
        return internal_native_HadHit(native_address);
    }

    public void Sort() {
        // Acts on the native hit array in place, so a wrapper already returned by get_mHits sees
        // the new order.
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
    private ArrayCollidePointResult hitsCache;

    public ArrayCollidePointResult get_mHits() {
        long result_address = internal_native_get_mHits_addr(native_address);
        // An address of 0 yields the array sentinel instead of a rebound cache.
        if(result_address == 0)
            return ArrayCollidePointResult.NULL;
        // Lazily created, then rebound on each call, so every call returns one and the same
        // wrapper object.
        if(hitsCache == null)
            hitsCache = ArrayCollidePointResult.native_new();
        hitsCache.internal_reset(result_address, false);
        return hitsCache;
    }

    public void set_mHits(ArrayCollidePointResult result) {
        // result must not be null, because its native_address is read here.
        internal_native_set_mHits(native_address, result.native_address);
    }
	//</editor-fold desc="jolt_variables">

	//<editor-fold desc="custom_variables">
    public static CollidePointAllHitCollisionCollector native_new() {
        return new CollidePointAllHitCollisionCollector((byte)0, (char)0);
    }
	//</editor-fold desc="custom_variables">

	//<editor-fold desc="jni_methods">
    @Deprecated
    public CollidePointAllHitCollisionCollector(byte b, char c) {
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

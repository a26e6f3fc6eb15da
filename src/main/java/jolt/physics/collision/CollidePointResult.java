/*
 * Java view of a native point-collision result with two fields: a BodyID and a SubShapeID. The
 * public constructor allocates a native result and binds it, while native_new, which the
 * collectors use for their caches, and NULL build wrappers without any allocation. Each getter
 * asks the native side for the field's address and rebinds a per-field cached wrapper to it,
 * returning the type's NULL sentinel when the address is 0. Setters send the argument's native
 * address, and the native methods take the field value from that address.
 */
package jolt.physics.collision;

import com.github.calvenix.jParser.idl.IDLBase;

import jolt.physics.body.BodyID;
import jolt.physics.collision.shape.SubShapeID;

public class CollidePointResult extends IDLBase {
    /**
     * Sentinel with no native result behind it; getters on other wrappers return it when an
     * address is 0.
     */
    public static final CollidePointResult NULL = native_new();

    public CollidePointResult() {
        long addr = internal_native_create_addr();
        // Binds this wrapper to its own fresh allocation with true; field views below bind with
        // false.
        internal_reset(addr, true);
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
    private BodyID bodyIdCache;

    public BodyID get_mBodyID() {
        long result_address = internal_native_get_mBodyID_addr(native_address);
        // Address 0 yields BodyID.NULL and leaves the cache unset.
        if(result_address == 0)
            return BodyID.NULL;
        // Created once per result wrapper and rebound on each call, so every call returns this
        // same BodyID object.
        if(bodyIdCache == null)
            bodyIdCache = BodyID.native_new();
        bodyIdCache.internal_reset(result_address, false);
        return bodyIdCache;
    }

    public void set_mBodyID(BodyID value) {
        // value must be non-null, since its native_address is read.
        internal_native_set_mBodyID(native_address, value.native_address);
    }

	//</editor-fold desc="jolt_variables">

	//<editor-fold desc="custom_variables">
    private SubShapeID subShapeIdCache;

    public SubShapeID get_mSubShapeID2() {
        long result_address = internal_native_get_mSubShapeID2_addr(native_address);
        // Follows the same zero-address rule as get_mBodyID, with its own cache so that the two
        // fields never share a wrapper.
        if(result_address == 0)
            return SubShapeID.NULL;
        if(subShapeIdCache == null)
            subShapeIdCache = SubShapeID.native_new();
        subShapeIdCache.internal_reset(result_address, false);
        return subShapeIdCache;
    }

    public void set_mSubShapeID2(SubShapeID value) {
        // Dereferences value, so passing null throws before the native call.
        internal_native_set_mSubShapeID2(native_address, value.native_address);
    }

    public static CollidePointResult native_new() {
        // Produces an unbound wrapper; callers such as the collectors' get_mHit bind it afterwards
        // with internal_reset.
        return new CollidePointResult((byte)0, (char)0);
    }
	//</editor-fold desc="custom_variables">

	//<editor-fold desc="jni_methods">
    @Deprecated
    public CollidePointResult(byte b, char c) {
    }

    public static native long internal_native_create_addr();
    public static native void internal_native_deleteNative(long instanceAddress);
    public static native long internal_native_get_mBodyID_addr(long instanceAddress);
    public static native long internal_native_get_mSubShapeID2_addr(long instanceAddress);
    public static native void internal_native_set_mBodyID(long instanceAddress, long value);
    public static native void internal_native_set_mSubShapeID2(long instanceAddress, long value);
	//</editor-fold desc="jni_methods">

}

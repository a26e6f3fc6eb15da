/*
 * Extends BroadPhaseCastResult with one more field, mSubShapeID2, which is read and written
 * through native calls on this object's address. Both constructors call the parent's byte/char
 * constructor, so only this class creates the native object. get_mSubShapeID2 returns a single
 * cached SubShapeID wrapper that each call repoints.
 */
package jolt.physics.collision;

import jolt.physics.collision.shape.SubShapeID;

public class RayCastResult extends BroadPhaseCastResult {
	
	public final static RayCastResult NULL = RayCastResult.native_new();
	private SubShapeID SubShapeID_TEMP_GEN_0;
	public RayCastResult()
	{
		// Passing the dummy pair to super keeps the parent from allocating a native object of its
		// own before this class creates one.
		super((byte)1, (char)1);
		long address = internal_native_create_addr();
		internal_reset(address, true);
	}
	
	public static native long internal_native_create_addr();
	
	public static RayCastResult native_new()
	{
		return new RayCastResult((byte)0, (char)0);
	}
	
	@Deprecated
	public RayCastResult(byte dummy, char same)
	{
		super((byte)1, (char)1);
	}
	
	public static native void internal_native_deleteNative(long internal_impl_address_);
	
	public @Override void deleteNative()
	{
		internal_native_deleteNative(native_address);
	}
	
	public static native long internal_native_get_mSubShapeID2_addr(long internal_impl_address_);
	
	public SubShapeID get_mSubShapeID2()
	{
		long address = internal_native_get_mSubShapeID2_addr(native_address);
		if(address == 0)
		{
			return SubShapeID.NULL;
		}
		if(SubShapeID_TEMP_GEN_0 == null)
		{
			SubShapeID_TEMP_GEN_0 = SubShapeID.native_new();
		}
		// Reused across calls, so earlier results change too; a zero address yields
		// SubShapeID.NULL instead.
		SubShapeID_TEMP_GEN_0.internal_reset(address, false);
		return SubShapeID_TEMP_GEN_0;
	}
	
	public static native void internal_native_set_mSubShapeID2(long internal_impl_address_, long mSubShapeID2);
	
	public void set_mSubShapeID2(SubShapeID mSubShapeID2)
	{
		internal_native_set_mSubShapeID2(native_address, mSubShapeID2.native_address);
	}
}

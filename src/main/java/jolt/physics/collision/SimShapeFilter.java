/*
 * Creates and frees a native sim shape filter. It has no queries of its own, so this wrapper only
 * holds the address between construction and deleteNative.
 */
package jolt.physics.collision;

import com.github.calvenix.jParser.idl.IDLBase;

public class SimShapeFilter extends IDLBase {
	
	/**
	 * Made through the empty constructor, so no native object backs it.
	 */
	public final static SimShapeFilter NULL = SimShapeFilter.native_new();
	public SimShapeFilter()
	{
		long address = internal_native_create_addr();
		internal_reset(address, true);
	}
	
	public static native long internal_native_create_addr();
	
	public static SimShapeFilter native_new()
	{
		return new SimShapeFilter((byte)0, (char)0);
	}
	
	@Deprecated
	public SimShapeFilter(byte dummy, char same)
	{
	}
	
	public static native void internal_native_deleteNative(long internal_impl_address_);
	
	public @Override void deleteNative()
	{
		internal_native_deleteNative(native_address);
	}
}

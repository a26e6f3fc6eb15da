/*
 * Creates and frees a native shape filter. The class adds no fields or queries, so its Java side
 * only carries the native address from the constructor to deleteNative.
 */
package jolt.physics.collision;

import com.github.calvenix.jParser.idl.IDLBase;

public class ShapeFilter extends IDLBase {
	
	/**
	 * A sentinel with no native filter behind it.
	 */
	public final static ShapeFilter NULL = ShapeFilter.native_new();
	public ShapeFilter()
	{
		long address = internal_native_create_addr();
		internal_reset(address, true);
	}
	
	public static native long internal_native_create_addr();
	
	public static ShapeFilter native_new()
	{
		return new ShapeFilter((byte)0, (char)0);
	}
	
	@Deprecated
	public ShapeFilter(byte dummy, char same)
	{
	}
	
	public static native void internal_native_deleteNative(long internal_impl_address_);
	
	public @Override void deleteNative()
	{
		internal_native_deleteNative(native_address);
	}
}

/*
 * Wraps a native ray, an origin plus a direction, behind a Java object that keeps its address in
 * the native_address field inherited from IDLBase. The public constructors ask native code for a
 * new ray and register it with internal_reset(..., true). Getters and the point, transform and
 * translate queries return address-only wrappers reset with false. Each such wrapper is cached in
 * a private field and reused, so a later call through the same method repoints an object an
 * earlier caller may still hold. A zero address is mapped to a shared NULL sentinel.
 */
package jolt.physics.collision;

import com.github.calvenix.jParser.idl.IDLBase;

import jolt.math.Mat44;
import jolt.math.Vec3;

public class RayCast extends IDLBase {
	
	/**
	 * Built through the empty byte/char constructor, so no native ray stands behind it; it is
	 * returned whenever Transformed or Translated gets address zero.
	 */
	public final static RayCast NULL = RayCast.native_new();
	/**
	 * There is one cached wrapper per returning method: the RayCast fields serve Transformed and
	 * Translated, and the Vec3 fields serve GetPointOnRay, get_mOrigin and get_mDirection in that
	 * order. Results of different methods therefore never alias each other.
	 */
	private RayCast RayCast_TEMP_GEN_0;
	private RayCast RayCast_TEMP_GEN_1;
	private Vec3 Vec3_TEMP_GEN_0;
	private Vec3 Vec3_TEMP_GEN_1;
	private Vec3 Vec3_TEMP_GEN_2;
	public RayCast()
	{
		long address = internal_native_create_addr();
		internal_reset(address, true);
	}
	
	public static native long internal_native_create_addr();
	
	public static RayCast native_new()
	{
		// The byte/char pair only selects the empty constructor, so no native object is created.
		return new RayCast((byte)0, (char)0);
	}
	
	@Deprecated
	public RayCast(byte dummy, char same)
	{
	}
	
	public static native void internal_native_deleteNative(long internal_impl_address_);
	
	public @Override void deleteNative()
	{
		internal_native_deleteNative(native_address);
	}
	
	public static native long internal_native_get_mOrigin_addr(long internal_impl_address_);
	
	public Vec3 get_mOrigin()
	{
		long address = internal_native_get_mOrigin_addr(native_address);
		if(address == 0)
		{
			return Vec3.NULL;
		}
		if(Vec3_TEMP_GEN_1 == null)
		{
			Vec3_TEMP_GEN_1 = Vec3.native_new();
		}
		// Repointed on every call, so a Vec3 returned by an earlier get_mOrigin call now refers to
		// this same address.
		Vec3_TEMP_GEN_1.internal_reset(address, false);
		return Vec3_TEMP_GEN_1;
	}
	
	public static native void internal_native_set_mOrigin(long internal_impl_address_, long mOrigin);
	
	public void set_mOrigin(Vec3 mOrigin)
	{
		// A null argument throws NullPointerException when its native_address is read, before
		// native code runs.
		internal_native_set_mOrigin(native_address, mOrigin.native_address);
	}
	
	public static native long internal_native_get_mDirection_addr(long internal_impl_address_);
	
	public Vec3 get_mDirection()
	{
		long address = internal_native_get_mDirection_addr(native_address);
		if(address == 0)
		{
			return Vec3.NULL;
		}
		if(Vec3_TEMP_GEN_2 == null)
		{
			Vec3_TEMP_GEN_2 = Vec3.native_new();
		}
		Vec3_TEMP_GEN_2.internal_reset(address, false);
		return Vec3_TEMP_GEN_2;
	}
	
	public static native void internal_native_set_mDirection(long internal_impl_address_, long mDirection);
	
	public void set_mDirection(Vec3 mDirection)
	{
		internal_native_set_mDirection(native_address, mDirection.native_address);
	}
	
	public static native long internal_native_create_Vec3_Vec3_addr(long inOrigin, long inDirection);
	
	public RayCast(Vec3 inOrigin, Vec3 inDirection)
	{
		// Both vectors are passed by address only, and null for either fails in the same way as in
		// the setters.
		long address = internal_native_create_Vec3_Vec3_addr(inOrigin.native_address, inDirection.native_address);
		internal_reset(address, true);
	}
	
	public static native long internal_native_GetPointOnRay_addr(long internal_impl_address_, float inFraction);
	
	public Vec3 GetPointOnRay(float inFraction)
	{
		long address = internal_native_GetPointOnRay_addr(native_address, inFraction);
		if(address == 0)
		{
			return Vec3.NULL;
		}
		if(Vec3_TEMP_GEN_0 == null)
		{
			Vec3_TEMP_GEN_0 = Vec3.native_new();
		}
		Vec3_TEMP_GEN_0.internal_reset(address, false);
		return Vec3_TEMP_GEN_0;
	}
	
	public static native long internal_native_Transformed_addr(long internal_impl_address_, long inTransform);
	
	public RayCast Transformed(Mat44 inTransform)
	{
		long address = internal_native_Transformed_addr(native_address, inTransform.native_address);
		if(address == 0)
		{
			return RayCast.NULL;
		}
		if(RayCast_TEMP_GEN_0 == null)
		{
			RayCast_TEMP_GEN_0 = RayCast.native_new();
		}
		// A second call to Transformed overwrites this same object, so use or copy the first
		// result before calling again.
		RayCast_TEMP_GEN_0.internal_reset(address, false);
		return RayCast_TEMP_GEN_0;
	}
	
	public static native long internal_native_Translated_addr(long internal_impl_address_, long inTranslation);
	
	public RayCast Translated(Vec3 inTranslation)
	{
		long address = internal_native_Translated_addr(native_address, inTranslation.native_address);
		if(address == 0)
		{
			return RayCast.NULL;
		}
		if(RayCast_TEMP_GEN_1 == null)
		{
			RayCast_TEMP_GEN_1 = RayCast.native_new();
		}
		RayCast_TEMP_GEN_1.internal_reset(address, false);
		return RayCast_TEMP_GEN_1;
	}
}

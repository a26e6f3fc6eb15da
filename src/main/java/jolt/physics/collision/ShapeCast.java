/*
 * Wraps a native shape cast made of a shape, a scale, a starting center-of-mass transform and a
 * direction. It is created only through the four-argument constructor, which passes every argument
 * by address. The class then exposes getters and GetPointOnRay but no setters. Each getter
 * repoints its own cached wrapper on every call, and returns the matching NULL sentinel when
 * native code yields address zero.
 */
package jolt.physics.collision;

import com.github.calvenix.jParser.idl.IDLBase;

import jolt.math.Mat44;
import jolt.math.Vec3;
import jolt.physics.collision.shape.Shape;

public class ShapeCast extends IDLBase {
	
	public final static ShapeCast NULL = ShapeCast.native_new();
	/**
	 * Cached wrappers: Vec3 _0 serves GetPointOnRay, _1 serves get_mScale and _2 serves
	 * get_mDirection. Each method's result therefore changes only when that same method is called
	 * again.
	 */
	private Mat44 Mat44_TEMP_GEN_0;
	private Shape Shape_TEMP_GEN_0;
	private Vec3 Vec3_TEMP_GEN_0;
	private Vec3 Vec3_TEMP_GEN_1;
	private Vec3 Vec3_TEMP_GEN_2;
	public ShapeCast(Shape inShape, Vec3 inScaled_shape_scale, Mat44 inCenter_of_mass_start, Vec3 inDirection)
	{
		// Any null argument throws NullPointerException while its native_address is read, before
		// the native constructor runs.
		long address = internal_native_create_Shape_Vec3_Mat44_Vec3_addr(inShape.native_address, inScaled_shape_scale.native_address, inCenter_of_mass_start.native_address, inDirection.native_address);
		internal_reset(address, true);
	}
	
	public static native long internal_native_create_Shape_Vec3_Mat44_Vec3_addr(long inShape, long inScaled_shape_scale, long inCenter_of_mass_start, long inDirection);
	
	/**
	 * There is no no-argument native constructor here, so this gives only an empty shell, used for
	 * NULL and for getter wrappers.
	 */
	public static ShapeCast native_new()
	{
		return new ShapeCast((byte)0, (char)0);
	}
	
	@Deprecated
	public ShapeCast(byte dummy, char same)
	{
	}
	
	public static native void internal_native_deleteNative(long internal_impl_address_);
	
	public @Override void deleteNative()
	{
		internal_native_deleteNative(native_address);
	}
	
	public static native long internal_native_get_mShape_addr(long internal_impl_address_);
	
	public Shape get_mShape()
	{
		long address = internal_native_get_mShape_addr(native_address);
		if(address == 0)
		{
			return Shape.NULL;
		}
		if(Shape_TEMP_GEN_0 == null)
		{
			Shape_TEMP_GEN_0 = Shape.native_new();
		}
		Shape_TEMP_GEN_0.internal_reset(address, false);
		return Shape_TEMP_GEN_0;
	}
	
	public static native long internal_native_get_mScale_addr(long internal_impl_address_);
	
	public Vec3 get_mScale()
	{
		long address = internal_native_get_mScale_addr(native_address);
		if(address == 0)
		{
			return Vec3.NULL;
		}
		if(Vec3_TEMP_GEN_1 == null)
		{
			Vec3_TEMP_GEN_1 = Vec3.native_new();
		}
		Vec3_TEMP_GEN_1.internal_reset(address, false);
		return Vec3_TEMP_GEN_1;
	}
	
	public static native long internal_native_get_mCenterOfMassStart_addr(long internal_impl_address_);
	
	public Mat44 get_mCenterOfMassStart()
	{
		long address = internal_native_get_mCenterOfMassStart_addr(native_address);
		if(address == 0)
		{
			return Mat44.NULL;
		}
		if(Mat44_TEMP_GEN_0 == null)
		{
			Mat44_TEMP_GEN_0 = Mat44.native_new();
		}
		Mat44_TEMP_GEN_0.internal_reset(address, false);
		return Mat44_TEMP_GEN_0;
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
	
	public static native long internal_native_GetPointOnRay_addr(long internal_impl_address_, float inFraction);
	
	public Vec3 GetPointOnRay(float inFraction)
	{
		// inFraction is passed as is, with no range check on the Java side, so values outside 0 to
		// 1 go straight to native code.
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
}

/*
 * Holds ray-cast options in a native object: two back-face modes stored as integers and a
 * convex-as-solid flag stored as a boolean. Setters send the enum's getValue() integer. Getters
 * map the integer back to an EBackFaceMode by scanning the constants. Unlike the cast classes,
 * nothing here caches a wrapper, because every value comes back as a primitive.
 */
package jolt.physics.collision;

import com.github.calvenix.jParser.idl.IDLBase;

import jolt.enums.EBackFaceMode;

public class RayCastSettings extends IDLBase {
	
	/**
	 * A sentinel with no native object behind it, built through the empty constructor.
	 */
	public final static RayCastSettings NULL = RayCastSettings.native_new();
	public RayCastSettings()
	{
		long address = internal_native_create_addr();
		internal_reset(address, true);
	}
	
	public static native long internal_native_create_addr();
	
	public static RayCastSettings native_new()
	{
		return new RayCastSettings((byte)0, (char)0);
	}
	
	@Deprecated
	public RayCastSettings(byte dummy, char same)
	{
	}
	
	public static native void internal_native_deleteNative(long internal_impl_address_);
	
	public @Override void deleteNative()
	{
		internal_native_deleteNative(native_address);
	}
	
	public static native int internal_native_get_mBackFaceModeTriangles(long internal_impl_address_);
	
	public EBackFaceMode get_mBackFaceModeTriangles()
	{
		int value = internal_native_get_mBackFaceModeTriangles(native_address);
		// Enum.values() returns a new array on each call, so every lookup allocates one.
		EBackFaceMode[] EBackFaceModeArray = EBackFaceMode.values();
		for(int i = 0; i < EBackFaceModeArray.length; i++)
		{
			EBackFaceMode item = EBackFaceModeArray[i];
			// CUSTOM is skipped so that a named constant wins even if CUSTOM currently reports the
			// same number.
			if(item != EBackFaceMode.CUSTOM && item.getValue() == value)
			{
				return item;
			}
		}
		// Reached only when no named constant matches. For example, if native code reports 7 and
		// no other constant's getValue() is 7, the raw integer is handed to CUSTOM.setValue and
		// its result is returned.
		return EBackFaceMode.CUSTOM.setValue(value);
	}
	
	public static native void internal_native_set_mBackFaceModeTriangles(long internal_impl_address_, int mBackFaceModeTriangles);
	
	public void set_mBackFaceModeTriangles(EBackFaceMode mBackFaceModeTriangles)
	{
		internal_native_set_mBackFaceModeTriangles(native_address, mBackFaceModeTriangles.getValue());
	}
	
	public static native int internal_native_get_mBackFaceModeConvex(long internal_impl_address_);
	
	public EBackFaceMode get_mBackFaceModeConvex()
	{
		int value = internal_native_get_mBackFaceModeConvex(native_address);
		// The same lookup as get_mBackFaceModeTriangles, applied to the convex mode.
		EBackFaceMode[] EBackFaceModeArray = EBackFaceMode.values();
		for(int i = 0; i < EBackFaceModeArray.length; i++)
		{
			EBackFaceMode item = EBackFaceModeArray[i];
			if(item != EBackFaceMode.CUSTOM && item.getValue() == value)
			{
				return item;
			}
		}
		return EBackFaceMode.CUSTOM.setValue(value);
	}
	
	public static native void internal_native_set_mBackFaceModeConvex(long internal_impl_address_, int mBackFaceModeConvex);
	
	public void set_mBackFaceModeConvex(EBackFaceMode mBackFaceModeConvex)
	{
		internal_native_set_mBackFaceModeConvex(native_address, mBackFaceModeConvex.getValue());
	}
	
	public static native boolean internal_native_get_mTreatConvexAsSolid(long internal_impl_address_);
	
	public boolean get_mTreatConvexAsSolid()
	{
		return internal_native_get_mTreatConvexAsSolid(native_address);
	}
	
	public static native void internal_native_set_mTreatConvexAsSolid(long internal_impl_address_, boolean mTreatConvexAsSolid);
	
	public void set_mTreatConvexAsSolid(boolean mTreatConvexAsSolid)
	{
		internal_native_set_mTreatConvexAsSolid(native_address, mTreatConvexAsSolid);
	}
}

/*
 * Wraps a native array of SoftBodySharedSettingsSkinned entries. Each method forwards this
 * wrapper's native_address to a matching static native function. Element access goes through at,
 * which hands out one reused element wrapper. Instances made by native_new only run the empty
 * dummy constructor, so no native address is assigned to them in this code.
 */
package jolt.physics.softbody;

import com.github.calvenix.jParser.idl.IDLBase;

public class ArraySoftBodySharedSettingsSkinned extends IDLBase {

	/**
	 * Shared sentinel built through native_new, so this code assigns it no native address.
	 */
	public static final ArraySoftBodySharedSettingsSkinned NULL = native_new();

	/**
	 * @Deprecated
	 * Use native_new to get new instance.
	 */
	@Deprecated
	public ArraySoftBodySharedSettingsSkinned(byte dummy_byte, char dummy_char) {
	}

	public static ArraySoftBodySharedSettingsSkinned native_new() {
		return new ArraySoftBodySharedSettingsSkinned((byte)0, (char)0);
	}

	private SoftBodySharedSettingsSkinned atCache;
	/**
	 * Returns SoftBodySharedSettingsSkinned.NULL when the native lookup yields address 0.
	 * Otherwise it rebinds the single atCache wrapper, so after a = at(0); b = at(1), a == b and
	 * both view element 1.
	 */
	public SoftBodySharedSettingsSkinned at(int pos) {
		long addr = internal_native_at_addr(native_address, pos);
		if(addr == 0L) {
			return SoftBodySharedSettingsSkinned.NULL;
		}
		if(atCache == null) {
			atCache = SoftBodySharedSettingsSkinned.native_new();
		}
		// The false flag differs from the true that other wrappers' creating constructors pass for
		// addresses they just made.
		atCache.internal_reset(addr, false);
		return atCache;
	}

	public void clear() {
		internal_native_clear(native_address);
	}

	@Override
	public void deleteNative() {
		internal_native_deleteNative(native_address);
	}

	public boolean empty() {
		return internal_native_empty(native_address);
	}

	public void push_back(SoftBodySharedSettingsSkinned skinned) {
		// Only the argument's address crosses to native code, and a null argument throws
		// NullPointerException first.
		internal_native_push_back(native_address, skinned.native_address);
	}

	public void reserve(int size) {
		internal_native_reserve(native_address, size);
	}

	public void resize(int size) {
		internal_native_resize(native_address, size);
	}

	public int size() {
		return internal_native_size(native_address);
	}

	public static native long internal_native_at_addr(long native_address, int pos);
	public static native void internal_native_clear(long native_address);
	public static native void internal_native_deleteNative(long native_address);
	public static native boolean internal_native_empty(long native_address);
	public static native void internal_native_push_back(long native_address, long skinned);
	public static native void internal_native_reserve(long native_address, int size);
	public static native void internal_native_resize(long native_address, int size);
	public static native int internal_native_size(long native_address);
}

/*
 * Wraps a native array of SoftBodySharedSettingsVertexAttributes entries by forwarding
 * native_address to static native functions. Two reusable views are offered: at for an indexed
 * element and data for the address that the native data lookup returns. Each view has its own
 * cached wrapper, so calling one never rebinds the object handed out by the other. Instances from
 * native_new get no address from this code.
 */
package jolt.physics.softbody;

import com.github.calvenix.jParser.idl.IDLBase;

public class ArraySoftBodySharedSettingsVertexAttributes extends IDLBase {

	public static final ArraySoftBodySharedSettingsVertexAttributes NULL = native_new();

	/**
	 * @Deprecated
	 * Use native_new to get new instance.
	 */
	@Deprecated
	public ArraySoftBodySharedSettingsVertexAttributes(byte dummy_byte, char dummy_char) {
	}

	public static ArraySoftBodySharedSettingsVertexAttributes native_new() {
		return new ArraySoftBodySharedSettingsVertexAttributes((byte)0, (char)0);
	}

	private SoftBodySharedSettingsVertexAttributes atCache;
	/**
	 * A native address of 0 returns the shared NULL sentinel. Otherwise atCache is created once,
	 * then rebound on every call, so earlier results from at change to the newest position.
	 */
	public SoftBodySharedSettingsVertexAttributes at(int pos) {
		long addr = internal_native_at_addr(native_address, pos);
		if(addr == 0L) {
			return SoftBodySharedSettingsVertexAttributes.NULL;
		}
		if(atCache == null) {
			atCache = SoftBodySharedSettingsVertexAttributes.native_new();
		}
		atCache.internal_reset(addr, false);
		return atCache;
	}

	public void clear() {
		internal_native_clear(native_address);
	}

	private SoftBodySharedSettingsVertexAttributes dataCache;
	/**
	 * Same scheme as at, but with its own dataCache: after x = at(2); d = data(), x still views
	 * element 2 while d views the data address.
	 */
	public SoftBodySharedSettingsVertexAttributes data() {
		long addr = internal_native_data_addr(native_address);
		if(addr == 0L) {
			return SoftBodySharedSettingsVertexAttributes.NULL;
		}
		if(dataCache == null) {
			dataCache = SoftBodySharedSettingsVertexAttributes.native_new();
		}
		dataCache.internal_reset(addr, false);
		return dataCache;
	}

	@Override
	public void deleteNative() {
		internal_native_deleteNative(native_address);
	}

	public boolean empty() {
		return internal_native_empty(native_address);
	}

	public void push_back(SoftBodySharedSettingsVertexAttributes attributes) {
		// A null argument fails with NullPointerException when its address is read.
		internal_native_push_back(native_address, attributes.native_address);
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
	public static native long internal_native_data_addr(long native_address);
	public static native void internal_native_deleteNative(long native_address);
	public static native boolean internal_native_empty(long native_address);
	public static native void internal_native_push_back(long native_address, long attributes);
	public static native void internal_native_reserve(long native_address, int size);
	public static native void internal_native_resize(long native_address, int size);
	public static native int internal_native_size(long native_address);
}

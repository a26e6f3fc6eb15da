/*
 * Connects a native ray-cast collector to overridable Java methods. The public constructor creates
 * the native object, binds it, then runs setupCallback. The private internal_AddHit,
 * internal_OnBody and internal_Reset wrap a raw pointer in a per-instance cached wrapper and call
 * AddHit, OnBody or Reset, which do nothing in this class. Early-out and context methods forward
 * to native functions on the same address. Instances from native_new skip both creation and
 * callback setup.
 */
package jolt.physics.softbody;

import com.github.calvenix.jParser.idl.IDLBase;

import jolt.physics.body.Body;
import jolt.physics.collision.RayCastResult;
import jolt.physics.collision.TransformedShape;

public class CastRayCollector extends IDLBase {

	public static final CastRayCollector NULL = native_new();

	/**
	 * @Deprecated
	 * Use native_new to get new instance.
	 */
	@Deprecated
	public CastRayCollector(byte dummy_byte, char dummy_char) {
	}

	/**
	 * Creates the RayCastResult wrapper on first use, then rebinds it to objPtr before each
	 * AddHit, so an override sees the same object for every hit.
	 */
	private void internal_AddHit(long objPtr) {
		if(rayCastResultCache == null) {
			rayCastResultCache = RayCastResult.native_new();
		}
		rayCastResultCache.internal_reset(objPtr, false);
		AddHit(rayCastResultCache);
	}
	/**
	 * Each collector reuses its own wrappers. A result kept after the callback returns will later
	 * point at a different hit.
	 */
	private RayCastResult rayCastResultCache;
	private Body bodyCache;
	/**
	 * Uses bodyCache, kept apart from the result cache, so a Body passed to OnBody is not rebound
	 * by a hit.
	 */
	private void internal_OnBody(long objPtr) {
		if(bodyCache == null) {
			bodyCache = Body.native_new();
		}
		bodyCache.internal_reset(objPtr, false);
		OnBody(bodyCache);
	}
	private void internal_Reset() {
		Reset();
	}

	public static CastRayCollector native_new() {
		return new CastRayCollector((byte)0, (char)0);
	}

	/**
	 * Empty here, so hits have no effect unless a subclass overrides this method.
	 */
	public void AddHit(RayCastResult result) {
	}

	public void ForceEarlyOut() {
		internal_native_ForceEarlyOut(native_address);
	}

	/**
	 * This cache belongs to each instance, like the callback caches, and every GetContext
	 * call reuses it.
	 */
	private TransformedShape shapeCache;
	/**
	 * Returns TransformedShape.NULL when the native context address is 0, and otherwise returns
	 * the rebound shapeCache.
	 */
	public TransformedShape GetContext() {
		long addr = internal_native_GetContext_addr(native_address);
		if(addr == 0L) {
			return TransformedShape.NULL;
		}
		if(shapeCache == null) {
			shapeCache = TransformedShape.native_new();
		}
		shapeCache.internal_reset(addr, false);
		return shapeCache;
	}

	public float GetEarlyOutFraction() {
		return internal_native_GetEarlyOutFraction(native_address);
	}

	public float GetPositiveEarlyOutFraction() {
		return internal_native_GetPositiveEarlyOutFraction(native_address);
	}

	public void OnBody(Body result) {
	}

	public void Reset() {
	}

	public void ResetEarlyOutFraction() {
		internal_native_ResetEarlyOutFraction(native_address);
	}

	public void ResetEarlyOutFraction(float inFraction) {
		internal_native_ResetEarlyOutFraction(native_address, inFraction);
	}

	/**
	 * Reads context.native_address, so a null context throws NullPointerException before any
	 * native call.
	 */
	public void SetContext(TransformedShape context) {
		internal_native_SetContext(native_address, context.native_address);
	}

	public boolean ShouldEarlyOut() {
		return internal_native_ShouldEarlyOut(native_address);
	}

	public void UpdateEarlyOutFraction(float fraction) {
		internal_native_UpdateEarlyOutFraction(native_address, fraction);
	}

	@Override
	public void deleteNative() {
		internal_native_deleteNative(native_address);
	}

	/**
	 * Unlike the static natives, internal_native_setupCallback is an instance method, so under JNI
	 * the native side receives this Java object as well as its address.
	 */
	private void setupCallback() {
		internal_native_setupCallback(native_address);
	}

	/**
	 * internal_reset must bind the freshly created address before setupCallback reads
	 * native_address. Reversing the two steps would register callbacks against an unbound address.
	 */
	public CastRayCollector() {
		internal_reset(internal_native_create_addr(), true);
		setupCallback();
	}

	public static native void internal_native_ForceEarlyOut(long native_address);
	public static native long internal_native_GetContext_addr(long native_address);
	public static native float internal_native_GetEarlyOutFraction(long native_address);
	public static native float internal_native_GetPositiveEarlyOutFraction(long native_address);
	public static native void internal_native_ResetEarlyOutFraction(long native_address);
	public static native void internal_native_ResetEarlyOutFraction(long native_address, float inFraction);
	public static native void internal_native_SetContext(long native_address, long context);
	public static native boolean internal_native_ShouldEarlyOut(long native_address);
	public static native void internal_native_UpdateEarlyOutFraction(long native_address, float fraction);

	public static native long internal_native_create_addr();
	public static native void internal_native_deleteNative(long native_address);
	public native void internal_native_setupCallback(long native_address);
}

/*
 * Wraps a native three-component vector behind the native_address handle and exposes its
 * arithmetic through static native calls. Operations that yield a new vector return a wrapper
 * repointed at the native result address. Instance methods use one cached wrapper per operation
 * per receiver. The static factories use one wrapper per operation for the whole class. A zero
 * address maps to the NULL sentinel. Add, Sub, Mul and Div differ: they ignore the returned
 * address and hand back the receiver itself. Scalar queries such as Dot, Length and the
 * comparisons return native values directly. Any returned vector wrapper must be used or copied
 * before the same operation is called again.
 */
package jolt;

import com.github.calvenix.jParser.idl.IDLBase;

import jolt.math.Vec3;

public class RVec3 extends IDLBase {

    /**
     * Static shared wrappers, one per factory. Every caller in the process gets the same object
     * from a given factory. For example, after sMin(a, b) and then sMin(c, d), an earlier
     * reference to the first result also shows the second.
     */
    private static RVec3 zeroShared;

    private static RVec3 oneShared;

    private static RVec3 axisXShared;

    private static RVec3 axisYShared;

    private static RVec3 axisZShared;

    private static RVec3 replicateShared;

    private static RVec3 minShared;

    private static RVec3 maxShared;

    private static RVec3 clampShared;

    /**
     * Declared after the shared statics, which have no initializers, so class initialization only
     * builds this sentinel. Any native call returning 0 hands back this object rather than null.
     */
    public final static RVec3 NULL = RVec3.native_new();

    /**
     * Per-instance result wrappers. Each is created on first use and repointed on every later call
     * of its operation on this receiver.
     */
    private RVec3 normalizedCache;

    private RVec3 absCache;

    private RVec3 reciprocalCache;

    private RVec3 crossCache;

    private RVec3 mulRVec3Cache;

    private RVec3 mulFloatCache;

    private RVec3 divRVec3Cache;

    private RVec3 divFloatCache;

    private RVec3 addRVec3Cache;

    private RVec3 subRVec3Cache;

    private RVec3 sqrtCache;

    private RVec3 signCache;

    /**
     * Allocates a fresh native vector through internal_native_create_addr.
     */
    public RVec3() {
        // internal_reset gets true here and false for the reused result wrappers.
        internal_reset(internal_native_create_addr(), true);
    }

    /**
     * Makes an addressless handle through the empty deprecated constructor. Both the result caches
     * and NULL are built this way.
     */
    public static RVec3 native_new() {
         return new RVec3((byte)0, (char)0);
    }

    /**
     * Returns the class-wide axisXShared wrapper repointed at the native address, so every caller
     * shares one object. sAxisY and sAxisZ follow the same pattern.
     */
    public static RVec3 sAxisX() {
        long __native__object = internal_native_sAxisX_addr();
        if(__native__object == 0)
            return RVec3.NULL;
        if(axisXShared == null) {
            axisXShared = RVec3.native_new();
        }
        axisXShared.internal_reset(__native__object, false);
        return axisXShared;
    }

    public static RVec3 sAxisY() {
        long __native__object = internal_native_sAxisY_addr();
        if(__native__object == 0)
            return RVec3.NULL;
        if(axisYShared == null) {
            axisYShared = RVec3.native_new();
        }
        axisYShared.internal_reset(__native__object, false);
        return axisYShared;
    }

    public static RVec3 sAxisZ() {
        long __native__object = internal_native_sAxisZ_addr();
        if(__native__object == 0)
            return RVec3.NULL;
        if(axisZShared == null) {
            axisZShared = RVec3.native_new();
        }
        axisZShared.internal_reset(__native__object, false);
        return axisZShared;
    }

    /**
     * Sends the three operand addresses to native code and repoints the single static clampShared
     * wrapper at the result. A second sClamp call anywhere changes what an earlier returned
     * reference shows.
     */
    public static RVec3 sClamp(RVec3 inV, RVec3 inMin, RVec3 inMax) {
        long __native__object = internal_native_sClamp_addr(inV.native_address, inMin.native_address, inMax.native_address);
        if(__native__object == 0)
            return RVec3.NULL;
        if(clampShared == null) {
            clampShared = RVec3.native_new();
        }
        clampShared.internal_reset(__native__object, false);
        return clampShared;
    }

    public static RVec3 sMax(RVec3 inV1, RVec3 inV2) {
        long __native__object = internal_native_sMax_addr(inV1.native_address, inV2.native_address);
        if(__native__object == 0)
            return RVec3.NULL;
        if(maxShared == null) {
            maxShared = RVec3.native_new();
        }
        maxShared.internal_reset(__native__object, false);
        return maxShared;
    }

    public static RVec3 sMin(RVec3 inV1, RVec3 inV2) {
        long __native__object = internal_native_sMin_addr(inV1.native_address, inV2.native_address);
        if(__native__object == 0)
            return RVec3.NULL;
        if(minShared == null) {
            minShared = RVec3.native_new();
        }
        minShared.internal_reset(__native__object, false);
        return minShared;
    }

    public static RVec3 sOne() {
        long __native__object = internal_native_sOne_addr();
        if(__native__object == 0)
            return RVec3.NULL;
        if(oneShared == null) {
            oneShared = RVec3.native_new();
        }
        oneShared.internal_reset(__native__object, false);
        return oneShared;
    }

    /**
     * The replicate value is passed as one float. Like the other factories, it reuses
     * replicateShared, so sReplicate(1f) then sReplicate(2f) leaves both references on the second
     * result.
     */
    public static RVec3 sReplicate(float inV) {
        long __native__object = internal_native_sReplicate_addr(inV);
        if(__native__object == 0)
            return RVec3.NULL;
        if(replicateShared == null) {
            replicateShared = RVec3.native_new();
        }
        replicateShared.internal_reset(__native__object, false);
        return replicateShared;
    }

    /**
     * Same shared-wrapper scheme as sOne. Hold the address or copy the values if the result must
     * outlive the next sZero call.
     */
    public static RVec3 sZero() {
        long __native__object = internal_native_sZero_addr();
        if(__native__object == 0)
            return RVec3.NULL;
        if(zeroShared == null) {
            zeroShared = RVec3.native_new();
        }
        zeroShared.internal_reset(__native__object, false);
        return zeroShared;
    }

    /**
     * Wraps the native result address in absCache. A 0 address returns NULL without creating the
     * cache.
     */
    public RVec3 Abs() {
        long __native__object = internal_native_Abs_addr(native_address);
        if(__native__object == 0)
            return RVec3.NULL;
        if(absCache == null) {
            absCache = RVec3.native_new();
        }
        absCache.internal_reset(__native__object, false);
        return absCache;
    }

    /**
     * Unlike AddRVec3, this discards the long returned by the native call and returns this
     * receiver. Chained calls such as v.Add(a).Add(b) therefore keep passing v's own native
     * address. The argument is a Vec3, not an RVec3.
     */
    public RVec3 Add(Vec3 inV2) {
        internal_native_Add_addr(native_address, inV2.native_address);
        return this;
    }

    /**
     * Result goes into addRVec3Cache. A.AddRVec3(b) and a.AddRVec3(c) return the same wrapper,
     * repointed at the second sum.
     */
    public RVec3 AddRVec3(RVec3 inV2) {
        long __native__object = internal_native_AddRVec3_addr(native_address, inV2.native_address);
        if(__native__object == 0)
            return RVec3.NULL;
        if(addRVec3Cache == null) {
            addRVec3Cache = RVec3.native_new();
        }
        addRVec3Cache.internal_reset(__native__object, false);
        return addRVec3Cache;
    }

    /**
     * Cross of this and inV2 in the order shown, wrapped in crossCache.
     */
    public RVec3 Cross(RVec3 inV2) {
        long __native__object = internal_native_Cross_addr(native_address, inV2.native_address);
        if(__native__object == 0)
            return RVec3.NULL;
        if(crossCache == null) {
            crossCache = RVec3.native_new();
        }
        crossCache.internal_reset(__native__object, false);
        return crossCache;
    }

    /**
     * Returns this and ignores the native return value, like Add. Use DivFloat to get the wrapped
     * native result instead.
     */
    public RVec3 Div(float inV2) {
        internal_native_Div_addr(native_address, inV2);
        return this;
    }

    /**
     * Same scalar division entry shape as Div, but the returned address is wrapped in
     * divFloatCache.
     */
    public RVec3 DivFloat(float inV2) {
        long __native__object = internal_native_DivFloat_addr(native_address, inV2);
        if(__native__object == 0)
            return RVec3.NULL;
        if(divFloatCache == null) {
            divFloatCache = RVec3.native_new();
        }
        divFloatCache.internal_reset(__native__object, false);
        return divFloatCache;
    }

    /**
     * Component-wise division by another RVec3, wrapped in divRVec3Cache.
     */
    public RVec3 DivRVec3(RVec3 inV2) {
        long __native__object = internal_native_DivRVec3_addr(native_address, inV2.native_address);
        if(__native__object == 0)
            return RVec3.NULL;
        if(divRVec3Cache == null) {
            divRVec3Cache = RVec3.native_new();
        }
        divRVec3Cache.internal_reset(__native__object, false);
        return divRVec3Cache;
    }

    /**
     * Returns the native float directly, so no wrapper or cache is involved.
     */
    public float Dot(RVec3 inV2) {
        return internal_native_Dot(native_address, inV2.native_address);
    }

    /**
     * Equals and NotEquals are separate native calls. Neither is computed from the other on the
     * Java side.
     */
    public boolean Equals(RVec3 inV2) {
        return internal_native_Equals(native_address, inV2.native_address);
    }

    /**
     * inCoord is forwarded without any Java-side range check, so it must be a coordinate index the
     * native vector accepts.
     */
    public float GetComponent(int inCoord) {
        return internal_native_GetComponent(native_address, inCoord);
    }

    /**
     * The sign vector is wrapped in signCache, repointed on each call.
     */
    public RVec3 GetSign() {
        long __native__object = internal_native_GetSign_addr(native_address);
        if(__native__object == 0)
            return RVec3.NULL;
        if(signCache == null) {
            signCache = RVec3.native_new();
        }
        signCache.internal_reset(__native__object, false);
        return signCache;
    }

    /**
     * GetX, GetY and GetZ read single components directly from native memory on each call.
     */
    public float GetX() {
        return internal_native_GetX(native_address);
    }

    public float GetY() {
        return internal_native_GetY(native_address);
    }

    public float GetZ() {
        return internal_native_GetZ(native_address);
    }

    /**
     * Passes an explicit squared-distance threshold. The one-argument overload leaves the
     * threshold to the native side.
     */
    public boolean IsClose(RVec3 inV2, float inMaxDistSq) {
        return internal_native_IsClose(native_address, inV2.native_address, inMaxDistSq);
    }

    /**
     * inMaxDistSq is compared as a squared distance, matching the name. The no-argument overload
     * leaves it to native code.
     */
    public boolean IsNearZero(float inMaxDistSq) {
        return internal_native_IsNearZero(native_address, inMaxDistSq);
    }

    /**
     * Explicit tolerance overload. IsNormalized() uses the native single-argument entry instead.
     */
    public boolean IsNormalized(float inTolerance) {
        return internal_native_IsNormalized(native_address, inTolerance);
    }

    public float Length() {
        return internal_native_Length(native_address);
    }

    /**
     * Squared length, returned directly from native code.
     */
    public float LengthSq() {
        return internal_native_LengthSq(native_address);
    }

    /**
     * Returns this, discarding the native return value, the same pattern as Add, Sub and Div.
     */
    public RVec3 Mul(float inV2) {
        internal_native_Mul_addr(native_address, inV2);
        return this;
    }

    /**
     * Same scalar as Mul, but the native result address is wrapped in mulFloatCache rather than
     * returning the receiver.
     */
    public RVec3 MulFloat(float inV2) {
        long __native__object = internal_native_MulFloat_addr(native_address, inV2);
        if(__native__object == 0)
            return RVec3.NULL;
        if(mulFloatCache == null) {
            mulFloatCache = RVec3.native_new();
        }
        mulFloatCache.internal_reset(__native__object, false);
        return mulFloatCache;
    }

    /**
     * Component-wise product, wrapped in mulRVec3Cache.
     */
    public RVec3 MulRVec3(RVec3 inV2) {
        long __native__object = internal_native_MulRVec3_addr(native_address, inV2.native_address);
        if(__native__object == 0)
            return RVec3.NULL;
        if(mulRVec3Cache == null) {
            mulRVec3Cache = RVec3.native_new();
        }
        mulRVec3Cache.internal_reset(__native__object, false);
        return mulRVec3Cache;
    }

    /**
     * Returns NULL when the native call gives address 0. Otherwise returns normalizedCache pointed
     * at the result.
     */
    public RVec3 Normalized() {
        long __native__object = internal_native_Normalized_addr(native_address);
        if(__native__object == 0)
            return RVec3.NULL;
        if(normalizedCache == null) {
            normalizedCache = RVec3.native_new();
        }
        normalizedCache.internal_reset(__native__object, false);
        return normalizedCache;
    }

    public boolean NotEquals(RVec3 inV2) {
        return internal_native_NotEquals(native_address, inV2.native_address);
    }

    /**
     * The per-component reciprocal comes from native code, wrapped in reciprocalCache.
     */
    public RVec3 Reciprocal() {
        long __native__object = internal_native_Reciprocal_addr(native_address);
        if(__native__object == 0)
            return RVec3.NULL;
        if(reciprocalCache == null) {
            reciprocalCache = RVec3.native_new();
        }
        reciprocalCache.internal_reset(__native__object, false);
        return reciprocalCache;
    }

    /**
     * Writes all three components in one native call. SetX, SetY and SetZ each write one.
     */
    public void Set(float inX, float inY, float inZ) {
        internal_native_Set(native_address, inX, inY, inZ);
    }

    /**
     * As with GetComponent, inCoord is not checked before reaching native code.
     */
    public void SetComponent(int inCoord, float inValue) {
        internal_native_SetComponent(native_address, inCoord, inValue);
    }

    public void SetX(float inX) {
        internal_native_SetX(native_address, inX);
    }

    public void SetY(float inY) {
        internal_native_SetY(native_address, inY);
    }

    public void SetZ(float inZ) {
        internal_native_SetZ(native_address, inZ);
    }

    /**
     * The native square-root result is wrapped in sqrtCache.
     */
    public RVec3 Sqrt() {
        long __native__object = internal_native_Sqrt_addr(native_address);
        if(__native__object == 0)
            return RVec3.NULL;
        if(sqrtCache == null) {
            sqrtCache = RVec3.native_new();
        }
        sqrtCache.internal_reset(__native__object, false);
        return sqrtCache;
    }

    /**
     * Returns this, like Add. The argument type is Vec3.
     */
    public RVec3 Sub(Vec3 inV2) {
        internal_native_Sub_addr(native_address, inV2.native_address);
        return this;
    }

    /**
     * Wraps the native difference in subRVec3Cache. Compare Sub, which returns the receiver.
     */
    public RVec3 SubRVec3(RVec3 inV2) {
        long __native__object = internal_native_SubRVec3_addr(native_address, inV2.native_address);
        if(__native__object == 0)
            return RVec3.NULL;
        if(subRVec3Cache == null) {
            subRVec3Cache = RVec3.native_new();
        }
        subRVec3Cache.internal_reset(__native__object, false);
        return subRVec3Cache;
    }


    @Override
    public void deleteNative() {
        internal_native_deleteNative(native_address);
    }

    /**
     * Calls the two-argument native IsClose overload, so no threshold is passed from Java.
     */
    public boolean IsClose(RVec3 inV2) {
        return internal_native_IsClose(native_address, inV2.native_address);
    }

    /**
     * Native default overload, with no threshold argument.
     */
    public boolean IsNearZero() {
        return internal_native_IsNearZero(native_address);
    }

    public boolean IsNormalized() {
        return internal_native_IsNormalized(native_address);
    }

    /**
     * Builds the native vector from three floats in x, y, z order. For example, new RVec3(1f, 2f,
     * 3f) has GetY() equal to 2f.
     */
    public RVec3(float inX, float inY, float inZ) {
        internal_reset(internal_native_create_float_float_float_addr(inX, inY, inZ), true);
    }
    /**
     * Intentionally empty, so the handle has no native address until internal_reset runs.
     * native_new depends on this.
     */
    @Deprecated
    public RVec3(byte dummy, char dummy2) {
    }

    /**
     * Natives take raw addresses as long. Those ending in _addr return an address, with 0 treated
     * as no object.
     */
    public native static void internal_native_deleteNative(long native_address);

    public native static long internal_native_create_addr();

    public native static float internal_native_GetComponent(long native_address, int inCoord);

    public native static void internal_native_SetComponent(long native_address, int inCoord, float inValue);

    public native static long internal_native_create_float_float_float_addr(float inX, float inY, float inZ);

    public native static long internal_native_sZero_addr();

    public native static long internal_native_sOne_addr();

    public native static long internal_native_sAxisX_addr();

    public native static long internal_native_sAxisY_addr();

    public native static long internal_native_sAxisZ_addr();

    public native static long internal_native_sReplicate_addr(float inV);

    public native static long internal_native_sMin_addr(long inV1, long inV2);

    public native static long internal_native_sMax_addr(long inV1, long inV2);

    public native static long internal_native_sClamp_addr(long inV, long inMin, long inMax);

    public native static boolean internal_native_Equals(long native_address, long inV2);

    /**
     * IsClose, IsNearZero and IsNormalized each have two native overloads, one with and one
     * without the float threshold.
     */
    public native static boolean internal_native_IsClose(long native_address, long inV2);

    public native static boolean internal_native_IsClose(long native_address, long inV2, float inMaxDistSq);

    public native static boolean internal_native_NotEquals(long native_address, long inV2);

    public native static boolean internal_native_IsNearZero(long native_address);

    public native static boolean internal_native_IsNearZero(long native_address, float inMaxDistSq);

    /**
     * Returns an address, but Add ignores it and returns this. Sub_addr, Mul_addr and Div_addr are
     * used the same way.
     */
    public native static long internal_native_Add_addr(long native_address, long inV2);

    public native static long internal_native_AddRVec3_addr(long native_address, long inV2);

    public native static long internal_native_Sub_addr(long native_address, long inV2);

    public native static long internal_native_SubRVec3_addr(long native_address, long inV2);

    public native static long internal_native_Mul_addr(long native_address, float inV2);

    public native static long internal_native_MulFloat_addr(long native_address, float inV2);

    public native static long internal_native_MulRVec3_addr(long native_address, long inV2);

    public native static long internal_native_Div_addr(long native_address, float inV2);

    public native static long internal_native_DivFloat_addr(long native_address, float inV2);

    public native static long internal_native_DivRVec3_addr(long native_address, long inV2);

    public native static float internal_native_Dot(long native_address, long inV2);

    public native static float internal_native_LengthSq(long native_address);

    public native static float internal_native_Length(long native_address);

    public native static long internal_native_Normalized_addr(long native_address);

    public native static boolean internal_native_IsNormalized(long native_address);

    public native static boolean internal_native_IsNormalized(long native_address, float inTolerance);

    public native static long internal_native_Cross_addr(long native_address, long inV2);

    public native static float internal_native_GetX(long native_address);

    public native static float internal_native_GetY(long native_address);

    public native static float internal_native_GetZ(long native_address);

    public native static void internal_native_SetX(long native_address, float inX);

    public native static void internal_native_SetY(long native_address, float inY);

    public native static void internal_native_SetZ(long native_address, float inZ);

    public native static void internal_native_Set(long native_address, float inX, float inY, float inZ);

    public native static long internal_native_Abs_addr(long native_address);

    public native static long internal_native_Reciprocal_addr(long native_address);

    public native static long internal_native_Sqrt_addr(long native_address);

    public native static long internal_native_GetSign_addr(long native_address);

}

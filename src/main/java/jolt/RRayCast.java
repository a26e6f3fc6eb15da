/*
 * Wraps a native ray-cast object, which holds an origin and a direction, behind the native_address
 * handle. The public constructors get a new native address and pass it to internal_reset with
 * true. Each method that returns a Vec3 or RRayCast instead takes the address returned by a static
 * native call and points a per-instance cached wrapper at it with false. A zero address yields the
 * shared NULL sentinel instead of a Java null. Because these wrappers are reused, a returned
 * object shows that call's address only until the same method runs again on this ray.
 */
package jolt;

import com.github.calvenix.jParser.idl.IDLBase;

import jolt.math.Mat44;
import jolt.math.Vec3;

public class RRayCast extends IDLBase {

    /**
     * Shared sentinel returned whenever a native call yields address 0. It is built through
     * native_new, so no native object is created for it, and callers detect failure by comparing
     * against it by reference.
     */
    public final static RRayCast NULL = RRayCast.native_new();

    /**
     * Created lazily on the first Transformed call and repointed on every later one. Two results
     * of Transformed taken from the same ray are therefore the same Java object.
     */
    private RRayCast transformedCache;

    /**
     * Reused by Translated in the same way as transformedCache.
     */
    private RRayCast translatedCache;

    /**
     * One wrapper per ray for GetPointOnRay. originCache and directionCache do the same for the
     * two getters.
     */
    private Vec3 pointOnRayCache;

    private Vec3 originCache;

    private Vec3 directionCache;

    /**
     * Creates a native ray with the default native constructor, unlike native_new, which creates
     * none.
     */
    public RRayCast() {
        internal_reset(internal_native_create_addr(), true);
    }

    /**
     * Builds an empty handle through the do-nothing deprecated constructor. Callers must give it
     * an address with internal_reset before using it.
     */
    public static RRayCast native_new() {
         return new RRayCast((byte)0, (char)0);
    }

    /**
     * Asks native code for the point at parameter inT and wraps the address it returns. For
     * example, GetPointOnRay(1) followed by GetPointOnRay(2) returns the same Vec3 instance, now
     * pointing at the second result.
     */
    public Vec3 GetPointOnRay(float inT) {
        long __native__object = internal_native_GetPointOnRay_addr(native_address, inT);
        if(__native__object == 0)
            return Vec3.NULL;
        if(pointOnRayCache == null) {
            pointOnRayCache = Vec3.native_new();
        }
        pointOnRayCache.internal_reset(__native__object, false);
        return pointOnRayCache;
    }

    /**
     * Only the matrix's native address crosses the boundary. A zero result maps to RRayCast.NULL
     * rather than null.
     */
    public RRayCast Transformed(Mat44 inTransform) {
        long __native__object = internal_native_Transformed_addr(native_address, inTransform.native_address);
        if(__native__object == 0)
            return RRayCast.NULL;
        if(transformedCache == null) {
            transformedCache = RRayCast.native_new();
        }
        transformedCache.internal_reset(__native__object, false);
        return transformedCache;
    }

    public RRayCast Translated(Vec3 inTranslation) {
        long __native__object = internal_native_Translated_addr(native_address, inTranslation.native_address);
        if(__native__object == 0)
            return RRayCast.NULL;
        if(translatedCache == null) {
            translatedCache = RRayCast.native_new();
        }
        translatedCache.internal_reset(__native__object, false);
        return translatedCache;
    }


    @Override
    public void deleteNative() {
        internal_native_deleteNative(native_address);
    }

    /**
     * Returns a view of the direction address reported by native code. Like the other getters, the
     * same wrapper is repointed on each call rather than a new one being made.
     */
    public Vec3 get_mDirection() {
        long __native__object = internal_native_get_mDirection_addr(native_address);
        if(__native__object == 0)
            return Vec3.NULL;
        if(directionCache == null) {
            directionCache = Vec3.native_new();
        }
        directionCache.internal_reset(__native__object, false);
        return directionCache;
    }

    public Vec3 get_mOrigin() {
        long __native__object = internal_native_get_mOrigin_addr(native_address);
        if(__native__object == 0)
            return Vec3.NULL;
        if(originCache == null) {
            originCache = Vec3.native_new();
        }
        originCache.internal_reset(__native__object, false);
        return originCache;
    }

    /**
     * Sends only the native address of mDirection. No Java reference to the argument is kept, and
     * directionCache is left untouched.
     */
    public void set_mDirection(Vec3 mDirection) {
        internal_native_set_mDirection(native_address, mDirection.native_address);
    }

    public void set_mOrigin(Vec3 mOrigin) {
        internal_native_set_mOrigin(native_address, mOrigin.native_address);
    }

    /**
     * Builds the native ray from the two vectors' native addresses, so both arguments must already
     * be backed by native objects.
     */
    public RRayCast(Vec3 inOrigin, Vec3 inDirection) {
        internal_reset(internal_native_create_Vec3_Vec3_addr(inOrigin.native_address, inDirection.native_address), true);
    }
    /**
     * Intentionally empty, leaving the handle without a native address. native_new relies on this
     * to make wrappers that are later repointed.
     */
    @Deprecated
    public RRayCast(byte dummy, char dummy2) {
    }

    /**
     * Every native entry point takes raw addresses as long values. Those ending in _addr return an
     * address, where 0 means no object.
     */
    public native static void internal_native_deleteNative(long native_address);

    public native static long internal_native_create_addr();

    public native static long internal_native_Transformed_addr(long native_address, long inTransform);

    public native static long internal_native_Translated_addr(long native_address, long inTranslation);

    public native static long internal_native_GetPointOnRay_addr(long native_address, float inT);

    public native static long internal_native_get_mOrigin_addr(long native_address);

    public native static void internal_native_set_mOrigin(long native_address, long mOrigin);

    public native static long internal_native_get_mDirection_addr(long native_address);

    public native static void internal_native_set_mDirection(long native_address, long mDirection);

    public native static long internal_native_create_Vec3_Vec3_addr(long inOrigin, long inDirection);

}

/*
 * Wraps a native TransformedShape, reached through native_address, behind Java methods that pass
 * only the native addresses of their arguments to static native entry points. Query methods (ray
 * casts, shape casts, point and shape collisions, shape collection) return nothing; their output
 * reaches the caller through collector or result objects passed in. Getters turn the native
 * address they receive into a Java view: zero maps to the type's NULL sentinel, and any other
 * value re-points one lazily created cached wrapper per getter. The same object therefore comes
 * back on every call and changes under the caller when the getter runs again.
 */
package jolt.physics.collision;

import com.github.calvenix.jParser.idl.IDLBase;

import jolt.RRayCast;
import jolt.geometry.AABox;
import jolt.math.Float3;
import jolt.math.Mat44;
import jolt.math.Quat;
import jolt.math.Vec3;
import jolt.physics.body.BodyID;
import jolt.physics.collision.shape.Shape;
import jolt.physics.collision.shape.ShapeCastSettings;
import jolt.physics.collision.shape.SubShapeID;
import jolt.physics.softbody.CastRayCollector;
import jolt.physics.softbody.CastShapeCollector;
import jolt.physics.softbody.CollidePointCollector;
import jolt.physics.softbody.CollideShapeCollector;
import jolt.physics.softbody.TransformedShapeCollector;

public class TransformedShape extends IDLBase {

    /**
     * Kept apart from cachedShapeScale because get_mShapeScale exposes the scale as a Float3,
     * while GetShapeScale returns a Vec3. Each needs its own wrapper type.
     */
    private Float3 cachedShapeScaleFloat3;

    /**
     * THIS has mShape field
     */
    private Shape cachedShape;

    /**
     * THIS has mBodyID field
     */
    private BodyID cachedBodyID;

    /**
     * Like every cache field here, this starts null and is created on the first non-zero address.
     * After that it is only re-pointed with internal_reset, never replaced. Callers who need an
     * earlier result after a later call must copy the values out first.
     */
    private AABox cachedWorldSpaceBounds;
    private Vec3 cachedWorldSpaceSurfaceNormal;
    private Vec3 cachedShapeScale;
    private Mat44 cachedWorldTransform;
    private Mat44 cachedCenterOfMassTransform;
    private Mat44 cachedInverseCenterOfMassTransform;
    private PhysicsMaterial cachedMaterial;
    private Vec3 cachedShapePositionCOM;
    private Quat cachedShapeRotation;

    /**
     * Built through native_new, so loading the class allocates no native object. The sentinel
     * stands for an address of zero.
     */
    public static final TransformedShape NULL = TransformedShape.native_new();

    /**
     * Allocates the native object, then binds this wrapper to it with flag true, unlike the false
     * that getters pass when re-pointing their cached views.
     */
    public TransformedShape() {
        long addr = internal_native_create_addr();
        internal_reset(addr, true);
    }

    /**
     * The byte and char parameters exist only to select this overload. Nothing is allocated, and a
     * later internal_reset must supply an address before any native call is useful.
     */
    @Deprecated
    public TransformedShape(byte dummy, char dummyChar) {
        // Creates a wrapper without a native object
    }

    /**
     * Empty-wrapper factory used for NULL. Other classes' native_new follows the same pattern to
     * create the cached views that getters re-point.
     */
    public static TransformedShape native_new() {
        return new TransformedShape((byte)0, '\0');
    }

    /**
     * Only result's native address crosses the boundary, so the native side must fill result. A
     * null cast or result throws NullPointerException in Java before any native call.
     */
    public void CastRay(RRayCast cast, RayCastResult result) {
        internal_native_CastRay(native_address, cast.native_address, result.native_address);
    }

    /**
     * Hits go to the collector rather than a single result. settings and filter are passed through
     * unchanged by address, and all four arguments must be non-null wrappers.
     */
    public void CastRay(RRayCast cast, RayCastSettings settings, CastRayCollector collector, ShapeFilter filter) {
        internal_native_CastRay(native_address, cast.native_address, settings.native_address, collector.native_address, filter.native_address);
    }

    /**
     * direction is handed over as its own Vec3 address alongside the cast. Every argument is
     * dereferenced for native_address, so none may be null.
     */
    public void CastShape(RShapeCast cast, ShapeCastSettings settings, Vec3 direction, CastShapeCollector collector, ShapeFilter filter) {
        internal_native_CastShape(native_address, cast.native_address, settings.native_address, direction.native_address, collector.native_address, filter.native_address);
    }

    /**
     * box is the query region. Matching shapes are reported to the collector, and filter is
     * forwarded as given.
     */
    public void CollectTransformedShapes(AABox box, TransformedShapeCollector collector, ShapeFilter filter) {
        internal_native_CollectTransformedShapes(native_address, box.native_address, collector.native_address, filter.native_address);
    }

    /**
     * Reports through the collector only; the method itself returns nothing.
     */
    public void CollidePoint(Vec3 point, CollidePointCollector collector, ShapeFilter filter) {
        internal_native_CollidePoint(native_address, point.native_address, collector.native_address, filter.native_address);
    }

    /**
     * The second shape is described by its scale, center-of-mass transform and baseOffset, all
     * passed separately by address. Eight addresses in total reach the native call.
     */
    public void CollideShape(Shape shape, Vec3 scale, Mat44 centerOfMassTransform, CollideShapeSettings settings, Vec3 baseOffset, CollideShapeCollector collector, ShapeFilter filter) {
        internal_native_CollideShape(native_address, shape.native_address, scale.native_address, centerOfMassTransform.native_address, settings.native_address, baseOffset.native_address, collector.native_address, filter.native_address);
    }

    /**
     * Example: the first call with a non-zero address creates a Mat44 wrapper and points it there.
     * A second call re-points that same object, so both returned references are identical. If the
     * native side returns 0, Mat44.NULL is returned and the cache is left untouched.
     */
    public Mat44 GetCenterOfMassTransform() {
        long addr = internal_native_GetCenterOfMassTransform_addr(native_address);
        Mat44 nativeReference;
        if (addr == 0) nativeReference = Mat44.NULL;
        else {
            if (cachedCenterOfMassTransform == null) {
                cachedCenterOfMassTransform = Mat44.native_new();
            }
            cachedCenterOfMassTransform.internal_reset(addr, false);
            nativeReference = cachedCenterOfMassTransform;
        }
        return nativeReference;
    }

    /**
     * Uses its own cache, so it never shares a wrapper with GetCenterOfMassTransform.
     */
    public Mat44 GetInverseCenterOfMassTransform() {
        long addr = internal_native_GetInverseCenterOfMassTransform_addr(native_address);
        Mat44 nativeReference;
        if (addr == 0) nativeReference = Mat44.NULL;
        else {
            if (cachedInverseCenterOfMassTransform == null) {
                cachedInverseCenterOfMassTransform = Mat44.native_new();
            }
            cachedInverseCenterOfMassTransform.internal_reset(addr, false);
            nativeReference = cachedInverseCenterOfMassTransform;
        }
        return nativeReference;
    }

    /**
     * One cached wrapper serves every SubShapeID. After calling with id A and then id B, the
     * reference from the first call points at B's material.
     */
    public PhysicsMaterial GetMaterial(SubShapeID id) {
        long addr = internal_native_GetMaterial_addr(native_address, id.native_address);
        PhysicsMaterial nativeReference;
        if (addr == 0) nativeReference = PhysicsMaterial.NULL;
        else {
            if (cachedMaterial == null) {
                cachedMaterial = PhysicsMaterial.native_new();
            }
            cachedMaterial.internal_reset(addr, false);
            nativeReference = cachedMaterial;
        }
        return nativeReference;
    }

    /**
     * Vec3 view of the scale; get_mShapeScale reads the stored field as a Float3 through a
     * separate cache.
     */
    public Vec3 GetShapeScale() {
        long addr = internal_native_GetShapeScale_addr(native_address);
        Vec3 nativeReference;
        if (addr == 0) nativeReference = Vec3.NULL;
        else {
            if (cachedShapeScale == null) {
                cachedShapeScale = Vec3.native_new();
            }
            cachedShapeScale.internal_reset(addr, false);
            nativeReference = cachedShapeScale;
        }
        return nativeReference;
    }

    /**
     * Zero maps to AABox.NULL; otherwise the single cached box is re-pointed.
     */
    public AABox GetWorldSpaceBounds() {
        long addr = internal_native_GetWorldSpaceBounds_addr(native_address);
        AABox nativeReference;
        if (addr == 0) nativeReference = AABox.NULL;
        else {
            if (cachedWorldSpaceBounds == null) {
                cachedWorldSpaceBounds = AABox.native_new();
            }
            cachedWorldSpaceBounds.internal_reset(addr, false);
            nativeReference = cachedWorldSpaceBounds;
        }
        return nativeReference;
    }

    /**
     * The result depends on both id and position, yet one wrapper is shared across all calls. Read
     * or copy the normal before querying another point.
     */
    public Vec3 GetWorldSpaceSurfaceNormal(SubShapeID id, Vec3 position) {
        long addr = internal_native_GetWorldSpaceSurfaceNormal_addr(native_address, id.native_address, position.native_address);
        Vec3 nativeReference;
        if (addr == 0) nativeReference = Vec3.NULL;
        else {
            if (cachedWorldSpaceSurfaceNormal == null) {
                cachedWorldSpaceSurfaceNormal = Vec3.native_new();
            }
            cachedWorldSpaceSurfaceNormal.internal_reset(addr, false);
            nativeReference = cachedWorldSpaceSurfaceNormal;
        }
        return nativeReference;
    }

    /**
     * Separate from the center-of-mass transform getter and its cache, although both return Mat44.
     */
    public Mat44 GetWorldTransform() {
        long addr = internal_native_GetWorldTransform_addr(native_address);
        Mat44 nativeReference;
        if (addr == 0) nativeReference = Mat44.NULL;
        else {
            if (cachedWorldTransform == null) {
                cachedWorldTransform = Mat44.native_new();
            }
            cachedWorldTransform.internal_reset(addr, false);
            nativeReference = cachedWorldTransform;
        }
        return nativeReference;
    }

    /**
     * Writes through to the native object. Views already returned by the scale getters are not
     * refreshed by this call.
     */
    public void SetShapeScale(Vec3 scale) {
        internal_native_SetShapeScale(native_address, scale.native_address);
    }

    /**
     * Single-matrix overload; the three-part overload below takes position, rotation and scale as
     * separate addresses.
     */
    public void SetWorldTransform(Mat44 transform) {
        internal_native_SetWorldTransform(native_address, transform.native_address);
    }

    public void SetWorldTransform(Vec3 position, Quat rotation, Vec3 scale) {
        internal_native_SetWorldTransform(native_address, position.native_address, rotation.native_address, scale.native_address);
    }

    /**
     * Only the native call is made. The Java cache fields are not cleared here.
     */
    @Override
    public void deleteNative() {
        internal_native_deleteNative(native_address);
    }

    /**
     * Same cached-view pattern as the other getters, so repeated calls return the same BodyID
     * object.
     */
    public BodyID get_mBodyID() {
        long addr = internal_native_get_mBodyID_addr(native_address);
        BodyID nativeReference;
        if (addr == 0) nativeReference = BodyID.NULL;
        else {
            if (cachedBodyID == null) {
                cachedBodyID = BodyID.native_new();
            }
            cachedBodyID.internal_reset(addr, false);
            nativeReference = cachedBodyID;
        }
        return nativeReference;
    }

    /**
     * The returned Shape is a view at whatever address the field holds now. Calling set_mShape and
     * then this getter re-points the same cached wrapper.
     */
    public Shape get_mShape() {
        long addr = internal_native_get_mShape_addr(native_address);
        Shape nativeReference;
        if (addr == 0) nativeReference = Shape.NULL;
        else {
            if (cachedShape == null) {
                cachedShape = Shape.native_new();
            }
            cachedShape.internal_reset(addr, false);
            nativeReference = cachedShape;
        }
        return nativeReference;
    }

    /**
     * Shares no cache with GetCenterOfMassTransform, even though both relate to the center of
     * mass.
     */
    public Vec3 get_mShapePositionCOM() {
        long addr = internal_native_get_mShapePositionCOM_addr(native_address);
        Vec3 nativeReference;
        if (addr == 0) nativeReference = Vec3.NULL;
        else {
            if (cachedShapePositionCOM == null) {
                cachedShapePositionCOM = Vec3.native_new();
            }
            cachedShapePositionCOM.internal_reset(addr, false);
            nativeReference = cachedShapePositionCOM;
        }
        return nativeReference;
    }

    public Quat get_mShapeRotation() {
        long addr = internal_native_get_mShapeRotation_addr(native_address);
        Quat nativeReference;
        if (addr == 0) nativeReference = Quat.NULL;
        else {
            if (cachedShapeRotation == null) {
                cachedShapeRotation = Quat.native_new();
            }
            cachedShapeRotation.internal_reset(addr, false);
            nativeReference = cachedShapeRotation;
        }
        return nativeReference;
    }

    /**
     * Float3 counterpart of GetShapeScale, with its own cache field.
     */
    public Float3 get_mShapeScale() {
        long addr = internal_native_get_mShapeScale_addr(native_address);
        Float3 nativeReference;
        if (addr == 0) nativeReference = Float3.NULL;
        else {
            if (cachedShapeScaleFloat3 == null) {
                cachedShapeScaleFloat3 = Float3.native_new();
            }
            cachedShapeScaleFloat3.internal_reset(addr, false);
            nativeReference = cachedShapeScaleFloat3;
        }
        return nativeReference;
    }

    /**
     * Field setters pass only the value's native address; a null value throws NullPointerException
     * before the native call.
     */
    public void set_mBodyID(BodyID value) {
        internal_native_set_mBodyID(native_address, value.native_address);
    }

    public void set_mShape(Shape value) {
        internal_native_set_mShape(native_address, value.native_address);
    }

    public void set_mShapePositionCOM(Vec3 value) {
        internal_native_set_mShapePositionCOM(native_address, value.native_address);
    }

    public void set_mShapeRotation(Quat value) {
        internal_native_set_mShapeRotation(native_address, value.native_address);
    }

    /**
     * Takes a Float3, matching get_mShapeScale rather than the Vec3 of SetShapeScale.
     */
    public void set_mShapeScale(Float3 value) {
        internal_native_set_mShapeScale(native_address, value.native_address);
    }

    /**
     * Native entry points take raw addresses, named after the matching Java method's arguments.
     */
    public native static long internal_native_create_addr();
    /**
     * The object's own address always comes first, because these methods are static and hold no
     * reference to the wrapper.
     */
    public native static void internal_native_CastRay(long native_address, long cast, long result);
    public native static void internal_native_CastRay(long native_address, long cast, long settings, long collector, long filter);
    public native static void internal_native_CastShape(long native_address, long cast, long settings, long direction, long collector, long filter);
    public native static void internal_native_CollectTransformedShapes(long native_address, long box, long collector, long filter);
    public native static void internal_native_CollidePoint(long native_address, long point, long collector, long filter);
    public native static void internal_native_CollideShape(long native_address, long shape, long scale, long centerOfMassTransform, long settings, long baseOffset, long collector, long filter);
    /**
     * Methods ending in _addr return a native address, and 0 is the value the Java getters
     * translate into the type's NULL sentinel.
     */
    public native static long internal_native_GetCenterOfMassTransform_addr(long native_address);
    public native static long internal_native_GetInverseCenterOfMassTransform_addr(long native_address);
    public native static long internal_native_GetMaterial_addr(long native_address, long id);
    public native static long internal_native_GetShapeScale_addr(long native_address);
    public native static long internal_native_GetWorldSpaceBounds_addr(long native_address);
    public native static long internal_native_GetWorldSpaceSurfaceNormal_addr(long native_address, long id, long position);
    public native static long internal_native_GetWorldTransform_addr(long native_address);
    public native static void internal_native_SetShapeScale(long native_address, long scale);
    public native static void internal_native_SetWorldTransform(long native_address, long transform);
    public native static void internal_native_SetWorldTransform(long native_address, long position, long rotation, long scale);
    /**
     * Receives the address to free, which deleteNative takes from this wrapper's native_address.
     */
    public native static void internal_native_deleteNative(long native_address_to_delete);
    public native static long internal_native_get_mBodyID_addr(long native_address);
    public native static long internal_native_get_mShape_addr(long native_address);
    public native static long internal_native_get_mShapePositionCOM_addr(long native_address);
    public native static long internal_native_get_mShapeRotation_addr(long native_address);
    public native static long internal_native_get_mShapeScale_addr(long native_address);
    public native static void internal_native_set_mBodyID(long native_address, long value);
    public native static void internal_native_set_mShape(long native_address, long value);
    public native static void internal_native_set_mShapePositionCOM(long native_address, long value);
    public native static void internal_native_set_mShapeRotation(long native_address, long value);
    public native static void internal_native_set_mShapeScale(long native_address, long value);
}

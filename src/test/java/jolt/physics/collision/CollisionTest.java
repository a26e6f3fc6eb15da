/*
 * Tests the collision wrappers against the native library: default and set values of ray cast
 * settings, the empty state of every hit collector, the world transform of a TransformedShape that
 * has no shape, and the point a shape cast reaches at a given fraction. Ids are compared as raw
 * 32-bit patterns through bits, which reads an id as the X float of a vector view, so an unset id
 * shows as -1 (every bit set).
 */
package jolt.physics.collision;

import static jolt.Views.*;
import static org.junit.Assert.*;

import com.github.calvenix.jParser.idl.IDLBase;
import jolt.JoltLoader;
import jolt.RRayCast;
import jolt.RVec3;
import jolt.enums.EBackFaceMode;
import jolt.math.Quat;
import jolt.physics.collision.shape.Shape;
import jolt.physics.collision.shape.SubShapeID;
import org.junit.BeforeClass;
import org.junit.Test;

public class CollisionTest {

    @BeforeClass
    public static void load() {
        // Every test makes native objects, so the library has to be loaded once before any of them
        // run.
        JoltLoader.init();
    }

    /** The 32 bits of an id (BodyID, SubShapeID), read as the first float of a vector. */
    private static int bits(IDLBase id) {
        // floatToRawIntBits keeps the exact pattern; floatToIntBits would fold every NaN pattern
        // into one, and -1 read as a float is a NaN pattern, so it could not be read back as -1.
        return Float.floatToRawIntBits(read(id).GetX());
    }

    @Test
    public void rayCastSettingsAndResults() {
        RayCastSettings s = new RayCastSettings();
        assertEquals(EBackFaceMode.IgnoreBackFaces, s.get_mBackFaceModeTriangles());
        assertEquals(EBackFaceMode.IgnoreBackFaces, s.get_mBackFaceModeConvex());
        assertTrue(s.get_mTreatConvexAsSolid());
        s.set_mBackFaceModeTriangles(EBackFaceMode.CollideWithBackFaces);
        // CUSTOM carries a raw value outside the named constants, and reading the field back gives
        // CUSTOM again with the same value 7.
        s.set_mBackFaceModeConvex(EBackFaceMode.CUSTOM.setValue(7));
        s.set_mTreatConvexAsSolid(false);
        assertEquals(EBackFaceMode.CollideWithBackFaces, s.get_mBackFaceModeTriangles());
        EBackFaceMode custom = s.get_mBackFaceModeConvex();
        assertEquals(EBackFaceMode.CUSTOM, custom);
        assertEquals(7, custom.getValue());
        assertFalse(s.get_mTreatConvexAsSolid());

        RayCastResult r = new RayCastResult();
        assertEquals(-1, bits(r.get_mSubShapeID2()));
        SubShapeID id = SubShapeID.native_new();
        // The id is pointed at an RVec3 whose X float holds the bit pattern of 42, so setting it
        // on the result makes the result's id read 42.
        id.internal_reset(new RVec3(Float.intBitsToFloat(42), 0, 0).native_address, false);
        r.set_mSubShapeID2(id);
        assertEquals(42, bits(r.get_mSubShapeID2()));
        CollidePointResult p = new CollidePointResult();
        assertEquals(-1, bits(p.get_mBodyID()));
        assertEquals(-1, bits(p.get_mSubShapeID2()));
    }

    @Test
    public void collectors() {
        assertFalse(new CollidePointAnyHitCollisionCollector().HadHit());
        assertFalse(new CollidePointClosestHitCollisionCollector().HadHit());
        assertFalse(new CollideShapeAnyHitCollisionCollector().HadHit());
        assertFalse(new CollideShapeClosestHitCollisionCollector().HadHit());
        assertFalse(new CastShapeAnyHitCollisionCollector().HadHit());
        assertFalse(new CastShapeClosestHitCollisionCollector().HadHit());

        CollideShapeAllHitCollisionCollector shapes = new CollideShapeAllHitCollisionCollector();
        // mHits is a real array even before any hit is collected.
        assertNotSame(ArrayCollideShapeResult.NULL, shapes.get_mHits());
        // Swapping in another collector's empty array and sorting it leaves the collector with no
        // hits.
        shapes.set_mHits(new CollideShapeAllHitCollisionCollector().get_mHits());
        shapes.Sort();
        assertFalse(shapes.HadHit());
        CollidePointAllHitCollisionCollector points = new CollidePointAllHitCollisionCollector();
        assertNotSame(ArrayCollidePointResult.NULL, points.get_mHits());
        points.Sort();
        assertFalse(points.HadHit());
    }

    @Test
    public void transformedShape() {
        TransformedShape ts = new TransformedShape();
        // The transform is translation (1,2,3), a quarter turn about Z and scale (2,3,4).
        ts.SetWorldTransform(vec(1, 2, 3), Quat.sRotation(vec(0, 0, 1), (float) (Math.PI / 2)), vec(2, 3, 4));
        // The probe ray maps the origin to the translation and (1,10,100) to the columns' sum.
        RRayCast probe = new RRayCast(vec(0, 0, 0), vec(1, 10, 100)).Transformed(ts.GetWorldTransform());
        assertVec(1, 2, 3, probe.get_mOrigin(), 1e-5f);
        // Scaling (1,10,100) by (2,3,4) gives (2,30,400), and a quarter turn about Z maps (x,y,z)
        // to (-y,x,z), giving (-30,2,400); the direction takes no translation.
        assertVec(-30, 2, 400, probe.get_mDirection(), 1e-5f);
        // With no shape set, the first float of the world-space bounds is exactly Float.MAX_VALUE.
        assertEquals(Float.MAX_VALUE, read(ts.GetWorldSpaceBounds()).GetX(), 0f);

        RayCastResult result = new RayCastResult();
        ts.CastRay(new RRayCast(vec(1, 2, -5), vec(0, 0, 10)), result);
        // With no shape, the ray hits nothing, so the sub-shape id keeps its unset -1, and the
        // point query below also finds nothing.
        assertEquals(-1, bits(result.get_mSubShapeID2()));
        CollidePointAllHitCollisionCollector points = new CollidePointAllHitCollisionCollector();
        ts.CollidePoint(vec(1, 2, 3), points, new ShapeFilter());
        assertFalse(points.HadHit());
    }

    @Test
    public void shapeCastPointOnRay() {
        TransformedShape start = new TransformedShape();
        start.set_mShapePositionCOM(vec(0, 2, 0));
        ShapeCast cast = new ShapeCast(Shape.NULL, vec(1, 1, 1), start.GetCenterOfMassTransform(), vec(4, 0, 0));
        // The start's centre of mass is at (0,2,0), and a quarter of the direction (4,0,0) adds
        // (1,0,0), giving (1,2,0).
        assertVec(1, 2, 0, cast.GetPointOnRay(0.25f), 1e-5f);
    }
}

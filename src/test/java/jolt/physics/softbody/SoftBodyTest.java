/*
 * Tests the soft body wrappers: the growing and shrinking of a vertex attributes array viewed over
 * borrowed storage, the early-out fraction rules of ray and shape cast collectors, and that nested
 * AddHit callbacks keep their hits apart. Callbacks are driven through internal_AddHit, the method
 * the native side calls, which the test reaches by reflection and gives the native address of a
 * RayCastResult.
 */
package jolt.physics.softbody;

import static org.junit.Assert.*;

import java.lang.reflect.Method;
import jolt.JoltLoader;
import jolt.physics.collision.RayCastResult;
import jolt.skeleton.ArraySkeletonKeyframe;
import org.junit.BeforeClass;
import org.junit.Test;

/** Soft body arrays and the callback collectors on the stand-in library. */
public class SoftBodyTest {

    @BeforeClass
    public static void load() {
        JoltLoader.init();
    }

    /**
     * No wrapper makes a soft body array or element (Jolt keeps them in soft body settings, which have
     * no wrapper here), so this views an empty array it owns, made as an ArraySkeletonKeyframe: every
     * array has the same layout whatever its elements.
     */
    @Test
    public void vertexAttributesArray() {
        // The owner holds the storage: the view is reset onto it with false, and only
        // owner.deleteNative frees it, so the view must not be used after that call.
        ArraySkeletonKeyframe owner = new ArraySkeletonKeyframe();
        ArraySoftBodySharedSettingsVertexAttributes a = ArraySoftBodySharedSettingsVertexAttributes.native_new();
        a.internal_reset(owner.native_address, false);
        assertTrue(a.empty());
        a.reserve(2);
        // reserve changes only capacity, so the size stays 0.
        assertTrue(a.empty());
        a.resize(2);
        assertEquals(2, a.size());
        assertFalse(a.empty());
        // data() and element 0 share one address, so the elements are stored contiguously from
        // data().
        assertEquals(a.at(0).native_address, a.data().native_address);
        a.push_back(a.at(1)); // grows past the reserve, copying an element of its own
        assertEquals(3, a.size());
        a.resize(1);
        assertEquals(1, a.size());
        a.clear();
        assertTrue(a.empty());
        assertEquals(0, a.size());
        owner.deleteNative();
    }

    @Test
    public void earlyOutFractionRules() {
        CastRayCollector ray = new CastRayCollector();
        // A fresh ray collector starts one float step above 1, and a reset brings it back to that
        // same value.
        float initial = Math.nextUp(1f);
        assertEquals(initial, ray.GetEarlyOutFraction(), 0);
        ray.UpdateEarlyOutFraction(0.5f);
        assertEquals(0.5f, ray.GetEarlyOutFraction(), 0);
        // A fraction of 0.5 is above 0, so the ray cast goes on.
        assertFalse(ray.ShouldEarlyOut());
        ray.ForceEarlyOut();
        assertEquals(0f, ray.GetEarlyOutFraction(), 0);
        assertTrue(ray.ShouldEarlyOut());
        // After a forced early out the fraction is 0, and the positive variant gives the smallest
        // normal float in place of 0.
        assertEquals(Float.MIN_NORMAL, ray.GetPositiveEarlyOutFraction(), 0);
        ray.ResetEarlyOutFraction();
        assertEquals(initial, ray.GetEarlyOutFraction(), 0);
        assertFalse(ray.ShouldEarlyOut());

        CastShapeCollector shape = new CastShapeCollector();
        // Resetting to 0 sets the shape cast fraction to 0, which the next lines show does not
        // stop it.
        shape.ResetEarlyOutFraction(0);
        assertFalse(shape.ShouldEarlyOut()); // a shape cast goes on at 0 (touching) ...
        shape.ForceEarlyOut();
        assertEquals(-Float.MAX_VALUE, shape.GetEarlyOutFraction(), 0); // ... and stops only at -FLT_MAX
        assertTrue(shape.ShouldEarlyOut());
        ray.deleteNative();
        shape.deleteNative();
    }

    /** A hit for another collector, called back while this one's AddHit runs, leaves this one's hit alone. */
    @Test
    public void eachCollectorHandsOnItsOwnHit() throws Exception {
        // The method is declared on CastRayCollector, and the anonymous subclass inherits it, so
        // it can be invoked on both a and b.
        Method addHit = CastRayCollector.class.getDeclaredMethod("internal_AddHit", long.class);
        addHit.setAccessible(true); // the native side calls it
        RayCastResult hitA = new RayCastResult(), hitB = new RayCastResult();
        CastRayCollector b = new CastRayCollector();
        long[] seen = new long[1];
        CastRayCollector a = new CastRayCollector() {
            @Override
            public void AddHit(RayCastResult result) {
                try {
                    // The nested call for b runs before a records its result, so if the two calls
                    // shared one slot for the current hit, a would see hitB here.
                    addHit.invoke(b, hitB.native_address); // as from another physics thread
                } catch (ReflectiveOperationException e) {
                    throw new AssertionError(e);
                }
                seen[0] = result.native_address;
            }
        };
        addHit.invoke(a, hitA.native_address);
        // a must still see hitA after b's callback has run inside its own.
        assertEquals(hitA.native_address, seen[0]);
        a.deleteNative();
        b.deleteNative();
        hitA.deleteNative();
        hitB.deleteNative();
    }
}

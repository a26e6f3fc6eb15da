/*
 * Test helpers that look at native memory through wrappers. vec and read re-point a fresh wrapper
 * at another object's address with internal_reset, and assertVec compares the three floats read
 * that way. unsafe fetches the JDK's Unsafe singleton by reflection, for raw allocation and field
 * access.
 */
package jolt;

import static org.junit.Assert.assertArrayEquals;

import com.github.calvenix.jParser.idl.IDLBase;
import java.lang.reflect.Field;
import jolt.math.Vec3;
import sun.misc.Unsafe;

/** Helpers for the Jolt tests: a Vec3 has no natives of its own, and an RVec3 has its layout. */
public final class Views {
    private Views() {}

    /** A Vec3 made as a caller without Vec3 natives would: a view of a new RVec3 (x, y, z). */
    public static Vec3 vec(float x, float y, float z) {
        Vec3 v = Vec3.native_new();
        // The Vec3 takes the address of a new RVec3 holding (x, y, z), so its getters read those
        // three floats.
        v.internal_reset(new RVec3(x, y, z).native_address, false);
        return v;
    }

    /** The vector at v's address, seen as an RVec3. */
    public static RVec3 read(IDLBase v) {
        RVec3 r = RVec3.native_new();
        // No values are copied: r reads whatever is at v's address when its getters run.
        r.internal_reset(v.native_address, false);
        return r;
    }

    /** Asserts that the vector at v's address is (x, y, z) within eps. */
    public static void assertVec(float x, float y, float z, IDLBase v, float eps) {
        RVec3 r = read(v);
        assertArrayEquals(new float[] {x, y, z}, new float[] {r.GetX(), r.GetY(), r.GetZ()}, eps);
    }

    /** sun.misc.Unsafe, for native memory that no wrapper makes or reads. */
    public static Unsafe unsafe() {
        try {
            // theUnsafe is the private static field holding the singleton, which is why get takes
            // null.
            Field f = Unsafe.class.getDeclaredField("theUnsafe");
            f.setAccessible(true);
            return (Unsafe) f.get(null);
        } catch (ReflectiveOperationException e) {
            // Turns reflection failures into an unchecked exception so callers need no try block.
            throw new IllegalStateException(e);
        }
    }
}

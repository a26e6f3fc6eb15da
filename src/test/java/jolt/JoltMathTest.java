/*
 * Checks the Jolt wrappers after JoltLoader.init has run once for the class. It covers RVec3
 * arithmetic, Quat construction and rotation, RRayCast translation and transformation by a matrix
 * built in raw memory, enum value rules, and IDLTemp scratch objects. Results are read through the
 * Views helpers: vec builds Vec3 inputs over RVec3 memory, and assertVec reads any address as
 * three floats.
 */
package jolt;

import static jolt.Views.*;
import static org.junit.Assert.*;

import com.github.calvenix.jparser.idl.helper.*;
import jolt.enums.EShapeSubType;
import jolt.enums.EStateRecorderState;
import jolt.math.Mat44;
import jolt.math.Quat;
import org.junit.BeforeClass;
import org.junit.Test;

/** RVec3, Quat, rays, enums and IDL temps through the wrappers, on the stand-in library. */
public class JoltMathTest {

    private static final float EPS = 1e-5f;

    @BeforeClass
    public static void load() {
        JoltLoader.init();
    }

    private static void assertQuat(float x, float y, float z, float w, Quat q) {
        assertArrayEquals(new float[] {x, y, z, w}, new float[] {q.GetX(), q.GetY(), q.GetZ(), q.GetW()}, EPS);
    }

    @Test
    public void rvec3Math() {
        RVec3 a = new RVec3(1, 2, 3), b = new RVec3(4, 5, 6);
        assertVec(5, 7, 9, a.AddRVec3(b), EPS);
        assertVec(-3, 6, -3, a.Cross(b), EPS);
        assertVec(2, 4, 6, a.MulFloat(2), EPS);
        assertVec(1, 2, 3, a, EPS);
        RVec3 n = new RVec3(3, 0, 4);
        // (3, 0, 4) has length 5, so it normalizes to (0.6, 0, 0.8).
        assertVec(0.6f, 0, 0.8f, n.Normalized(), EPS);
        assertTrue(n.Normalized().IsNormalized());
        assertFalse(n.IsNormalized());
        assertTrue(a.Equals(new RVec3(1, 2, 3)));
        assertTrue(a.NotEquals(b));
        // The tolerance acts on squared distance: 0.009² = 8.1e-5 is within 1e-4, while 0.011² =
        // 1.21e-4 is not.
        assertTrue(a.IsClose(new RVec3(1, 2, 3.009f), 1e-4f));
        assertFalse(a.IsClose(new RVec3(1, 2, 3.011f), 1e-4f));

        // Add, Sub, Mul and Div change a in place and return it, so each step starts from the
        // previous one: (2, 3, 4) → (2, 2, 4) → (4, 4, 8) → (1, 1, 2).
        assertSame(a, a.Add(vec(1, 1, 1)));
        assertVec(2, 3, 4, a, EPS);
        assertVec(2, 2, 4, a.Sub(vec(0, 1, 0)), EPS);
        assertVec(4, 4, 8, a.Mul(2), EPS);
        assertVec(1, 1, 2, a.Div(4), EPS);
    }

    @Test
    public void quatRotationMath() {
        Quat e = Quat.sEulerAngles(vec(0.1f, 0.2f, 0.3f));
        assertQuat(0.0342708f, 0.1060205f, 0.1435722f, 0.9833475f, e);
        // Converting the Euler angles back returns the same (0.1, 0.2, 0.3).
        assertVec(0.1f, 0.2f, 0.3f, e.GetEulerAngles(), EPS);

        Quat r = new Quat().Set(Quat.sRotation(vec(0, 0, 1), (float) Math.PI / 2));
        // A quarter turn about Z takes +X to +Y, and InverseRotate takes it back.
        assertVec(0, 1, 0, r.MulVec3(vec(1, 0, 0)), EPS);
        assertVec(1, 0, 0, r.InverseRotate(vec(0, 1, 0)), EPS);
        float h = (float) Math.PI / 8;
        // Halfway from identity to a 90° turn is a 45° turn, whose half-angle is π/8, giving (0,
        // 0, sin π/8, cos π/8).
        assertQuat(0, 0, (float) Math.sin(h), (float) Math.cos(h), Quat.sIdentity().SLERP(r, 0.5f));
        assertQuat(0, 0, 0, 1, r.MulQuat(r.Inversed()));
        // (0, 0, 0, 2) inverts to (0, 0, 0, 1), its conjugate divided by its length of 2.
        assertQuat(0, 0, 0, 1, new Quat(0, 0, 0, 2).Inversed());

        // The squared length differs from 1 by about 8e-6, inside the default tolerance. For
        // 1.00001 the difference is about 2e-5, which passes only with the looser 1e-4.
        assertTrue(new Quat(0, 0, 0, 1.000004f).IsNormalized());
        assertFalse(new Quat(0, 0, 0, 1.00001f).IsNormalized());
        assertTrue(new Quat(0, 0, 0, 1.00001f).IsNormalized(1e-4f));
    }

    @Test
    public void rays() {
        RRayCast ray = new RRayCast(vec(1, 0, 0), vec(0, 10, 0));
        // The point is origin + 0.5 × direction = (1, 0, 0) + (0, 5, 0).
        assertVec(1, 5, 0, ray.GetPointOnRay(0.5f), EPS);
        RRayCast moved = ray.Translated(vec(1, 2, 3));
        assertVec(2, 2, 3, moved.get_mOrigin(), EPS);
        // Translation moves the origin and leaves the direction alone.
        assertVec(0, 10, 0, moved.get_mDirection(), EPS);
        // rotation of 90 degrees about Z, translation (7, 8, 9), column-major
        float[] m = {0, 1, 0, 0, -1, 0, 0, 0, 0, 0, 1, 0, 7, 8, 9, 1};
        // 64 bytes hold the 16 floats of the column-major matrix above.
        long addr = unsafe().allocateMemory(64);
        for (int i = 0; i < 16; i++) unsafe().putFloat(addr + 4 * i, m[i]);
        Mat44 mat = Mat44.native_new();
        // Points mat at the raw matrix memory, because no wrapper builds a Mat44 from values.
        mat.internal_reset(addr, false);
        RRayCast t = ray.Transformed(mat);
        // The origin (1, 0, 0) rotates to (0, 1, 0) and then gains (7, 8, 9), giving (7, 9, 9).
        // The direction (0, 10, 0) only rotates, to (−10, 0, 0).
        assertVec(7, 9, 9, t.get_mOrigin(), EPS);
        assertVec(-10, 0, 0, t.get_mDirection(), EPS);
        // Transformed returns a new ray and leaves the original untouched.
        assertVec(1, 0, 0, ray.get_mOrigin(), EPS);
        unsafe().freeMemory(addr);
    }

    @Test
    public void enums() {
        assertEquals(33, EShapeSubType.Empty.getValue());
        assertEquals(15, EStateRecorderState.All.getValue());
        // setValue on CUSTOM returns the same constant with the new value.
        assertSame(EShapeSubType.CUSTOM, EShapeSubType.CUSTOM.setValue(77));
        assertEquals(77, EShapeSubType.CUSTOM.getValue());
        // Enum constants are shared JVM-wide, so the changed value would carry into later tests.
        // The test writes 0 back.
        EShapeSubType.CUSTOM.setValue(0);
        try {
            // Changing a fixed constant must throw and leave its value at 33.
            EShapeSubType.Empty.setValue(1);
            fail();
        } catch (RuntimeException expected) {
            assertEquals(33, EShapeSubType.Empty.getValue());
        }
    }

    @Test
    public void idlTemps() {
        RVec3 a = new RVec3(1, 2, 3), b = new RVec3(4, 5, 6);
        // Float_1 returns one shared IDLFloat and re-points it at whatever object it is given, so
        // fa follows b after the second call.
        IDLFloat fa = IDLTemp.Float_1(a);
        assertEquals(a.native_address, fa.native_address);
        assertSame(fa, IDLTemp.Float_1(b));
        assertEquals(b.native_address, fa.native_address);

        // Float4_1 and Float4_2 are separate temps. The first float sits at offset 0 and the
        // fourth at offset 12.
        IDLFloat4 p = IDLTemp.Float4_1(1, 2, 3, 4), q = IDLTemp.Float4_2(5, 6, 7, 8);
        assertEquals(1, unsafe().getFloat(p.native_address), 0);
        assertEquals(8, unsafe().getFloat(q.native_address + 12), 0);
        // Int_2 and Int_3 are distinct temps, so the second write does not overwrite the first.
        IDLInt i2 = IDLTemp.Int_2(7), i3 = IDLTemp.Int_3(8);
        assertEquals(7, unsafe().getInt(i2.native_address));
        assertEquals(8, unsafe().getInt(i3.native_address));
        assertNotEquals(0, IDLTemp.FloatArray_1(a, 3).native_address);

        // A NULL input yields the NULL constant and leaves the shared temp still pointing at b.
        assertSame(IDLFloat.NULL, IDLTemp.Float_1(RVec3.NULL));
        assertEquals(b.native_address, fa.native_address);
        assertSame(IDLFloatArray.NULL, IDLTemp.FloatArray_1(RVec3.NULL, 3));
    }
}

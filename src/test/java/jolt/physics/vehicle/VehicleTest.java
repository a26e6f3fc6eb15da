/*
 * Tests the vehicle wrappers: wheel settings defaults and setters on the base and its WV and TV
 * subclasses, wheels built from settings, the Wheels pointer array, and a wheeled controller's
 * inputs. Settings are reference counted, so the order of AddRef, wheel creation, wheel deletion
 * and Release matters: a new settings object counts 0, each AddRef and each wheel made from it
 * adds one, deleting a wheel drops one, and the last Release frees it.
 */
package jolt.physics.vehicle;

import static jolt.Views.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import jolt.JoltLoader;
import org.junit.BeforeClass;
import org.junit.Test;

public class VehicleTest {
    /**
     * Tolerance for every float comparison in these tests.
     */
    private static final float E = 1e-6f;

    @BeforeClass
    public static void load() {
        JoltLoader.init();
    }

    @Test
    public void wheelSettingsDefaultsValuesAndRefCount() {
        WheelSettings s = new WheelSettings();
        assertVec(0, 0, 0, s.get_mPosition(), E);
        assertVec(0, 0, 0, s.get_mSuspensionForcePoint(), E);
        // The suspension points down and the steering axis and wheel up point along +Y by default.
        assertVec(0, -1, 0, s.get_mSuspensionDirection(), E);
        assertVec(0, 1, 0, s.get_mSteeringAxis(), E);
        assertVec(0, 1, 0, s.get_mWheelUp(), E);
        assertVec(0, 0, 1, s.get_mWheelForward(), E);
        assertEquals(0.3f, s.get_mSuspensionMinLength(), E);
        assertEquals(0.5f, s.get_mSuspensionMaxLength(), E);
        assertEquals(0f, s.get_mSuspensionPreloadLength(), E);
        assertEquals(0.3f, s.get_mRadius(), E);
        assertEquals(0.1f, s.get_mWidth(), E);
        assertFalse(s.get_mEnableSuspensionForcePoint());

        s.set_mPosition(vec(1, 2, 3));
        s.set_mWheelForward(vec(1, 0, 0));
        read(s.get_mSuspensionForcePoint()).Set(4, 5, 6); // the _addr getter gives the member itself
        s.set_mRadius(0.4f);
        s.set_mEnableSuspensionForcePoint(true);
        assertVec(1, 2, 3, s.get_mPosition(), E);
        assertVec(1, 0, 0, s.get_mWheelForward(), E);
        assertVec(4, 5, 6, s.get_mSuspensionForcePoint(), E);
        assertEquals(0.4f, s.get_mRadius(), E);
        assertTrue(s.get_mEnableSuspensionForcePoint());

        WheelSettingsWV wv = new WheelSettingsWV();
        assertEquals(0.5f, wv.get_mSuspensionMaxLength(), E); // base natives on the subclass object
        assertEquals(0.9f, wv.get_mInertia(), E);
        assertEquals(0.2f, wv.get_mAngularDamping(), E);
        assertEquals(1.2217305f, wv.get_mMaxSteerAngle(), E);
        assertEquals(1500f, wv.get_mMaxBrakeTorque(), E);
        assertEquals(4000f, wv.get_mMaxHandBrakeTorque(), E);
        WheelSettingsTV tv = new WheelSettingsTV();
        assertEquals(4f, tv.get_mLongitudinalFriction(), E);
        assertEquals(2f, tv.get_mLateralFriction(), E);

        // A new settings object counts 0 references, and s is later freed with deleteNative while
        // its count is still 1.
        assertEquals(0, s.GetRefCount());
        s.AddRef();
        s.AddRef();
        assertEquals(2, s.GetRefCount());
        s.Release();
        assertEquals(1, s.GetRefCount());
        s.deleteNative();
        wv.deleteNative();
        tv.deleteNative();
    }

    @Test
    public void wheelFromSettings() {
        WheelSettingsWV s = new WheelSettingsWV();
        s.set_mSuspensionMaxLength(0.7f);
        // The test's own reference comes first, so the count is 1 before the wheel adds its own
        // and reads 2.
        s.AddRef();
        WheelWV w = new WheelWV(s);
        assertEquals(2, s.GetRefCount()); // the wheel keeps a reference
        assertEquals(s.native_address, w.GetSettings().native_address);
        // A new wheel's suspension length starts at the settings' max length, 0.7 here rather than
        // the default 0.5.
        assertEquals(0.7f, w.GetSuspensionLength(), E);
        assertFalse(w.HasContact());
        assertEquals(0f, w.GetAngularVelocity(), E);
        w.SetSteerAngle(0.25f);
        w.SetRotationAngle(1.5f);
        w.SetAngularVelocity(-3f);
        assertEquals(0.25f, w.GetSteerAngle(), E);
        assertEquals(1.5f, w.GetRotationAngle(), E);
        assertEquals(-3f, w.GetAngularVelocity(), E);
        assertEquals(0f, w.get_mLongitudinalSlip(), E);
        w.set_mLateralSlip(0.1f);
        w.set_mBrakeImpulse(2f);
        assertEquals(0.1f, w.get_mLateralSlip(), E);
        assertEquals(2f, w.get_mBrakeImpulse(), E);
        w.deleteNative();
        assertEquals(1, s.GetRefCount()); // deleting the wheel releases its reference

        WheelSettingsTV ts = new WheelSettingsTV();
        ts.AddRef();
        WheelTV t = new WheelTV(ts);
        assertEquals(ts.native_address, t.GetSettings().native_address);
        // A new track wheel has track index -1 until it is set.
        assertEquals(-1, t.get_mTrackIndex());
        t.set_mTrackIndex(1);
        t.set_mCombinedLateralFriction(0.8f);
        assertEquals(1, t.get_mTrackIndex());
        assertEquals(0.8f, t.get_mCombinedLateralFriction(), E);
        t.deleteNative();
        s.Release(); // last references: freed here
        ts.Release();
    }

    @Test
    public void wheelsArray() {
        WheelSettings s = new WheelSettings();
        s.AddRef();
        // Both wheels take a reference to s, so with the test's own it counts 3.
        Wheel a = new Wheel(s), b = new Wheel(s);
        Wheels ws = new Wheels();
        assertTrue(ws.empty());
        ws.push_back(a);
        ws.push_back(b);
        assertEquals(2, ws.size());
        assertEquals(b.native_address, ws.at(1).native_address);
        // Growing the array fills the new slot with a null pointer, not a new wheel.
        ws.resize(3);
        assertEquals(3, ws.size());
        assertSame(Wheel.NULL, ws.at(2)); // resize adds null pointers
        ws.resize(1);
        // Shrinking to 1 keeps the first wheel pushed.
        assertEquals(a.native_address, ws.at(0).native_address);
        ws.clear();
        assertEquals(0, ws.size());
        ws.deleteNative();
        a.deleteNative(); // the array does not own its wheels
        b.deleteNative();
        // The wheels were deleted first, so this drops the last reference.
        s.Release();
    }

    @Test
    public void controllerInputsAndSlipRatio() {
        WheeledVehicleControllerSettings s = new WheeledVehicleControllerSettings();
        assertEquals(1.4f, s.get_mDifferentialLimitedSlipRatio(), E);
        s.set_mDifferentialLimitedSlipRatio(2.5f);
        WheeledVehicleController c = new WheeledVehicleController(s, new VehicleConstraint());
        // The controller reads the slip ratio set on the settings, 2.5 and not the default 1.4.
        assertEquals(2.5f, c.GetDifferentialLimitedSlipRatio(), E);
        assertEquals(0f, c.GetForwardInput(), E);
        // The arguments are forward, right, brake and hand brake input, in that order, as the
        // getters below show.
        c.SetDriverInput(0.5f, -0.25f, 0.75f, 1f);
        assertEquals(0.5f, c.GetForwardInput(), E);
        assertEquals(-0.25f, c.GetRightInput(), E);
        assertEquals(0.75f, c.GetBrakeInput(), E);
        assertEquals(1f, c.GetHandBrakeInput(), E);
        c.deleteNative();
        s.deleteNative();
    }
}

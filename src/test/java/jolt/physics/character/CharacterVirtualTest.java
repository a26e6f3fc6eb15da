/*
 * Tests the CharacterVirtual wrappers in a PhysicsSystem with no bodies. It covers settings
 * defaults and setters and how a character takes them, Update and ExtendedUpdate moving by
 * velocity times step, character setters and getters, listener attachment and empty contact
 * queries, and add and remove on CharacterVsCharacterCollisionSimple, read from its raw memory.
 * CharacterVirtualContact fields are written into zeroed memory that the test allocates itself.
 */
package jolt.physics.character;

import static jolt.Views.*;
import static org.junit.Assert.*;

import com.github.calvenix.jParser.idl.IDLBase;
import jolt.JoltLoader;
import jolt.core.TempAllocator;
import jolt.enums.EBackFaceMode;
import jolt.enums.EMotionType;
import jolt.math.Quat;
import jolt.math.Vec3;
import jolt.physics.PhysicsSystem;
import jolt.physics.body.BodyFilter;
import jolt.physics.collision.ObjectLayerFilter;
import jolt.physics.collision.ShapeFilter;
import jolt.physics.collision.broadphase.BroadPhaseLayerFilter;
import jolt.physics.collision.shape.Shape;
import org.junit.BeforeClass;
import org.junit.Test;

public class CharacterVirtualTest {
    private static final float EPS = 1e-6f;

    @BeforeClass
    public static void init() {
        JoltLoader.init();
    }

    /**
     * Each character gets identity rotation and its own new PhysicsSystem.
     */
    private static CharacterVirtual character(CharacterVirtualSettings s, Vec3 position) {
        return new CharacterVirtual(s, position, new Quat(0, 0, 0, 1), new PhysicsSystem());
    }

    /**
     * Passes gravity (0, −9.81, 0), fresh filters, a NULL shape filter and a new TempAllocator on
     * every call.
     */
    private static void update(CharacterVirtual c, float dt) {
        c.Update(dt, vec(0, -9.81f, 0), new BroadPhaseLayerFilter(), new ObjectLayerFilter(), new BodyFilter(),
                ShapeFilter.NULL, new TempAllocator());
    }

    @Test
    public void settingsHaveJoltDefaultsAndTheCharacterTakesThem() {
        CharacterVirtualSettings s = new CharacterVirtualSettings();
        assertEquals(70f, s.get_mMass(), 0);
        assertEquals(100f, s.get_mMaxStrength(), 0);
        assertVec(0, 0, 0, s.get_mShapeOffset(), EPS);
        assertEquals(EBackFaceMode.CollideWithBackFaces, s.get_mBackFaceMode());
        assertEquals(0.1f, s.get_mPredictiveContactDistance(), 0);
        assertEquals(5, s.get_mMaxCollisionIterations());
        assertEquals(15, s.get_mMaxConstraintIterations());
        assertEquals(1e-4f, s.get_mMinTimeRemaining(), 0);
        assertEquals(1e-3f, s.get_mCollisionTolerance(), 0);
        assertEquals(0.02f, s.get_mCharacterPadding(), 0);
        assertEquals(256, s.get_mMaxNumHits());
        assertEquals(0.999f, s.get_mHitReductionCosMaxAngle(), 0);
        assertEquals(1f, s.get_mPenetrationRecoverySpeed(), 0);
        // The default inner body shape is the NULL constant itself.
        assertSame(Shape.NULL, s.get_mInnerBodyShape());
        assertEquals(0, s.get_mInnerBodyLayer());

        s.set_mMass(80);
        s.set_mMaxStrength(50);
        s.set_mCharacterPadding(0.05f);
        s.set_mShapeOffset(vec(0, 1, 0));
        s.set_mBackFaceMode(EBackFaceMode.IgnoreBackFaces);
        s.set_mMaxNumHits(64);
        s.set_mInnerBodyLayer(3);
        assertEquals(80f, s.get_mMass(), 0);
        assertEquals(50f, s.get_mMaxStrength(), 0);
        assertEquals(0.05f, s.get_mCharacterPadding(), 0);
        assertVec(0, 1, 0, s.get_mShapeOffset(), EPS);
        assertEquals(EBackFaceMode.IgnoreBackFaces, s.get_mBackFaceMode());
        assertEquals(64, s.get_mMaxNumHits());
        assertEquals(3, s.get_mInnerBodyLayer());

        // The character takes mass, strength, padding and shape offset from the settings it was
        // built with.
        CharacterVirtual c = character(s, vec(0, 0, 0));
        assertEquals(80f, c.GetMass(), 0);
        assertEquals(50f, c.GetMaxStrength(), 0);
        assertEquals(0.05f, c.GetCharacterPadding(), 0);
        assertVec(0, 1, 0, c.GetShapeOffset(), EPS);
    }

    @Test
    public void updateMovesByVelocityTimesStep() {
        CharacterVirtual c = character(new CharacterVirtualSettings(), vec(1, 2, 3));
        c.SetLinearVelocity(vec(1, -2, 0.5f));
        update(c, 0.5f);
        // Starting at (1, 2, 3), velocity (1, −2, 0.5) over 0.5 s gives (1.5, 1, 3.25).
        assertVec(1.5f, 1, 3.25f, c.GetPosition(), EPS);
        c.ExtendedUpdate(0.5f, vec(0, -9.81f, 0), new ExtendedUpdateSettings(), new BroadPhaseLayerFilter(),
                new ObjectLayerFilter(), new BodyFilter(), ShapeFilter.NULL, new TempAllocator());
        // Another 0.5 s through ExtendedUpdate gives (2, 0, 3.5).
        assertVec(2, 0, 3.5f, c.GetPosition(), EPS);
        assertVec(1, -2, 0.5f, c.GetLinearVelocity(), EPS); // gravity is the caller's
        update(c, 5e-5f); // below mMinTimeRemaining
        // A negative step also leaves the position where it was.
        update(c, -1);
        assertVec(2, 0, 3.5f, c.GetPosition(), EPS);
    }

    @Test
    public void stateListenerAndNoContactsInAnEmptyWorld() {
        CharacterVirtualSettings s = new CharacterVirtualSettings();
        CharacterVirtual c = character(s, vec(0, 0, 0));
        c.SetMass(90);
        c.SetMaxStrength(20);
        c.SetPenetrationRecoverySpeed(3);
        // This value needs more than 32 bits, so the round trip checks that user data is stored as
        // a full long.
        c.SetUserData(0x123456789AL);
        // (0, 0.6, 0, 0.8) is a unit quaternion: 0.36 + 0.64 = 1.
        c.SetRotation(new Quat(0, 0.6f, 0, 0.8f));
        c.SetShapeOffset(vec(1, 2, 3));
        assertEquals(90f, c.GetMass(), 0);
        assertEquals(20f, c.GetMaxStrength(), 0);
        assertEquals(3f, c.GetPenetrationRecoverySpeed(), 0);
        assertEquals(0x123456789AL, c.GetUserData());
        assertEquals(0.6f, c.GetRotation().GetY(), 0);
        assertEquals(0.8f, c.GetRotation().GetW(), 0);
        assertVec(1, 2, 3, c.GetShapeOffset(), EPS);

        // Before a listener is set, the getter returns the IDLBase NULL constant.
        assertSame(IDLBase.NULL, c.GetListener());
        CharacterContactListener listener = new CharacterContactListener();
        c.SetListener(listener);
        // Compares native addresses and not object identity, because the getter need not return
        // the same wrapper.
        assertEquals(listener.native_address, c.GetListener().native_address);

        c.SetLinearVelocity(vec(1, 0, 0));
        update(c, 0.1f);
        // The contact array wrapper has no natives; the stand-in's array starts with its size.
        assertEquals(0, unsafe().getInt(c.GetActiveContacts().native_address));
        assertFalse(c.GetMaxHitsExceeded());
        // With no bodies or other characters in the world, every collision query reports false.
        assertFalse(c.HasCollidedWith(s.get_mInnerBodyIDOverride()));
        assertFalse(c.HasCollidedWithCharacterID(s.get_mID()));
        assertFalse(c.HasCollidedWithCharacter(character(new CharacterVirtualSettings(), vec(1, 0, 0))));

        CharacterVsCharacterCollisionSimple others = new CharacterVsCharacterCollisionSimple();
        // Construction allocates native memory, which deleteNative releases at the end.
        assertNotEquals(0, others.native_address);
        others.Add(c);
        c.SetCharacterVsCharacterCollision(others);
        // The stand-in's list holds its array pointer, then its size.
        assertEquals(1, unsafe().getInt(others.native_address + 8));
        others.Remove(c);
        // Removing the character brings the size back to 0.
        assertEquals(0, unsafe().getInt(others.native_address + 8));
        others.deleteNative();
    }

    @Test
    public void contactRecordReadsBackAndComparesBodies() {
        // No wrapper makes a contact: it lives in zeroed native memory here.
        long mem = unsafe().allocateMemory(512);
        // Zeroing makes every field the test does not set read as 0 or false.
        unsafe().setMemory(mem, 512, (byte) 0);
        CharacterVirtualContact a = CharacterVirtualContact.native_new(), b = CharacterVirtualContact.native_new();
        a.internal_reset(mem, false);
        b.internal_reset(mem + 256, false);
        a.set_mDistance(-0.25f);
        a.set_mFraction(0.5f);
        a.set_mHadCollision(true);
        a.set_mCanPushCharacter(true);
        a.set_mMotionTypeB(EMotionType.Dynamic);
        a.set_mUserData(42);
        a.set_mContactNormal(vec(0, 1, 0));
        a.set_mPosition(vec(1, 2, 3));
        assertEquals(-0.25f, a.get_mDistance(), 0);
        assertEquals(0.5f, a.get_mFraction(), 0);
        assertTrue(a.get_mHadCollision());
        assertTrue(a.get_mCanPushCharacter());
        // Never set, so it still reads false from the zeroed memory.
        assertFalse(a.get_mWasDiscarded());
        assertEquals(EMotionType.Dynamic, a.get_mMotionTypeB());
        assertEquals(42, a.get_mUserData());
        assertVec(0, 1, 0, a.get_mContactNormal(), EPS);
        assertVec(1, 2, 3, a.get_mPosition(), EPS);

        CharacterVirtualSettings s1 = new CharacterVirtualSettings(), s2 = new CharacterVirtualSettings();
        a.set_mCharacterIDB(s1.get_mID());
        b.set_mCharacterIDB(s2.get_mID());
        // Each new settings object has its own ID, so contacts naming different characters are not
        // the same body.
        assertFalse(a.IsSameBody(b));
        b.set_mCharacterIDB(s1.get_mID());
        // With both contacts naming the same character ID, IsSameBody is true.
        assertTrue(a.IsSameBody(b));
        b.set_mBodyB(s1.get_mInnerBodyIDOverride()); // invalid body, a's is 0
        assertFalse(a.IsSameBody(b));
        // The block belongs to the test, so it frees it.
        unsafe().freeMemory(mem);
    }
}

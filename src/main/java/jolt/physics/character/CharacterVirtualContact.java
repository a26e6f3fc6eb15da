package jolt.physics.character;

import com.github.calvenix.jParser.idl.IDLBase;

import jolt.enums.EMotionType;
import jolt.math.Vec3;
import jolt.physics.body.BodyID;
import jolt.physics.collision.PhysicsMaterial;
import jolt.physics.collision.shape.SubShapeID;

/**
 * Class that contains information about a character contact
 */
public class CharacterVirtualContact extends IDLBase
{
    /**
     * Shared placeholder returned by the getters below when a field address is 0, so those getters
     * never return null. It is built through the empty constructor, so no native contact is
     * created for it.
     */
    public static final CharacterVirtualContact NULL = native_new();

    /**
     * One cached wrapper per pointer-valued field. Each is created on first use and then
     * re-pointed on every getter call. A getter therefore hands back the same object each time,
     * and a reference kept from an earlier call follows the latest address. Separate caches per
     * field let the contact normal and the surface normal be held at the same time.
     */
    private BodyID bodyIdTemp;
    private CharacterID characterIdTemp;
    private CharacterVirtual characterVirtualTemp;
    private PhysicsMaterial physicsMaterialTemp;
    private SubShapeID subShapeIdTemp;
    private Vec3 positionTemp;
    private Vec3 linearVelocityTemp;
    private Vec3 contactNormalTemp;
    private Vec3 surfaceNormalTemp;

    /**
     * Creates only the Java wrapper and allocates nothing natively. The byte and char parameters
     * carry no data; they only select this constructor.
     */
    @Deprecated
    public CharacterVirtualContact(byte dummy, char cc) {}

    /**
     * Factory for empty wrappers, used for NULL and for the lazily created field caches below.
     */
    public static CharacterVirtualContact native_new()
    {
        return new CharacterVirtualContact((byte)0, (char)0);
    }

    /** Returns whether this contact and the other contact refer to the same body */
    public boolean IsSameBody(CharacterVirtualContact other)
    {
        // Passes both native addresses to the comparison. other must be non-null, or this throws
        // NullPointerException before any native call.
        return internal_native_IsSameBody(native_address, other.native_address);
    }

    @Override
    public void deleteNative()
    {
        // Releases the contact through this class's own native delete. Wrappers returned by the
        // getters were pointed at addresses obtained from this contact, so they should not be used
        // after it is deleted.
        internal_native_deleteNative(native_address);
    }

    /** The body B that we're colliding with */
    public BodyID get_mBodyB()
    {
        // Address 0 means there is no field to view, so the shared placeholder is returned instead
        // of a wrapper over address 0.
        long address = internal_native_get_mBodyB_addr(native_address);
        if(address == 0)
            return BodyID.NULL;
        if(bodyIdTemp == null)
            bodyIdTemp = BodyID.native_new();

        // The flag is false here. It is true only where CharacterVirtualSettings attaches a native
        // object it has just created, so this wrapper is marked as not having created the field.
        bodyIdTemp.internal_reset(address, false);
        return bodyIdTemp;
    }

    /** Flag that indicates if this contact can push the character */
    public boolean get_mCanPushCharacter()
    {
        return internal_native_get_mCanPushCharacter(native_address);
    }

    /** The character that we're colliding with */
    public CharacterVirtual get_mCharacterB()
    {
        // Same pattern as get_mBodyB: 0 gives the placeholder, otherwise the cached wrapper is
        // re-pointed.
        long address = internal_native_get_mCharacterB_addr(native_address);
        if(address == 0)
            return CharacterVirtual.NULL;
        if(characterVirtualTemp == null)
            characterVirtualTemp = CharacterVirtual.native_new();

        characterVirtualTemp.internal_reset(address, false);
        return characterVirtualTemp;
    }

    /** The ID of the character that we're colliding with */
    public CharacterID get_mCharacterIDB()
    {
        long address = internal_native_get_mCharacterIDB_addr(native_address);
        if(address == 0)
            return CharacterID.NULL;
        if(characterIdTemp == null)
            characterIdTemp = CharacterID.native_new();

        characterIdTemp.internal_reset(address, false);
        return characterIdTemp;
    }

    /** Contact normal, pointing towards B */
    public Vec3 get_mContactNormal()
    {
        long address = internal_native_get_mContactNormal_addr(native_address);
        if(address == 0)
            return Vec3.NULL;
        if(contactNormalTemp == null)
            contactNormalTemp = Vec3.native_new();

        contactNormalTemp.internal_reset(address, false);
        return contactNormalTemp;
    }

    /** Distance to the contact */
    public float get_mDistance()
    {
        return internal_native_get_mDistance(native_address);
    }

    /** Fraction along the path where this collision took place */
    public float get_mFraction()
    {
        return internal_native_get_mFraction(native_address);
    }

    /** Flag that indicates if the character collided with this contact */
    public boolean get_mHadCollision()
    {
        return internal_native_get_mHadCollision(native_address);
    }

    /** If B is a sensor */
    public boolean get_mIsSensorB()
    {
        return internal_native_get_mIsSensorB(native_address);
    }

    /** Linear velocity of the contact point */
    public Vec3 get_mLinearVelocity()
    {
        long address = internal_native_get_mLinearVelocity_addr(native_address);
        if(address == 0)
            return Vec3.NULL;
        if(linearVelocityTemp == null)
            linearVelocityTemp = Vec3.native_new();

        linearVelocityTemp.internal_reset(address, false);
        return linearVelocityTemp;
    }

    /** The material of B */
    public PhysicsMaterial get_mMaterial()
    {
        long address = internal_native_get_mMaterial_addr(native_address);
        if(address == 0)
            return PhysicsMaterial.NULL;
        if(physicsMaterialTemp == null)
            physicsMaterialTemp = PhysicsMaterial.native_new();

        physicsMaterialTemp.internal_reset(address, false);
        return physicsMaterialTemp;
    }

    /** Motion type of B */
    public EMotionType get_mMotionTypeB()
    {
        // Map the native value to a known constant, otherwise fall back to CUSTOM
        int value = internal_native_get_mMotionTypeB(native_address);
        // CUSTOM is skipped in the loop, so it only wins when no named constant matches, even if
        // its stored value equals the native value.
        EMotionType[] arr = EMotionType.values();
        for(int i = 0; i < arr.length; i++)
        {
            EMotionType val = arr[i];
            if(val == EMotionType.CUSTOM)
                continue;

            if(val.getValue() == value)
                return val;
        }

        // The raw int is stored on the shared CUSTOM constant, so set_mMotionTypeB writes the same
        // int back through getValue(). A later unmatched read replaces the stored value for every
        // holder of CUSTOM.
        return EMotionType.CUSTOM.setValue(value);
    }

    /** Position where the character makes contact */
    public Vec3 get_mPosition()
    {
        long address = internal_native_get_mPosition_addr(native_address);
        if(address == 0)
            return Vec3.NULL;
        if(positionTemp == null)
            positionTemp = Vec3.native_new();

        positionTemp.internal_reset(address, false);
        return positionTemp;
    }

    /** The sub shape ID of the shape that we hit of body B */
    public SubShapeID get_mSubShapeIDB()
    {
        long address = internal_native_get_mSubShapeIDB_addr(native_address);
        if(address == 0)
            return SubShapeID.NULL;
        if(subShapeIdTemp == null)
            subShapeIdTemp = SubShapeID.native_new();

        subShapeIdTemp.internal_reset(address, false);
        return subShapeIdTemp;
    }

    /** Surface normal of B, pointing out of B */
    public Vec3 get_mSurfaceNormal()
    {
        long address = internal_native_get_mSurfaceNormal_addr(native_address);
        if(address == 0)
            return Vec3.NULL;
        if(surfaceNormalTemp == null)
            surfaceNormalTemp = Vec3.native_new();

        surfaceNormalTemp.internal_reset(address, false);
        return surfaceNormalTemp;
    }

    /** User data value of B */
    public long get_mUserData()
    {
        // Returned as a raw 64-bit value with no conversion in Java.
        return internal_native_get_mUserData(native_address);
    }

    /** Flag that indicates this contact was discarded */
    public boolean get_mWasDiscarded()
    {
        return internal_native_get_mWasDiscarded(native_address);
    }

    /** The body B that we're colliding with */
    public void set_mBodyB(BodyID value)
    {
        // Like every object setter below, value must be non-null, because only its native_address
        // is passed to the native call.
        internal_native_set_mBodyB(native_address, value.native_address);
    }

    /** Flag that indicates if this contact can push the character */
    public void set_mCanPushCharacter(boolean value)
    {
        internal_native_set_mCanPushCharacter(native_address, value);
    }

    /** The character that we're colliding with */
    public void set_mCharacterB(CharacterVirtual value)
    {
        internal_native_set_mCharacterB(native_address, value.native_address);
    }

    /** The ID of the character that we're colliding with */
    public void set_mCharacterIDB(CharacterID value)
    {
        internal_native_set_mCharacterIDB(native_address, value.native_address);
    }

    /** Contact normal, pointing towards B */
    public void set_mContactNormal(Vec3 value)
    {
        internal_native_set_mContactNormal(native_address, value.native_address);
    }

    /** Distance to the contact */
    public void set_mDistance(float value)
    {
        internal_native_set_mDistance(native_address, value);
    }

    /** Fraction along the path where this collision took place */
    public void set_mFraction(float value)
    {
        internal_native_set_mFraction(native_address, value);
    }

    /** Flag that indicates if the character collided with this contact */
    public void set_mHadCollision(boolean value)
    {
        internal_native_set_mHadCollision(native_address, value);
    }

    /** If B is a sensor */
    public void set_mIsSensorB(boolean value)
    {
        internal_native_set_mIsSensorB(native_address, value);
    }

    /** Linear velocity of the contact point */
    public void set_mLinearVelocity(Vec3 value)
    {
        internal_native_set_mLinearVelocity(native_address, value.native_address);
    }

    /** The material of B */
    public void set_mMaterial(PhysicsMaterial value)
    {
        internal_native_set_mMaterial(native_address, value.native_address);
    }

    /** Motion type of B */
    public void set_mMotionTypeB(EMotionType value)
    {
        // Writes getValue(), so a CUSTOM returned by the getter round-trips its raw int.
        internal_native_set_mMotionTypeB(native_address, value.getValue());
    }

    /** Position where the character makes contact */
    public void set_mPosition(Vec3 value)
    {
        internal_native_set_mPosition(native_address, value.native_address);
    }

    /** The sub shape ID of the shape that we hit of body B */
    public void set_mSubShapeIDB(SubShapeID value)
    {
        internal_native_set_mSubShapeIDB(native_address, value.native_address);
    }

    /** Surface normal of B, pointing out of B */
    public void set_mSurfaceNormal(Vec3 value)
    {
        internal_native_set_mSurfaceNormal(native_address, value.native_address);
    }

    /** User data value of B */
    public void set_mUserData(long value)
    {
        internal_native_set_mUserData(native_address, value);
    }

    /** Flag that indicates this contact was discarded */
    public void set_mWasDiscarded(boolean value)
    {
        internal_native_set_mWasDiscarded(native_address, value);
    }

    // JNI

    public static native boolean internal_native_IsSameBody(long native_address, long inOther);

    public static native void internal_native_deleteNative(long native_address);

    public static native long internal_native_get_mBodyB_addr(long native_address);

    public static native boolean internal_native_get_mCanPushCharacter(long native_address);

    public static native long internal_native_get_mCharacterB_addr(long native_address);

    public static native long internal_native_get_mCharacterIDB_addr(long native_address);

    public static native long internal_native_get_mContactNormal_addr(long native_address);

    public static native float internal_native_get_mDistance(long native_address);

    public static native float internal_native_get_mFraction(long native_address);

    public static native boolean internal_native_get_mHadCollision(long native_address);

    public static native boolean internal_native_get_mIsSensorB(long native_address);

    public static native long internal_native_get_mLinearVelocity_addr(long native_address);

    public static native long internal_native_get_mMaterial_addr(long native_address);

    public static native int internal_native_get_mMotionTypeB(long native_address);

    public static native long internal_native_get_mPosition_addr(long native_address);

    public static native long internal_native_get_mSubShapeIDB_addr(long native_address);

    public static native long internal_native_get_mSurfaceNormal_addr(long native_address);

    public static native long internal_native_get_mUserData(long native_address);

    public static native boolean internal_native_get_mWasDiscarded(long native_address);

    public static native void internal_native_set_mBodyB(long native_address, long value);

    public static native void internal_native_set_mCanPushCharacter(long native_address, boolean value);

    public static native void internal_native_set_mCharacterB(long native_address, long value);

    public static native void internal_native_set_mCharacterIDB(long native_address, long value);

    public static native void internal_native_set_mContactNormal(long native_address, long value);

    public static native void internal_native_set_mDistance(long native_address, float value);

    public static native void internal_native_set_mFraction(long native_address, float value);

    public static native void internal_native_set_mHadCollision(long native_address, boolean value);

    public static native void internal_native_set_mIsSensorB(long native_address, boolean value);

    public static native void internal_native_set_mLinearVelocity(long native_address, long value);

    public static native void internal_native_set_mMaterial(long native_address, long value);

    public static native void internal_native_set_mMotionTypeB(long native_address, int value);

    public static native void internal_native_set_mPosition(long native_address, long value);

    public static native void internal_native_set_mSubShapeIDB(long native_address, long value);

    public static native void internal_native_set_mSurfaceNormal(long native_address, long value);

    public static native void internal_native_set_mUserData(long native_address, long value);

    public static native void internal_native_set_mWasDiscarded(long native_address, boolean value);
}

package jolt.physics.character;

import jolt.enums.EBackFaceMode;
import jolt.math.Vec3;
import jolt.physics.body.BodyID;
import jolt.physics.collision.shape.Shape;

/**
 * Class that contains all information for a virtual character.
 */
public class CharacterVirtualSettings extends CharacterBaseSettings
{
    /**
     * Placeholder returned when a field address is 0. It is built with the marker constructor, so
     * no native settings object is created for it.
     */
    public static final CharacterVirtualSettings NULL = native_new();

    /**
     * Cached field wrappers, reused and re-pointed on each getter call. A value held from an
     * earlier call follows later calls.
     */
    private BodyID innerBodyIdTemp;
    private CharacterID characterIdTemp;
    private Shape innerBodyShapeTemp;
    private Vec3 shapeOffsetTemp;

    /**
     * Java requires the super call first, so the parent receives the marker arguments. The native
     * settings object is created only afterwards and attached with true, the one place in these
     * files where a wrapper is given an address that it created itself.
     */
    public CharacterVirtualSettings()
    {
        super((byte)1, (char)1);
        long address = internal_native_create_addr();
        internal_reset(address, true);
    }

    /**
     * Wraps no native object. native_new uses it for NULL and for the field caches, whose address
     * is set later through internal_reset.
     */
    @Deprecated
    public CharacterVirtualSettings(byte dummy, char cc)
    {
        super((byte)1, (char)1);
    }

    public static CharacterVirtualSettings native_new()
    {
        return new CharacterVirtualSettings((byte)0, (char)0);
    }

    @Override
    public void deleteNative()
    {
        // Routes to this class's own native delete rather than the parent's.
        internal_native_deleteNative(native_address);
    }

    /** How the character interacts with back facing triangles */
    public EBackFaceMode get_mBackFaceMode()
    {
        // Map the native value to a known constant, otherwise fall back to CUSTOM
        int value = internal_native_get_mBackFaceMode(native_address);
        // CUSTOM is skipped, so it is returned only when no named constant matches the native
        // value.
        EBackFaceMode[] arr = EBackFaceMode.values();
        for(int i = 0; i < arr.length; i++)
        {
            EBackFaceMode val = arr[i];
            if(val == EBackFaceMode.CUSTOM)
                continue;

            if(val.getValue() == value)
                return val;
        }

        // The unmatched raw int is kept on the shared CUSTOM constant, so set_mBackFaceMode writes
        // it back unchanged.
        return EBackFaceMode.CUSTOM.setValue(value);
    }

    /** Distance the character keeps between itself and other objects */
    public float get_mCharacterPadding()
    {
        return internal_native_get_mCharacterPadding(native_address);
    }

    /** The character will consider any two hits to be equal if their distance along the movement direction is less than this value */
    public float get_mCollisionTolerance()
    {
        return internal_native_get_mCollisionTolerance(native_address);
    }

    /** Cosine of the maximum angle used when reducing the number of hits */
    public float get_mHitReductionCosMaxAngle()
    {
        // Stored as a cosine, not an angle, so larger values mean a tighter angle. For example, 1
        // corresponds to 0 degrees and 0.5 to 60 degrees; values outside -1 to 1 match no angle.
        return internal_native_get_mHitReductionCosMaxAngle(native_address);
    }

    /** ID for this character */
    public CharacterID get_mID()
    {
        long address = internal_native_get_mID_addr(native_address);
        if(address == 0)
            return CharacterID.NULL;
        if(characterIdTemp == null)
            characterIdTemp = CharacterID.native_new();

        characterIdTemp.internal_reset(address, false);
        return characterIdTemp;
    }

    /** Override the inner body by an existing one */
    public BodyID get_mInnerBodyIDOverride()
    {
        long address = internal_native_get_mInnerBodyIDOverride_addr(native_address);
        if(address == 0)
            return BodyID.NULL;
        if(innerBodyIdTemp == null)
            innerBodyIdTemp = BodyID.native_new();

        innerBodyIdTemp.internal_reset(address, false);
        return innerBodyIdTemp;
    }

    /** Object layer that the inner body uses */
    public int get_mInnerBodyLayer()
    {
        return internal_native_get_mInnerBodyLayer(native_address);
    }

    /** Shape that the inner rigid body will use */
    public Shape get_mInnerBodyShape()
    {
        // Returns the cached Shape wrapper re-pointed at this field and marked false, as with the
        // other field views.
        long address = internal_native_get_mInnerBodyShape_addr(native_address);
        if(address == 0)
            return Shape.NULL;
        if(innerBodyShapeTemp == null)
            innerBodyShapeTemp = Shape.native_new();

        innerBodyShapeTemp.internal_reset(address, false);
        return innerBodyShapeTemp;
    }

    /** Mass of the character */
    public float get_mMass()
    {
        return internal_native_get_mMass(native_address);
    }

    /** Maximum number of collision iterations */
    public int get_mMaxCollisionIterations()
    {
        return internal_native_get_mMaxCollisionIterations(native_address);
    }

    /** Maximum number of constraint iterations */
    public int get_mMaxConstraintIterations()
    {
        return internal_native_get_mMaxConstraintIterations(native_address);
    }

    /** Maximum number of hits to take into account */
    public int get_mMaxNumHits()
    {
        return internal_native_get_mMaxNumHits(native_address);
    }

    /** Maximum strength with which the character can push other bodies */
    public float get_mMaxStrength()
    {
        return internal_native_get_mMaxStrength(native_address);
    }

    /** Minimum remaining time for which the update continues */
    public float get_mMinTimeRemaining()
    {
        return internal_native_get_mMinTimeRemaining(native_address);
    }

    /** Speed at which the character is pushed out of penetration */
    public float get_mPenetrationRecoverySpeed()
    {
        return internal_native_get_mPenetrationRecoverySpeed(native_address);
    }

    /** Distance at which contacts are detected predictively */
    public float get_mPredictiveContactDistance()
    {
        return internal_native_get_mPredictiveContactDistance(native_address);
    }

    /** An extra offset applied to the shape in local space */
    public Vec3 get_mShapeOffset()
    {
        long address = internal_native_get_mShapeOffset_addr(native_address);
        if(address == 0)
            return Vec3.NULL;
        if(shapeOffsetTemp == null)
            shapeOffsetTemp = Vec3.native_new();

        shapeOffsetTemp.internal_reset(address, false);
        return shapeOffsetTemp;
    }

    /** How the character interacts with back facing triangles */
    public void set_mBackFaceMode(EBackFaceMode value)
    {
        // Writes getValue(), so a CUSTOM returned by the getter is written back with its raw int.
        internal_native_set_mBackFaceMode(native_address, value.getValue());
    }

    /** Distance the character keeps between itself and other objects */
    public void set_mCharacterPadding(float value)
    {
        internal_native_set_mCharacterPadding(native_address, value);
    }

    /** The character will consider any two hits to be equal if their distance along the movement direction is less than this value */
    public void set_mCollisionTolerance(float value)
    {
        internal_native_set_mCollisionTolerance(native_address, value);
    }

    /** Cosine of the maximum angle used when reducing the number of hits */
    public void set_mHitReductionCosMaxAngle(float value)
    {
        internal_native_set_mHitReductionCosMaxAngle(native_address, value);
    }

    /** ID for this character */
    public void set_mID(CharacterID value)
    {
        // value must be non-null; as in the other object setters, only its native address is
        // passed.
        internal_native_set_mID(native_address, value.native_address);
    }

    /** Override the inner body by an existing one */
    public void set_mInnerBodyIDOverride(BodyID value)
    {
        internal_native_set_mInnerBodyIDOverride(native_address, value.native_address);
    }

    /** Object layer that the inner body uses */
    public void set_mInnerBodyLayer(int value)
    {
        internal_native_set_mInnerBodyLayer(native_address, value);
    }

    /** Shape that the inner rigid body will use */
    public void set_mInnerBodyShape(Shape value)
    {
        internal_native_set_mInnerBodyShape(native_address, value.native_address);
    }

    /** Mass of the character */
    public void set_mMass(float value)
    {
        internal_native_set_mMass(native_address, value);
    }

    /** Maximum number of collision iterations */
    public void set_mMaxCollisionIterations(int value)
    {
        internal_native_set_mMaxCollisionIterations(native_address, value);
    }

    /** Maximum number of constraint iterations */
    public void set_mMaxConstraintIterations(int value)
    {
        internal_native_set_mMaxConstraintIterations(native_address, value);
    }

    /** Maximum number of hits to take into account */
    public void set_mMaxNumHits(int value)
    {
        internal_native_set_mMaxNumHits(native_address, value);
    }

    /** Maximum strength with which the character can push other bodies */
    public void set_mMaxStrength(float value)
    {
        internal_native_set_mMaxStrength(native_address, value);
    }

    /** Minimum remaining time for which the update continues */
    public void set_mMinTimeRemaining(float value)
    {
        internal_native_set_mMinTimeRemaining(native_address, value);
    }

    /** Speed at which the character is pushed out of penetration */
    public void set_mPenetrationRecoverySpeed(float value)
    {
        internal_native_set_mPenetrationRecoverySpeed(native_address, value);
    }

    /** Distance at which contacts are detected predictively */
    public void set_mPredictiveContactDistance(float value)
    {
        internal_native_set_mPredictiveContactDistance(native_address, value);
    }

    /** An extra offset applied to the shape in local space */
    public void set_mShapeOffset(Vec3 value)
    {
        internal_native_set_mShapeOffset(native_address, value.native_address);
    }

    // JNI

    public static native long internal_native_create_addr();

    public static native void internal_native_deleteNative(long native_address);

    public static native int internal_native_get_mBackFaceMode(long native_address);

    public static native float internal_native_get_mCharacterPadding(long native_address);

    public static native float internal_native_get_mCollisionTolerance(long native_address);

    public static native float internal_native_get_mHitReductionCosMaxAngle(long native_address);

    public static native long internal_native_get_mID_addr(long native_address);

    public static native long internal_native_get_mInnerBodyIDOverride_addr(long native_address);

    public static native int internal_native_get_mInnerBodyLayer(long native_address);

    public static native long internal_native_get_mInnerBodyShape_addr(long native_address);

    public static native float internal_native_get_mMass(long native_address);

    public static native int internal_native_get_mMaxCollisionIterations(long native_address);

    public static native int internal_native_get_mMaxConstraintIterations(long native_address);

    public static native int internal_native_get_mMaxNumHits(long native_address);

    public static native float internal_native_get_mMaxStrength(long native_address);

    public static native float internal_native_get_mMinTimeRemaining(long native_address);

    public static native float internal_native_get_mPenetrationRecoverySpeed(long native_address);

    public static native float internal_native_get_mPredictiveContactDistance(long native_address);

    public static native long internal_native_get_mShapeOffset_addr(long native_address);

    public static native void internal_native_set_mBackFaceMode(long native_address, int value);

    public static native void internal_native_set_mCharacterPadding(long native_address, float value);

    public static native void internal_native_set_mCollisionTolerance(long native_address, float value);

    public static native void internal_native_set_mHitReductionCosMaxAngle(long native_address, float value);

    public static native void internal_native_set_mID(long native_address, long value);

    public static native void internal_native_set_mInnerBodyIDOverride(long native_address, long value);

    public static native void internal_native_set_mInnerBodyLayer(long native_address, int value);

    public static native void internal_native_set_mInnerBodyShape(long native_address, long value);

    public static native void internal_native_set_mMass(long native_address, float value);

    public static native void internal_native_set_mMaxCollisionIterations(long native_address, int value);

    public static native void internal_native_set_mMaxConstraintIterations(long native_address, int value);

    public static native void internal_native_set_mMaxNumHits(long native_address, int value);

    public static native void internal_native_set_mMaxStrength(long native_address, float value);

    public static native void internal_native_set_mMinTimeRemaining(long native_address, float value);

    public static native void internal_native_set_mPenetrationRecoverySpeed(long native_address, float value);

    public static native void internal_native_set_mPredictiveContactDistance(long native_address, float value);

    public static native void internal_native_set_mShapeOffset(long native_address, long value);
}

/*
 * Plain stand-in for the Jolt engine's native library, not the engine: jolt.physics.character
 * (virtual character, its settings, contacts, contact listener, character-vs-character list).
 * The world is empty (no bodies, no shapes): a character finds no contacts, stays in the air and
 * Update/ExtendedUpdate move it by velocity * time step.
 */
#include "jolt.h"

#define FN(cls, name) Java_jolt_physics_character_##cls##_internal_1native_1##name

/* JNI class prefix, for the shared FIELD / FIELD_ADDR / DELETE_NATIVE accessors */
#define CH(cls) Java_jolt_physics_character_##cls

/* A pointer member (Shape, PhysicsMaterial, CharacterVirtual): the getter gives the pointer. */
#define GETSETPTR(cls, T, name, field)                                                         \
    JNIEXPORT jlong JNICALL FN(cls, get_1##name##_1addr)(JNIEnv *e, jclass k, jlong a)         \
    { return ADDR(PTR(T, a)->field); }                                                         \
    JNIEXPORT void JNICALL FN(cls, set_1##name)(JNIEnv *e, jclass k, jlong a, jlong v)         \
    { PTR(T, a)->field = PTR(void, v); }

/* ---- CharacterVirtualSettings (with the CharacterBaseSettings part) ---- */

typedef struct {
    /* CharacterBaseSettings */
    Vec3 mUp;
    Vec3 mSupportingVolumeNormal;
    float mSupportingVolumeConstant;
    float mMaxSlopeAngle;
    jboolean mEnhancedInternalEdgeRemoval;
    void *mShape;
    /* CharacterVirtualSettings */
    uint32_t mID;
    float mMass, mMaxStrength;
    Vec3 mShapeOffset;
    jint mBackFaceMode;
    float mPredictiveContactDistance;
    jint mMaxCollisionIterations, mMaxConstraintIterations;
    float mMinTimeRemaining, mCollisionTolerance, mCharacterPadding;
    jint mMaxNumHits;
    float mHitReductionCosMaxAngle, mPenetrationRecoverySpeed;
    void *mInnerBodyShape;
    uint32_t mInnerBodyIDOverride;
    jint mInnerBodyLayer;
} Settings;

/* Jolt's process-wide character ID counter: starts at 1, one step per settings, skips invalid. */
static uint32_t next_character_id = 1;

JNIEXPORT jlong JNICALL FN(CharacterVirtualSettings, create_1addr)(JNIEnv *e, jclass k)
{
    Settings *s = calloc(1, sizeof *s);
    s->mUp = v3(0, 1, 0);
    s->mSupportingVolumeNormal = v3(0, 1, 0);
    s->mSupportingVolumeConstant = -1.0e10f;
    s->mMaxSlopeAngle = 0.87266463f; /* 50 degrees */
    if (next_character_id == INVALID_ID) next_character_id++;
    s->mID = next_character_id++;
    s->mMass = 70.0f;
    s->mMaxStrength = 100.0f;
    s->mShapeOffset = v3(0, 0, 0);
    s->mBackFaceMode = 1; /* CollideWithBackFaces */
    s->mPredictiveContactDistance = 0.1f;
    s->mMaxCollisionIterations = 5;
    s->mMaxConstraintIterations = 15;
    s->mMinTimeRemaining = 1.0e-4f;
    s->mCollisionTolerance = 1.0e-3f;
    s->mCharacterPadding = 0.02f;
    s->mMaxNumHits = 256;
    s->mHitReductionCosMaxAngle = 0.999f;
    s->mPenetrationRecoverySpeed = 1.0f;
    s->mInnerBodyIDOverride = INVALID_ID;
    return ADDR(s);
}
DELETE_NATIVE(CH(CharacterVirtualSettings))
FIELD(CH(CharacterVirtualSettings), Settings, jint, mBackFaceMode)
FIELD(CH(CharacterVirtualSettings), Settings, jfloat, mCharacterPadding)
FIELD(CH(CharacterVirtualSettings), Settings, jfloat, mCollisionTolerance)
FIELD(CH(CharacterVirtualSettings), Settings, jfloat, mHitReductionCosMaxAngle)
FIELD(CH(CharacterVirtualSettings), Settings, jint, mInnerBodyLayer)
FIELD(CH(CharacterVirtualSettings), Settings, jfloat, mMass)
FIELD(CH(CharacterVirtualSettings), Settings, jint, mMaxCollisionIterations)
FIELD(CH(CharacterVirtualSettings), Settings, jint, mMaxConstraintIterations)
FIELD(CH(CharacterVirtualSettings), Settings, jint, mMaxNumHits)
FIELD(CH(CharacterVirtualSettings), Settings, jfloat, mMaxStrength)
FIELD(CH(CharacterVirtualSettings), Settings, jfloat, mMinTimeRemaining)
FIELD(CH(CharacterVirtualSettings), Settings, jfloat, mPenetrationRecoverySpeed)
FIELD(CH(CharacterVirtualSettings), Settings, jfloat, mPredictiveContactDistance)
FIELD_ADDR(CH(CharacterVirtualSettings), Settings, mID)
FIELD_ADDR(CH(CharacterVirtualSettings), Settings, mInnerBodyIDOverride)
FIELD_ADDR(CH(CharacterVirtualSettings), Settings, mShapeOffset)
GETSETPTR(CharacterVirtualSettings, Settings, mInnerBodyShape, mInnerBodyShape)

/* ---- CharacterVirtualContact ---- */

typedef struct {
    Vec3 mPosition, mLinearVelocity, mContactNormal, mSurfaceNormal;
    float mDistance, mFraction;
    uint32_t mBodyB, mCharacterIDB, mSubShapeIDB;
    jint mMotionTypeB;
    void *mCharacterB;
    jlong mUserData;
    void *mMaterial;
    jboolean mIsSensorB, mHadCollision, mWasDiscarded, mCanPushCharacter;
} Contact;

JNIEXPORT jboolean JNICALL FN(CharacterVirtualContact, IsSameBody)(JNIEnv *e, jclass k, jlong a, jlong b)
{
    Contact *c = PTR(Contact, a), *o = PTR(Contact, b);
    return o && c->mBodyB == o->mBodyB && c->mCharacterIDB == o->mCharacterIDB;
}
DELETE_NATIVE(CH(CharacterVirtualContact))
FIELD(CH(CharacterVirtualContact), Contact, jfloat, mDistance)
FIELD(CH(CharacterVirtualContact), Contact, jfloat, mFraction)
FIELD(CH(CharacterVirtualContact), Contact, jint, mMotionTypeB)
FIELD(CH(CharacterVirtualContact), Contact, jlong, mUserData)
FIELD(CH(CharacterVirtualContact), Contact, jboolean, mIsSensorB)
FIELD(CH(CharacterVirtualContact), Contact, jboolean, mHadCollision)
FIELD(CH(CharacterVirtualContact), Contact, jboolean, mWasDiscarded)
FIELD(CH(CharacterVirtualContact), Contact, jboolean, mCanPushCharacter)
FIELD_ADDR(CH(CharacterVirtualContact), Contact, mBodyB)
FIELD_ADDR(CH(CharacterVirtualContact), Contact, mCharacterIDB)
FIELD_ADDR(CH(CharacterVirtualContact), Contact, mSubShapeIDB)
FIELD_ADDR(CH(CharacterVirtualContact), Contact, mPosition)
FIELD_ADDR(CH(CharacterVirtualContact), Contact, mLinearVelocity)
FIELD_ADDR(CH(CharacterVirtualContact), Contact, mContactNormal)
FIELD_ADDR(CH(CharacterVirtualContact), Contact, mSurfaceNormal)
GETSETPTR(CharacterVirtualContact, Contact, mCharacterB, mCharacterB)
GETSETPTR(CharacterVirtualContact, Contact, mMaterial, mMaterial)

/* ---- CharacterContactListener: one flag per callback, and the Java listener ---- */

enum { ON_ADJUST_BODY_VELOCITY, ON_CHARACTER_CONTACT_VALIDATE, ON_CHARACTER_CONTACT_ADDED,
       ON_CHARACTER_CONTACT_PERSISTED, ON_CHARACTER_CONTACT_REMOVED, ON_CONTACT_VALIDATE,
       ON_CONTACT_ADDED, ON_CONTACT_PERSISTED, ON_CONTACT_REMOVED, ON_CONTACT_SOLVE,
       ON_CHARACTER_CONTACT_SOLVE, LISTENER_FLAGS };

/* No event is ever raised in the empty world; `java` is kept for the internal_On* methods. */
typedef struct {
    jboolean flags[LISTENER_FLAGS];
    jobject java;
} Listener;

JNIEXPORT jlong JNICALL FN(CharacterContactListener, create_1addr)(JNIEnv *e, jclass k)
{
    return ADDR(calloc(1, sizeof(Listener)));
}
JNIEXPORT void JNICALL FN(CharacterContactListener, setupCallback)(JNIEnv *e, jobject self, jlong a)
{
    Listener *l = PTR(Listener, a);
    if (!l) return;
    if (l->java) (*e)->DeleteGlobalRef(e, l->java);
    l->java = (*e)->NewGlobalRef(e, self);
}
JNIEXPORT void JNICALL FN(CharacterContactListener, deleteNative)(JNIEnv *e, jclass k, jlong a)
{
    Listener *l = PTR(Listener, a);
    if (l && l->java) (*e)->DeleteGlobalRef(e, l->java);
    free(l);
}
#define FLAG(Name, index)                                                                      \
    JNIEXPORT jboolean JNICALL FN(CharacterContactListener, get_1##Name)(JNIEnv *e, jclass k, jlong a) \
    { return PTR(Listener, a)->flags[index]; }                                                 \
    JNIEXPORT void JNICALL FN(CharacterContactListener, set_1##Name)(JNIEnv *e, jclass k, jlong a, jboolean v) \
    { PTR(Listener, a)->flags[index] = v; }
FLAG(OnAdjustBodyVelocity, ON_ADJUST_BODY_VELOCITY)
FLAG(OnCharacterContactValidate, ON_CHARACTER_CONTACT_VALIDATE)
FLAG(OnCharacterContactAdded, ON_CHARACTER_CONTACT_ADDED)
FLAG(OnCharacterContactPersisted, ON_CHARACTER_CONTACT_PERSISTED)
FLAG(OnCharacterContactRemoved, ON_CHARACTER_CONTACT_REMOVED)
FLAG(OnContactValidate, ON_CONTACT_VALIDATE)
FLAG(OnContactAdded, ON_CONTACT_ADDED)
FLAG(OnContactPersisted, ON_CONTACT_PERSISTED)
FLAG(OnContactRemoved, ON_CONTACT_REMOVED)
FLAG(OnContactSolve, ON_CONTACT_SOLVE)
FLAG(OnCharacterContactSolve, ON_CHARACTER_CONTACT_SOLVE)

/* ---- CharacterVsCharacterCollision(Simple): a plain list of characters ---- */

typedef struct {
    void **chars;
    int size, capacity;
} CharacterList;

JNIEXPORT void JNICALL FN(CharacterVsCharacterCollision, deleteNative)(JNIEnv *e, jclass k, jlong a)
{
    CharacterList *l = PTR(CharacterList, a);
    if (l) free(l->chars);
    free(l);
}
JNIEXPORT jlong JNICALL FN(CharacterVsCharacterCollisionSimple, create_1addr)(JNIEnv *e, jclass k)
{
    return ADDR(calloc(1, sizeof(CharacterList)));
}
JNIEXPORT void JNICALL FN(CharacterVsCharacterCollisionSimple, deleteNative)(JNIEnv *e, jclass k, jlong a)
{
    FN(CharacterVsCharacterCollision, deleteNative)(e, k, a);
}
JNIEXPORT void JNICALL FN(CharacterVsCharacterCollisionSimple, Add)(JNIEnv *e, jclass k, jlong a, jlong ch)
{
    CharacterList *l = PTR(CharacterList, a);
    if (!l) return;
    if (l->size == l->capacity) {
        l->capacity = l->capacity ? 2 * l->capacity : 4;
        l->chars = realloc(l->chars, l->capacity * sizeof *l->chars);
    }
    l->chars[l->size++] = PTR(void, ch);
}
JNIEXPORT void JNICALL FN(CharacterVsCharacterCollisionSimple, Remove)(JNIEnv *e, jclass k, jlong a, jlong ch)
{
    CharacterList *l = PTR(CharacterList, a);
    for (int i = 0; l && i < l->size; i++)
        if (l->chars[i] == PTR(void, ch)) {
            memmove(l->chars + i, l->chars + i + 1, (l->size - i - 1) * sizeof *l->chars);
            l->size--;
            return;
        }
}

/* ---- CharacterVirtual ---- */


typedef struct {
    /* CharacterBase */
    uint32_t mID;
    Vec3 mUp;
    float mCosMaxSlopeAngle;
    void *mShape; /* the ground state is always InAir: no getter exposes it */
    /* CharacterVirtual */
    void *mSystem;
    Vec3 mPosition;
    Quat mRotation;
    Vec3 mLinearVelocity, mShapeOffset;
    float mMass, mMaxStrength, mCharacterPadding, mPenetrationRecoverySpeed, mHitReductionCosMaxAngle;
    float mPredictiveContactDistance, mMinTimeRemaining, mCollisionTolerance, mLastDeltaTime;
    jint mMaxNumHits, mMaxCollisionIterations, mMaxConstraintIterations, mBackFaceMode;
    jboolean mEnhancedInternalEdgeRemoval, mMaxHitsExceeded;
    jlong mUserData;
    uint32_t mInnerBodyID;
    void *mListener, *mCharacterVsCharacterCollision;
    int mTrackingCount;
    Array mActiveContacts; /* of Contact; it stays empty here */
    TransformedShape mTransformedShape;
} Character;

#define CV(name) FN(CharacterVirtual, name)
#define SELF Character *c = PTR(Character, a)

JNIEXPORT jlong JNICALL CV(create_1CharacterVirtualSettings_1Vec3_1Quat_1PhysicsSystem_1addr)(
    JNIEnv *e, jclass k, jlong settings, jlong position, jlong rotation, jlong system)
{
    Settings *s = PTR(Settings, settings);
    if (!s || !position || !rotation) return 0;
    Character *c = calloc(1, sizeof *c);
    c->mID = s->mID;
    c->mUp = s->mUp;
    c->mCosMaxSlopeAngle = cosf(s->mMaxSlopeAngle);
    c->mShape = s->mShape;
    c->mSystem = PTR(void, system);
    c->mPosition = *PTR(Vec3, position);
    c->mRotation = *PTR(Quat, rotation);
    c->mShapeOffset = s->mShapeOffset;
    c->mMass = s->mMass;
    c->mMaxStrength = s->mMaxStrength;
    c->mCharacterPadding = s->mCharacterPadding;
    c->mPenetrationRecoverySpeed = s->mPenetrationRecoverySpeed;
    c->mHitReductionCosMaxAngle = s->mHitReductionCosMaxAngle;
    c->mPredictiveContactDistance = s->mPredictiveContactDistance;
    c->mMinTimeRemaining = s->mMinTimeRemaining;
    c->mCollisionTolerance = s->mCollisionTolerance;
    c->mLastDeltaTime = 1.0f / 60.0f;
    c->mMaxNumHits = s->mMaxNumHits;
    c->mMaxCollisionIterations = s->mMaxCollisionIterations;
    c->mMaxConstraintIterations = s->mMaxConstraintIterations;
    c->mBackFaceMode = s->mBackFaceMode;
    c->mEnhancedInternalEdgeRemoval = s->mEnhancedInternalEdgeRemoval;
    /* An inner body would be created in the system; there are no bodies here, so none. */
    c->mInnerBodyID = INVALID_ID;
    return ADDR(c);
}
JNIEXPORT void JNICALL CV(deleteNative)(JNIEnv *e, jclass k, jlong a)
{
    SELF;
    if (c) free(c->mActiveContacts.data);
    free(c);
}

/* Field getters and setters */
JNIEXPORT jlong JNICALL CV(GetInnerBodyID_1addr)(JNIEnv *e, jclass k, jlong a) { SELF; return ADDR(&c->mInnerBodyID); }
JNIEXPORT jlong JNICALL CV(GetID_1addr)(JNIEnv *e, jclass k, jlong a) { SELF; return ADDR(&c->mID); }
JNIEXPORT jlong JNICALL CV(GetListener_1addr)(JNIEnv *e, jclass k, jlong a) { SELF; return ADDR(c->mListener); }
JNIEXPORT jlong JNICALL CV(GetActiveContacts_1addr)(JNIEnv *e, jclass k, jlong a) { SELF; return ADDR(&c->mActiveContacts); }
JNIEXPORT jlong JNICALL CV(GetLinearVelocity_1addr)(JNIEnv *e, jclass k, jlong a) { SELF; return ADDR(&c->mLinearVelocity); }
JNIEXPORT jlong JNICALL CV(GetPosition_1addr)(JNIEnv *e, jclass k, jlong a) { SELF; return ADDR(&c->mPosition); }
JNIEXPORT jlong JNICALL CV(GetRotation_1addr)(JNIEnv *e, jclass k, jlong a) { SELF; return ADDR(&c->mRotation); }
JNIEXPORT jlong JNICALL CV(GetShapeOffset_1addr)(JNIEnv *e, jclass k, jlong a) { SELF; return ADDR(&c->mShapeOffset); }
JNIEXPORT jfloat JNICALL CV(GetCharacterPadding)(JNIEnv *e, jclass k, jlong a) { SELF; return c->mCharacterPadding; }
JNIEXPORT jfloat JNICALL CV(GetHitReductionCosMaxAngle)(JNIEnv *e, jclass k, jlong a) { SELF; return c->mHitReductionCosMaxAngle; }
JNIEXPORT jfloat JNICALL CV(GetMass)(JNIEnv *e, jclass k, jlong a) { SELF; return c->mMass; }
JNIEXPORT jint JNICALL CV(GetMaxNumHits)(JNIEnv *e, jclass k, jlong a) { SELF; return c->mMaxNumHits; }
JNIEXPORT jfloat JNICALL CV(GetMaxStrength)(JNIEnv *e, jclass k, jlong a) { SELF; return c->mMaxStrength; }
JNIEXPORT jboolean JNICALL CV(GetMaxHitsExceeded)(JNIEnv *e, jclass k, jlong a) { SELF; return c->mMaxHitsExceeded; }
JNIEXPORT jfloat JNICALL CV(GetPenetrationRecoverySpeed)(JNIEnv *e, jclass k, jlong a) { SELF; return c->mPenetrationRecoverySpeed; }
JNIEXPORT jlong JNICALL CV(GetUserData)(JNIEnv *e, jclass k, jlong a) { SELF; return c->mUserData; }
JNIEXPORT void JNICALL CV(SetHitReductionCosMaxAngle)(JNIEnv *e, jclass k, jlong a, jfloat v) { SELF; c->mHitReductionCosMaxAngle = v; }
JNIEXPORT void JNICALL CV(SetMass)(JNIEnv *e, jclass k, jlong a, jfloat v) { SELF; c->mMass = v; }
JNIEXPORT void JNICALL CV(SetMaxNumHits)(JNIEnv *e, jclass k, jlong a, jint v) { SELF; c->mMaxNumHits = v; }
JNIEXPORT void JNICALL CV(SetMaxStrength)(JNIEnv *e, jclass k, jlong a, jfloat v) { SELF; c->mMaxStrength = v; }
JNIEXPORT void JNICALL CV(SetPenetrationRecoverySpeed)(JNIEnv *e, jclass k, jlong a, jfloat v) { SELF; c->mPenetrationRecoverySpeed = v; }
JNIEXPORT void JNICALL CV(SetUserData)(JNIEnv *e, jclass k, jlong a, jlong v) { SELF; c->mUserData = v; }
JNIEXPORT void JNICALL CV(SetListener)(JNIEnv *e, jclass k, jlong a, jlong v) { SELF; c->mListener = PTR(void, v); }
JNIEXPORT void JNICALL CV(SetCharacterVsCharacterCollision)(JNIEnv *e, jclass k, jlong a, jlong v) { SELF; c->mCharacterVsCharacterCollision = PTR(void, v); }
JNIEXPORT void JNICALL CV(SetLinearVelocity)(JNIEnv *e, jclass k, jlong a, jlong v) { SELF; if (v) c->mLinearVelocity = *PTR(Vec3, v); }
/* Position, rotation and offset would also move the inner body; there is none here. */
JNIEXPORT void JNICALL CV(SetPosition)(JNIEnv *e, jclass k, jlong a, jlong v) { SELF; if (v) c->mPosition = *PTR(Vec3, v); }
JNIEXPORT void JNICALL CV(SetRotation)(JNIEnv *e, jclass k, jlong a, jlong v) { SELF; if (v) c->mRotation = *PTR(Quat, v); }
JNIEXPORT void JNICALL CV(SetShapeOffset)(JNIEnv *e, jclass k, jlong a, jlong v) { SELF; if (v) c->mShapeOffset = *PTR(Vec3, v); }
/* The inner body lives in the physics system, which has no bodies here. */
JNIEXPORT void JNICALL CV(SetInnerBodyShape)(JNIEnv *e, jclass k, jlong a, jlong shape) { }

/* Transforms. A shape's centre of mass is taken as 0: no wrapper makes a shape. */
static Vec3 com_position(const Character *c)
{
    return vadd(vadd(c->mPosition, qrotate(c->mRotation, c->mShapeOffset)), vscale(c->mUp, c->mCharacterPadding));
}
JNIEXPORT jlong JNICALL CV(GetCenterOfMassPosition_1addr)(JNIEnv *e, jclass k, jlong a) { SELF; RETURN_TEMP(Vec3, com_position(c)); }
JNIEXPORT jlong JNICALL CV(GetCenterOfMassTransform_1addr)(JNIEnv *e, jclass k, jlong a) { SELF; RETURN_TEMP(Mat44, mrottrans(c->mRotation, com_position(c))); }
JNIEXPORT jlong JNICALL CV(GetWorldTransform_1addr)(JNIEnv *e, jclass k, jlong a) { SELF; RETURN_TEMP(Mat44, mrottrans(c->mRotation, c->mPosition)); }
JNIEXPORT jlong JNICALL CV(GetTransformedShape_1addr)(JNIEnv *e, jclass k, jlong a)
{
    SELF;
    TransformedShape *t = &c->mTransformedShape;
    t->mShapePositionCOM = com_position(c);
    t->mShapeRotation = c->mRotation;
    t->mShape = c->mShape;
    t->mShapeScale.x = t->mShapeScale.y = t->mShapeScale.z = 1.0f;
    t->mBodyID = c->mInnerBodyID;
    return ADDR(t);
}

/* Contacts. Each contact query finds nothing in the empty world: it empties the active contacts,
 * clears MaxHitsExceeded and leaves the character in the air. */
static void find_no_contacts(Character *c)
{
    c->mActiveContacts.size = 0;
    c->mMaxHitsExceeded = JNI_FALSE;
}
/* Some active contact had a collision with that body (by_body) or that character. */
static jboolean collided_with(const Character *c, int by_body, uint32_t id)
{
    for (int i = 0; i < c->mActiveContacts.size; i++) {
        const Contact *t = array_at(&c->mActiveContacts, sizeof(Contact), i);
        if (t->mHadCollision && (by_body ? t->mBodyB : t->mCharacterIDB) == id) return JNI_TRUE;
    }
    return JNI_FALSE;
}
JNIEXPORT jboolean JNICALL CV(HasCollidedWith)(JNIEnv *e, jclass k, jlong a, jlong body)
{
    SELF;
    return body && collided_with(c, 1, *PTR(uint32_t, body));
}
JNIEXPORT jboolean JNICALL CV(HasCollidedWithCharacterID)(JNIEnv *e, jclass k, jlong a, jlong id)
{
    SELF;
    return id && collided_with(c, 0, *PTR(uint32_t, id));
}
JNIEXPORT jboolean JNICALL CV(HasCollidedWithCharacter)(JNIEnv *e, jclass k, jlong a, jlong other)
{
    return other && CV(HasCollidedWithCharacterID)(e, k, a, ADDR(&PTR(Character, other)->mID));
}
/* With no listener event possible (no contact ever comes or goes) only the nesting is kept. */
JNIEXPORT void JNICALL CV(StartTrackingContactChanges)(JNIEnv *e, jclass k, jlong a) { SELF; c->mTrackingCount++; }
JNIEXPORT void JNICALL CV(FinishTrackingContactChanges)(JNIEnv *e, jclass k, jlong a) { SELF; if (c->mTrackingCount > 0) c->mTrackingCount--; }
JNIEXPORT void JNICALL CV(RefreshContacts)(JNIEnv *e, jclass k, jlong a, jlong bpf, jlong olf, jlong bf, jlong sf, jlong alloc)
{
    SELF;
    find_no_contacts(c);
}
/* The ground body is invalid, so its velocity can't be read. */
JNIEXPORT void JNICALL CV(UpdateGroundVelocity)(JNIEnv *e, jclass k, jlong a) { }

/* Not supported (never on ground) and no steep contact: no stair to walk. */
JNIEXPORT jboolean JNICALL CV(CanWalkStairs)(JNIEnv *e, jclass k, jlong a, jlong v) { return JNI_FALSE; }
/* The velocity is only changed on steep ground (never, without contacts). */
JNIEXPORT jlong JNICALL CV(CancelVelocityTowardsSteepSlopes_1addr)(JNIEnv *e, jclass k, jlong a, jlong v)
{
    if (!v) return 0;
    RETURN_TEMP(Vec3, *PTR(Vec3, v));
}
/* Sweeps that hit nothing: false and the position is unchanged. */
JNIEXPORT jboolean JNICALL CV(StickToFloor)(JNIEnv *e, jclass k, jlong a, jlong step, jlong bpf, jlong olf, jlong bf, jlong sf, jlong alloc)
{
    return JNI_FALSE;
}
JNIEXPORT jboolean JNICALL CV(WalkStairs)(JNIEnv *e, jclass k, jlong a, jfloat dt, jlong up, jlong fwd, jlong fwdTest,
                                          jlong down, jlong bpf, jlong olf, jlong bf, jlong sf, jlong alloc)
{
    return JNI_FALSE;
}

/* Update: a move without contacts goes the full step, pos += v * dt, when the collision loop runs
 * (dt >= mMinTimeRemaining). Velocity and gravity are not touched: gravity would only push a body
 * the character stands on. */
static void update(Character *c, float dt)
{
    if (dt <= 0.0f) return;
    c->mLastDeltaTime = dt;
    if (c->mMaxCollisionIterations > 0 && dt >= c->mMinTimeRemaining) {
        c->mPosition = vadd(c->mPosition, vscale(c->mLinearVelocity, dt));
        find_no_contacts(c);
    }
}
JNIEXPORT void JNICALL CV(Update)(JNIEnv *e, jclass k, jlong a, jfloat dt, jlong gravity, jlong bpf, jlong olf, jlong bf,
                                  jlong sf, jlong alloc)
{
    SELF;
    update(c, dt);
}
/* ExtendedUpdate = Update here: cancelling steep-slope velocity, sticking to the floor and walking
 * stairs (with the settings, Jolt's defaults at address 0) all need a supported character. */
JNIEXPORT void JNICALL CV(ExtendedUpdate)(JNIEnv *e, jclass k, jlong a, jfloat dt, jlong gravity, jlong settings,
                                          jlong bpf, jlong olf, jlong bf, jlong sf, jlong alloc)
{
    SELF;
    update(c, dt);
}
/* The contacts at the position (none) never block a new shape. */
JNIEXPORT jboolean JNICALL CV(SetShape)(JNIEnv *e, jclass k, jlong a, jlong shape, jfloat maxPenetrationDepth,
                                        jlong bpf, jlong olf, jlong bf, jlong sf, jlong alloc)
{
    SELF;
    void *s = PTR(void, shape);
    if (!c->mShape || !c->mSystem || s)
        c->mShape = s;
    return c->mShape == s;
}

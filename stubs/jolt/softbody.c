/* Plain stand-in for the Jolt engine's native library, not the engine: jolt.physics.softbody (the soft
 * body arrays and the callback collectors). */
#include "jolt.h"

/* Array elements with Jolt's defaults (jolt-facts §1.12); SoftBodyVertex members are left zero. */
typedef struct { Float3 mPosition, mVelocity; float mInvMass; } Vertex;
typedef struct { float mCompliance, mShearCompliance, mBendCompliance; uint32_t mLRAType; float mLRAMaxDistanceMultiplier; } VertexAttributes;
typedef struct { uint32_t mVertex[4]; float mSixRestVolume, mCompliance; } Volume;
typedef struct { uint32_t mInvBindIndex; float mWeight; } SkinWeight;
typedef struct { uint32_t mVertex; SkinWeight mWeights[4]; float mMaxDistance, mBackStopDistance, mBackStopRadius; uint32_t mNormalInfo; } Skinned;
typedef struct { Vec3 mPreviousPosition, mPosition, mVelocity; float mInvMass; } SoftBodyVertex;

static const Vertex VERTEX_DEF = { { 0, 0, 0 }, { 0, 0, 0 }, 1.0f };
static const VertexAttributes ATTRIBUTES_DEF = { 0, 0, FLT_MAX, 0, 1.0f };
static const Volume VOLUME_DEF = { { 0, 0, 0, 0 }, 1.0f, 0 };
static const Skinned SKINNED_DEF = { 0, { { 0, 0 } }, FLT_MAX, FLT_MAX, 40.0f, 0 };
static const SoftBodyVertex SOFT_BODY_VERTEX_DEF;

ARRAY_NATIVES(Java_jolt_physics_softbody_ArraySoftBodySharedSettingsVertex, Vertex, VERTEX_DEF, COPY_PLAIN, DROP_NONE)
ARRAY_NATIVES(Java_jolt_physics_softbody_ArraySoftBodySharedSettingsVertexAttributes, VertexAttributes, ATTRIBUTES_DEF, COPY_PLAIN, DROP_NONE)
ARRAY_NATIVES(Java_jolt_physics_softbody_ArraySoftBodySharedSettingsVolume, Volume, VOLUME_DEF, COPY_PLAIN, DROP_NONE)
ARRAY_NATIVES(Java_jolt_physics_softbody_ArraySoftBodySharedSettingsSkinned, Skinned, SKINNED_DEF, COPY_PLAIN, DROP_NONE)
ARRAY_NATIVES(Java_jolt_physics_softbody_ArraySoftBodyVertex, SoftBodyVertex, SOFT_BODY_VERTEX_DEF, COPY_PLAIN, DROP_NONE)

JNI_FN(jlong, Java_jolt_physics_softbody_ArraySoftBodySharedSettingsVertexAttributes, data_1addr)(JNIEnv *e, jclass c, jlong a)
{
    return ADDR(PTR(Array, a)->data);
}

/* A callback collector: the early-out state and the Java object whose internal_* methods receive its
 * events. No query in this empty world raises one. */
typedef struct { CollectorBase base; jobject self; } CallbackCollector;

#define COL(a) PTR(CollectorBase, a)
/* The natives of a callback collector whose ForceEarlyOut writes SHOULD (jolt-facts §3.5). */
#define COLLECTOR_NATIVES(P, SHOULD) \
    JNI_FN(jlong, P, create_1addr)(JNIEnv *e, jclass c) \
    { \
        CallbackCollector *col = calloc(1, sizeof *col); \
        col->base.mEarlyOutFraction = CAST_INITIAL_EARLY_OUT; \
        return ADDR(col); \
    } \
    JNI_FN(void, P, setupCallback)(JNIEnv *e, jobject self, jlong a) \
    { PTR(CallbackCollector, a)->self = (*e)->NewGlobalRef(e, self); } \
    JNI_FN(void, P, deleteNative)(JNIEnv *e, jclass c, jlong a) \
    { \
        CallbackCollector *col = PTR(CallbackCollector, a); \
        if (col->self) (*e)->DeleteGlobalRef(e, col->self); \
        free(col); \
    } \
    JNI_FN(jlong, P, GetContext_1addr)(JNIEnv *e, jclass c, jlong a) { return ADDR(COL(a)->mContext); } \
    JNI_FN(void, P, SetContext)(JNIEnv *e, jclass c, jlong a, jlong t) { COL(a)->mContext = PTR(TransformedShape, t); } \
    JNI_FN(jfloat, P, GetEarlyOutFraction)(JNIEnv *e, jclass c, jlong a) { return COL(a)->mEarlyOutFraction; } \
    JNI_FN(jfloat, P, GetPositiveEarlyOutFraction)(JNIEnv *e, jclass c, jlong a) \
    { return fmaxf(FLT_MIN, COL(a)->mEarlyOutFraction); } \
    JNI_FN(void, P, UpdateEarlyOutFraction)(JNIEnv *e, jclass c, jlong a, jfloat f) { COL(a)->mEarlyOutFraction = f; } \
    JNI_FN(void, P, ResetEarlyOutFraction__J)(JNIEnv *e, jclass c, jlong a) { COL(a)->mEarlyOutFraction = CAST_INITIAL_EARLY_OUT; } \
    JNI_FN(void, P, ResetEarlyOutFraction__JF)(JNIEnv *e, jclass c, jlong a, jfloat f) { COL(a)->mEarlyOutFraction = f; } \
    JNI_FN(void, P, ForceEarlyOut)(JNIEnv *e, jclass c, jlong a) { COL(a)->mEarlyOutFraction = (SHOULD); } \
    JNI_FN(jboolean, P, ShouldEarlyOut)(JNIEnv *e, jclass c, jlong a) { return COL(a)->mEarlyOutFraction <= (SHOULD); }

COLLECTOR_NATIVES(Java_jolt_physics_softbody_CastRayCollector, 0.0f)
COLLECTOR_NATIVES(Java_jolt_physics_softbody_CastShapeCollector, -FLT_MAX)
COLLECTOR_NATIVES(Java_jolt_physics_softbody_CastShapeBodyCollector, -FLT_MAX)

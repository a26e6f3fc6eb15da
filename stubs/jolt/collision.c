/*
 * Plain stand-in for the Jolt engine's native library, not the engine: the package
 * jolt.physics.collision (query settings and results, hit collectors, RayCast, ShapeCast, shape
 * filters and TransformedShape). No wrapper can make a shape, so every query finds nothing.
 */
#include "jolt.h"

#define CF(ret, cls, name) JNI_FN(ret, Java_jolt_physics_collision_##cls, name)
#define ARGS JNIEnv *e, jclass c

#define COLLIDE_INITIAL FLT_MAX             /* initial early-out fraction of collide collectors */

RAY_NATIVES(Java_jolt_physics_collision_RayCast)

/* Plain settings and results, with Jolt's layouts and defaults (jolt-facts 1.7). */
typedef struct { uint8_t mBackFaceModeTriangles, mBackFaceModeConvex, mTreatConvexAsSolid; } RayCastSettings;
typedef struct { uint32_t mBodyID; float mFraction; uint32_t mSubShapeID2; } RayCastResult;
typedef struct { uint32_t mBodyID, mSubShapeID2; } CollidePointResult;
/* The contact faces are left out: no wrapper reads them. */
typedef struct {
    Vec3 mContactPointOn1, mContactPointOn2, mPenetrationAxis;
    float mPenetrationDepth;
    uint32_t mSubShapeID1, mSubShapeID2, mBodyID2;
} CollideShapeResult;
typedef struct { CollideShapeResult mBase; float mFraction; uint8_t mIsBackFaceHit; } ShapeCastResult;
typedef struct {
    uint8_t mActiveEdgeMode, mCollectFacesMode;
    float mCollisionTolerance, mPenetrationTolerance;
    Vec3 mActiveEdgeMovementDirection;
} CollideSettingsBase;
typedef struct { Vec3 mMin, mMax; } Bounds;

/* JNI class prefix, for the shared FIELD / FIELD_ADDR / DELETE_NATIVE accessors */
#define CO(cls) Java_jolt_physics_collision_##cls

/* RayCastSettings */
CF(jlong, RayCastSettings, create_1addr)(ARGS)
{
    RayCastSettings *s = jolt_new(sizeof *s);
    s->mTreatConvexAsSolid = 1; /* both back face modes: IgnoreBackFaces (0) */
    return ADDR(s);
}
DELETE_NATIVE(CO(RayCastSettings))
FIELD(CO(RayCastSettings), RayCastSettings, jint, mBackFaceModeTriangles)
FIELD(CO(RayCastSettings), RayCastSettings, jint, mBackFaceModeConvex)
FIELD(CO(RayCastSettings), RayCastSettings, jboolean, mTreatConvexAsSolid)

/* RayCastResult: body invalid, fraction 1 + FLT_EPSILON, sub shape empty */
CF(jlong, RayCastResult, create_1addr)(ARGS)
{
    RayCastResult *r = malloc(sizeof *r);
    r->mBodyID = r->mSubShapeID2 = INVALID_ID;
    r->mFraction = CAST_INITIAL_EARLY_OUT;
    return ADDR(r);
}
DELETE_NATIVE(CO(RayCastResult))
FIELD_ADDR(CO(RayCastResult), RayCastResult, mSubShapeID2)

/* CollidePointResult */
static void point_result_init(CollidePointResult *r) { r->mBodyID = r->mSubShapeID2 = INVALID_ID; }
CF(jlong, CollidePointResult, create_1addr)(ARGS)
{
    CollidePointResult *r = malloc(sizeof *r);
    point_result_init(r);
    return ADDR(r);
}
DELETE_NATIVE(CO(CollidePointResult))
FIELD_ADDR(CO(CollidePointResult), CollidePointResult, mBodyID)
FIELD_ADDR(CO(CollidePointResult), CollidePointResult, mSubShapeID2)

/* CollideSettingsBase: only made as part of a derived settings object */
DELETE_NATIVE(CO(CollideSettingsBase))
FIELD(CO(CollideSettingsBase), CollideSettingsBase, jint, mActiveEdgeMode)
FIELD(CO(CollideSettingsBase), CollideSettingsBase, jint, mCollectFacesMode)
FIELD(CO(CollideSettingsBase), CollideSettingsBase, jfloat, mCollisionTolerance)
FIELD(CO(CollideSettingsBase), CollideSettingsBase, jfloat, mPenetrationTolerance)
FIELD_ADDR(CO(CollideSettingsBase), CollideSettingsBase, mActiveEdgeMovementDirection)

/* Filters: ShapeFilter keeps the body id a query sets before asking it (invalid until then). */
typedef struct { uint32_t mBodyID2; } ShapeFilter;
CF(jlong, ShapeFilter, create_1addr)(ARGS)
{
    ShapeFilter *f = malloc(sizeof *f);
    f->mBodyID2 = INVALID_ID;
    return ADDR(f);
}
DELETE_NATIVE(CO(ShapeFilter))
CF(jlong, SimShapeFilter, create_1addr)(ARGS) { return ADDR(jolt_new(1)); }
CF(void, SimShapeFilter, deleteNative)(ARGS, jlong a) { free(PTR(void, a)); }

/* Hit collectors. The single-hit ones (Any, Closest) keep mHit and a flag; in an empty world no
 * query adds a hit, so the flag stays false and the early-out fraction at its initial value. */
static void shape_result_init(CollideShapeResult *r) { r->mSubShapeID1 = r->mSubShapeID2 = r->mBodyID2 = INVALID_ID; }
static void cast_result_init(ShapeCastResult *r) { shape_result_init(&r->mBase); }

#define SINGLE_HIT(cls, R, initial, init_hit) \
    typedef struct { CollectorBase mBase; R mHit; uint8_t mHadHit; } cls; \
    CF(jlong, cls, create_1addr)(ARGS) \
    { \
        cls *k = jolt_new(sizeof *k); \
        k->mBase.mEarlyOutFraction = initial; \
        init_hit(&k->mHit); \
        return ADDR(k); \
    } \
    DELETE_NATIVE(CO(cls)) \
    CF(jboolean, cls, HadHit)(ARGS, jlong a) { return PTR(cls, a)->mHadHit; } \
    FIELD_ADDR(CO(cls), cls, mHit)

SINGLE_HIT(CollidePointAnyHitCollisionCollector, CollidePointResult, COLLIDE_INITIAL, point_result_init)
SINGLE_HIT(CollidePointClosestHitCollisionCollector, CollidePointResult, COLLIDE_INITIAL, point_result_init)
SINGLE_HIT(CollideShapeAnyHitCollisionCollector, CollideShapeResult, COLLIDE_INITIAL, shape_result_init)
SINGLE_HIT(CollideShapeClosestHitCollisionCollector, CollideShapeResult, COLLIDE_INITIAL, shape_result_init)
SINGLE_HIT(CastShapeAnyHitCollisionCollector, ShapeCastResult, CAST_INITIAL_EARLY_OUT, cast_result_init)
SINGLE_HIT(CastShapeClosestHitCollisionCollector, ShapeCastResult, CAST_INITIAL_EARLY_OUT, cast_result_init)

/* The all-hit collectors keep a growable array of results (Array<CollidePointResult> and
 * Array<CollideShapeResult>); HadHit is "not empty", Sort orders by early-out fraction. */
typedef struct { CollectorBase mBase; Array mHits; } AllHitCollector;

static void hits_assign(Array *dst, const Array *src, size_t elem)
{
    if (dst == src) return;
    array_reserve(dst, elem, src->size);
    if (src->size) memcpy(dst->data, src->data, (size_t)src->size * elem);
    dst->size = src->size;
}
/* A CollideShapeResult's early-out fraction is -depth: the deepest hit comes first. */
static int deeper_first(const void *a, const void *b)
{
    float da = ((const CollideShapeResult *)a)->mPenetrationDepth, db = ((const CollideShapeResult *)b)->mPenetrationDepth;
    return (da < db) - (da > db);
}
static void sort_shape_hits(Array *h) { if (h->size > 1) qsort(h->data, h->size, sizeof(CollideShapeResult), deeper_first); }
/* A CollidePointResult's early-out fraction is always 0, so every order is sorted. */
static void sort_point_hits(Array *h) { (void)h; }

#define ALL_HIT(cls, R, sort) \
    CF(jlong, cls, create_1addr)(ARGS) \
    { \
        AllHitCollector *k = jolt_new(sizeof *k); \
        k->mBase.mEarlyOutFraction = COLLIDE_INITIAL; \
        return ADDR(k); \
    } \
    CF(void, cls, deleteNative)(ARGS, jlong a) { free(PTR(AllHitCollector, a)->mHits.data); free(PTR(AllHitCollector, a)); } \
    CF(jboolean, cls, HadHit)(ARGS, jlong a) { return PTR(AllHitCollector, a)->mHits.size != 0; } \
    CF(void, cls, Sort)(ARGS, jlong a) { sort(&PTR(AllHitCollector, a)->mHits); } \
    CF(jlong, cls, get_1mHits_1addr)(ARGS, jlong a) { return ADDR(&PTR(AllHitCollector, a)->mHits); } \
    CF(void, cls, set_1mHits)(ARGS, jlong a, jlong v) { hits_assign(&PTR(AllHitCollector, a)->mHits, PTR(Array, v), sizeof(R)); }

ALL_HIT(CollidePointAllHitCollisionCollector, CollidePointResult, sort_point_hits)
ALL_HIT(CollideShapeAllHitCollisionCollector, CollideShapeResult, sort_shape_hits)

/* ShapeCast: a shape (null here) swept from a centre-of-mass transform along a direction. */
typedef struct { void *mShape; Vec3 mScale; Mat44 mCenterOfMassStart; Vec3 mDirection; } ShapeCast;
CF(jlong, ShapeCast, create_1Shape_1Vec3_1Mat44_1Vec3_1addr)(ARGS, jlong shape, jlong scale, jlong start, jlong dir)
{
    ShapeCast *s = malloc(sizeof *s);
    s->mShape = PTR(void, shape);
    s->mScale = VEC(scale);
    s->mCenterOfMassStart = *PTR(Mat44, start);
    s->mDirection = VEC(dir);
    return ADDR(s);
}
DELETE_NATIVE(CO(ShapeCast))
CF(jlong, ShapeCast, get_1mShape_1addr)(ARGS, jlong a) { return ADDR(PTR(ShapeCast, a)->mShape); }
CF(jlong, ShapeCast, get_1mScale_1addr)(ARGS, jlong a) { return ADDR(&PTR(ShapeCast, a)->mScale); }
CF(jlong, ShapeCast, get_1mCenterOfMassStart_1addr)(ARGS, jlong a) { return ADDR(&PTR(ShapeCast, a)->mCenterOfMassStart); }
CF(jlong, ShapeCast, get_1mDirection_1addr)(ARGS, jlong a) { return ADDR(&PTR(ShapeCast, a)->mDirection); }
CF(jlong, ShapeCast, GetPointOnRay_1addr)(ARGS, jlong a, jfloat f)
{
    ShapeCast *s = PTR(ShapeCast, a);
    RETURN_TEMP(Vec3, vadd(mtranslation(&s->mCenterOfMassStart), vscale(s->mDirection, f)));
}

/* TransformedShape. Its shape can only be null (no wrapper makes one), and a null shape has no
 * centre of mass offset, no geometry and no material: the queries add no hit and touch neither
 * result nor collector, the bounds are the empty box, and material and surface normal are none. */
#define TS(a) PTR(TransformedShape, a)
static Float3 f3(Vec3 v) { Float3 f = { v.x, v.y, v.z }; return f; }

CF(jlong, TransformedShape, create_1addr)(ARGS)
{
    TransformedShape *t = jolt_new(sizeof *t);
    t->mShapeRotation = qidentity(); /* position and rotation are uninitialised in Jolt */
    t->mShapeScale = f3(v3(1, 1, 1));
    t->mBodyID = INVALID_ID;
    return ADDR(t);
}
DELETE_NATIVE(CO(TransformedShape))

CF(void, TransformedShape, CastRay__JJJ)(ARGS, jlong a, jlong ray, jlong result) {}
CF(void, TransformedShape, CastRay__JJJJJ)(ARGS, jlong a, jlong ray, jlong settings, jlong collector, jlong filter) {}
CF(void, TransformedShape, CastShape)(ARGS, jlong a, jlong cast, jlong settings, jlong base, jlong collector, jlong filter) {}
CF(void, TransformedShape, CollectTransformedShapes)(ARGS, jlong a, jlong box, jlong collector, jlong filter) {}
CF(void, TransformedShape, CollidePoint)(ARGS, jlong a, jlong point, jlong collector, jlong filter) {}
CF(void, TransformedShape, CollideShape)(ARGS, jlong a, jlong shape, jlong scale, jlong com, jlong settings, jlong base,
                                         jlong collector, jlong filter) {}
CF(jlong, TransformedShape, GetMaterial_1addr)(ARGS, jlong a, jlong id) { return 0; }
CF(jlong, TransformedShape, GetWorldSpaceSurfaceNormal_1addr)(ARGS, jlong a, jlong id, jlong pos) { return 0; }
CF(jlong, TransformedShape, GetWorldSpaceBounds_1addr)(ARGS, jlong a)
{
    Bounds b = { v3(FLT_MAX, FLT_MAX, FLT_MAX), v3(-FLT_MAX, -FLT_MAX, -FLT_MAX) };
    RETURN_TEMP(Bounds, b);
}

CF(jlong, TransformedShape, GetCenterOfMassTransform_1addr)(ARGS, jlong a)
{
    RETURN_TEMP(Mat44, mrottrans(TS(a)->mShapeRotation, TS(a)->mShapePositionCOM));
}
CF(jlong, TransformedShape, GetInverseCenterOfMassTransform_1addr)(ARGS, jlong a)
{
    Mat44 m = mrottrans(TS(a)->mShapeRotation, TS(a)->mShapePositionCOM);
    RETURN_TEMP(Mat44, minvrottrans(&m));
}
/* Rotation scaled by the shape scale; translation COM - R S shapeCOM = COM */
CF(jlong, TransformedShape, GetWorldTransform_1addr)(ARGS, jlong a)
{
    TransformedShape *t = TS(a);
    Mat44 m = mrottrans(t->mShapeRotation, t->mShapePositionCOM);
    for (int r = 0; r < 3; r++) {
        m.m[r] *= t->mShapeScale.x;
        m.m[4 + r] *= t->mShapeScale.y;
        m.m[8 + r] *= t->mShapeScale.z;
    }
    RETURN_TEMP(Mat44, m);
}
/* COM = p + q (s * shapeCOM) = p */
static void set_world(TransformedShape *t, Vec3 p, Quat q, Vec3 s)
{
    t->mShapePositionCOM = p;
    t->mShapeRotation = q;
    t->mShapeScale = f3(s);
}
CF(void, TransformedShape, SetWorldTransform__JJJJ)(ARGS, jlong a, jlong p, jlong q, jlong s)
{
    set_world(TS(a), VEC(p), QUAT(q), VEC(s));
}
/* Splits the matrix into translation, rotation and scale: the columns made orthogonal, their lengths
 * the scale, and a mirroring (negative determinant) put into the z scale. */
CF(void, TransformedShape, SetWorldTransform__JJ)(ARGS, jlong a, jlong m)
{
    const Mat44 *src = PTR(Mat44, m);
    Vec3 x = v3(src->m[0], src->m[1], src->m[2]), y = v3(src->m[4], src->m[5], src->m[6]);
    Vec3 z = v3(src->m[8], src->m[9], src->m[10]);
    y = vsub(y, vscale(x, vdot(x, y) / vdot(x, x)));
    z = vsub(z, vadd(vscale(x, vdot(x, z) / vdot(x, x)), vscale(y, vdot(y, z) / vdot(y, y))));
    Vec3 s = v3(vlen(x), vlen(y), vlen(z));
    if (vdot(vcross(x, y), z) < 0.0f) s.z = -s.z;
    Mat44 rot = midentity();
    Vec3 cols[3] = { vscale(x, 1.0f / s.x), vscale(y, 1.0f / s.y), vscale(z, 1.0f / s.z) };
    for (int col = 0; col < 3; col++) {
        rot.m[col * 4] = cols[col].x;
        rot.m[col * 4 + 1] = cols[col].y;
        rot.m[col * 4 + 2] = cols[col].z;
    }
    set_world(TS(a), mtranslation(src), mquat(&rot), s);
}
CF(jlong, TransformedShape, GetShapeScale_1addr)(ARGS, jlong a)
{
    Float3 s = TS(a)->mShapeScale;
    RETURN_TEMP(Vec3, v3(s.x, s.y, s.z));
}
CF(void, TransformedShape, SetShapeScale)(ARGS, jlong a, jlong s) { TS(a)->mShapeScale = f3(VEC(s)); }

CF(jlong, TransformedShape, get_1mShape_1addr)(ARGS, jlong a) { return ADDR(TS(a)->mShape); }
CF(void, TransformedShape, set_1mShape)(ARGS, jlong a, jlong shape) { TS(a)->mShape = PTR(void, shape); }
FIELD_ADDR(CO(TransformedShape), TransformedShape, mBodyID)
FIELD_ADDR(CO(TransformedShape), TransformedShape, mShapePositionCOM)
FIELD_ADDR(CO(TransformedShape), TransformedShape, mShapeRotation)
FIELD_ADDR(CO(TransformedShape), TransformedShape, mShapeScale)

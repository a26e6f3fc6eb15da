/*
 * Plain stand-in for the Jolt engine's native library, not the engine: the shared header of
 * stubs/jolt. Each object is a plain C struct behind its address (a jlong).
 */
#ifndef JOLT_STANDIN_H
#define JOLT_STANDIN_H

#include <jni.h>
#include <stdint.h>
#include <stdlib.h>
#include <string.h>
#include <math.h>
#include <float.h>

#define PTR(T, addr) ((T *)(intptr_t)(addr))
#define ADDR(p) ((jlong)(intptr_t)(p))

/* Jolt's single-precision layouts: Vec3 is [x, y, z, z], Quat [x, y, z, w], Mat44 column-major. */
typedef struct { float x, y, z, w; } Vec3;
typedef struct { float x, y, z, w; } Quat;
typedef struct { float m[16]; } Mat44;
typedef struct { float x, y, z; } Float3;

/* A value a native returns by value lives in one static slot per function, as the wrappers keep one
 * result wrapper per method: the next call of that function overwrites it. */
#define RETURN_TEMP(T, expr) do { static T tmp_; tmp_ = (expr); return ADDR(&tmp_); } while (0)

/* An invalid BodyID or CharacterID, an empty SubShapeID */
#define INVALID_ID 0xFFFFFFFFu

/* A shape placed in the world (TransformedShape); mShape is null in this stand-in's empty world. */
typedef struct {
    Vec3 mShapePositionCOM;
    Quat mShapeRotation;
    void *mShape;
    Float3 mShapeScale;
    uint32_t mBodyID;
} TransformedShape;

static inline Vec3 v3(float x, float y, float z) { Vec3 v = { x, y, z, z }; return v; }

static inline Vec3 vadd(Vec3 a, Vec3 b) { return v3(a.x + b.x, a.y + b.y, a.z + b.z); }
static inline Vec3 vsub(Vec3 a, Vec3 b) { return v3(a.x - b.x, a.y - b.y, a.z - b.z); }
static inline Vec3 vscale(Vec3 a, float s) { return v3(a.x * s, a.y * s, a.z * s); }
static inline Vec3 vmul(Vec3 a, Vec3 b) { return v3(a.x * b.x, a.y * b.y, a.z * b.z); }
static inline float vdot(Vec3 a, Vec3 b) { return a.x * b.x + a.y * b.y + a.z * b.z; }
static inline Vec3 vcross(Vec3 a, Vec3 b) { return v3(a.y * b.z - a.z * b.y, a.z * b.x - a.x * b.z, a.x * b.y - a.y * b.x); }
static inline float vlen(Vec3 a) { return sqrtf(vdot(a, a)); }

static inline Quat q4(float x, float y, float z, float w) { Quat q = { x, y, z, w }; return q; }
static inline Quat qidentity(void) { return q4(0, 0, 0, 1); }
static inline Quat qconj(Quat q) { return q4(-q.x, -q.y, -q.z, q.w); }
static inline float qdot(Quat a, Quat b) { return a.x * b.x + a.y * b.y + a.z * b.z + a.w * b.w; }
static inline Quat qscale(Quat q, float s) { return q4(q.x * s, q.y * s, q.z * s, q.w * s); }
static inline Quat qnormalize(Quat q) { return qscale(q, 1.0f / sqrtf(qdot(q, q))); }
/* Hamilton product a * b */
static inline Quat qmul(Quat l, Quat r)
{
    return q4(l.w * r.x + l.x * r.w + l.y * r.z - l.z * r.y,
              l.w * r.y - l.x * r.z + l.y * r.w + l.z * r.x,
              l.w * r.z + l.x * r.y - l.y * r.x + l.z * r.w,
              l.w * r.w - l.x * r.x - l.y * r.y - l.z * r.z);
}
/* q * v: v + 2 (w (u x v) + u x (u x v)) */
static inline Vec3 qrotate(Quat q, Vec3 v)
{
    Vec3 u = v3(q.x, q.y, q.z);
    Vec3 uv = vcross(u, v);
    return vadd(v, vscale(vadd(vscale(uv, q.w), vcross(u, uv)), 2.0f));
}
/* Shortest-path SLERP, normalised */
static inline Quat qslerp(Quat a, Quat b, float t)
{
    float c = qdot(a, b), sign = 1.0f, s0, s1;
    if (c < 0.0f) { c = -c; sign = -1.0f; }
    if (1.0f - c > 1.0e-4f) {
        float o = acosf(c), so = sinf(o);
        s0 = sinf((1.0f - t) * o) / so;
        s1 = sign * sinf(t * o) / so;
    } else {
        s0 = 1.0f - t;
        s1 = sign * t;
    }
    Quat r = q4(s0 * a.x + s1 * b.x, s0 * a.y + s1 * b.y, s0 * a.z + s1 * b.z, s0 * a.w + s1 * b.w);
    return qnormalize(r);
}

/* Mat44: column-major, float index = col * 4 + row; column 3 is the translation. */
static inline Mat44 midentity(void)
{
    Mat44 m;
    memset(&m, 0, sizeof m);
    m.m[0] = m.m[5] = m.m[10] = m.m[15] = 1.0f;
    return m;
}
static inline Mat44 mrottrans(Quat q, Vec3 t)
{
    float x = q.x, y = q.y, z = q.z, w = q.w;
    Mat44 m;
    m.m[0] = 1 - 2 * y * y - 2 * z * z; m.m[1] = 2 * x * y + 2 * z * w;     m.m[2] = 2 * x * z - 2 * y * w;      m.m[3] = 0;
    m.m[4] = 2 * x * y - 2 * z * w;     m.m[5] = 1 - 2 * x * x - 2 * z * z; m.m[6] = 2 * y * z + 2 * x * w;      m.m[7] = 0;
    m.m[8] = 2 * x * z + 2 * y * w;     m.m[9] = 2 * y * z - 2 * x * w;     m.m[10] = 1 - 2 * x * x - 2 * y * y; m.m[11] = 0;
    m.m[12] = t.x; m.m[13] = t.y; m.m[14] = t.z; m.m[15] = 1;
    return m;
}
static inline Mat44 mmul(const Mat44 *a, const Mat44 *b)
{
    Mat44 r;
    for (int c = 0; c < 4; c++)
        for (int row = 0; row < 4; row++) {
            float s = 0;
            for (int k = 0; k < 4; k++) s += a->m[k * 4 + row] * b->m[c * 4 + k];
            r.m[c * 4 + row] = s;
        }
    return r;
}
/* M * (p, 1) */
static inline Vec3 mpoint(const Mat44 *m, Vec3 p)
{
    return v3(m->m[0] * p.x + m->m[4] * p.y + m->m[8] * p.z + m->m[12],
              m->m[1] * p.x + m->m[5] * p.y + m->m[9] * p.z + m->m[13],
              m->m[2] * p.x + m->m[6] * p.y + m->m[10] * p.z + m->m[14]);
}
static inline Vec3 mtranslation(const Mat44 *m) { return v3(m->m[12], m->m[13], m->m[14]); }
/* Trace-based quaternion of an unscaled rotation matrix */
static inline Quat mquat(const Mat44 *m)
{
    float m00 = m->m[0], m11 = m->m[5], m22 = m->m[10], tr = m00 + m11 + m22;
#define E(r, c) (m->m[(c) * 4 + (r)])
    if (tr >= 0.0f) {
        float s = sqrtf(tr + 1.0f), is = 0.5f / s;
        return q4((E(2, 1) - E(1, 2)) * is, (E(0, 2) - E(2, 0)) * is, (E(1, 0) - E(0, 1)) * is, 0.5f * s);
    }
    if (m00 >= m11 && m00 >= m22) {
        float s = sqrtf(m00 - (m11 + m22) + 1.0f), is = 0.5f / s;
        return q4(0.5f * s, (E(0, 1) + E(1, 0)) * is, (E(2, 0) + E(0, 2)) * is, (E(2, 1) - E(1, 2)) * is);
    }
    if (m11 >= m22) {
        float s = sqrtf(m11 - (m22 + m00) + 1.0f), is = 0.5f / s;
        return q4((E(0, 1) + E(1, 0)) * is, 0.5f * s, (E(1, 2) + E(2, 1)) * is, (E(0, 2) - E(2, 0)) * is);
    }
    float s = sqrtf(m22 - (m00 + m11) + 1.0f), is = 0.5f / s;
    return q4((E(2, 0) + E(0, 2)) * is, (E(1, 2) + E(2, 1)) * is, 0.5f * s, (E(1, 0) - E(0, 1)) * is);
#undef E
}
/* Inverse of a rotation-translation matrix */
static inline Mat44 minvrottrans(const Mat44 *m)
{
    Mat44 r = midentity();
    for (int c = 0; c < 3; c++)
        for (int row = 0; row < 3; row++) r.m[c * 4 + row] = m->m[row * 4 + c];
    Vec3 t = mtranslation(m);
    for (int row = 0; row < 3; row++)
        r.m[12 + row] = -(r.m[row] * t.x + r.m[4 + row] * t.y + r.m[8 + row] * t.z);
    return r;
}

/* Part 1 (RVec3, Quat, rays): JNI boilerplate and the ray natives shared by RRayCast and RayCast. */
#define JNI_FN(ret, prefix, name) JNIEXPORT ret JNICALL prefix##_internal_1native_1##name
#define VEC(a) (*PTR(Vec3, a))
#define QUAT(a) (*PTR(Quat, a))
static inline void *jolt_new(size_t size) { return calloc(1, size); }
/* Field accessors for a JNI class prefix P over struct T: FIELD is get_mX/set_mX of a plain value
 * member; FIELD_ADDR's get_mX_addr gives the member itself and its set_mX copies a value in (address 0
 * is none and leaves the member as is); DELETE_NATIVE frees the object. */
#define FIELD(P, T, jt, f) \
    JNI_FN(jt, P, get_1##f)(JNIEnv *e, jclass c, jlong a) { return (jt)PTR(T, a)->f; } \
    JNI_FN(void, P, set_1##f)(JNIEnv *e, jclass c, jlong a, jt v) { PTR(T, a)->f = v; }
#define FIELD_ADDR(P, T, f) \
    JNI_FN(jlong, P, get_1##f##_1addr)(JNIEnv *e, jclass c, jlong a) { return ADDR(&PTR(T, a)->f); } \
    JNI_FN(void, P, set_1##f)(JNIEnv *e, jclass c, jlong a, jlong v) \
    { if (v) memcpy(&PTR(T, a)->f, PTR(void, v), sizeof PTR(T, a)->f); }
#define DELETE_NATIVE(P) JNI_FN(void, P, deleteNative)(JNIEnv *e, jclass c, jlong a) { free(PTR(void, a)); }

typedef struct { Vec3 mOrigin, mDirection; } Ray;
/* Expands every ray native (jolt-facts §3.3) for a JNI class prefix such as Java_jolt_RRayCast. */
#define RAY_NATIVES(P) \
    JNI_FN(jlong, P, create_1addr)(JNIEnv *e, jclass c) { return ADDR(jolt_new(sizeof(Ray))); } \
    JNI_FN(jlong, P, create_1Vec3_1Vec3_1addr)(JNIEnv *e, jclass c, jlong o, jlong d) \
    { Ray *r = malloc(sizeof *r); r->mOrigin = VEC(o); r->mDirection = VEC(d); return ADDR(r); } \
    JNI_FN(void, P, deleteNative)(JNIEnv *e, jclass c, jlong a) { free(PTR(Ray, a)); } \
    JNI_FN(jlong, P, get_1mOrigin_1addr)(JNIEnv *e, jclass c, jlong a) { return ADDR(&PTR(Ray, a)->mOrigin); } \
    JNI_FN(jlong, P, get_1mDirection_1addr)(JNIEnv *e, jclass c, jlong a) { return ADDR(&PTR(Ray, a)->mDirection); } \
    JNI_FN(void, P, set_1mOrigin)(JNIEnv *e, jclass c, jlong a, jlong v) { PTR(Ray, a)->mOrigin = VEC(v); } \
    JNI_FN(void, P, set_1mDirection)(JNIEnv *e, jclass c, jlong a, jlong v) { PTR(Ray, a)->mDirection = VEC(v); } \
    JNI_FN(jlong, P, GetPointOnRay_1addr)(JNIEnv *e, jclass c, jlong a, jfloat f) \
    { Ray *r = PTR(Ray, a); RETURN_TEMP(Vec3, vadd(r->mOrigin, vscale(r->mDirection, f))); } \
    JNI_FN(jlong, P, Translated_1addr)(JNIEnv *e, jclass c, jlong a, jlong t) \
    { Ray r = *PTR(Ray, a); r.mOrigin = vadd(r.mOrigin, VEC(t)); RETURN_TEMP(Ray, r); } \
    JNI_FN(jlong, P, Transformed_1addr)(JNIEnv *e, jclass c, jlong a, jlong m) \
    { \
        const Mat44 *mat = PTR(Mat44, m); Ray r = *PTR(Ray, a), out; \
        out.mOrigin = mpoint(mat, r.mOrigin); \
        out.mDirection = vsub(mpoint(mat, vadd(r.mOrigin, r.mDirection)), out.mOrigin); \
        RETURN_TEMP(Ray, out); \
    }

/* Part 5 (soft body and skeleton arrays, callback collectors): a growable array of fixed-size
 * elements, laid out alike for every element type, and the early-out state every collector starts with. */
typedef struct { int size, capacity; char *data; } Array;
static inline void *array_at(const Array *a, size_t es, int i) { return a->data + (size_t)i * es; }
static inline void array_reserve(Array *a, size_t es, int n)
{
    if (n > a->capacity) { a->data = realloc(a->data, (size_t)n * es); a->capacity = n; }
}
/* Adds one element at the end and returns its slot. */
static inline void *array_grow(Array *a, size_t es)
{
    if (a->size == a->capacity) array_reserve(a, es, a->capacity ? 2 * a->capacity : 4);
    return array_at(a, es, a->size++);
}
#define COPY_PLAIN(dst, src) (*(dst) = *(src))
#define DROP_NONE(p) ((void)(p))
/* The natives of an Array* wrapper of T: resize fills with DEF, COPY(dst, src) copies an element in,
 * DROP(p) frees what an element owns. */
#define ARRAY_SHRINK(T, DROP, a, n) while ((a)->size > (n)) DROP((T *)array_at((a), sizeof(T), --(a)->size))
#define ARRAY_NATIVES(P, T, DEF, COPY, DROP) \
    JNI_FN(jlong, P, at_1addr)(JNIEnv *e, jclass c, jlong a, jint i) { return ADDR(array_at(PTR(Array, a), sizeof(T), i)); } \
    JNI_FN(jint, P, size)(JNIEnv *e, jclass c, jlong a) { return PTR(Array, a)->size; } \
    JNI_FN(jboolean, P, empty)(JNIEnv *e, jclass c, jlong a) { return PTR(Array, a)->size == 0; } \
    JNI_FN(void, P, reserve)(JNIEnv *e, jclass c, jlong a, jint n) { array_reserve(PTR(Array, a), sizeof(T), n); } \
    JNI_FN(void, P, clear)(JNIEnv *e, jclass c, jlong a) { ARRAY_SHRINK(T, DROP, PTR(Array, a), 0); } \
    JNI_FN(void, P, resize)(JNIEnv *e, jclass c, jlong a, jint n) \
    { \
        Array *arr = PTR(Array, a); \
        ARRAY_SHRINK(T, DROP, arr, n); \
        array_reserve(arr, sizeof(T), n); \
        while (arr->size < n) *(T *)array_at(arr, sizeof(T), arr->size++) = (DEF); \
    } \
    /* copied first: the element may live in this array, which may move */ \
    JNI_FN(void, P, push_1back)(JNIEnv *e, jclass c, jlong a, jlong v) \
    { T t; COPY(&t, PTR(T, v)); *(T *)array_grow(PTR(Array, a), sizeof(T)) = t; } \
    JNI_FN(void, P, deleteNative)(JNIEnv *e, jclass c, jlong a) \
    { Array *arr = PTR(Array, a); ARRAY_SHRINK(T, DROP, arr, 0); free(arr->data); free(arr); }

/* Every collector struct, the collision collectors too, starts with this (jolt-facts §3.5). */
typedef struct { float mEarlyOutFraction; const TransformedShape *mContext; } CollectorBase;
#define CAST_INITIAL_EARLY_OUT (1.0f + FLT_EPSILON)

#endif

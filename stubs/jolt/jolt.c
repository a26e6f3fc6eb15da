/* Plain stand-in for the Jolt engine's native library, not the engine: the root package jolt (RVec3, RRayCast). */
#include "jolt.h"

#define RV(ret, name) JNI_FN(ret, Java_jolt_RVec3, name)
/* A new RVec3 result of an expression over the vector v at address a (and w at address b). */
#define RV_UNARY(name, expr) RV(jlong, name)(JNIEnv *e, jclass c, jlong a) { Vec3 v = VEC(a); RETURN_TEMP(Vec3, expr); }
#define RV_BINARY(name, expr) RV(jlong, name)(JNIEnv *e, jclass c, jlong a, jlong b) { Vec3 v = VEC(a), w = VEC(b); RETURN_TEMP(Vec3, expr); }
#define RV_CONST(name, expr) RV(jlong, name)(JNIEnv *e, jclass c) { RETURN_TEMP(Vec3, expr); }

static float sgn(float f) { return signbit(f) ? -1.0f : 1.0f; }
static Vec3 vmin(Vec3 a, Vec3 b) { return v3(fminf(a.x, b.x), fminf(a.y, b.y), fminf(a.z, b.z)); }
static Vec3 vmax(Vec3 a, Vec3 b) { return v3(fmaxf(a.x, b.x), fmaxf(a.y, b.y), fmaxf(a.z, b.z)); }
static Vec3 vdivf(Vec3 v, float f) { return v3(v.x / f, v.y / f, v.z / f); }
static float vdistsq(Vec3 a, Vec3 b) { Vec3 d = vsub(a, b); return vdot(d, d); }

RV(jlong, create_1addr)(JNIEnv *e, jclass c) { return ADDR(jolt_new(sizeof(Vec3))); }
RV(jlong, create_1float_1float_1float_1addr)(JNIEnv *e, jclass c, jfloat x, jfloat y, jfloat z)
{
    Vec3 *v = malloc(sizeof *v);
    *v = v3(x, y, z);
    return ADDR(v);
}
RV(void, deleteNative)(JNIEnv *e, jclass c, jlong a) { free(PTR(Vec3, a)); }

RV(jfloat, GetComponent)(JNIEnv *e, jclass c, jlong a, jint i) { return (&PTR(Vec3, a)->x)[i]; }
RV(void, SetComponent)(JNIEnv *e, jclass c, jlong a, jint i, jfloat f)
{
    Vec3 *v = PTR(Vec3, a);
    (&v->x)[i] = f;
    *v = v3(v->x, v->y, v->z);
}
RV(jfloat, GetX)(JNIEnv *e, jclass c, jlong a) { return PTR(Vec3, a)->x; }
RV(jfloat, GetY)(JNIEnv *e, jclass c, jlong a) { return PTR(Vec3, a)->y; }
RV(jfloat, GetZ)(JNIEnv *e, jclass c, jlong a) { return PTR(Vec3, a)->z; }
RV(void, SetX)(JNIEnv *e, jclass c, jlong a, jfloat f) { PTR(Vec3, a)->x = f; }
RV(void, SetY)(JNIEnv *e, jclass c, jlong a, jfloat f) { PTR(Vec3, a)->y = f; }
RV(void, SetZ)(JNIEnv *e, jclass c, jlong a, jfloat f) { PTR(Vec3, a)->z = PTR(Vec3, a)->w = f; }
RV(void, Set)(JNIEnv *e, jclass c, jlong a, jfloat x, jfloat y, jfloat z) { VEC(a) = v3(x, y, z); }

RV_CONST(sZero_1addr, v3(0, 0, 0))
RV_CONST(sOne_1addr, v3(1, 1, 1))
RV_CONST(sAxisX_1addr, v3(1, 0, 0))
RV_CONST(sAxisY_1addr, v3(0, 1, 0))
RV_CONST(sAxisZ_1addr, v3(0, 0, 1))
RV(jlong, sReplicate_1addr)(JNIEnv *e, jclass c, jfloat f) { RETURN_TEMP(Vec3, v3(f, f, f)); }
RV_BINARY(sMin_1addr, vmin(v, w))
RV_BINARY(sMax_1addr, vmax(v, w))
RV(jlong, sClamp_1addr)(JNIEnv *e, jclass c, jlong a, jlong lo, jlong hi)
{
    RETURN_TEMP(Vec3, vmax(vmin(VEC(a), VEC(hi)), VEC(lo)));
}

RV(jboolean, Equals)(JNIEnv *e, jclass c, jlong a, jlong b)
{
    Vec3 v = VEC(a), w = VEC(b);
    return v.x == w.x && v.y == w.y && v.z == w.z;
}
RV(jboolean, NotEquals)(JNIEnv *e, jclass c, jlong a, jlong b)
{
    return !Java_jolt_RVec3_internal_1native_1Equals(e, c, a, b);
}
RV(jboolean, IsClose__JJF)(JNIEnv *e, jclass c, jlong a, jlong b, jfloat d) { return vdistsq(VEC(a), VEC(b)) <= d; }
RV(jboolean, IsClose__JJ)(JNIEnv *e, jclass c, jlong a, jlong b) { return vdistsq(VEC(a), VEC(b)) <= 1.0e-12f; }
RV(jboolean, IsNearZero__JF)(JNIEnv *e, jclass c, jlong a, jfloat d) { return vdot(VEC(a), VEC(a)) <= d; }
RV(jboolean, IsNearZero__J)(JNIEnv *e, jclass c, jlong a) { return vdot(VEC(a), VEC(a)) <= 1.0e-12f; }
RV(jboolean, IsNormalized__JF)(JNIEnv *e, jclass c, jlong a, jfloat t) { return fabsf(vdot(VEC(a), VEC(a)) - 1.0f) <= t; }
RV(jboolean, IsNormalized__J)(JNIEnv *e, jclass c, jlong a) { return fabsf(vdot(VEC(a), VEC(a)) - 1.0f) <= 1.0e-6f; }

/* In-place operators (+=, -=, *=, /=) return this. */
RV(jlong, Add_1addr)(JNIEnv *e, jclass c, jlong a, jlong b) { VEC(a) = vadd(VEC(a), VEC(b)); return a; }
RV(jlong, Sub_1addr)(JNIEnv *e, jclass c, jlong a, jlong b) { VEC(a) = vsub(VEC(a), VEC(b)); return a; }
RV(jlong, Mul_1addr)(JNIEnv *e, jclass c, jlong a, jfloat f) { VEC(a) = vscale(VEC(a), f); return a; }
RV(jlong, Div_1addr)(JNIEnv *e, jclass c, jlong a, jfloat f) { VEC(a) = vdivf(VEC(a), f); return a; }

RV_BINARY(AddRVec3_1addr, vadd(v, w))
RV_BINARY(SubRVec3_1addr, vsub(v, w))
RV_BINARY(MulRVec3_1addr, vmul(v, w))
RV_BINARY(DivRVec3_1addr, v3(v.x / w.x, v.y / w.y, v.z / w.z))
RV_BINARY(Cross_1addr, vcross(v, w))
RV(jlong, MulFloat_1addr)(JNIEnv *e, jclass c, jlong a, jfloat f) { RETURN_TEMP(Vec3, vscale(VEC(a), f)); }
RV(jlong, DivFloat_1addr)(JNIEnv *e, jclass c, jlong a, jfloat f) { RETURN_TEMP(Vec3, vdivf(VEC(a), f)); }
RV(jfloat, Dot)(JNIEnv *e, jclass c, jlong a, jlong b) { return vdot(VEC(a), VEC(b)); }
RV(jfloat, LengthSq)(JNIEnv *e, jclass c, jlong a) { return vdot(VEC(a), VEC(a)); }
RV(jfloat, Length)(JNIEnv *e, jclass c, jlong a) { return vlen(VEC(a)); }
RV_UNARY(Normalized_1addr, vdivf(v, vlen(v)))
RV_UNARY(Abs_1addr, v3(fabsf(v.x), fabsf(v.y), fabsf(v.z)))
RV_UNARY(Reciprocal_1addr, v3(1.0f / v.x, 1.0f / v.y, 1.0f / v.z))
RV_UNARY(Sqrt_1addr, v3(sqrtf(v.x), sqrtf(v.y), sqrtf(v.z)))
RV_UNARY(GetSign_1addr, v3(sgn(v.x), sgn(v.y), sgn(v.z)))

RAY_NATIVES(Java_jolt_RRayCast)

/* Plain stand-in for the Jolt engine's native library, not the engine: the package jolt.math. */
#include "jolt.h"

#define QF(ret, name) JNI_FN(ret, Java_jolt_math_Quat, name)
/* A new Quat (QT) or Vec3 (QV) result of an expression over q at address a (and r at address b). */
#define QT_UNARY(name, expr) QF(jlong, name)(JNIEnv *e, jclass c, jlong a) { Quat q = QUAT(a); RETURN_TEMP(Quat, expr); }
#define QT_BINARY(name, expr) QF(jlong, name)(JNIEnv *e, jclass c, jlong a, jlong b) { Quat q = QUAT(a), r = QUAT(b); RETURN_TEMP(Quat, expr); }
#define QV_UNARY(name, expr) QF(jlong, name)(JNIEnv *e, jclass c, jlong a) { Quat q = QUAT(a); RETURN_TEMP(Vec3, expr); }
#define QV_VEC(name, expr) QF(jlong, name)(JNIEnv *e, jclass c, jlong a, jlong b) { Quat q = QUAT(a); Vec3 v = VEC(b); RETURN_TEMP(Vec3, expr); }

static float qlen(Quat q) { return sqrtf(qdot(q, q)); }
static Quat qdiv(Quat q, float f) { return q4(q.x / f, q.y / f, q.z / f, q.w / f); }
static Vec3 qxyz(Quat q) { return v3(q.x, q.y, q.z); }

/* Rz(a.z) * Ry(a.y) * Rx(a.x) */
static Quat qeuler(Vec3 a)
{
    float sx = sinf(a.x * 0.5f), cx = cosf(a.x * 0.5f), sy = sinf(a.y * 0.5f), cy = cosf(a.y * 0.5f);
    float sz = sinf(a.z * 0.5f), cz = cosf(a.z * 0.5f);
    return q4(cz * sx * cy - sz * cx * sy, cz * cx * sy + sz * sx * cy,
              sz * cx * cy - cz * sx * sy, cz * cx * cy + sz * sx * sy);
}
static Vec3 qgeteuler(Quat q)
{
    float s = 2.0f * (q.w * q.y - q.z * q.x);
    return v3(atan2f(2.0f * (q.w * q.x + q.y * q.z), 1.0f - 2.0f * (q.x * q.x + q.y * q.y)),
              asinf(s < -1.0f ? -1.0f : s > 1.0f ? 1.0f : s),
              atan2f(2.0f * (q.w * q.z + q.x * q.y), 1.0f - 2.0f * (q.y * q.y + q.z * q.z)));
}
static Quat qfromto(Vec3 from, Vec3 to)
{
    float len = sqrtf(vdot(from, from) * vdot(to, to)), w = len + vdot(from, to);
    if (w == 0.0f) {
        if (len == 0.0f) return qidentity();
        Vec3 p = fabsf(from.x) > fabsf(from.y) ? vscale(v3(from.z, 0, -from.x), 1.0f / sqrtf(from.x * from.x + from.z * from.z))
                                               : vscale(v3(0, from.z, -from.y), 1.0f / sqrtf(from.y * from.y + from.z * from.z));
        return q4(p.x, p.y, p.z, 0);
    }
    Vec3 axis = vcross(from, to);
    return qnormalize(q4(axis.x, axis.y, axis.z, w));
}
static Quat qtwist(Quat q, Vec3 axis)
{
    Vec3 p = vscale(axis, vdot(qxyz(q), axis));
    Quat t = q4(p.x, p.y, p.z, q.w);
    float l = qlen(t);
    return l == 0.0f ? qidentity() : qdiv(t, l);
}
static Quat qlerp(Quat q, Quat r, float t)
{
    return q4((1 - t) * q.x + t * r.x, (1 - t) * q.y + t * r.y, (1 - t) * q.z + t * r.z, (1 - t) * q.w + t * r.w);
}
static float qdistsq(Quat a, Quat b) { Quat d = q4(a.x - b.x, a.y - b.y, a.z - b.z, a.w - b.w); return qdot(d, d); }

QF(jlong, create_1addr)(JNIEnv *e, jclass c) { return ADDR(jolt_new(sizeof(Quat))); }
QF(jlong, create_1float_1float_1float_1float_1addr)(JNIEnv *e, jclass c, jfloat x, jfloat y, jfloat z, jfloat w)
{
    Quat *q = malloc(sizeof *q);
    *q = q4(x, y, z, w);
    return ADDR(q);
}
QF(void, deleteNative)(JNIEnv *e, jclass c, jlong a) { free(PTR(Quat, a)); }

QF(jlong, sZero_1addr)(JNIEnv *e, jclass c) { RETURN_TEMP(Quat, q4(0, 0, 0, 0)); }
QF(jlong, sIdentity_1addr)(JNIEnv *e, jclass c) { RETURN_TEMP(Quat, qidentity()); }
QF(jlong, sEulerAngles_1addr)(JNIEnv *e, jclass c, jlong v) { RETURN_TEMP(Quat, qeuler(VEC(v))); }
QF(jlong, sFromTo_1addr)(JNIEnv *e, jclass c, jlong f, jlong t) { RETURN_TEMP(Quat, qfromto(VEC(f), VEC(t))); }
QF(jlong, sRotation_1addr)(JNIEnv *e, jclass c, jlong axis, jfloat angle)
{
    Vec3 s = vscale(VEC(axis), sinf(angle * 0.5f));
    RETURN_TEMP(Quat, q4(s.x, s.y, s.z, cosf(angle * 0.5f)));
}

QF(jfloat, GetX)(JNIEnv *e, jclass c, jlong a) { return PTR(Quat, a)->x; }
QF(jfloat, GetY)(JNIEnv *e, jclass c, jlong a) { return PTR(Quat, a)->y; }
QF(jfloat, GetZ)(JNIEnv *e, jclass c, jlong a) { return PTR(Quat, a)->z; }
QF(jfloat, GetW)(JNIEnv *e, jclass c, jlong a) { return PTR(Quat, a)->w; }
QF(void, SetX)(JNIEnv *e, jclass c, jlong a, jfloat f) { PTR(Quat, a)->x = f; }
QF(void, SetY)(JNIEnv *e, jclass c, jlong a, jfloat f) { PTR(Quat, a)->y = f; }
QF(void, SetZ)(JNIEnv *e, jclass c, jlong a, jfloat f) { PTR(Quat, a)->z = f; }
QF(void, SetW)(JNIEnv *e, jclass c, jlong a, jfloat f) { PTR(Quat, a)->w = f; }
QF(void, Set)(JNIEnv *e, jclass c, jlong a, jfloat x, jfloat y, jfloat z, jfloat w) { QUAT(a) = q4(x, y, z, w); }
QF(jlong, Set_1_10_1addr)(JNIEnv *e, jclass c, jlong a, jlong b) { QUAT(a) = QUAT(b); return a; }

QF(jfloat, Dot)(JNIEnv *e, jclass c, jlong a, jlong b) { return qdot(QUAT(a), QUAT(b)); }
QF(jfloat, Length)(JNIEnv *e, jclass c, jlong a) { return qlen(QUAT(a)); }
QF(jfloat, LengthSq)(JNIEnv *e, jclass c, jlong a) { return qdot(QUAT(a), QUAT(a)); }
QF(jboolean, Equals)(JNIEnv *e, jclass c, jlong a, jlong b)
{
    Quat q = QUAT(a), r = QUAT(b);
    return q.x == r.x && q.y == r.y && q.z == r.z && q.w == r.w;
}
QF(jboolean, NotEquals)(JNIEnv *e, jclass c, jlong a, jlong b) { return !Java_jolt_math_Quat_internal_1native_1Equals(e, c, a, b); }
QF(jboolean, IsClose__JJF)(JNIEnv *e, jclass c, jlong a, jlong b, jfloat d) { return qdistsq(QUAT(a), QUAT(b)) <= d; }
QF(jboolean, IsClose__JJ)(JNIEnv *e, jclass c, jlong a, jlong b) { return qdistsq(QUAT(a), QUAT(b)) <= 1.0e-12f; }
QF(jboolean, IsNormalized__JF)(JNIEnv *e, jclass c, jlong a, jfloat t) { return fabsf(qdot(QUAT(a), QUAT(a)) - 1.0f) <= t; }
QF(jboolean, IsNormalized__J)(JNIEnv *e, jclass c, jlong a) { return fabsf(qdot(QUAT(a), QUAT(a)) - 1.0f) <= 1.0e-5f; }
QF(jfloat, GetRotationAngle)(JNIEnv *e, jclass c, jlong a, jlong axis)
{
    Quat q = QUAT(a);
    return q.w == 0.0f ? 3.14159265f : 2.0f * atanf(vdot(qxyz(q), VEC(axis)) / q.w);
}
QF(void, GetSwingTwist)(JNIEnv *e, jclass c, jlong a, jlong swing, jlong twist)
{
    Quat q = QUAT(a);
    float s = sqrtf(q.w * q.w + q.x * q.x);
    if (s != 0.0f) {
        QUAT(twist) = q4(q.x / s, 0, 0, q.w / s);
        QUAT(swing) = q4(0, (q.w * q.y - q.x * q.z) / s, (q.w * q.z + q.x * q.y) / s, s);
    } else {
        QUAT(twist) = qidentity();
        QUAT(swing) = q;
    }
}

QT_UNARY(Conjugated_1addr, qconj(q))
QT_UNARY(Inversed_1addr, qdiv(qconj(q), qlen(q)))
QT_UNARY(Normalized_1addr, qdiv(q, qlen(q)))
QT_UNARY(GetPerpendicular_1addr, q4(q.y, -q.x, q.w, -q.z))
QT_UNARY(EnsureWPositive_1addr, signbit(q.w) ? qscale(q, -1.0f) : q)
QT_BINARY(MulQuat_1addr, qmul(q, r))
QF(jlong, MulFloat_1addr)(JNIEnv *e, jclass c, jlong a, jfloat f) { RETURN_TEMP(Quat, qscale(QUAT(a), f)); }
QF(jlong, LERP_1addr)(JNIEnv *e, jclass c, jlong a, jlong b, jfloat t) { RETURN_TEMP(Quat, qlerp(QUAT(a), QUAT(b), t)); }
QF(jlong, SLERP_1addr)(JNIEnv *e, jclass c, jlong a, jlong b, jfloat t) { RETURN_TEMP(Quat, qslerp(QUAT(a), QUAT(b), t)); }
QF(jlong, GetTwist_1addr)(JNIEnv *e, jclass c, jlong a, jlong axis) { RETURN_TEMP(Quat, qtwist(QUAT(a), VEC(axis))); }

QV_UNARY(GetXYZ_1addr, qxyz(q))
QV_UNARY(GetEulerAngles_1addr, qgeteuler(q))
QV_UNARY(RotateAxisX_1addr, v3(1 - 2 * (q.y * q.y + q.z * q.z), 2 * (q.x * q.y + q.w * q.z), 2 * (q.x * q.z - q.w * q.y)))
QV_UNARY(RotateAxisY_1addr, v3(2 * (q.x * q.y - q.w * q.z), 1 - 2 * (q.x * q.x + q.z * q.z), 2 * (q.y * q.z + q.w * q.x)))
QV_UNARY(RotateAxisZ_1addr, v3(2 * (q.x * q.z + q.w * q.y), 2 * (q.y * q.z - q.w * q.x), 1 - 2 * (q.x * q.x + q.y * q.y)))
QV_VEC(MulVec3_1addr, qrotate(q, v))
QV_VEC(InverseRotate_1addr, qrotate(qconj(q), v))

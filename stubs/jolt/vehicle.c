/*
 * Plain stand-in for the Jolt engine's native library, not the engine: jolt.physics.vehicle
 * (wheel settings, wheels, the wheel array and the wheeled vehicle controller). Nothing here runs
 * a physics step, so wheels never touch anything and inputs, angles and speeds keep what was set.
 */
#include "jolt.h"

#define FN(cls, name) JNICALL Java_jolt_physics_vehicle_##cls##_internal_1native_1##name
/* JNI class prefix, for the shared FIELD / FIELD_ADDR / DELETE_NATIVE accessors */
#define VH(cls) Java_jolt_physics_vehicle_##cls
/* A getter / setter method over an expression on the object o */
#define GETTER(cls, T, jt, name, expr) \
    JNIEXPORT jt FN(cls, name)(JNIEnv *e, jclass c, jlong a) { T *o = PTR(T, a); return (jt)(expr); }
#define SETTER(cls, T, jt, name, f) \
    JNIEXPORT void FN(cls, name)(JNIEnv *e, jclass c, jlong a, jt v) { PTR(T, a)->f = v; }

/* Sub-objects without natives of their own, embedded by value in their owner. Their Java classes
 * cannot add points, gears or differentials, so small fixed arrays hold Jolt's default contents. */
typedef struct { float x, y; } CurvePoint;
typedef struct { int count; CurvePoint p[8]; } LinearCurve;
typedef struct { uint8_t mMode; float mFrequency, mDamping; } SpringSettings; /* mode 0: FrequencyAndDamping */

static LinearCurve curve3(float x0, float y0, float x1, float y1, float x2, float y2)
{
    LinearCurve l = { 3, { { x0, y0 }, { x1, y1 }, { x2, y2 } } };
    return l;
}

/* ---- wheel settings ---- */
typedef struct {
    int refCount;
    Vec3 mPosition, mSuspensionForcePoint, mSuspensionDirection, mSteeringAxis, mWheelUp, mWheelForward;
    float mSuspensionMinLength, mSuspensionMaxLength, mSuspensionPreloadLength;
    SpringSettings mSuspensionSpring;
    float mRadius, mWidth;
    jboolean mEnableSuspensionForcePoint;
} WheelSettings;

typedef struct {
    WheelSettings base;
    float mInertia, mAngularDamping, mMaxSteerAngle;
    LinearCurve mLongitudinalFriction, mLateralFriction;
    float mMaxBrakeTorque, mMaxHandBrakeTorque;
} WheelSettingsWV;

typedef struct {
    WheelSettings base;
    float mLongitudinalFriction, mLateralFriction;
} WheelSettingsTV;

static void *settings_new(size_t size)
{
    WheelSettings *s = calloc(1, size);
    s->mSuspensionDirection = v3(0, -1, 0);
    s->mSteeringAxis = v3(0, 1, 0);
    s->mWheelUp = v3(0, 1, 0);
    s->mWheelForward = v3(0, 0, 1);
    s->mSuspensionMinLength = 0.3f;
    s->mSuspensionMaxLength = 0.5f;
    s->mSuspensionSpring.mFrequency = 1.5f;
    s->mSuspensionSpring.mDamping = 0.5f;
    s->mRadius = 0.3f;
    s->mWidth = 0.1f;
    return s;
}

static void settings_release(WheelSettings *s)
{
    if (--s->refCount == 0) free(s);
}

JNIEXPORT jlong FN(WheelSettings, create_1addr)(JNIEnv *e, jclass c) { return ADDR(settings_new(sizeof(WheelSettings))); }
DELETE_NATIVE(VH(WheelSettings))
JNIEXPORT void FN(WheelSettings, AddRef)(JNIEnv *e, jclass c, jlong a) { PTR(WheelSettings, a)->refCount++; }
JNIEXPORT void FN(WheelSettings, Release)(JNIEnv *e, jclass c, jlong a) { settings_release(PTR(WheelSettings, a)); }
GETTER(WheelSettings, WheelSettings, jint, GetRefCount, o->refCount)
FIELD_ADDR(VH(WheelSettings), WheelSettings, mPosition)
FIELD_ADDR(VH(WheelSettings), WheelSettings, mSuspensionForcePoint)
FIELD_ADDR(VH(WheelSettings), WheelSettings, mSuspensionDirection)
FIELD_ADDR(VH(WheelSettings), WheelSettings, mSteeringAxis)
FIELD_ADDR(VH(WheelSettings), WheelSettings, mWheelUp)
FIELD_ADDR(VH(WheelSettings), WheelSettings, mWheelForward)
FIELD_ADDR(VH(WheelSettings), WheelSettings, mSuspensionSpring)
FIELD(VH(WheelSettings), WheelSettings, jfloat, mSuspensionMinLength)
FIELD(VH(WheelSettings), WheelSettings, jfloat, mSuspensionMaxLength)
FIELD(VH(WheelSettings), WheelSettings, jfloat, mSuspensionPreloadLength)
FIELD(VH(WheelSettings), WheelSettings, jfloat, mRadius)
FIELD(VH(WheelSettings), WheelSettings, jfloat, mWidth)
FIELD(VH(WheelSettings), WheelSettings, jboolean, mEnableSuspensionForcePoint)

JNIEXPORT jlong FN(WheelSettingsWV, create_1addr)(JNIEnv *e, jclass c)
{
    WheelSettingsWV *s = settings_new(sizeof(WheelSettingsWV));
    s->mInertia = 0.9f;
    s->mAngularDamping = 0.2f;
    s->mMaxSteerAngle = 1.2217305f; /* 70 degrees */
    s->mLongitudinalFriction = curve3(0, 0, 0.06f, 1.2f, 0.2f, 1.0f);
    s->mLateralFriction = curve3(0, 0, 3, 1.2f, 20, 1.0f);
    s->mMaxBrakeTorque = 1500;
    s->mMaxHandBrakeTorque = 4000;
    return ADDR(s);
}
DELETE_NATIVE(VH(WheelSettingsWV))
FIELD(VH(WheelSettingsWV), WheelSettingsWV, jfloat, mInertia)
FIELD(VH(WheelSettingsWV), WheelSettingsWV, jfloat, mAngularDamping)
FIELD(VH(WheelSettingsWV), WheelSettingsWV, jfloat, mMaxSteerAngle)
FIELD(VH(WheelSettingsWV), WheelSettingsWV, jfloat, mMaxBrakeTorque)
FIELD(VH(WheelSettingsWV), WheelSettingsWV, jfloat, mMaxHandBrakeTorque)
FIELD_ADDR(VH(WheelSettingsWV), WheelSettingsWV, mLongitudinalFriction)
FIELD_ADDR(VH(WheelSettingsWV), WheelSettingsWV, mLateralFriction)

JNIEXPORT jlong FN(WheelSettingsTV, create_1addr)(JNIEnv *e, jclass c)
{
    WheelSettingsTV *s = settings_new(sizeof(WheelSettingsTV));
    s->mLongitudinalFriction = 4.0f;
    s->mLateralFriction = 2.0f;
    return ADDR(s);
}
DELETE_NATIVE(VH(WheelSettingsTV))
FIELD(VH(WheelSettingsTV), WheelSettingsTV, jfloat, mLongitudinalFriction)
FIELD(VH(WheelSettingsTV), WheelSettingsTV, jfloat, mLateralFriction)

/* ---- wheels: a wheel holds a reference to its settings ---- */
typedef struct {
    WheelSettings *mSettings;
    uint32_t mContactBodyID; /* invalid (0xFFFFFFFF) until a step finds a contact, i.e. never here */
    Vec3 mContactPosition, mContactPointVelocity, mContactNormal, mContactLongitudinal, mContactLateral;
    float mSuspensionLength, mAngularVelocity, mRotationAngle, mSteerAngle;
    float mSuspensionLambda, mLongitudinalLambda, mLateralLambda;
    jboolean mHitHardPoint;
} Wheel;

typedef struct {
    Wheel base;
    float mLongitudinalSlip, mLateralSlip, mCombinedLongitudinalFriction, mCombinedLateralFriction, mBrakeImpulse;
} WheelWV;

typedef struct {
    Wheel base;
    int mTrackIndex;
    float mCombinedLongitudinalFriction, mCombinedLateralFriction, mBrakeImpulse;
} WheelTV;

static jlong wheel_new(size_t size, jlong settings)
{
    Wheel *w = calloc(1, size);
    w->mSettings = PTR(WheelSettings, settings);
    w->mSettings->refCount++;
    w->mContactBodyID = INVALID_ID;
    w->mSuspensionLength = w->mSettings->mSuspensionMaxLength;
    return ADDR(w);
}

static void wheel_delete(jlong a)
{
    settings_release(PTR(Wheel, a)->mSettings);
    free(PTR(Wheel, a));
}

JNIEXPORT jlong FN(Wheel, create_1WheelSettings_1addr)(JNIEnv *e, jclass c, jlong s) { return wheel_new(sizeof(Wheel), s); }
JNIEXPORT void FN(Wheel, deleteNative)(JNIEnv *e, jclass c, jlong a) { wheel_delete(a); }
GETTER(Wheel, Wheel, jlong, GetSettings_1addr, ADDR(o->mSettings))
GETTER(Wheel, Wheel, jlong, GetContactBodyID_1addr, ADDR(&o->mContactBodyID))
GETTER(Wheel, Wheel, jlong, GetContactPosition_1addr, ADDR(&o->mContactPosition))
GETTER(Wheel, Wheel, jlong, GetContactPointVelocity_1addr, ADDR(&o->mContactPointVelocity))
GETTER(Wheel, Wheel, jlong, GetContactNormal_1addr, ADDR(&o->mContactNormal))
GETTER(Wheel, Wheel, jlong, GetContactLongitudinal_1addr, ADDR(&o->mContactLongitudinal))
GETTER(Wheel, Wheel, jlong, GetContactLateral_1addr, ADDR(&o->mContactLateral))
GETTER(Wheel, Wheel, jboolean, HasContact, o->mContactBodyID != INVALID_ID)
GETTER(Wheel, Wheel, jboolean, HasHitHardPoint, o->mHitHardPoint)
GETTER(Wheel, Wheel, jfloat, GetSuspensionLength, o->mSuspensionLength)
GETTER(Wheel, Wheel, jfloat, GetSuspensionLambda, o->mSuspensionLambda)
GETTER(Wheel, Wheel, jfloat, GetLongitudinalLambda, o->mLongitudinalLambda)
GETTER(Wheel, Wheel, jfloat, GetLateralLambda, o->mLateralLambda)
GETTER(Wheel, Wheel, jfloat, GetAngularVelocity, o->mAngularVelocity)
GETTER(Wheel, Wheel, jfloat, GetRotationAngle, o->mRotationAngle)
GETTER(Wheel, Wheel, jfloat, GetSteerAngle, o->mSteerAngle)
SETTER(Wheel, Wheel, jfloat, SetAngularVelocity, mAngularVelocity)
SETTER(Wheel, Wheel, jfloat, SetRotationAngle, mRotationAngle)
SETTER(Wheel, Wheel, jfloat, SetSteerAngle, mSteerAngle)

JNIEXPORT jlong FN(WheelWV, create_1WheelSettingsWV_1addr)(JNIEnv *e, jclass c, jlong s) { return wheel_new(sizeof(WheelWV), s); }
JNIEXPORT void FN(WheelWV, deleteNative)(JNIEnv *e, jclass c, jlong a) { wheel_delete(a); }
GETTER(WheelWV, Wheel, jlong, GetSettings_1addr, ADDR(o->mSettings))
FIELD(VH(WheelWV), WheelWV, jfloat, mLongitudinalSlip)
FIELD(VH(WheelWV), WheelWV, jfloat, mLateralSlip)
FIELD(VH(WheelWV), WheelWV, jfloat, mCombinedLongitudinalFriction)
FIELD(VH(WheelWV), WheelWV, jfloat, mCombinedLateralFriction)
FIELD(VH(WheelWV), WheelWV, jfloat, mBrakeImpulse)

JNIEXPORT jlong FN(WheelTV, create_1WheelSettingsTV_1addr)(JNIEnv *e, jclass c, jlong s)
{
    jlong a = wheel_new(sizeof(WheelTV), s);
    PTR(WheelTV, a)->mTrackIndex = -1;
    return a;
}
JNIEXPORT void FN(WheelTV, deleteNative)(JNIEnv *e, jclass c, jlong a) { wheel_delete(a); }
GETTER(WheelTV, Wheel, jlong, GetSettings_1addr, ADDR(o->mSettings))
FIELD(VH(WheelTV), WheelTV, jint, mTrackIndex)
FIELD(VH(WheelTV), WheelTV, jfloat, mCombinedLongitudinalFriction)
FIELD(VH(WheelTV), WheelTV, jfloat, mCombinedLateralFriction)
FIELD(VH(WheelTV), WheelTV, jfloat, mBrakeImpulse)

/* ---- Wheels: a growable Array of wheel pointers; it owns the array, not the wheels ---- */
#define WHEEL(w, i) (*(Wheel **)array_at((w), sizeof(Wheel *), (i)))

JNIEXPORT jlong FN(Wheels, create_1addr)(JNIEnv *e, jclass c) { return ADDR(calloc(1, sizeof(Array))); }
JNIEXPORT void FN(Wheels, deleteNative)(JNIEnv *e, jclass c, jlong a) { free(PTR(Array, a)->data); free(PTR(Array, a)); }
JNIEXPORT void FN(Wheels, reserve)(JNIEnv *e, jclass c, jlong a, jint n) { array_reserve(PTR(Array, a), sizeof(Wheel *), n); }
JNIEXPORT void FN(Wheels, push_1back)(JNIEnv *e, jclass c, jlong a, jlong wheel)
{
    *(Wheel **)array_grow(PTR(Array, a), sizeof(Wheel *)) = PTR(Wheel, wheel);
}
JNIEXPORT void FN(Wheels, resize)(JNIEnv *e, jclass c, jlong a, jint n)
{
    Array *w = PTR(Array, a);
    array_reserve(w, sizeof(Wheel *), n);
    for (int i = w->size; i < n; i++) WHEEL(w, i) = NULL;
    w->size = n;
}
GETTER(Wheels, Array, jint, size, o->size)
GETTER(Wheels, Array, jboolean, empty, o->size == 0)
JNIEXPORT void FN(Wheels, clear)(JNIEnv *e, jclass c, jlong a) { PTR(Array, a)->size = 0; }
JNIEXPORT jlong FN(Wheels, at_1addr)(JNIEnv *e, jclass c, jlong a, jint i)
{
    Array *w = PTR(Array, a);
    return i >= 0 && i < w->size ? ADDR(WHEEL(w, i)) : 0;
}

/* ---- wheeled vehicle controller settings ---- */
typedef struct {
    float mMaxTorque, mMinRPM, mMaxRPM;
    LinearCurve mNormalizedTorque;
    float mInertia, mAngularDamping;
} VehicleEngineSettings;

typedef struct {
    int mMode; /* ETransmissionMode: Auto 0, Manual 1 */
    int gearCount, reverseGearCount;
    float mGearRatios[8], mReverseGearRatios[4];
    float mSwitchTime, mClutchReleaseTime, mSwitchLatency, mShiftUpRPM, mShiftDownRPM, mClutchStrength;
} VehicleTransmissionSettings;

typedef struct {
    int mLeftWheel, mRightWheel;
    float mDifferentialRatio, mLeftRightSplit, mLimitedSlipRatio, mEngineTorqueRatio;
} VehicleDifferentialSettings;

typedef struct { int size; VehicleDifferentialSettings data[4]; } ArrayVehicleDifferentialSettings;

typedef struct {
    VehicleEngineSettings mEngine;
    VehicleTransmissionSettings mTransmission;
    ArrayVehicleDifferentialSettings mDifferentials;
    float mDifferentialLimitedSlipRatio;
} WheeledVehicleControllerSettings;

JNIEXPORT jlong FN(WheeledVehicleControllerSettings, create_1addr)(JNIEnv *e, jclass c)
{
    WheeledVehicleControllerSettings *s = calloc(1, sizeof *s);
    VehicleEngineSettings eng = { 500, 1000, 6000, curve3(0, 0.8f, 0.66f, 1.0f, 1, 0.8f), 0.5f, 0.2f };
    VehicleTransmissionSettings tr = { 0, 5, 1, { 2.66f, 1.78f, 1.3f, 1.0f, 0.74f }, { -2.90f },
                                       0.5f, 0.3f, 0.5f, 4000, 2000, 10 };
    s->mEngine = eng;
    s->mTransmission = tr;
    s->mDifferentialLimitedSlipRatio = 1.4f;
    return ADDR(s);
}
DELETE_NATIVE(VH(WheeledVehicleControllerSettings))
FIELD(VH(WheeledVehicleControllerSettings), WheeledVehicleControllerSettings, jfloat, mDifferentialLimitedSlipRatio)
FIELD_ADDR(VH(WheeledVehicleControllerSettings), WheeledVehicleControllerSettings, mEngine)
FIELD_ADDR(VH(WheeledVehicleControllerSettings), WheeledVehicleControllerSettings, mTransmission)
FIELD_ADDR(VH(WheeledVehicleControllerSettings), WheeledVehicleControllerSettings, mDifferentials)

/* ---- wheeled vehicle controller ---- */
typedef struct { VehicleEngineSettings s; float mCurrentRPM; } VehicleEngine;
typedef struct {
    VehicleTransmissionSettings s;
    int mCurrentGear; /* 0 neutral, -1 reverse, 1 first */
    float mClutchFriction, mGearSwitchTimeLeft, mClutchReleaseTimeLeft, mGearSwitchLatencyTimeLeft;
} VehicleTransmission;

typedef struct {
    void *mConstraint; /* kept, never dereferenced: the VehicleConstraint has no native object here */
    VehicleEngine mEngine;
    VehicleTransmission mTransmission;
    ArrayVehicleDifferentialSettings mDifferentials;
    float mDifferentialLimitedSlipRatio;
    float mForwardInput, mRightInput, mBrakeInput, mHandBrakeInput;
} WheeledVehicleController;

JNIEXPORT jlong FN(WheeledVehicleController, create_1WheeledVehicleControllerSettings_1VehicleConstraint_1addr)
    (JNIEnv *e, jclass c, jlong settings, jlong constraint)
{
    WheeledVehicleControllerSettings *s = PTR(WheeledVehicleControllerSettings, settings);
    WheeledVehicleController *o = calloc(1, sizeof *o);
    o->mConstraint = PTR(void, constraint);
    o->mEngine.s = s->mEngine;
    o->mEngine.mCurrentRPM = s->mEngine.mMinRPM;
    o->mTransmission.s = s->mTransmission;
    o->mTransmission.mClutchFriction = 1.0f;
    o->mDifferentials = s->mDifferentials;
    o->mDifferentialLimitedSlipRatio = s->mDifferentialLimitedSlipRatio;
    return ADDR(o);
}
DELETE_NATIVE(VH(WheeledVehicleController))
GETTER(WheeledVehicleController, WheeledVehicleController, jlong, GetEngine_1addr, ADDR(&o->mEngine))
GETTER(WheeledVehicleController, WheeledVehicleController, jlong, GetTransmission_1addr, ADDR(&o->mTransmission))
GETTER(WheeledVehicleController, WheeledVehicleController, jlong, GetDifferentials_1addr, ADDR(&o->mDifferentials))
GETTER(WheeledVehicleController, WheeledVehicleController, jfloat, GetDifferentialLimitedSlipRatio, o->mDifferentialLimitedSlipRatio)
SETTER(WheeledVehicleController, WheeledVehicleController, jfloat, SetDifferentialLimitedSlipRatio, mDifferentialLimitedSlipRatio)
GETTER(WheeledVehicleController, WheeledVehicleController, jfloat, GetForwardInput, o->mForwardInput)
GETTER(WheeledVehicleController, WheeledVehicleController, jfloat, GetRightInput, o->mRightInput)
GETTER(WheeledVehicleController, WheeledVehicleController, jfloat, GetBrakeInput, o->mBrakeInput)
GETTER(WheeledVehicleController, WheeledVehicleController, jfloat, GetHandBrakeInput, o->mHandBrakeInput)
SETTER(WheeledVehicleController, WheeledVehicleController, jfloat, SetForwardInput, mForwardInput)
SETTER(WheeledVehicleController, WheeledVehicleController, jfloat, SetRightInput, mRightInput)
SETTER(WheeledVehicleController, WheeledVehicleController, jfloat, SetBrakeInput, mBrakeInput)
SETTER(WheeledVehicleController, WheeledVehicleController, jfloat, SetHandBrakeInput, mHandBrakeInput)

JNIEXPORT void FN(WheeledVehicleController, SetDriverInput)
    (JNIEnv *e, jclass c, jlong a, jfloat forward, jfloat right, jfloat brake, jfloat handBrake)
{
    WheeledVehicleController *o = PTR(WheeledVehicleController, a);
    o->mForwardInput = forward;
    o->mRightInput = right;
    o->mBrakeInput = brake;
    o->mHandBrakeInput = handBrake;
}

/* Jolt: (sum of the driven wheels' angular velocity x differential ratio) / number of driven wheels,
 * in RPM, times the current gear ratio. The Java side cannot add differentials and the wheels belong
 * to the constraint, which has no native object here: no driven wheel, so 0/0 = NaN as in Jolt. */
JNIEXPORT jfloat FN(WheeledVehicleController, GetWheelSpeedAtClutch)(JNIEnv *e, jclass c, jlong a) { return NAN; }

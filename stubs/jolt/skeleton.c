/* Plain stand-in for the Jolt engine's native library, not the engine: jolt.skeleton (skeleton, pose
 * and animation as pure data and maths, jolt-facts §1.11 and §3.4). */
#include "jolt.h"

/* An IDLString value: a heap copy of its characters, NULL for "". Address 0 reads as "". */
typedef struct { char *chars; } String;
static const char *str_c(const String *s) { return s && s->chars ? s->chars : ""; }
static void str_set(String *dst, const char *src)
{
    size_t n = strlen(src) + 1;
    char *c = malloc(n);
    memcpy(c, src, n);
    free(dst->chars);
    dst->chars = c;
}

typedef struct { String mName, mParentName; int mParentJointIndex; } Joint;
typedef struct { Array mJoints; } Skeleton;
typedef struct { Quat mRotation; Vec3 mTranslation; } JointState;
typedef struct { JointState state; float mTime; } Keyframe;
typedef struct { String mJointName; Array mKeyframes; } AnimatedJoint;
typedef struct { Array mAnimatedJoints; int mIsLooping; } Animation;
typedef struct { Skeleton *mSkeleton; Vec3 mRootOffset; Array mJoints, mJointMatrices; } Pose;

#define AT(T, arr, i) ((T *)array_at((arr), sizeof(T), (i)))
static const Keyframe KEYFRAME_DEF = { { { 0, 0, 0, 1 }, { 0, 0, 0, 0 } }, 0 };
static const AnimatedJoint ANIMATED_JOINT_DEF;

static int joint_index(const Skeleton *s, const char *name)
{
    for (int i = 0; i < s->mJoints.size; i++)
        if (strcmp(str_c(&AT(Joint, &s->mJoints, i)->mName), name) == 0) return i;
    return -1;
}

/* Copies of animated joints own their name and keyframes. */
static void keys_copy(Array *dst, const Array *src)
{
    Array a = { 0, 0, NULL };
    array_reserve(&a, sizeof(Keyframe), src->size);
    if (src->size) memcpy(a.data, src->data, (size_t)src->size * sizeof(Keyframe));
    a.size = src->size;
    free(dst->data);
    *dst = a;
}
static void animated_joint_copy(AnimatedJoint *dst, const AnimatedJoint *src)
{
    memset(dst, 0, sizeof *dst);
    str_set(&dst->mJointName, str_c(&src->mJointName));
    keys_copy(&dst->mKeyframes, &src->mKeyframes);
}
static void animated_joint_drop(AnimatedJoint *j)
{
    free(j->mJointName.chars);
    free(j->mKeyframes.data);
}

#define SK(ret, name) JNI_FN(ret, Java_jolt_skeleton_Skeleton, name)
SK(jlong, create_1addr)(JNIEnv *e, jclass c) { return ADDR(calloc(1, sizeof(Skeleton))); }
SK(void, deleteNative)(JNIEnv *e, jclass c, jlong a)
{
    Skeleton *s = PTR(Skeleton, a);
    for (int i = 0; i < s->mJoints.size; i++) {
        free(AT(Joint, &s->mJoints, i)->mName.chars);
        free(AT(Joint, &s->mJoints, i)->mParentName.chars);
    }
    free(s->mJoints.data);
    free(s);
}
SK(jint, AddJoint)(JNIEnv *e, jclass c, jlong a, jlong name, jint parent)
{
    Skeleton *s = PTR(Skeleton, a);
    Joint j = { { NULL }, { NULL }, parent };
    str_set(&j.mName, str_c(PTR(String, name)));
    if (parent >= 0 && parent < s->mJoints.size) str_set(&j.mParentName, str_c(&AT(Joint, &s->mJoints, parent)->mName));
    *(Joint *)array_grow(&s->mJoints, sizeof(Joint)) = j;
    return s->mJoints.size - 1;
}
SK(jint, GetJointCount)(JNIEnv *e, jclass c, jlong a) { return PTR(Skeleton, a)->mJoints.size; }
SK(void, CalculateParentJointIndices)(JNIEnv *e, jclass c, jlong a)
{
    Skeleton *s = PTR(Skeleton, a);
    for (int i = 0; i < s->mJoints.size; i++) {
        Joint *j = AT(Joint, &s->mJoints, i);
        j->mParentJointIndex = joint_index(s, str_c(&j->mParentName));
    }
}
SK(jboolean, AreJointsCorrectlyOrdered)(JNIEnv *e, jclass c, jlong a)
{
    Skeleton *s = PTR(Skeleton, a);
    for (int i = 0; i < s->mJoints.size; i++)
        if (AT(Joint, &s->mJoints, i)->mParentJointIndex >= i) return JNI_FALSE;
    return JNI_TRUE;
}

#define JS(ret, name) JNI_FN(ret, Java_jolt_skeleton_SkeletalAnimationJointState, name)
JS(void, deleteNative)(JNIEnv *e, jclass c, jlong a) { free(PTR(JointState, a)); }
JS(jlong, get_1mRotation_1addr)(JNIEnv *e, jclass c, jlong a) { return ADDR(&PTR(JointState, a)->mRotation); }
JS(jlong, get_1mTranslation_1addr)(JNIEnv *e, jclass c, jlong a) { return ADDR(&PTR(JointState, a)->mTranslation); }
JS(void, set_1mRotation)(JNIEnv *e, jclass c, jlong a, jlong q) { PTR(JointState, a)->mRotation = *PTR(Quat, q); }
JS(void, set_1mTranslation)(JNIEnv *e, jclass c, jlong a, jlong v) { PTR(JointState, a)->mTranslation = *PTR(Vec3, v); }
JS(jlong, ToMatrix_1addr)(JNIEnv *e, jclass c, jlong a)
{
    JointState *s = PTR(JointState, a);
    RETURN_TEMP(Mat44, mrottrans(s->mRotation, s->mTranslation));
}
JS(void, FromMatrix)(JNIEnv *e, jclass c, jlong a, jlong m)
{
    PTR(JointState, a)->mRotation = mquat(PTR(Mat44, m));
    PTR(JointState, a)->mTranslation = mtranslation(PTR(Mat44, m));
}

#define KF(ret, name) JNI_FN(ret, Java_jolt_skeleton_SkeletalAnimationKeyframe, name)
KF(jlong, create_1addr)(JNIEnv *e, jclass c)
{
    Keyframe *k = malloc(sizeof *k);
    *k = KEYFRAME_DEF;
    return ADDR(k);
}
KF(void, deleteNative)(JNIEnv *e, jclass c, jlong a) { free(PTR(Keyframe, a)); }
KF(jfloat, get_1mTime)(JNIEnv *e, jclass c, jlong a) { return PTR(Keyframe, a)->mTime; }
KF(void, set_1mTime)(JNIEnv *e, jclass c, jlong a, jfloat t) { PTR(Keyframe, a)->mTime = t; }

ARRAY_NATIVES(Java_jolt_skeleton_ArraySkeletonKeyframe, Keyframe, KEYFRAME_DEF, COPY_PLAIN, DROP_NONE)
ARRAY_NATIVES(Java_jolt_skeleton_ArraySkeletonAnimatedJoint, AnimatedJoint, ANIMATED_JOINT_DEF, animated_joint_copy, animated_joint_drop)
JNI_FN(jlong, Java_jolt_skeleton_ArraySkeletonKeyframe, create_1addr)(JNIEnv *e, jclass c) { return ADDR(calloc(1, sizeof(Array))); }
JNI_FN(jlong, Java_jolt_skeleton_ArraySkeletonAnimatedJoint, create_1addr)(JNIEnv *e, jclass c) { return ADDR(calloc(1, sizeof(Array))); }

#define AJ(ret, name) JNI_FN(ret, Java_jolt_skeleton_SkeletalAnimationAnimatedJoint, name)
AJ(jlong, create_1addr)(JNIEnv *e, jclass c) { return ADDR(calloc(1, sizeof(AnimatedJoint))); }
AJ(void, deleteNative)(JNIEnv *e, jclass c, jlong a)
{
    animated_joint_drop(PTR(AnimatedJoint, a));
    free(PTR(AnimatedJoint, a));
}
AJ(jlong, get_1mJointName_1addr)(JNIEnv *e, jclass c, jlong a) { return ADDR(&PTR(AnimatedJoint, a)->mJointName); }
AJ(jlong, get_1mKeyframes_1addr)(JNIEnv *e, jclass c, jlong a) { return ADDR(&PTR(AnimatedJoint, a)->mKeyframes); }
AJ(void, set_1mJointName)(JNIEnv *e, jclass c, jlong a, jlong s) { str_set(&PTR(AnimatedJoint, a)->mJointName, str_c(PTR(String, s))); }
AJ(void, set_1mKeyframes)(JNIEnv *e, jclass c, jlong a, jlong k) { keys_copy(&PTR(AnimatedJoint, a)->mKeyframes, PTR(Array, k)); }

/* Resizes an array of plain elements, filling new ones with *def. */
static void resize_plain(Array *a, size_t es, int n, const void *def)
{
    array_reserve(a, es, n);
    while (a->size < n) memcpy(array_at(a, es, a->size++), def, es);
    if (a->size > n) a->size = n;
}

#define SP(ret, name) JNI_FN(ret, Java_jolt_skeleton_SkeletonPose, name)
SP(jlong, create_1addr)(JNIEnv *e, jclass c) { return ADDR(calloc(1, sizeof(Pose))); }
SP(void, deleteNative)(JNIEnv *e, jclass c, jlong a)
{
    Pose *p = PTR(Pose, a);
    free(p->mJoints.data);
    free(p->mJointMatrices.data);
    free(p);
}
SP(jlong, GetSkeleton_1addr)(JNIEnv *e, jclass c, jlong a) { return ADDR(PTR(Pose, a)->mSkeleton); }
/* The joint states and matrices are sized from the skeleton now and keep that size. */
SP(void, SetSkeleton)(JNIEnv *e, jclass c, jlong a, jlong s)
{
    Pose *p = PTR(Pose, a);
    Mat44 identity = midentity();
    p->mSkeleton = PTR(Skeleton, s);
    if (!p->mSkeleton) return;
    resize_plain(&p->mJoints, sizeof(JointState), p->mSkeleton->mJoints.size, &KEYFRAME_DEF.state);
    resize_plain(&p->mJointMatrices, sizeof(Mat44), p->mSkeleton->mJoints.size, &identity);
}
SP(jlong, GetRootOffset_1addr)(JNIEnv *e, jclass c, jlong a) { return ADDR(&PTR(Pose, a)->mRootOffset); }
SP(void, SetRootOffset)(JNIEnv *e, jclass c, jlong a, jlong v) { PTR(Pose, a)->mRootOffset = *PTR(Vec3, v); }
SP(jint, GetJointCount)(JNIEnv *e, jclass c, jlong a) { return PTR(Pose, a)->mJoints.size; }
SP(jlong, GetJoint_1addr)(JNIEnv *e, jclass c, jlong a, jint i) { return ADDR(AT(JointState, &PTR(Pose, a)->mJoints, i)); }
SP(jlong, GetJointMatrix_1addr)(JNIEnv *e, jclass c, jlong a, jint i) { return ADDR(AT(Mat44, &PTR(Pose, a)->mJointMatrices, i)); }
SP(jlong, GetJointMatrices_1addr)(JNIEnv *e, jclass c, jlong a) { return ADDR(&PTR(Pose, a)->mJointMatrices); }

static int parent_of(const Pose *p, int i) { return AT(Joint, &p->mSkeleton->mJoints, i)->mParentJointIndex; }
/* Model space, parents first: M[i] = M[parent] * local[i]; the root offset is not applied. */
SP(void, CalculateJointMatrices)(JNIEnv *e, jclass c, jlong a)
{
    Pose *p = PTR(Pose, a);
    for (int i = 0; p->mSkeleton && i < p->mJoints.size; i++) {
        JointState *s = AT(JointState, &p->mJoints, i);
        Mat44 *m = AT(Mat44, &p->mJointMatrices, i);
        int parent = parent_of(p, i);
        *m = mrottrans(s->mRotation, s->mTranslation);
        if (parent >= 0) *m = mmul(AT(Mat44, &p->mJointMatrices, parent), m);
    }
}
/* local[i] = M[parent]^-1 * M[i] */
SP(void, CalculateJointStates)(JNIEnv *e, jclass c, jlong a)
{
    Pose *p = PTR(Pose, a);
    for (int i = 0; p->mSkeleton && i < p->mJoints.size; i++) {
        JointState *s = AT(JointState, &p->mJoints, i);
        Mat44 local = *AT(Mat44, &p->mJointMatrices, i);
        int parent = parent_of(p, i);
        if (parent >= 0) {
            Mat44 inv = minvrottrans(AT(Mat44, &p->mJointMatrices, parent));
            local = mmul(&inv, &local);
        }
        s->mRotation = mquat(&local);
        s->mTranslation = mtranslation(&local);
    }
}

#define SA(ret, name) JNI_FN(ret, Java_jolt_skeleton_SkeletalAnimation, name)
SA(jlong, create_1addr)(JNIEnv *e, jclass c)
{
    Animation *an = calloc(1, sizeof *an);
    an->mIsLooping = 1;
    return ADDR(an);
}
SA(void, deleteNative)(JNIEnv *e, jclass c, jlong a)
{
    Animation *an = PTR(Animation, a);
    ARRAY_SHRINK(AnimatedJoint, animated_joint_drop, &an->mAnimatedJoints, 0);
    free(an->mAnimatedJoints.data);
    free(an);
}
SA(jlong, GetAnimatedJoints_1addr)(JNIEnv *e, jclass c, jlong a) { return ADDR(&PTR(Animation, a)->mAnimatedJoints); }
/* The time of the last keyframe of the first animated joint. */
static float duration(const Animation *an)
{
    const Array *keys;
    if (an->mAnimatedJoints.size == 0) return 0.0f;
    keys = &AT(AnimatedJoint, &an->mAnimatedJoints, 0)->mKeyframes;
    return keys->size ? AT(Keyframe, keys, keys->size - 1)->mTime : 0.0f;
}
SA(jfloat, GetDuration)(JNIEnv *e, jclass c, jlong a) { return duration(PTR(Animation, a)); }
SA(void, ScaleJoints)(JNIEnv *e, jclass c, jlong a, jfloat scale)
{
    Animation *an = PTR(Animation, a);
    for (int i = 0; i < an->mAnimatedJoints.size; i++) {
        Array *keys = &AT(AnimatedJoint, &an->mAnimatedJoints, i)->mKeyframes;
        for (int k = 0; k < keys->size; k++) {
            Vec3 *t = &AT(Keyframe, keys, k)->state.mTranslation;
            *t = vscale(*t, scale);
        }
    }
}
/* Each animated joint sets the pose joint of its name from the keys around the (looped) time. Unknown
 * names and joints without keys are skipped. */
SA(void, Sample)(JNIEnv *e, jclass c, jlong a, jfloat time, jlong poseAddr)
{
    Animation *an = PTR(Animation, a);
    Pose *pose = PTR(Pose, poseAddr);
    float d = duration(an), t = d > 0.0f && an->mIsLooping ? fmodf(time, d) : time;
    if (!pose || !pose->mSkeleton) return;
    for (int i = 0; i < an->mAnimatedJoints.size; i++) {
        AnimatedJoint *aj = AT(AnimatedJoint, &an->mAnimatedJoints, i);
        Keyframe *k = (Keyframe *)aj->mKeyframes.data;
        int n = aj->mKeyframes.size, idx = joint_index(pose->mSkeleton, str_c(&aj->mJointName)), high = 0;
        JointState *out;
        if (idx < 0 || idx >= pose->mJoints.size || n == 0) continue;
        out = AT(JointState, &pose->mJoints, idx);
        while (high < n && k[high].mTime < t) high++;
        if (high == 0) *out = k[0].state;
        else if (high == n) *out = k[n - 1].state;
        else {
            const Keyframe *s1 = &k[high - 1], *s2 = &k[high];
            float f = (t - s1->mTime) / (s2->mTime - s1->mTime);
            out->mTranslation = vadd(vscale(s1->state.mTranslation, 1.0f - f), vscale(s2->state.mTranslation, f));
            out->mRotation = qslerp(s1->state.mRotation, s2->state.mRotation, f);
        }
    }
}

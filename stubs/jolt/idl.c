/* Plain stand-in for the Jolt engine's native library, not the engine: IDLTemp's temporaries
 * (com.github.calvenix.jparser.idl.helper). Each temp slot is one static plain C value. */
#include "jolt.h"
#include <stdbool.h>

#define IT(name) JNIEXPORT jlong JNICALL Java_com_github_calvenix_jparser_idl_helper_IDLTemp_internal_1native_1##name

/* (IDLBase) form: the given object's address seen as that type; 0 stays 0. */
#define VIEW(name) IT(name)(JNIEnv *e, jclass c, jlong a) { return a; }
/* (IDLBase other, int size) form: a static array header viewing size elements at other's address. */
typedef struct { void *data; jint size; } ArrayView;
#define ARRAY_VIEW(name) \
    IT(name)(JNIEnv *e, jclass c, jlong a, jint size) \
    { static ArrayView v; if (a == 0) return 0; v.data = PTR(void, a); v.size = size; return ADDR(&v); }
/* Value forms: the slot's static value, set from the arguments. */
#define TEMP1(name, T, J) IT(name)(JNIEnv *e, jclass c, J x) { static T v; v = (T)x; return ADDR(&v); }
#define TEMP2(name, T, J) IT(name)(JNIEnv *e, jclass c, J x, J y) { static T v[2]; v[0] = x; v[1] = y; return ADDR(v); }
#define TEMP3(name, T, J) \
    IT(name)(JNIEnv *e, jclass c, J x, J y, J z) { static T v[3]; v[0] = x; v[1] = y; v[2] = z; return ADDR(v); }
#define TEMP4(name, T, J) \
    IT(name)(JNIEnv *e, jclass c, J x, J y, J z, J w) { static T v[4]; v[0] = x; v[1] = y; v[2] = z; v[3] = w; return ADDR(v); }

/* N_1(IDLBase) is slot 0, N_1(value) slot 1, N_2 to N_4 slots 2 to 4; NArray_1 views memory. */
#define SCALAR_TEMPS(N, T, J) \
    VIEW(N##_11_1addr) ARRAY_VIEW(N##Array_11_1addr) \
    TEMP1(N##_11_1_10_1addr, T, J) TEMP1(N##_12_1_10_1addr, T, J) \
    TEMP1(N##_13_1_10_1addr, T, J) TEMP1(N##_14_1_10_1addr, T, J)
/* N2, N3 and N4 have two slots each. */
#define VECTOR_TEMPS(N, T, J) \
    TEMP2(N##2_11_1_10_1addr, T, J) TEMP2(N##2_12_1_10_1addr, T, J) \
    TEMP3(N##3_11_1_10_1addr, T, J) TEMP3(N##3_12_1_10_1addr, T, J) \
    TEMP4(N##4_11_1_10_1addr, T, J) TEMP4(N##4_12_1_10_1addr, T, J)

SCALAR_TEMPS(Bool, bool, jboolean)
SCALAR_TEMPS(Double, double, jdouble)
SCALAR_TEMPS(Float, float, jfloat)
SCALAR_TEMPS(Int, int32_t, jint)
SCALAR_TEMPS(Long, int64_t, jlong)
VECTOR_TEMPS(Double, double, jdouble)
VECTOR_TEMPS(Float, float, jfloat)
VECTOR_TEMPS(Int, int32_t, jint)
VECTOR_TEMPS(Long, int64_t, jlong)
VIEW(Byte_11_1addr)
ARRAY_VIEW(ByteArray_11_1addr)

JNIEXPORT void JNICALL Java_com_github_calvenix_jparser_idl_helper_IDLTemp_internal_1native_1deleteNative(JNIEnv *e, jclass c, jlong a)
{
    free(PTR(void, a));
}

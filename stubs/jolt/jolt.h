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

/* JNI function name of a native method: J(jolt_RVec3, Add) -> Java_jolt_RVec3_Add */
#define J(cls, name) JNICALL Java_##cls##_##name
#define PTR(T, addr) ((T *)(intptr_t)(addr))
#define ADDR(p) ((jlong)(intptr_t)(p))

/* Jolt's single-precision layouts: Vec3 is [x, y, z, z], Quat [x, y, z, w], Mat44 column-major. */
typedef struct { float x, y, z, w; } Vec3;
typedef struct { float x, y, z, w; } Quat;
typedef struct { float m[16]; } Mat44;
typedef struct { float x, y, z; } Float3;

static inline Vec3 v3(float x, float y, float z) { Vec3 v = { x, y, z, z }; return v; }

#endif

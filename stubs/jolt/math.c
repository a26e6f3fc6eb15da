/* Plain stand-in for the Jolt engine's native library, not the engine: jolt.math and jolt.RVec3. */
#include "jolt.h"

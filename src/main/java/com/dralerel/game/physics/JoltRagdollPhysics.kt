/*
 * Each construction calls JoltLoader.init, which loads the native library only the first time.
 */
package com.dralerel.game.physics

import jolt.JoltLoader

/** The ragdoll engine over the Jolt wrappers; creating it loads their native library. */
class JoltRagdollPhysics : RagdollEngine {
    init {
        JoltLoader.init()
    }
}

/*
 * Position and orientation of an entity; rotation follows yaw only when updateRotationFromYaw
 * runs, so set yaw first, then call it.
 */
package com.dralerel.game.ecs.components

import com.badlogic.ashley.core.Component
import com.badlogic.gdx.math.Quaternion
import com.badlogic.gdx.math.Vector3

class TransformComponent : Component {
    val position = Vector3()
    val rotation = Quaternion()
    /** Degrees about the Y axis: 0 faces +Z, 180 faces -Z, -90 faces +X, 90 faces -X. */
    var yaw = 0f

    fun updateRotationFromYaw() {
        rotation.set(Vector3.Y, -yaw)
    }
}

package com.dralerel.game.ecs.components

import com.badlogic.ashley.core.Component
import com.badlogic.gdx.math.Quaternion
import com.badlogic.gdx.math.Vector3

class TransformComponent : Component {
    val position = Vector3()
    val rotation = Quaternion()
    /** Degrees about the Y axis. */
    var yaw = 0f

    fun updateRotationFromYaw() {
        rotation.set(Vector3.Y, yaw)
    }
}

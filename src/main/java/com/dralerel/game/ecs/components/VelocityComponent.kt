/*
 * Linear velocity of an entity, zero at creation; MovementSystem adds it to position each frame.
 */
package com.dralerel.game.ecs.components

import com.badlogic.ashley.core.Component
import com.badlogic.gdx.math.Vector3

class VelocityComponent : Component {
    val linear = Vector3()
}

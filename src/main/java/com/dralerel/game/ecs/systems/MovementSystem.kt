/*
 * Steps positions forward in time: each frame, every entity with both a transform and a velocity
 * moves by velocity times the frame's seconds.
 */
package com.dralerel.game.ecs.systems

import com.badlogic.ashley.core.ComponentMapper
import com.badlogic.ashley.core.Entity
import com.badlogic.ashley.core.Family
import com.badlogic.ashley.systems.IteratingSystem
import com.dralerel.game.ecs.components.TransformComponent
import com.dralerel.game.ecs.components.VelocityComponent

/** Moves every entity by its linear velocity; priority 4 runs it after PedestrianAISystem (3). */
class MovementSystem : IteratingSystem(
    Family.all(TransformComponent::class.java, VelocityComponent::class.java).get(),
    4
) {

    private val transformMapper = ComponentMapper.getFor(TransformComponent::class.java)
    private val velocityMapper = ComponentMapper.getFor(VelocityComponent::class.java)

    override fun processEntity(entity: Entity, deltaTime: Float) {
        // mulAdd changes position in place; a velocity of (1.5, 0, 0) over 0.016 s moves x by
        // 0.024, and the velocity itself stays the same.
        transformMapper.get(entity).position.mulAdd(velocityMapper.get(entity).linear, deltaTime)
    }
}

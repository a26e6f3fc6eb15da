/*
 * Shared Ashley family for entities that carry pedestrian, transform and velocity components
 * together; it is built once, on first access to this object.
 */
package com.dralerel.game.ecs

import com.badlogic.ashley.core.Family
import com.dralerel.game.ecs.components.PedestrianComponent
import com.dralerel.game.ecs.components.TransformComponent
import com.dralerel.game.ecs.components.VelocityComponent

object Families {
    val pedestrians: Family = Family.all(
        PedestrianComponent::class.java,
        TransformComponent::class.java,
        VelocityComponent::class.java
    ).get()
}

/*
 * Modes a pedestrian can be in; a new PedestrianComponent starts in WALKING.
 */
package com.dralerel.game.ecs.components

enum class PedestrianState {
    WALKING,
    CROSSING,
    WALKING_TO_CROSSING,
    STANDING,
    CHATTING,
    FALLING
}

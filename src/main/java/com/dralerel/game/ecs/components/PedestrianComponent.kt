/*
 * Mutable per-pedestrian data: the current state and its timer, walk speed, direction and
 * animation phase, crossing target and chat partner. It holds no logic; whatever steps pedestrians
 * reads and writes these fields.
 */
package com.dralerel.game.ecs.components

import com.badlogic.ashley.core.Component

/** A new pedestrian walks along the sidewalk; chatPartnerId -1 means no partner. */
class PedestrianComponent : Component {
    var state = PedestrianState.WALKING
    var stateTimer = 0f
    var isRagdolling = false
    var walkAnimPhase = 0f
    var walkAnimSpeed = 1f
    var walkSpeed = 1.5f
    var walkDirectionZ = 1f
    var isSidewalkPedestrian = true
    var nextStateChange = 0f
    var crossingDirectionX = 1f
    var standDuration = 0f
    var chatDuration = 0f
    var chatPartnerId = -1
    var targetCrossingZ = 0f
    var maxX = 10f
}

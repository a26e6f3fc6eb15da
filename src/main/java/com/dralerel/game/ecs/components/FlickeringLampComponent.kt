/*
 * Mutable flicker state for one lamp; it has no logic, so its values change only when other code
 * writes them.
 */
package com.dralerel.game.ecs.components

import com.badlogic.ashley.core.Component

/** A new lamp is lit and steady. */
class FlickeringLampComponent : Component {
    var flickerTimer = 0f
    var flickerSpeed = 1f
    var isActivelyFlickering = false
    var isLit = true
    var stateDuration = 0f
    var currentIntensity = 1f
    var baseIntensity = 1f
}

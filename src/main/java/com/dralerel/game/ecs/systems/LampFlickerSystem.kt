/*
 * Runs each frame over entities that have both a flickering-lamp component and a model component,
 * at system priority 8. Each frame, flickerSpeed scales deltaTime and the result counts down
 * flickerTimer. When the timer runs out, the lamp picks its next state (steady, dark or rapid
 * flicker) and a new hold time. It then derives currentIntensity and writes it into the model's
 * materials. All per-lamp state lives in the component, so this system keeps no per-entity data of
 * its own.
 */
package com.dralerel.game.ecs.systems

import com.badlogic.ashley.core.ComponentMapper
import com.badlogic.ashley.core.Entity
import com.badlogic.ashley.core.Family
import com.badlogic.ashley.systems.IteratingSystem
import com.badlogic.gdx.graphics.g3d.attributes.BlendingAttribute
import com.badlogic.gdx.graphics.g3d.attributes.ColorAttribute
import com.badlogic.gdx.math.MathUtils
import com.dralerel.game.ecs.components.FlickeringLampComponent
import com.dralerel.game.ecs.components.ModelComponent

/**
 * Flickers lamps through steady, blackout and actively flickering states.
 */
class LampFlickerSystem : IteratingSystem(
    Family.all(
        FlickeringLampComponent::class.java,
        ModelComponent::class.java
    ).get(),
    8
) {

    private val flickerMapper = ComponentMapper.getFor(FlickeringLampComponent::class.java)
    private val modelMapper = ComponentMapper.getFor(ModelComponent::class.java)

    override fun processEntity(entity: Entity, deltaTime: Float) {
        val lamp = flickerMapper.get(entity)
        val model = modelMapper.get(entity)

        // flickerSpeed scales elapsed time, so a speed of 2 makes every hold time below pass twice
        // as fast.
        lamp.flickerTimer -= deltaTime * lamp.flickerSpeed

        if (lamp.flickerTimer <= 0f) {
            if (lamp.isActivelyFlickering) {
                // In rapid flicker mode: toggle on/off with short random duration
                lamp.isLit = !lamp.isLit
                // While flickering, lit phases last 0.5–2 s and dark phases last 0.05–0.3 s,
                // before speed scaling.
                lamp.stateDuration = if (lamp.isLit) MathUtils.random(0.5f, 2f) else MathUtils.random(0.05f, 0.3f)
                // Small chance to stop flickering and go steady again
                if (lamp.isLit && MathUtils.random() < 0.1f) {
                    // Leaving rapid flicker is only possible on a toggle to lit, with a 10% chance
                    // per such toggle, and it is followed by a long steady hold of 5–15 s.
                    lamp.isActivelyFlickering = false
                    lamp.stateDuration = MathUtils.random(5f, 15f)
                }
            } else {
                // Not flickering: random events, each with its own roll
                if (MathUtils.random() < 0.05f) {
                    // 5% chance: start rapid flicker
                    lamp.isActivelyFlickering = true
                    // The 0.1 s hold makes the first flicker toggle happen almost at once.
                    lamp.stateDuration = 0.1f
                } else if (MathUtils.random() < 0.02f) {
                    // 2% chance: go dark for a while
                    lamp.isLit = false
                    // Each branch draws a fresh number only if the earlier ones failed, so going
                    // dark actually fires with a chance of 0.95 × 0.02 ≈ 1.9%.
                    lamp.stateDuration = MathUtils.random(2f, 8f)
                } else if (!lamp.isLit && MathUtils.random() < 0.3f) {
                    // Was off, 30% chance to turn back on
                    lamp.isLit = true
                    // An unlit lamp that fails this roll falls into the else branch and stays dark
                    // for another 3–10 s.
                    lamp.stateDuration = MathUtils.random(5f, 20f)
                } else {
                    // Stable: random hold time
                    lamp.stateDuration = MathUtils.random(3f, 10f)
                }
            }
            // The timer is reset to the chosen duration rather than extended, so any overshoot
            // below zero is dropped.
            lamp.flickerTimer = lamp.stateDuration
        }

        // Compute current intensity for rendering
        lamp.currentIntensity = when {
            // Intensity is recomputed every frame, not only on state changes.
            !lamp.isLit -> 0f
            // A new random factor of 0.7–1 is drawn each frame during rapid flicker, which makes
            // the light jitter between toggles.
            lamp.isActivelyFlickering -> lamp.baseIntensity * MathUtils.random(0.7f, 1f)
            else -> lamp.baseIntensity
        }

        // Update model materials to reflect intensity
        model.modelInstance?.materials?.forEach { mat ->
            val emissive = mat.get(ColorAttribute.Emissive) as? ColorAttribute
            // Materials without an emissive attribute are skipped; for example, intensity 1 gives
            // a warm tint of (1, 0.85, 0.5).
            emissive?.color?.set(
                1f * lamp.currentIntensity,
                0.85f * lamp.currentIntensity,
                0.5f * lamp.currentIntensity,
                1f
            )
            // Only materials that have a blending attribute get their diffuse color changed.
            val blend = mat.get(BlendingAttribute.Type) as? BlendingAttribute
            if (blend != null) {
                val diffuse = mat.get(ColorAttribute.Diffuse) as? ColorAttribute
                // Alpha follows intensity, so a dark lamp's blended material becomes fully
                // transparent, and base intensity 1 gives alpha 0.12.
                diffuse?.color?.set(
                    1f * lamp.currentIntensity,
                    0.95f * lamp.currentIntensity,
                    0.7f * lamp.currentIntensity,
                    0.12f * lamp.currentIntensity
                )
            }
        }
    }
}

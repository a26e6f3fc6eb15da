/*
 * Builds a single lamp entity whose model has a blended glow material and a plain one. It seeds
 * MathUtils.random and runs one 0.016 s LampFlickerSystem update. Each seed drives the rolls down
 * one branch (steady, rapid flicker or dark), and the test checks the lamp's state and the colours
 * written into both materials.
 */
package com.dralerel.game.ecs.systems

import com.badlogic.ashley.core.Engine
import com.badlogic.ashley.core.Entity
import com.badlogic.gdx.graphics.Color
import com.badlogic.gdx.graphics.g3d.Material
import com.badlogic.gdx.graphics.g3d.Model
import com.badlogic.gdx.graphics.g3d.ModelInstance
import com.badlogic.gdx.graphics.g3d.attributes.BlendingAttribute
import com.badlogic.gdx.graphics.g3d.attributes.ColorAttribute
import com.badlogic.gdx.math.MathUtils
import com.dralerel.game.ecs.components.FlickeringLampComponent
import com.dralerel.game.ecs.components.ModelComponent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class LampFlickerSystemTest {
    /**
     * Assumes the material holds a ColorAttribute of that type, and fails with a cast error
     * otherwise.
     */
    private fun color(mat: Material, type: Long) = (mat.get(type) as ColorAttribute).color

    /** One expiry from a new (lit, steady) lamp at base 0.5 with MathUtils.random seeded. */
    private fun expire(seed: Long): Pair<FlickeringLampComponent, Array<Material>> {
        // Only this material carries a BlendingAttribute (opacity 0.12), which is what separates
        // its diffuse tint from the plain material's below.
        val glow = Material(ColorAttribute.createEmissive(Color.WHITE), ColorAttribute.createDiffuse(Color.WHITE), BlendingAttribute(0.12f))
        val plain = Material(ColorAttribute.createEmissive(Color.WHITE), ColorAttribute.createDiffuse(Color.WHITE))
        val lamp = FlickeringLampComponent().apply { baseIntensity = 0.5f }
        val engine = Engine().apply { addSystem(LampFlickerSystem()) }
        engine.addEntity(Entity().add(lamp).add(ModelComponent().apply {
            modelInstance = ModelInstance(Model()).apply { materials.add(glow, plain) }
        }))
        // Seeding just before the update fixes the random rolls that this update draws.
        MathUtils.random.setSeed(seed)
        engine.update(0.016f)
        // Expiry picks a new duration and restarts the timer with it.
        assertEquals(lamp.stateDuration, lamp.flickerTimer, 0f)
        return lamp to arrayOf(glow, plain)
    }

    @Test
    fun expiryBranchesAndMaterials() {
        // Seed 1: first roll ≥ 0.05, second ≥ 0.02 → steady hold of 3–10 s at base intensity.
        val (steady, mats) = expire(1)
        assertTrue(steady.isLit && !steady.isActivelyFlickering && steady.stateDuration in 3f..10f)
        assertEquals(0.5f, steady.currentIntensity, 0f)
        // Both materials get the same emission, (0.5, 0.425, 0.25), which is 0.5 × (1, 0.85, 0.5)
        // at base 0.5.
        for (m in mats) assertEquals(Color(0.5f, 0.425f, 0.25f, 1f), color(m, ColorAttribute.Emissive))
        // The glow's diffuse is (0.5, 0.475, 0.35) = 0.5 × (1, 0.95, 0.7), and its alpha is 0.06 =
        // 0.12 × 0.5.
        assertEquals(Color(0.5f, 0.475f, 0.35f, 0.06f), color(mats[0], ColorAttribute.Diffuse))
        // The plain material has no blending and keeps its white diffuse.
        assertEquals(Color.WHITE, color(mats[1], ColorAttribute.Diffuse))

        // Seed 21: first roll < 0.05 → rapid flicker, first toggle after 0.1 s, jittered intensity.
        val (flicker) = expire(21)
        assertTrue(flicker.isActivelyFlickering && flicker.isLit)
        assertEquals(0.1f, flicker.stateDuration, 0f)
        // The jittered intensity stays between 70 % and 100 % of the 0.5 base.
        assertTrue(flicker.currentIntensity in 0.35f..0.5f)

        // Seed 97: second roll < 0.02 → dark for 2–8 s, intensity 0, black emission, clear tint.
        val (dark, dm) = expire(97)
        assertTrue(!dark.isLit && !dark.isActivelyFlickering && dark.stateDuration in 2f..8f)
        assertEquals(0f, dark.currentIntensity, 0f)
        assertEquals(Color(0f, 0f, 0f, 1f), color(dm[0], ColorAttribute.Emissive))
        assertEquals(Color(0f, 0f, 0f, 0f), color(dm[0], ColorAttribute.Diffuse))
        // The plain material's diffuse stays white even when the lamp is dark.
        assertEquals(Color.WHITE, color(dm[1], ColorAttribute.Diffuse))
    }
}

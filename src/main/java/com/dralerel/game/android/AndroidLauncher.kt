/*
 * Builds an Ashley world of pedestrians and one glowing lamp, then drives it from a main-thread
 * Handler loop. Each tick passes the seconds since the last tick to engine.update and reposts
 * itself 16 ms later. onResume starts the loop and onPause removes the pending tick, so updates
 * run only while the activity is resumed. onCreate must come first, because it creates the
 * services, the ragdoll engine and the systems that the ticks use.
 */
package com.dralerel.game.android

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import com.badlogic.ashley.core.Engine
import com.badlogic.ashley.core.Entity
import com.badlogic.gdx.graphics.g3d.Material
import com.badlogic.gdx.graphics.g3d.Model
import com.badlogic.gdx.graphics.g3d.ModelInstance
import com.badlogic.gdx.graphics.g3d.attributes.BlendingAttribute
import com.badlogic.gdx.graphics.g3d.attributes.ColorAttribute
import com.dralerel.game.ecs.components.FlickeringLampComponent
import com.dralerel.game.ecs.components.ModelComponent
import com.dralerel.game.ecs.components.PedestrianComponent
import com.dralerel.game.ecs.components.PedestrianState
import com.dralerel.game.ecs.components.TransformComponent
import com.dralerel.game.ecs.components.VelocityComponent
import com.dralerel.game.ecs.systems.LampFlickerSystem
import com.dralerel.game.ecs.systems.MovementSystem
import com.dralerel.game.ecs.systems.PedestrianAISystem
import com.dralerel.game.physics.RagdollEngine

/** Sets the street going: a few pedestrians and a flickering lamp, updated once a frame. */
class AndroidLauncher : Activity() {

    val engine = Engine()
    lateinit var services: AndroidPlatformServices
        private set
    lateinit var ragdollEngine: RagdollEngine
        private set

    /**
     * Bound to the main looper, so ticks run on the same thread as the lifecycle callbacks that
     * start and stop them.
     */
    private val handler = Handler(Looper.getMainLooper())
    private var lastFrameMs = 0L
    private val frame = object : Runnable {
        override fun run() {
            val now = SystemClock.uptimeMillis()
            // Converts milliseconds to seconds: ticks at 1000 and 1016 give 0.016, and a 500 ms
            // stall gives a single 0.5 s step.
            engine.update((now - lastFrameMs) / 1000f)
            lastFrameMs = now
            // One tick is queued at a time, because each tick schedules the next only after it
            // finishes; that is why a single removeCallbacks stops the loop.
            handler.postDelayed(this, 16)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        services = AndroidPlatformServices(this)
        ragdollEngine = services.createRagdollEngine()

        engine.addSystem(PedestrianAISystem().apply { crossingProbability = 0.05f })
        // Ashley runs systems by priority, not by the order of these addSystem calls.
        engine.addSystem(MovementSystem())
        engine.addSystem(LampFlickerSystem())

        // Sidewalk walkers on both sides of the road (|x| = 6, the road edges at ±5).
        for (i in 0 until 4) {
            // For i = 0..3 this gives x of -6, 6, -6, 6 and z of -3, -1, 1, 3; the first two walk
            // +Z and the last two walk -Z.
            engine.addEntity(pedestrian(if (i % 2 == 0) -6f else 6f, i * 2f - 3f) {
                walkDirectionZ = if (i < 2) 1f else -1f
                nextStateChange = 3f + i
            })
        }
        // One pedestrian heads back to its crossing point at z = 0, then crosses to +X.
        engine.addEntity(pedestrian(-6f, 4f) {
            isSidewalkPedestrian = false
            state = PedestrianState.WALKING_TO_CROSSING
            targetCrossingZ = 0f
            crossingDirectionX = 1f
        })
        // A chatting pair on the +X sidewalk, pedestrians 5 and 6 in the order added here.
        for (i in 0 until 2) {
            engine.addEntity(pedestrian(6f, 8f + i) {
                state = PedestrianState.CHATTING
                chatDuration = 4f + i
                chatPartnerId = 6 - i
            })
        }

        val glow = Material(
            ColorAttribute.createEmissive(1f, 0.85f, 0.5f, 1f),
            ColorAttribute.createDiffuse(1f, 0.95f, 0.7f, 0.12f),
            BlendingAttribute(0.12f),
        )
        engine.addEntity(Entity().apply {
            add(ModelComponent().apply { modelInstance = ModelInstance(Model()).apply { materials.add(glow) } })
            add(FlickeringLampComponent().apply { isActivelyFlickering = true })
        })
    }

    override fun onResume() {
        super.onResume()
        // Resets the reference time, so the first tick after a pause does not count the paused
        // time as one huge step.
        lastFrameMs = SystemClock.uptimeMillis()
        handler.postDelayed(frame, 16)
    }

    override fun onPause() {
        handler.removeCallbacks(frame)
        super.onPause()
    }

    override fun onDestroy() {
        services.releaseAudio()
        super.onDestroy()
    }

    /**
     * setup runs on a fresh PedestrianComponent after its defaults, so callers set only the fields
     * that differ; velocity starts at zero and y at 0.
     */
    private fun pedestrian(x: Float, z: Float, setup: PedestrianComponent.() -> Unit) = Entity().apply {
        add(TransformComponent().apply { position.set(x, 0f, z) })
        add(VelocityComponent())
        add(PedestrianComponent().apply(setup))
    }
}

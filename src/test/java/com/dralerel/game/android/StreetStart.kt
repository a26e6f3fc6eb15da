/*
 * Drives the launcher activity through Robolectric's main looper. It snapshots the engine's
 * pedestrians and one flickering lamp, then advances 100 ms at a time, tracking positions, path
 * lengths, AI state changes and the set of lamp intensities seen. It then checks that pausing
 * stops frames and that resuming restarts them. It prints its findings and asserts nothing.
 */
package com.dralerel.game.android

import android.os.Looper
import com.badlogic.ashley.core.Family
import com.dralerel.game.ecs.Families
import com.dralerel.game.ecs.components.FlickeringLampComponent
import com.dralerel.game.ecs.components.PedestrianComponent
import com.dralerel.game.ecs.components.TransformComponent
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The README's start command (`mvn -B -q test -Dtest=StreetStart`): runs AndroidLauncher under
 * Robolectric for 15 s of frames and prints what the street did. Its name keeps it out of `mvn test`.
 */
@RunWith(RobolectricTestRunner::class)
class StreetStart {
    @Test
    fun start() {
        val controller = Robolectric.buildActivity(AndroidLauncher::class.java).setup()
        val engine = controller.get().engine
        // toList fixes the set of tracked pedestrians at start, so pedestrians added later are not
        // followed.
        val peds = engine.getEntitiesFor(Families.pedestrians).toList()
        val lamp = engine.getEntitiesFor(Family.all(FlickeringLampComponent::class.java).get()).first()
            .getComponent(FlickeringLampComponent::class.java)
        // These are the live TransformComponent vectors, which change as frames run. start and
        // last hold copies made with cpy.
        val pos = peds.map { it.getComponent(TransformComponent::class.java).position }
        val ai = peds.map { it.getComponent(PedestrianComponent::class.java) }
        val start = pos.map { it.cpy() }
        val last = pos.map { it.cpy() }
        // The sum of per-step distances, so it measures path length and not net displacement.
        val walked = FloatArray(peds.size)
        val states = ai.map { it.state }.toMutableList()
        // A sorted set, so first and last give the lowest and highest intensity, and size counts
        // distinct values only.
        val intensities = sortedSetOf<Float>()
        println("ragdoll engine: ${controller.get().ragdollEngine.javaClass.simpleName}")
        ai.forEachIndexed { i, p ->
            if (p.chatPartnerId >= 0) println("pedestrian %d: %s with %d".format(i, p.state, p.chatPartnerId))
        }
        // 150 steps of 100 ms give the 15 s of frames.
        for (step in 1..150) {
            // Advances the main looper's clock, running every frame callback due in that window.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            intensities.add(lamp.currentIntensity)
            for (i in peds.indices) {
                walked[i] += last[i].dst(pos[i])
                last[i].set(pos[i])
                if (ai[i].state != states[i]) {
                    println("t=%4.1fs pedestrian %d: %s -> %s at x=%.2f z=%.2f".format(
                        step / 10f, i, states[i], ai[i].state, pos[i].x, pos[i].z))
                    states[i] = ai[i].state
                }
            }
        }
        for (i in peds.indices) {
            println("pedestrian %d: (%.2f, %.2f) -> (%.2f, %.2f), walked %.2f m, now %s%s".format(
                i, start[i].x, start[i].z, pos[i].x, pos[i].z, walked[i], ai[i].state,
                if (start[i].x * pos[i].x < 0) ", crossed the road" else ""))
        }
        println("lamp intensity: %d values from %.2f to %.2f, now %.2f".format(
            intensities.size, intensities.first(), intensities.last(), lamp.currentIntensity))
        controller.pause()
        // Copies taken after pause, for comparison after 10 s of looper time.
        val before = pos.map { it.cpy() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        // List equality compares the Vector3 values, so true means no pedestrian moved at all
        // while paused.
        println("after onPause: frames stopped = ${before == pos}")
        controller.resume()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // Total distance all pedestrians moved in the first 0.1 s after resume.
        println("after onResume: moved %.2f m in 0.1 s".format(pos.indices.sumOf { pos[it].dst(before[it]).toDouble() }))
        controller.pause().stop().destroy()
    }
}

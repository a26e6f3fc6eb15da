/*
 * Runs PedestrianAISystem (crossing probability 0.05) together with MovementSystem on four
 * entities, each built by add with pedestrian, transform and velocity components. The scenario is
 * a walker, a stander, a chatter and a pedestrian heading for a crossing. Fixed 0.1 s updates step
 * them through walking, standing, chatting and crossing, checking velocities, facing and timings.
 * A final part checks that frozen stops timers and animation.
 */
package com.dralerel.game.ecs.systems

import com.badlogic.ashley.core.Engine
import com.badlogic.ashley.core.Entity
import com.badlogic.gdx.math.Vector3
import com.dralerel.game.ecs.components.PedestrianComponent
import com.dralerel.game.ecs.components.PedestrianState
import com.dralerel.game.ecs.components.TransformComponent
import com.dralerel.game.ecs.components.VelocityComponent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class PedestrianAISystemTest {
    private val ai = PedestrianAISystem().apply { crossingProbability = 0.05f }
    private val engine = Engine().apply { addSystem(ai); addSystem(MovementSystem()) }

    /**
     * Returns the live velocity vector, so the assertions see what the systems write after each
     * update.
     */
    private fun add(x: Float, z: Float, setup: PedestrianComponent.() -> Unit): Triple<PedestrianComponent, TransformComponent, Vector3> {
        val ped = PedestrianComponent().apply(setup)
        val t = TransformComponent().apply { position.set(x, 0f, z) }
        val v = VelocityComponent()
        engine.addEntity(Entity().add(ped).add(t).add(v))
        return Triple(ped, t, v.linear)
    }

    @Test
    fun walkStandCrossFreeze() {
        val (_, walkerT, walkerV) = add(-6f, 0f) { walkDirectionZ = -1f; walkSpeed = 2f; nextStateChange = 100f }
        val (stander, _, standerV) = add(6f, 0f) { state = PedestrianState.STANDING; standDuration = 1f }
        val (chatter, chatterT, chatterV) = add(6f, 2f) {
            state = PedestrianState.CHATTING; chatDuration = 0.55f; chatPartnerId = 1
        }
        // Crossing point behind it (z 3 → -1), then across the road from x -6 to x ≥ 5.
        val (crosser, crosserT, crosserV) = add(-6f, 3f) {
            isSidewalkPedestrian = false; state = PedestrianState.WALKING_TO_CROSSING; targetCrossingZ = -1f
        }

        engine.update(0.1f)
        // Speed 2 along walkDirectionZ −1 gives velocity (0, 0, −2) and yaw 180.
        assertEquals(Vector3(0f, 0f, -2f), walkerV)
        assertEquals(180f, walkerT.yaw, 0f)
        // MovementSystem applies the velocity in the same update: −2 × 0.1 = −0.2.
        assertEquals(-0.2f, walkerT.position.z, 1e-6f)
        assertEquals(Vector3.Zero, standerV)

        repeat(4) { engine.update(0.1f) }
        // After 0.5 s the 0.55 s chat is still running, and the chatter has not moved.
        assertEquals(PedestrianState.CHATTING, chatter.state)
        assertEquals(Vector3(6f, 0f, 2f), chatterT.position)
        repeat(6) { engine.update(0.1f) }
        // After 1.0 s the 1 s stand is over, and the stander walks at a speed between 0.8 and 2.
        assertEquals(PedestrianState.WALKING, stander.state)
        assertTrue(stander.walkSpeed in 0.8f..2f)
        assertEquals(PedestrianState.WALKING, chatter.state)
        // The 0.55 s chat has ended by 1.1 s, which clears the partner id and sets the chatter
        // walking at 1.5 m/s along z.
        assertEquals(-1, chatter.chatPartnerId)
        assertEquals(1.5f, Math.abs(chatterV.z), 1e-6f)

        // Eleven updates have run so far.
        var t = 1.1f
        var crossingFrames = 0
        // Loops until the crosser is back on the sidewalk, with a 20 s cap so a stuck pedestrian
        // ends the loop and fails the assertions below.
        while (!crosser.isSidewalkPedestrian && t < 20f) {
            engine.update(0.1f); t += 0.1f
            // The frame that starts the crossing turns first; velocity follows on the next.
            if (crosser.state == PedestrianState.CROSSING && crosser.stateTimer > 0f) {
                crossingFrames++
                val facing = crosserT.rotation.transform(Vector3(0f, 0f, 1f))
                assertTrue("$facing vs $crosserV", facing.epsilonEquals(crosserV.cpy().nor(), 1e-5f))
            }
        }
        assertTrue(crossingFrames > 0)
        assertEquals(PedestrianState.WALKING, crosser.state)
        // It ends on the far side (x ≥ 5) within 0.5 of the crossing line z = −1.
        assertTrue(crosserT.position.x >= 5f && Math.abs(crosserT.position.z + 1f) < 0.5f)
        // 3.5 m to within 0.5 of the point, then 11 m across, at 1.5 m/s: about 10 s.
        assertEquals(10f, t, 0.5f)

        // Once frozen, five updates must leave the state timer and walk-animation phase exactly as
        // they were.
        ai.frozen = true
        val timer = crosser.stateTimer
        val phase = crosser.walkAnimPhase
        repeat(5) { engine.update(0.1f) }
        assertEquals(timer, crosser.stateTimer, 0f)
        assertEquals(phase, crosser.walkAnimPhase, 0f)
    }
}

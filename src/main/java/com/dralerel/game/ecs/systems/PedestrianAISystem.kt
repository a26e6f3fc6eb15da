/*
 * Drives a per-frame state machine for pedestrian entities, at system priority 3. processEntity
 * advances the state timer and the walk animation. It then sends each pedestrian to the sidewalk
 * handler or the crossing handler, depending on isSidewalkPedestrian. The handlers write velocity
 * and yaw, and they flip that flag when a pedestrian starts or finishes crossing, which moves it
 * between the two paths on the next frame. Behaviour is tuned through the public
 * crossingProbability and frozen fields, while all per-pedestrian state stays in
 * PedestrianComponent.
 */
package com.dralerel.game.ecs.systems

import com.badlogic.ashley.core.ComponentMapper
import com.badlogic.ashley.core.Entity
import com.badlogic.ashley.systems.IteratingSystem
import com.badlogic.gdx.math.MathUtils
import com.dralerel.game.ecs.Families
import com.dralerel.game.ecs.components.PedestrianComponent
import com.dralerel.game.ecs.components.PedestrianState
import com.dralerel.game.ecs.components.TransformComponent
import com.dralerel.game.ecs.components.VelocityComponent

/**
 * Controls pedestrian behavior: walking, crossing, standing, falling.
 * Sidewalk walkers pace along the Z axis and can randomly cross the street.
 * Crossing pedestrians walk to a crossing point then walk across the road.
 */
class PedestrianAISystem : IteratingSystem(
    Families.pedestrians,
    3
) {

    /** Probability for a sidewalk pedestrian to randomly cross. */
    var crossingProbability = 0f

    /**
     * When true, processEntity returns before touching any component, so timers and animation stop
     * and velocities keep their last values.
     */
    var frozen = false

    private val transformMapper = ComponentMapper.getFor(TransformComponent::class.java)
    private val velocityMapper = ComponentMapper.getFor(VelocityComponent::class.java)
    private val pedestrianMapper = ComponentMapper.getFor(PedestrianComponent::class.java)

    override fun processEntity(entity: Entity, deltaTime: Float) {
        if (frozen) return

        val transform = transformMapper.get(entity)
        val velocity = velocityMapper.get(entity)
        val ped = pedestrianMapper.get(entity)

        // stateTimer counts seconds in the current state, and every transition below resets it to
        // 0.
        ped.stateTimer += deltaTime

        // Walking animation phase advances while moving
        if (ped.state == PedestrianState.WALKING || ped.state == PedestrianState.CROSSING || ped.state == PedestrianState.WALKING_TO_CROSSING) {
            if (!ped.isRagdolling) {
                // Phase speed is proportional to walkSpeed relative to 1.5, so walkSpeed 3
                // animates twice as fast; a ragdolling pedestrian's phase is held in place.
                ped.walkAnimPhase += ped.walkAnimSpeed * deltaTime * (ped.walkSpeed / 1.5f)
                // A single subtraction wraps the phase at about 2π, which is enough unless one
                // frame advances it by more than a full cycle.
                if (ped.walkAnimPhase > 6.28318f) ped.walkAnimPhase -= 6.28318f
            }
        }

        if (ped.isSidewalkPedestrian) {
            processSidewalkPedestrian(entity, transform, velocity, ped, deltaTime)
        } else {
            // Non-sidewalk pedestrians never take the sidewalk-only branches such as standing
            // timeouts or random crossings.
            processCrossingPedestrian(transform, velocity, ped)
        }
    }

    private fun processSidewalkPedestrian(entity: Entity, transform: TransformComponent, velocity: VelocityComponent, ped: PedestrianComponent, deltaTime: Float) {
        when (ped.state) {
            PedestrianState.WALKING -> {
                // Walking along Z with sidewalk
                velocity.linear.set(0f, 0f, ped.walkSpeed * ped.walkDirectionZ)
                // Rotate to face walking direction
                transform.yaw = if (ped.walkDirectionZ > 0) 0f else 180f
                transform.updateRotationFromYaw()

                // nextStateChange is a threshold in seconds on stateTimer, after which one random
                // decision is made.
                if (ped.stateTimer > ped.nextStateChange) {
                    // One roll is split into cumulative bands. With crossingProbability 0.05:
                    // below 0.05 the pedestrian crosses, 0.05–0.17 it stands, 0.17–0.27 it turns
                    // around, 0.27–0.35 it changes speed, and otherwise it keeps walking.
                    val roll = MathUtils.random()
                    when {
                        roll < crossingProbability -> {
                            // Start crossing
                            ped.isSidewalkPedestrian = false
                            ped.state = PedestrianState.CROSSING
                            ped.stateTimer = 0f
                            // The crossing heads toward the opposite side of x = 0, and a
                            // pedestrian exactly at x = 0 goes toward +x.
                            ped.crossingDirectionX = if (transform.position.x > 0) -1f else 1f
                        }
                        roll < crossingProbability + 0.12f -> {
                            ped.state = PedestrianState.STANDING
                            ped.standDuration = MathUtils.random(2f, 6f)
                            ped.stateTimer = 0f
                        }
                        roll < crossingProbability + 0.22f -> {
                            // The facing follows automatically on the next frame, because the
                            // WALKING branch sets yaw from walkDirectionZ.
                            ped.walkDirectionZ *= -1f
                            ped.stateTimer = 0f
                            ped.nextStateChange = MathUtils.random(4f, 10f)
                        }
                        roll < crossingProbability + 0.3f -> {
                            ped.walkSpeed = MathUtils.random(0.8f, 2.2f)
                            ped.stateTimer = 0f
                            ped.nextStateChange = MathUtils.random(3f, 8f)
                        }
                        else -> {
                            // Nothing changes except that a new decision time is scheduled.
                            ped.stateTimer = 0f
                            ped.nextStateChange = MathUtils.random(3f, 8f)
                        }
                    }
                }
            }
            PedestrianState.STANDING -> {
                // Velocity is zeroed every frame while standing, and yaw is left as it was.
                velocity.linear.setZero()
                if (ped.stateTimer > ped.standDuration) {
                    ped.state = PedestrianState.WALKING
                    ped.stateTimer = 0f
                    ped.nextStateChange = MathUtils.random(4f, 10f)
                    if (MathUtils.random() < 0.3f) ped.walkDirectionZ *= -1f
                    // The new speed range tops out at 2.0, while a speed change during walking can
                    // reach 2.2.
                    ped.walkSpeed = MathUtils.random(0.8f, 2.0f)
                }
            }
            PedestrianState.CHATTING -> {
                velocity.linear.setZero()
                if (ped.stateTimer > ped.chatDuration) {
                    ped.state = PedestrianState.WALKING
                    ped.stateTimer = 0f
                    ped.nextStateChange = MathUtils.random(5f, 12f)
                    // The partner link is cleared with -1 when chatting ends.
                    ped.chatPartnerId = -1
                    if (MathUtils.random() < 0.5f) ped.walkDirectionZ *= -1f
                }
            }
            PedestrianState.FALLING -> {
                // This handler has no exit from FALLING; the pedestrian is just held still.
                velocity.linear.setZero()
            }
            PedestrianState.WALKING_TO_CROSSING, PedestrianState.CROSSING -> {
                // Crossing states are handled the same way whether or not the sidewalk flag is
                // still set.
                processCrossingPedestrian(transform, velocity, ped)
            }
        }
    }

    private fun processCrossingPedestrian(transform: TransformComponent, velocity: VelocityComponent, ped: PedestrianComponent) {
        when (ped.state) {
            PedestrianState.WALKING_TO_CROSSING -> {
                val dz = ped.targetCrossingZ - transform.position.z
                // Arriving within 0.5 units of targetCrossingZ counts as reached; this also keeps
                // dirZ below from ever being chosen for dz of 0.
                if (Math.abs(dz) < 0.5f) {
                    ped.state = PedestrianState.CROSSING
                    ped.stateTimer = 0f
                    // Face toward crossing direction
                    transform.yaw = if (ped.crossingDirectionX > 0) -90f else 90f
                    transform.updateRotationFromYaw()
                } else {
                    val dirZ = if (dz > 0) 1f else -1f
                    velocity.linear.set(0f, 0f, ped.walkSpeed * dirZ)
                    transform.yaw = if (dirZ > 0) 0f else 180f
                    transform.updateRotationFromYaw()
                }
            }
            PedestrianState.CROSSING -> {
                // The road edge is half of maxX; for example, maxX 10 ends a crossing at x ≥ 5 or
                // x ≤ -5.
                val halfRoad = ped.maxX * 0.5f
                val reachedOtherSide = if (ped.crossingDirectionX > 0) {
                    transform.position.x >= halfRoad
                } else {
                    transform.position.x <= -halfRoad
                }

                if (reachedOtherSide) {
                    // Reached the other sidewalk — start walking along it
                    ped.isSidewalkPedestrian = true
                    ped.state = PedestrianState.WALKING
                    // Setting the flag back sends the pedestrian through processSidewalkPedestrian
                    // from the next frame, walking in a random direction along Z.
                    ped.walkDirectionZ = if (MathUtils.randomBoolean()) 1f else -1f
                    ped.stateTimer = 0f
                    ped.nextStateChange = MathUtils.random(5f, 15f)
                } else {
                    // Walking across the road
                    velocity.linear.set(ped.walkSpeed * ped.crossingDirectionX, 0f, 0f)
                    transform.yaw = if (ped.crossingDirectionX > 0) -90f else 90f
                    transform.updateRotationFromYaw()
                }
            }
            PedestrianState.WALKING -> {
                // A non-sidewalk pedestrian found in WALKING switches straight to CROSSING and
                // keeps its existing crossingDirectionX; it starts moving on the next frame.
                ped.state = PedestrianState.CROSSING
            }
            PedestrianState.STANDING, PedestrianState.CHATTING -> {
                // Idle states keep the pedestrian still on this path too.
                velocity.linear.setZero()
            }
            PedestrianState.FALLING -> {
                // Falling pedestrians are held still here as well, and nothing on this path makes
                // them leave FALLING.
                velocity.linear.setZero()
            }
        }
    }
}

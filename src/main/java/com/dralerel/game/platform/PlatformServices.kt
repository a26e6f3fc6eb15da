/*
 * Device features that the game calls through one interface. AndroidLauncher gets an Android
 * implementation, takes its ragdoll engine from createRagdollEngine and calls releaseAudio in
 * onDestroy.
 */
package com.dralerel.game.platform

import com.dralerel.game.physics.RagdollEngine

/**
 * What the game asks of the device: vibration, sounds, the ragdoll engine and exiting.
 */
interface PlatformServices {
    fun hasVibrator(): Boolean
    fun vibrate(durationMs: Long, amplitude: Int)
    fun cancelVibration()
    /**
     * AndroidLauncher calls this once in onCreate, right after building the services.
     */
    fun createRagdollEngine(): RagdollEngine
    fun exitProcess()
    fun isMotorSoundPlaying(): Boolean
    /**
     * The last call AndroidLauncher makes on the services, just before the activity's own
     * onDestroy.
     */
    fun releaseAudio()
    fun startMotorSound(mode: Int)
    fun stopMotorSound()
    fun updateMotorSound(speed: Float, pwm: Float, acceleration: Float)
    fun playBeep(frequencyHz: Int, durationMs: Int)
    fun playWhooshSound()
    fun playManholeSound()
    fun playWaterSplashSound()
    fun playPigeonFlyOffSound()
    fun playStreetLightImpactSound(volume: Float)
    fun playRecycleBinImpactSound(volume: Float)
    fun playPersonImpactSound(volume: Float)
    fun playGenericHitSound(volume: Float)
    fun playCarCrashSound(volume: Float)
    fun playBenchImpactSound(volume: Float)
    fun playPowerupSound()
    fun playCrashSound(intensity: Float)
    fun playWobbleSound(intensity: Float)
    fun stopWobbleSound()
}

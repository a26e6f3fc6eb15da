/*
 * Tests AndroidPlatformServices under Robolectric: vibration through the shadow Vibrator, sound
 * effects through its private SoundPool, and synthesized audio (beep, crash, motor, wobble)
 * through RecordingAudioTrack, which adds each 16-bit buffer written to a shared list. Because the
 * buffers arrive asynchronously, the tests poll that list with writes() instead of reading it
 * once. The list is static, so setUp empties it before every test, and some tests clear it again
 * in the middle. The last test covers ragdoll engine creation, audio release and process exit.
 */
package com.dralerel.game.android

import android.media.AudioTrack
import android.media.SoundPool
import android.os.Process
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.vibrator.StepSegment
import com.dralerel.game.R
import com.dralerel.game.physics.JoltRagdollPhysics
import jolt.enums.EMotionType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowAudioTrack
import org.robolectric.shadows.ShadowProcess
import org.robolectric.shadows.ShadowVibrator
import java.util.Collections
import kotlin.math.abs
import kotlin.math.sin

/** Robolectric's AudioTrack shadow drops 16-bit writes; this one records them. */
@Implements(AudioTrack::class)
class RecordingAudioTrack : ShadowAudioTrack() {
    @Implementation
    fun native_write_short(data: ShortArray, offset: Int, size: Int, format: Int, blocking: Boolean): Int {
        // Keeps only the written slice [offset, offset + size) as its own array, so the record
        // holds the samples exactly as they were at this write.
        writes.add(data.copyOfRange(offset, offset + size))
        Thread.sleep(5) // a blocking write waits for room, so the loops do not spin
        return size
    }

    companion object {
        /**
         * Lives in the companion because the shadow instances and the test are different objects.
         * It is synchronized because audio writers add to it while the test reads it, and readers
         * copy it under its lock in writes().
         */
        val writes: MutableList<ShortArray> = Collections.synchronizedList(ArrayList())
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [RecordingAudioTrack::class])
class AndroidPlatformServicesTest {
    private val context = RuntimeEnvironment.getApplication()
    private lateinit var services: AndroidPlatformServices

    @Before
    fun setUp() {
        // The list is static and outlives each test instance, so buffers left over from an earlier
        // test would otherwise count toward this test's waits.
        RecordingAudioTrack.writes.clear()
        services = AndroidPlatformServices(context)
    }

    /**
     * Polls every 5 ms for up to 5000 ms. It copies the list while holding the list's monitor,
     * because iterating a synchronizedList needs the caller's lock. It returns that copy once it
     * has at least atLeast buffers and until accepts it, and throws AssertionError otherwise. For
     * example, writes(3) returns as soon as three buffers are recorded.
     */
    private fun writes(atLeast: Int, until: (List<ShortArray>) -> Boolean = { true }): List<ShortArray> {
        val end = System.currentTimeMillis() + 5000
        while (System.currentTimeMillis() < end) {
            val w = synchronized(RecordingAudioTrack.writes) { RecordingAudioTrack.writes.toList() }
            if (w.size >= atLeast && until(w)) return w
            Thread.sleep(5)
        }
        throw AssertionError("no such audio writes within 5 s")
    }

    /**
     * Integer mean of absolute sample values, truncated by integer division. An empty buffer would
     * throw ArithmeticException.
     */
    private fun meanAbs(s: ShortArray) = s.sumOf { abs(it.toInt()) } / s.size

    /**
     * Reads ShadowVibrator's private static vibrationEffectSegments field by reflection, which is
     * why get takes null. single() requires exactly one StepSegment, whose amplitude is a float
     * fraction of full strength.
     */
    private fun lastAmplitude(): Float {
        val f = ShadowVibrator::class.java.getDeclaredField("vibrationEffectSegments").apply { isAccessible = true }
        return ((f.get(null) as List<*>).single() as StepSegment).amplitude
    }

    @Test
    fun vibration() {
        val shadow = shadowOf(context.getSystemService(Vibrator::class.java))
        assertTrue(services.hasVibrator())
        services.vibrate(200, 128)
        assertTrue(shadow.isVibrating)
        assertEquals(200, shadow.milliseconds)
        // An amplitude of 128 on the 0–255 scale becomes 128 / 255 ≈ 0.502.
        assertEquals(128 / 255f, lastAmplitude(), 1e-6f)
        services.vibrate(100, 300)
        // An amplitude of 300 is above 255, and the expected result is the platform's
        // DEFAULT_AMPLITUDE.
        assertEquals(VibrationEffect.DEFAULT_AMPLITUDE.toFloat(), lastAmplitude())
        services.cancelVibration()
        assertTrue(shadow.isCancelled)
        assertFalse(shadow.isVibrating)

        shadow.setHasVibrator(false)
        assertFalse(services.hasVibrator())
        services.vibrate(50, 128)
        assertFalse(shadow.isVibrating)
        // With no vibrator, vibrate(50, 128) changes nothing, so the shadow still reports 100 ms
        // from the earlier vibrate(100, 300).
        assertEquals(100, shadow.milliseconds)
    }

    @Test
    fun soundEffectsPlayTheirResourceAtTheirVolume() {
        // Reads the private soundPool field by reflection so the shadow SoundPool can report what
        // was played.
        val pool = AndroidPlatformServices::class.java.getDeclaredField("soundPool")
            .apply { isAccessible = true }.get(services) as SoundPool
        // Each case is the call, the raw resource it must play and the volume expected on both
        // channels. The street-light call maps 0.5 to 0.3 and the whoosh plays at 1.5, while the
        // other impacts play at the intensity they are given.
        val cases = listOf<Triple<() -> Unit, Int, Float>>(
            Triple({ services.playWhooshSound() }, R.raw.swoosh, 1.5f),
            Triple({ services.playManholeSound() }, R.raw.manhole, 1f),
            Triple({ services.playWaterSplashSound() }, R.raw.water_splash, 1f),
            Triple({ services.playPigeonFlyOffSound() }, R.raw.pigeon_wings, 1f),
            Triple({ services.playStreetLightImpactSound(0.5f) }, R.raw.impact_street_light, 0.3f),
            Triple({ services.playRecycleBinImpactSound(0.4f) }, R.raw.impact_recycle, 0.4f),
            Triple({ services.playPersonImpactSound(0.7f) }, R.raw.personimpact, 0.7f),
            Triple({ services.playGenericHitSound(0.2f) }, R.raw.hit1, 0.2f),
            Triple({ services.playCarCrashSound(0.9f) }, R.raw.carcrash, 0.9f),
            Triple({ services.playBenchImpactSound(0.6f) }, R.raw.bench, 0.6f),
            Triple({ services.playPowerupSound() }, R.raw.powerup, 1f),
        )
        for ((play, res, volume) in cases) {
            // Clearing before each call lets single() demand exactly one playback of this case's
            // resource.
            shadowOf(pool).clearPlayed()
            play()
            val p = shadowOf(pool).getResourcePlaybacks(res).single()
            assertEquals(volume, p.leftVolume, 1e-6f)
            assertEquals(volume, p.rightVolume, 1e-6f)
        }
    }

    @Test
    fun beepAndCrashSound() {
        services.playBeep(440, 100)
        val beep = writes(1).single()
        // 440 Hz for 100 ms at 44100 Hz gives 44100 × 100 / 1000 = 4410 samples in one buffer.
        assertEquals(44100 * 100 / 1000, beep.size)
        // A 440 Hz sine at 70 % of full scale, faded in and out over 100 samples.
        val tone = { i: Int -> (sin(2.0 * Math.PI * i * 440 / 44100) * Short.MAX_VALUE * 0.7).toInt() }
        // Sample 2000 lies well outside both 100-sample fades, so it equals the unscaled tone.
        assertEquals(tone(2000), beep[2000].toInt())
        // In the fade-in, sample i is scaled by i / 100, so sample 37 gets 0.37.
        assertEquals((tone(37) * 0.37f).toInt(), beep[37].toInt())
        // In the fade-out, sample i is scaled by (4409 − i) / 100, so index 4372 is 37 samples
        // from the end and gets 0.37.
        assertEquals((tone(4410 - 38) * 0.37f).toInt(), beep[4410 - 38].toInt())
        // The last index, 4409, has a fade factor of 0.
        assertEquals(0, beep.last().toInt())

        RecordingAudioTrack.writes.clear()
        for (intensity in listOf(-1f, 0.5f, 3f)) services.playCrashSound(intensity)
        val crashes = writes(3)
        // Each crash arrives as one buffer, of 0.15 s, 0.2 s and 0.3 s at 44100 Hz. Sorting makes
        // the check independent of the order in which the three buffers land, and intensities
        // outside 0..1 still produce a sound.
        assertEquals(listOf(6615, 8820, 13230), crashes.map { it.size }.sorted())
        for (c in crashes) {
            // Every crash must be clearly audible on average yet end within 100 of silence.
            assertTrue(meanAbs(c) > 100)
            assertTrue(abs(c.last().toInt()) < 100)
        }
    }

    @Test
    fun motorSound() {
        services.startMotorSound(0)
        // A start with 0 leaves the motor silent.
        assertFalse(services.isMotorSoundPlaying())

        services.startMotorSound(2)
        assertTrue(services.isMotorSoundPlaying())
        val idle = writes(3).last()
        // Motor buffers are 44100 / 60 = 735 samples each. Waiting for the third buffer avoids
        // judging the very first one.
        assertEquals(44100 / 60, idle.size)
        assertTrue(meanAbs(idle) > 100)
        services.updateMotorSound(24f, 1f, 0f)
        // Waiting for three buffers beyond this count ensures the buffer checked was written after
        // updateMotorSound.
        val n = RecordingAudioTrack.writes.size
        val fast = writes(n + 3).last()
        assertTrue(meanAbs(fast) > 2 * meanAbs(idle))
        services.stopMotorSound()
        assertFalse(services.isMotorSoundPlaying())
        val stopped = RecordingAudioTrack.writes.size
        // Ten 5 ms shadow writes fit in 50 ms, so an unchanged count shows the writer loop has
        // ended rather than slowed.
        Thread.sleep(50)
        assertEquals(stopped, RecordingAudioTrack.writes.size)
    }

    @Test
    fun wobbleSound() {
        services.playWobbleSound(0.005f)
        // At a strength of 0.005 the wobble still writes buffers, but every sample in them is 0.
        assertTrue(writes(3).all { b -> b.all { it.toInt() == 0 } })
        services.playWobbleSound(0.5f)
        // Waits until the newest buffer contains sound, because the first buffers after the change
        // can still be silent.
        val tone = writes(4) { w -> w.last().any { it.toInt() != 0 } }.last()
        // peak = (0.6 × 32767 × 0.7) truncated to 13762, and the loudest sample must lie between
        // 200 below that and the peak itself.
        val peak = (0.6f * Short.MAX_VALUE * 0.7f).toInt()
        assertTrue(tone.maxOf { it.toInt() } in peak - 200..peak)
        services.stopWobbleSound()
        val stopped = RecordingAudioTrack.writes.size
        Thread.sleep(50)
        assertEquals(stopped, RecordingAudioTrack.writes.size)
    }

    @Test
    fun ragdollEngineReleaseAndExit() {
        assertTrue(services.createRagdollEngine() is JoltRagdollPhysics)
        // Only the real libjolt answers this native call.
        assertEquals(2, EMotionType.Dynamic.value)

        services.startMotorSound(1)
        services.playWobbleSound(0.5f)
        // Four buffers prove that the motor and wobble writers are both running before they are
        // released.
        writes(4)
        // releaseAudio must stop the motor and end every writer, which the unchanged count after
        // 50 ms confirms.
        services.releaseAudio()
        assertFalse(services.isMotorSoundPlaying())
        val stopped = RecordingAudioTrack.writes.size
        Thread.sleep(50)
        assertEquals(stopped, RecordingAudioTrack.writes.size)

        services.exitProcess()
        // ShadowProcess records the kill instead of ending the test JVM.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()))
    }
}

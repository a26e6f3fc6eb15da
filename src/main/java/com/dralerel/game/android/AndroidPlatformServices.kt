/*
 * Implements the game's platform services on Android: vibration, ragdoll engine creation, process
 * exit, and all sound output. Short recorded effects are loaded once into a shared SoundPool and
 * fired by the play methods. Beeps and crash sounds are rendered in full into a static AudioTrack,
 * each on its own short-lived thread. The motor and wobble hums run as streaming loops on their
 * own threads. Each loop stays alive while its AtomicBoolean flag is set, and each buffer reads
 * the @Volatile parameters that game-thread calls write, so callers start a loop, update it
 * repeatedly, then stop it; releaseAudio stops both loops before freeing the sound pool.
 */
package com.dralerel.game.android

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioFormat
import android.media.AudioTrack
import android.media.SoundPool
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import com.badlogic.gdx.audio.Music
import com.dralerel.game.R
import com.dralerel.game.input.TiltProvider
import com.dralerel.game.physics.JoltRagdollPhysics
import com.dralerel.game.physics.RagdollEngine
import com.dralerel.game.platform.PlatformServices
import com.dralerel.game.util.MathUtil
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.sin
import kotlin.math.tanh
import kotlin.random.Random

/**
 * Holds one Context for its whole life. Creating an instance builds the SoundPool and queues every
 * effect load at once, so construct it once and call releaseAudio when done.
 */
class AndroidPlatformServices(private val context: Context) : PlatformServices {

    /**
     * From API 31 (S) the vibrator comes from VibratorManager. Older devices use the deprecated
     * VIBRATOR_SERVICE lookup, which is why the suppression is on the else branch.
     */
    private val vibrator: Vibrator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        val vm = context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
        vm.defaultVibrator
    } else {
        @Suppress("DEPRECATION")
        context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    }

    override fun hasVibrator(): Boolean = vibrator.hasVibrator()

    /**
     * Returns early on devices without a vibrator. On API 26 (O) and up, an amplitude outside
     * 1..255 (for example 0 or -1) falls back to the device default amplitude. Below API 26 the
     * amplitude is ignored and only the duration is used.
     */
    override fun vibrate(durationMs: Long, amplitude: Int) {
        if (!hasVibrator()) return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val effect = if (amplitude in 1..255) {
                VibrationEffect.createOneShot(durationMs, amplitude)
            } else {
                VibrationEffect.createOneShot(durationMs, VibrationEffect.DEFAULT_AMPLITUDE)
            }
            vibrator.vibrate(effect)
        } else {
            // The pre-O call takes only a duration, so every amplitude sounds the same there.
            @Suppress("DEPRECATION")
            vibrator.vibrate(durationMs)
        }
    }

    override fun cancelVibration() {
        vibrator.cancel()
    }

    override fun createRagdollEngine(): RagdollEngine = JoltRagdollPhysics()

    /**
     * Kills the current process at once, so nothing after this call runs, including releaseAudio,
     * unless the caller invoked it first.
     */
    override fun exitProcess() {
        android.os.Process.killProcess(android.os.Process.myPid())
    }

    // Real-time audio — AudioTrack / SoundPool
    private val sampleRate = 44100
    private var audioTrack: AudioTrack? = null

    // Motor sound synthesis (tone harmonics and noise shaped by speed/PWM)
    private var motorAudioTrack: AudioTrack? = null
    private var motorSoundThread: Thread? = null
    private val isMotorPlaying = AtomicBoolean(false)
    @Volatile private var motorSpeed: Float = 0f
    @Volatile private var motorPwm: Float = 0f
    @Volatile private var motorAccel: Float = 0f
    @Volatile private var avasMode: Int = 1  // AVAS sound mode

    // SoundPool for quick collision effects
    private val soundPool = SoundPool.Builder()
        .setMaxStreams(4)
        .setAudioAttributes(
            AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_GAME)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build(),
        )
        .build()
    /**
     * Each load returns a sound ID at once and decodes in the background. Four streams at most
     * play together.
     */
    private val pigeonWingsSound = soundPool.load(context, R.raw.pigeon_wings, 1)
    private val swooshSound = soundPool.load(context, R.raw.swoosh, 1)
    private val manholeSound = soundPool.load(context, R.raw.manhole, 1)
    private val waterSplashSound = soundPool.load(context, R.raw.water_splash, 1)
    private val streetLightImpactSound = soundPool.load(context, R.raw.impact_street_light, 1)
    private val recycleBinImpactSound = soundPool.load(context, R.raw.impact_recycle, 1)
    private val personImpactSound = soundPool.load(context, R.raw.personimpact, 1)
    private val genericHitSound = soundPool.load(context, R.raw.hit1, 1)
    private val carCrashSound = soundPool.load(context, R.raw.carcrash, 1)
    private val benchImpactSound = soundPool.load(context, R.raw.bench, 1)
    private val powerupSound = soundPool.load(context, R.raw.powerup, 1)

    // Wobble sound synthesis (frequency/volume varies with wobble intensity)
    private var wobbleAudioTrack: AudioTrack? = null
    private var wobbleSoundThread: Thread? = null
    private val isWobblePlaying = AtomicBoolean(false)
    @Volatile private var wobbleIntensity: Float = 0f

    override fun isMotorSoundPlaying(): Boolean = isMotorPlaying.get()

    /**
     * Stops both synthesis loops first, waiting briefly for each thread, so no loop is still
     * writing when the other resources go. Release failures are swallowed so shutdown always
     * reaches the end.
     */
    override fun releaseAudio() {
        stopMotorSound()
        stopWobbleSound()
        try {
            audioTrack?.release()
        } catch (_: Exception) {
        }
        audioTrack = null

        try {
            soundPool.release()
        } catch (_: Exception) {
        }
    }

    override fun startMotorSound(mode: Int) {
        // A second start while the loop runs is ignored, and so is its new mode. Mode 0 never
        // starts a loop.
        if (isMotorPlaying.get()) return
        if (mode == 0) return
        // The mode is stored before the flag is set and the thread started, so the loop's first
        // buffer already sees it.
        avasMode = mode
        isMotorPlaying.set(true)
        val thread = Thread { runMotorSoundLoop() }
        // Maximum priority lowers the chance of buffer underruns, which would be heard as gaps in
        // a continuous hum.
        thread.priority = Thread.MAX_PRIORITY
        thread.start()
        motorSoundThread = thread
    }

    override fun stopMotorSound() {
        isMotorPlaying.set(false)
        // Waits at most 500 ms for the loop to finish its current buffer and release its track.
        // After that the reference is dropped whether or not the thread has ended.
        motorSoundThread?.join(500)
        motorSoundThread = null
    }

    /**
     * Stores values only; the running loop picks them up at its next buffer, and nothing happens
     * if no loop is running.
     */
    override fun updateMotorSound(speed: Float, pwm: Float, acceleration: Float) {
        motorSpeed = speed
        motorPwm = pwm
        motorAccel = acceleration
    }

    /**
     * Streams a synthesized motor hum until isMotorPlaying is cleared. Each pass snapshots speed,
     * PWM and mode, derives a frequency and a harmonic mix, renders one 735-sample block and
     * writes it. The blocking write paces the loop to real time.
     */
    private fun runMotorSoundLoop() {
        try {
            val minBufferSize = AudioTrack.getMinBufferSize(
                sampleRate,
                AudioFormat.CHANNEL_OUT_MONO,
                AudioFormat.ENCODING_PCM_16BIT,
            )
            // The larger of the platform minimum and 4410 (sampleRate / 10) is doubled for the
            // byte size below, so the track gets at least 8820 bytes.
            val bufferSize = maxOf(minBufferSize, sampleRate / 10)

            val track = AudioTrack.Builder()
                .setAudioAttributes(
                    AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_GAME)
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .build(),
                )
                .setAudioFormat(
                    AudioFormat.Builder()
                        .setEncoding(AudioFormat.ENCODING_PCM_16BIT)
                        .setSampleRate(sampleRate)
                        .setChannelMask(AudioFormat.CHANNEL_OUT_MONO)
                        .build(),
                )
                .setBufferSizeInBytes(bufferSize * 2)
                .setTransferMode(AudioTrack.MODE_STREAM)
                .build()

            motorAudioTrack = track
            track.play()

            // 44100 / 60 = 735 samples, about 16.7 ms per block, so parameter changes are heard
            // within one frame at 60 Hz.
            val samplesPerBuffer = sampleRate / 60
            val sampleBuffer = ShortArray(samplesPerBuffer)
            // Each partial keeps its own phase across blocks, so a change of baseFreq between
            // blocks bends the pitch smoothly instead of jumping the waveform.
            var phaseBase = 0.0
            var phaseHarmonic2 = 0.0
            var phaseHarmonic3 = 0.0
            var phaseHarmonic4 = 0.0
            var phaseHarmonic5 = 0.0
            var phaseNoiseMod = 0.0
            var lowpass = 0f

            while (isMotorPlaying.get()) {
                val speed = motorSpeed
                val pwm = motorPwm
                val mode = avasMode

                // Speed is normalized against 24 and clamped; for example, speed 12 gives 0.5,
                // which in mode 1 yields 80 + 270 × 0.5 = 215 Hz.
                val speed01 = (speed / 24f).coerceIn(0f, 1f)

                // --- Mode flags ---
                val isIntroForm = mode == 1
                // Any mode other than 1 or 3, including 2, takes the last branch of every choice
                // below.
                val isAnimeForm = mode == 3

                // --- Sound domain parameters ---
                // Base frequency rises with speed; its range depends on the mode
                val baseFreq = if (isIntroForm) {
                    80.0 + 270.0 * speed01          // 80..350 Hz
                } else if (isAnimeForm) {
                    35.0 + 145.0 * speed01          // 35..180 Hz
                } else {
                    80.0 + 320.0 * speed01           // 80..400 Hz
                }

                // Overall amplitude from PWM and speed
                val loudness = pwm * (
                    if (isIntroForm) 0.05f
                    else if (isAnimeForm) 0.15f
                    else 0.2f
                ) + (
                    speed01 * (if (isIntroForm) 0.12f else if (isAnimeForm) 0.35f else 0.4f) +
                        (if (isIntroForm) 0.04f else if (isAnimeForm) 0.2f else 0.15f)
                    )
                // For example, in the last branch with pwm 0.5 and speed01 0.5, loudness = 0.1 +
                // 0.2 + 0.15 = 0.45. With pwm 1 at full speed it reaches 0.75, and mode 3 reaches
                // 0.7, both under the 0.8 cap.
                val amplitude = loudness.coerceIn(0f, 0.8f)

                val harmonic2Freq = baseFreq * 2.0
                val harmonic3Freq = baseFreq * 3.0
                val harmonic4Freq = baseFreq * 4.0
                val harmonic5Freq = baseFreq * 5.0

                // --- Sound mix by mode ---
                val wHarmonic2: Float = if (isIntroForm) amplitude * 0.05f
                    else if (isAnimeForm) amplitude * 0.5f
                    else amplitude * 0.3f

                // In the last branch the third harmonic grows with PWM, from half weight at pwm 0
                // to full weight at pwm 1.
                val wHarmonic3: Float = if (isIntroForm) amplitude * 0.02f
                    else if (isAnimeForm) amplitude * 0.35f
                    else amplitude * 0.15f * (0.5f + pwm * 0.5f)

                val wHarmonic4: Float = if (isAnimeForm) amplitude * 0.25f else 0f
                val wHarmonic5: Float = if (isAnimeForm) amplitude * 0.15f else 0f
                // The weight is zero until PWM passes a threshold for each mode (0.7, 0.4 or 0.5).
                // For example, the last branch with pwm 0.8 gives 0.3 × 0.4 = 0.12.
                val wInterharmonics: Float = if (isIntroForm) ((pwm - 0.7f).coerceIn(0f, 0.3f)) * 0.08f
                    else if (isAnimeForm) ((pwm - 0.4f).coerceIn(0f, 0.6f)) * 0.2f
                    else ((pwm - 0.5f).coerceIn(0f, 0.5f)) * 0.4f

                // Mode 1 has no noise at all. Mode 3 keeps a floor of 0.1 even at standstill,
                // while the last branch starts silent and reaches 0.35 at full speed.
                val wNoise: Float = if (isIntroForm) 0f
                    else if (isAnimeForm) 0.1f + 0.25f * speed01
                    else 0.35f * speed01

                // The rate at which noise loudness wobbles, which rises with speed, for example
                // from 30 to 100 Hz in the last branch.
                val noiseModHz: Double = if (isAnimeForm) 20.0 + 40.0 * speed01 else 30.0 + 70.0 * speed01

                for (i in 0 until samplesPerBuffer) {
                    // Fundamental plus harmonics 2x..5x
                    val base = sin(phaseBase) * amplitude
                    val harmonic2 = sin(phaseHarmonic2) * wHarmonic2
                    val harmonic3 = wHarmonic3 * sin(phaseHarmonic3)
                    val harmonic4 = if (isAnimeForm) sin(phaseHarmonic4) * wHarmonic4 else 0.0
                    val harmonic5 = if (isAnimeForm) wHarmonic5 * sin(phaseHarmonic5) else 0.0
                    // Sub/inter-harmonics that appear at high PWM
                    val interharmonics = if (wInterharmonics > 0.01f) {
                        if (isAnimeForm) {
                            sin(1.5 * phaseBase) * wInterharmonics * 0.5 + sin(phaseBase * 0.5 + pwm) * wInterharmonics
                        } else {
                            sin(1.5 * phaseBase + pwm) * wInterharmonics
                        }
                    } else {
                        0.0
                    }

                    // A one-pole low-pass on white noise: each sample keeps 85% of the previous
                    // value, which dulls the hiss into a rumble.
                    lowpass = lowpass * 0.85f + ((Random.nextFloat() * 2f - 1f) * 0.15f)
                    // The modulator swings the noise gain between 0.4 and 1.0 at noiseModHz.
                    val modNoise = lowpass * wNoise * (sin(phaseNoiseMod) * 0.3 + 0.7)
                    val mix = (base + harmonic2 + harmonic3 + harmonic4 + harmonic5 + interharmonics + modNoise).toFloat()

                    // tanh bounds the summed partials to (-1, 1), rounding off peaks instead of
                    // wrapping on overflow.
                    val out = softClip(mix)
                    val scale = when {
                        isIntroForm -> 0.35f
                        isAnimeForm -> 0.7f
                        else -> 0.6f
                    }
                    // The mode scale sets the peak below full range, for example 0.35 × 32767 ≈
                    // 11468 in mode 1; the clamp guards the Short conversion.
                    sampleBuffer[i] = (out * Short.MAX_VALUE * scale).toInt()
                        .coerceIn(Short.MIN_VALUE.toInt(), Short.MAX_VALUE.toInt()).toShort()

                    // The highest partial, 5 × 180 Hz in mode 3, advances under 0.13 rad per
                    // sample, so one subtraction of 2π below is always enough to wrap.
                    val step = 2.0 * Math.PI / sampleRate
                    phaseBase += baseFreq * step
                    phaseHarmonic2 += harmonic2Freq * step
                    phaseHarmonic3 += harmonic3Freq * step
                    phaseHarmonic4 += harmonic4Freq * step
                    phaseHarmonic5 += harmonic5Freq * step
                    phaseNoiseMod += noiseModHz * step

                    // Wrap phases to prevent overflow
                    if (phaseBase > 2.0 * Math.PI) phaseBase -= 2.0 * Math.PI
                    if (phaseHarmonic2 > 2.0 * Math.PI) phaseHarmonic2 -= 2.0 * Math.PI
                    if (phaseHarmonic3 > 2.0 * Math.PI) phaseHarmonic3 -= 2.0 * Math.PI
                    if (phaseHarmonic4 > 2.0 * Math.PI) phaseHarmonic4 -= 2.0 * Math.PI
                    if (phaseHarmonic5 > 2.0 * Math.PI) phaseHarmonic5 -= 2.0 * Math.PI
                    if (phaseNoiseMod > 2.0 * Math.PI) phaseNoiseMod -= 2.0 * Math.PI
                }

                // In stream mode this blocks until the track has room, which is what paces the
                // loop.
                track.write(sampleBuffer, 0, sampleBuffer.size)
            }

            // On a normal exit the thread stops and frees its own track and clears the reference.
            track.stop()
            track.release()
            motorAudioTrack = null

        } catch (e: Exception) {
            // On failure the flag is cleared too, so a later startMotorSound can start a fresh
            // loop.
            motorAudioTrack?.release()
            motorAudioTrack = null
            isMotorPlaying.set(false)
        }
    }

    /**
     * Each call spawns its own thread and track, so overlapping beeps play together.
     */
    override fun playBeep(frequencyHz: Int, durationMs: Int) {
        // Generate tone using AudioTrack
        Thread {
            var track: AudioTrack? = null
            try {
                // For example, 200 ms gives 44100 × 200 / 1000 = 8820 samples at 70% of full
                // scale.
                val numSamples = sampleRate * durationMs / 1000
                val samples = ShortArray(numSamples)

                // Generate sine wave
                for (i in 0 until numSamples) {
                    val angle = 2.0 * Math.PI * i * frequencyHz / sampleRate
                    samples[i] = (sin(angle) * Short.MAX_VALUE * 0.7).toInt().toShort()
                }

                // Apply envelope
                val fadeLength = minOf(100, numSamples / 4)
                // The same ramp scales both ends, fading in over the first fadeLength samples and
                // out over the last, to avoid clicks; at most 100 samples, about 2.3 ms.
                for (i in 0 until fadeLength) {
                    val factor = i.toFloat() / fadeLength
                    samples[i] = (samples[i] * factor).toInt().toShort()
                    samples[numSamples - 1 - i] = (samples[numSamples - 1 - i] * factor).toInt().toShort()
                }

                val minBufferSize = AudioTrack.getMinBufferSize(
                    sampleRate,
                    AudioFormat.CHANNEL_OUT_MONO,
                    AudioFormat.ENCODING_PCM_16BIT,
                )
                // The static buffer must hold the whole tone: two bytes per 16-bit sample, or the
                // platform minimum if that is larger.
                val bufferSize = maxOf(minBufferSize, numSamples * 2)

                track = AudioTrack.Builder()
                    .setAudioAttributes(
                        AudioAttributes.Builder()
                            .setUsage(AudioAttributes.USAGE_GAME)
                            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                            .build(),
                    )
                    .setAudioFormat(
                        AudioFormat.Builder()
                            .setEncoding(AudioFormat.ENCODING_PCM_16BIT)
                            .setSampleRate(sampleRate)
                            .setChannelMask(AudioFormat.CHANNEL_OUT_MONO)
                            .build(),
                    )
                    .setBufferSizeInBytes(bufferSize)
                    .setTransferMode(AudioTrack.MODE_STATIC)
                    .build()

                // In static mode the data must be written before play starts.
                track.write(samples, 0, samples.size)
                track.play()

                // Wait for playback to complete then release
                Thread.sleep(durationMs.toLong() + 50)
                // The sleep covers the tone plus a 50 ms margin before the track is stopped and
                // freed.
                track.stop()
                track.release()
            } catch (e: Exception) {
                // Audio not available, silently ignore
                track?.release()
            }
        }.start()
    }

    override fun playWhooshSound() {
        // The same left and right volume gives centered output, priority 1, loop 0 plays once, and
        // rate 1.0 keeps the recorded pitch.
        soundPool.play(swooshSound, 1.5f, 1.5f, 1, 0, 1.0f)
    }

    override fun playManholeSound() {
        soundPool.play(manholeSound, 1.0f, 1.0f, 1, 0, 1.0f)
    }

    override fun playWaterSplashSound() {
        soundPool.play(waterSplashSound, 1.0f, 1.0f, 1, 0, 1.0f)
    }

    override fun playPigeonFlyOffSound() {
        soundPool.play(pigeonWingsSound, 1.0f, 1.0f, 1, 0, 1.0f)
    }

    override fun playStreetLightImpactSound(volume: Float) {
        // The street light clip is scaled down to 60% of the given volume, so 1.0 plays at 0.6.
        val v = volume * 0.6f
        soundPool.play(streetLightImpactSound, v, v, 1, 0, 1.0f)
    }

    override fun playRecycleBinImpactSound(volume: Float) {
        soundPool.play(recycleBinImpactSound, volume, volume, 1, 0, 1.0f)
    }

    override fun playPersonImpactSound(volume: Float) {
        soundPool.play(personImpactSound, volume, volume, 1, 0, 1.0f)
    }

    override fun playGenericHitSound(volume: Float) {
        soundPool.play(genericHitSound, volume, volume, 1, 0, 1.0f)
    }

    override fun playCarCrashSound(volume: Float) {
        soundPool.play(carCrashSound, volume, volume, 1, 0, 1.0f)
    }

    override fun playBenchImpactSound(volume: Float) {
        soundPool.play(benchImpactSound, volume, volume, 1, 0, 1.0f)
    }

    override fun playPowerupSound() {
        soundPool.play(powerupSound, 1.0f, 1.0f, 1, 0, 1.0f)
    }

    /**
     * Play a synthesized crash sound.
     * Duration, starting pitch and volume scale with the intensity; the sound mixes
     * a falling tone, decaying noise and a short low tick.
     */
    override fun playCrashSound(intensity: Float) {
        // Like playBeep, each call renders the whole clip in advance on its own thread and plays
        // it from a static track.
        Thread {
            var track: AudioTrack? = null
            try {
                // Intensity 0 gives 150 ms and 1 gives 250 ms; anything above 1.5 is capped at 300
                // ms. At 250 ms the clip holds 11025 samples.
                val durationMs = (150 + 100 * intensity).toInt().coerceIn(150, 300)
                val numSamples = sampleRate * durationMs / 1000
                val samples = ShortArray(numSamples)
                // Intensity 1 gives 0.8; negative intensity is held at 0.4 and large intensity at
                // 0.9.
                val volume = (0.5f + 0.3f * intensity).coerceIn(0.4f, 0.9f)

                // Starts at 1200 Hz for intensity 1. Multiplied by 0.9997 each sample, it falls
                // over 11025 samples by a factor of about e^-3.3, to roughly 44 Hz.
                var metalPitch = 800.0 + 400.0 * intensity
                var pitchSweepPhase = 0.0
                var noiseLevel = 1.0f

                for (i in 0 until numSamples) {
                    val t = i.toFloat() / numSamples

                    // Attack, dip, then fade out
                    val envelope = when {
                        // The envelope rises to 1 over the first 2%, dips to 0.6 by 15%, then
                        // falls linearly to 0 at the end; both sides give 0.6 at t = 0.15, so
                        // there is no step.
                        t < 0.02f -> t / 0.02f
                        t < 0.15f -> 1.0f - (t - 0.02f) / 0.13f * 0.4f
                        else -> (1.0f - (t - 0.15f) / 0.85f) * 0.6f
                    }

                    // Decaying noise
                    noiseLevel *= 0.9985f
                    // The noise gain shrinks by 0.15% per sample, so after 1000 samples (about 23
                    // ms) it is near 0.22 of its start.
                    val scrapeNoise = (Random.nextFloat() * 2f - 1f) * noiseLevel * 0.7f

                    // Slowly falling tone
                    metalPitch *= 0.9997
                    // The pitch decays before the phase advances, so the tone slides without phase
                    // jumps.
                    val tone = sin(pitchSweepPhase)
                    pitchSweepPhase += metalPitch * 2.0 * Math.PI / sampleRate

                    // Noise dominates early: its weight falls from 1.0 to 0.4 over the clip, while
                    // the tone weight stays at 0.2 until t ≈ 0.13 and reaches 0.7 at t ≈ 0.47.
                    val noiseWeight = (1.0f - 0.6f * t).coerceIn(0.3f, 1.0f)
                    val toneWeight = (1.5f * t).coerceIn(0.2f, 0.7f)
                    val mix = (((1.0f - 0.8f * t) * tone).toFloat() * toneWeight + scrapeNoise * noiseWeight) *
                        envelope * volume

                    // Short low tick, pitch sliding from 60 Hz upwards
                    val tick = sin((t * 20.0 + 60.0) * 2.0 * Math.PI * i / sampleRate).toFloat()
                    // The tick envelope peaks at t = 0.1 and reaches zero at t = 0.4, so the tick
                    // sounds only in the first 40% of the clip.
                    val tickEnv = if (t < 0.1f) t / 0.1f else (1.0f - (t - 0.1f) / 0.3f).coerceIn(0.0f, 1.0f)

                    // The blend result is scaled to 16-bit range and clamped before conversion.
                    samples[i] = (MathUtil.blend(tick, tickEnv, 0.3f, volume, mix) * Short.MAX_VALUE)
                        .toInt().coerceIn(Short.MIN_VALUE.toInt(), Short.MAX_VALUE.toInt()).toShort()
                }

                // Apply tail fade
                val fadeLen = (numSamples * 0.9f).toInt()
                // The last 10% of samples ramp linearly to zero, for example samples 9922 to 11024
                // of an 11025-sample clip.
                for (i in fadeLen until numSamples) {
                    samples[i] = ((samples[i] * (1f - (i - fadeLen).toFloat() / (numSamples - fadeLen)))).toInt().toShort()
                }

                val minBufferSize = AudioTrack.getMinBufferSize(
                    sampleRate,
                    AudioFormat.CHANNEL_OUT_MONO,
                    AudioFormat.ENCODING_PCM_16BIT,
                )
                // The static buffer holds the whole clip in bytes, or the platform minimum if
                // larger.
                val bufferSize = maxOf(minBufferSize, samples.size * 2)
                track = AudioTrack.Builder()
                    .setAudioAttributes(
                        AudioAttributes.Builder()
                            .setUsage(AudioAttributes.USAGE_GAME)
                            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                            .build(),
                    )
                    .setAudioFormat(
                        AudioFormat.Builder()
                            .setEncoding(AudioFormat.ENCODING_PCM_16BIT)
                            .setSampleRate(sampleRate)
                            .setChannelMask(AudioFormat.CHANNEL_OUT_MONO)
                            .build(),
                    )
                    .setBufferSizeInBytes(bufferSize)
                    .setTransferMode(AudioTrack.MODE_STATIC)
                    .build()

                // As with the beep, the data goes in before play, and the thread sleeps for the
                // clip plus 50 ms before freeing the track.
                track.write(samples, 0, samples.size)
                track.play()
                Thread.sleep(durationMs.toLong() + 50)
                track.stop()
                track.release()
            } catch (_: Exception) {
                track?.release()
            }
        }.start()
    }

    /**
     * Every call updates the intensity, clamped to 0..1, but only the first starts a loop. Later
     * calls while it runs act as live intensity updates.
     */
    override fun playWobbleSound(intensity: Float) {
        wobbleIntensity = intensity.coerceIn(0f, 1f)
        if (isWobblePlaying.get()) return
        isWobblePlaying.set(true)
        val thread = Thread { runWobbleSoundLoop() }
        thread.priority = Thread.NORM_PRIORITY
        thread.start()
        wobbleSoundThread = thread
    }

    override fun stopWobbleSound() {
        isWobblePlaying.set(false)
        // A shorter wait than the motor loop: 200 ms, after which the reference is dropped
        // regardless.
        wobbleSoundThread?.join(200)
        wobbleSoundThread = null
    }

    private fun runWobbleSoundLoop() {
        try {
            val minBuf = AudioTrack.getMinBufferSize(
                sampleRate,
                AudioFormat.CHANNEL_OUT_MONO,
                AudioFormat.ENCODING_PCM_16BIT,
            )
            // At least 2205 samples, doubled to bytes for the builder, so the track holds at least
            // 4410 bytes.
            val bufferSize = maxOf(minBuf, sampleRate / 20)

            val track = AudioTrack.Builder()
                .setAudioAttributes(
                    AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_GAME)
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .build(),
                )
                .setAudioFormat(
                    AudioFormat.Builder()
                        .setEncoding(AudioFormat.ENCODING_PCM_16BIT)
                        .setSampleRate(sampleRate)
                        .setChannelMask(AudioFormat.CHANNEL_OUT_MONO)
                        .build(),
                )
                .setBufferSizeInBytes(bufferSize * 2)
                .setTransferMode(AudioTrack.MODE_STREAM)
                .build()

            wobbleAudioTrack = track
            track.play()

            // Blocks are 735 samples, the same 1/60 s pacing as the motor loop.
            val samplesPerBuffer = sampleRate / 60
            val sampleBuffer = ShortArray(samplesPerBuffer)
            var phase = 0.0

            while (isWobblePlaying.get()) {
                val intensity = wobbleIntensity
                // Writing silence keeps the blocking write in the loop, so it still waits on the
                // track instead of spinning. The phase is kept, so the tone resumes where it
                // stopped.
                if (intensity < 0.01f) {
                    // Fill with silence rather than busy-loop
                    for (i in 0 until samplesPerBuffer) {
                        sampleBuffer[i] = 0
                    }
                    track.write(sampleBuffer, 0, sampleBuffer.size)
                    continue
                }

                // A plain sine from 50 Hz up to 80 Hz at full intensity; 0.5 gives 65 Hz.
                val baseFreq = 50.0 + 30.0 * intensity
                val freqStep = 2.0 * Math.PI / sampleRate

                // For intensity in 0..1 this yields 0.4..0.8, so at intensity 1 the peak is 0.8 ×
                // 0.7 × 32767 ≈ 18350.
                val volume = (0.4f + 0.4f * intensity).coerceIn(0.3f, 0.8f)

                for (i in 0 until samplesPerBuffer) {
                    val mix = sin(phase).toFloat()
                    sampleBuffer[i] = (mix * volume * Short.MAX_VALUE * 0.7f).toInt()
                        .coerceIn(Short.MIN_VALUE.toInt(), Short.MAX_VALUE.toInt()).toShort()
                    phase += freqStep * baseFreq
                    // At 80 Hz the phase advances about 0.011 rad per sample, so one subtraction
                    // keeps it within one cycle.
                    if (phase > 2.0 * Math.PI) phase -= 2.0 * Math.PI
                }

                track.write(sampleBuffer, 0, sampleBuffer.size)
            }

            track.stop()
            track.release()
            wobbleAudioTrack = null

        } catch (e: Exception) {
            // On failure the flag is cleared, so the next playWobbleSound can start a new loop.
            wobbleAudioTrack?.release()
            wobbleAudioTrack = null
            isWobblePlaying.set(false)
        }
    }

    /**
     * The motor loop calls this per sample to squash the mix smoothly; values near zero pass
     * almost unchanged, and large ones approach ±1.
     */
    private fun softClip(value: Float): Float {
        return tanh(value.toDouble()).toFloat()
    }
}

package org.vallavex.briar.desktop.notification

import java.util.logging.Level.INFO
import java.util.logging.Logger
import javax.sound.sampled.AudioFormat
import javax.sound.sampled.AudioSystem
import kotlin.math.PI
import kotlin.math.sin

/**
 * Plays a sound for a notification, where the desktop can play one.
 */
interface SoundNotificationProvider {

    fun playSound()
}

/** Plays a short generated tone through javax.sound; does nothing where no line can be had. */
class ToneNotificationProvider : SoundNotificationProvider {

    override fun playSound() {
        // Plays on a daemon thread, so the caller is not blocked during drain and a sound never
        // keeps the JVM running.
        Thread {
            try {
                val rate = 44_100f
                // 150 ms at 880 Hz, fading out
                val samples = (rate * 0.15f).toInt()
                // 44,100 × 0.15 gives 6,615 signed 8-bit samples. The amplitude falls linearly
                // from 80 toward 0, within the byte range.
                val tone = ByteArray(samples) { i ->
                    (sin(2 * PI * 880 * i / rate) * 80 * (samples - i) / samples).toInt().toByte()
                }
                AudioSystem.getSourceDataLine(AudioFormat(rate, 8, 1, true, false)).use { line ->
                    line.open()
                    line.start()
                    line.write(tone, 0, tone.size)
                    // Blocks until all written samples have played, before use closes the line.
                    line.drain()
                }
            } catch (e: Exception) {
                // Any failure, such as having no audio line, is only logged.
                LOG.log(INFO, "Could not play a sound", e)
            }
        }.apply { isDaemon = true }.start()
    }

    private companion object {
        val LOG: Logger = Logger.getLogger(ToneNotificationProvider::class.java.name)
    }
}

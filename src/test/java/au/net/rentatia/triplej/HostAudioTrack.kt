package au.net.rentatia.triplej

import android.media.AudioTrack
import java.nio.ByteBuffer
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowAudioTrack

/**
 * The device's audio output, which Robolectric leaves out: what is written plays at the track's
 * sample rate in real time, and a track takes no more than its buffer holds. (Robolectric's track
 * takes all and reports it played at once, so a stream races to its end.) Registered for every
 * test and the tour in robolectric.properties.
 */
@Implements(AudioTrack::class)
class HostAudioTrack : ShadowAudioTrack() {

    @RealObject
    private lateinit var track: AudioTrack

    private var writtenFrames = 0L
    private var playedFrames = 0L

    /** System.nanoTime() up to which playedFrames is counted. */
    private var countedUntil = 0L

    @Synchronized
    private fun played(): Long {
        val now = System.nanoTime()
        if (track.playState == AudioTrack.PLAYSTATE_PLAYING) {
            playedFrames = minOf(writtenFrames, playedFrames + (now - countedUntil) * track.sampleRate / 1_000_000_000L)
        }
        countedUntil = now
        return playedFrames
    }

    @Implementation
    override fun getPlaybackHeadPosition(): Int = played().toInt()

    @Implementation
    protected fun native_start() {
        played()
    }

    @Implementation
    protected fun native_pause() {
        played()
    }

    @Implementation
    protected fun native_stop() {
        played()
    }

    @Implementation
    override fun flush() {
        super.flush()
        synchronized(this) {
            writtenFrames = 0
            playedFrames = 0
        }
    }

    private fun room(sizeInBytes: Int): Int {
        val frameSize = track.format.frameSizeInBytes
        val free = track.bufferSizeInFrames - (writtenFrames - played())
        return minOf(sizeInBytes.toLong(), maxOf(0L, free) * frameSize).toInt()
    }

    private fun wrote(bytes: Int): Int {
        if (bytes > 0) synchronized(this) { writtenFrames += bytes / track.format.frameSizeInBytes }
        return bytes
    }

    @Implementation
    override fun native_write_byte(audioData: ByteArray, offsetInBytes: Int, sizeInBytes: Int, format: Int, isBlocking: Boolean): Int =
        wrote(super.native_write_byte(audioData, offsetInBytes, room(sizeInBytes), format, isBlocking))

    @Implementation
    override fun native_write_native_bytes(audioData: ByteBuffer, positionInBytes: Int, sizeInBytes: Int, format: Int, blocking: Boolean): Int =
        wrote(super.native_write_native_bytes(audioData, positionInBytes, room(sizeInBytes), format, blocking))
}

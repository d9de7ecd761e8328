package dorrevio.gmail.com.audiobookplayer

import android.media.AudioTrack
import android.os.SystemClock
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowAudioTrack
import org.robolectric.util.reflector.Direct
import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Reflector.reflector

/**
 * Robolectric's ShadowAudioTrack reports every written frame as played at once
 * (getPlaybackHeadPosition() = bytes written / frame size), so an ExoPlayer audio sink "plays" a whole
 * file in one render loop. This shadow lets the playback head advance with Robolectric's clock
 * (SystemClock.uptimeMillis) while the track is playing, never beyond what was written.
 * Register with @Config(shadows = [ClockedShadowAudioTrack::class]).
 */
@Implements(AudioTrack::class)
class ClockedShadowAudioTrack : ShadowAudioTrack() {
    @RealObject
    private lateinit var realTrack: AudioTrack

    private var running = false          // between play() and pause()/flush(); stays true after stop() to drain
    private var playedUs = 0L            // media time played so far
    private var lastClockMs = 0L

    private fun writtenFrames(): Long = super.getPlaybackHeadPosition().toLong()

    private fun update() {
        val now = SystemClock.uptimeMillis()
        if (running) {
            playedUs += (now - lastClockMs) * 1000
            val rate = realTrack.sampleRate.toLong()
            val capUs = writtenFrames() * 1_000_000L / rate
            if (playedUs > capUs) playedUs = capUs   // underrun: the head waits for data
        }
        lastClockMs = now
    }

    @Implementation
    override fun getPlaybackHeadPosition(): Int {
        update()
        return (playedUs * realTrack.sampleRate / 1_000_000L).toInt()
    }

    private fun frameSize(): Int {
        val bytesPerSample = when (realTrack.audioFormat) {
            android.media.AudioFormat.ENCODING_PCM_8BIT -> 1
            android.media.AudioFormat.ENCODING_PCM_FLOAT -> 4
            else -> 2
        }
        return realTrack.channelCount * bytesPerSample
    }

    /** Bytes the track can take now: its buffer, less what was written and not yet played. */
    private fun freeBytes(): Int {
        update()
        val headFrames = playedUs * realTrack.sampleRate / 1_000_000L
        val pending = writtenFrames() - headFrames
        return ((realTrack.bufferSizeInFrames - pending).coerceAtLeast(0) * frameSize()).toInt()
    }

    // A real AudioTrack in non-blocking mode takes only what fits in its buffer; ExoPlayer (API 21+) relies on that.
    @Implementation
    override fun native_write_byte(audioData: ByteArray, offsetInBytes: Int, sizeInBytes: Int, format: Int, isBlocking: Boolean): Int {
        val n = minOf(sizeInBytes, freeBytes())
        return if (n == 0) 0 else super.native_write_byte(audioData, offsetInBytes, n, format, isBlocking)
    }

    @Implementation
    override fun native_write_native_bytes(byteBuffer: java.nio.ByteBuffer, positionInBytes: Int, sizeInBytes: Int, format: Int, blocking: Boolean): Int {
        val n = minOf(sizeInBytes, freeBytes())
        return if (n == 0) 0 else super.native_write_native_bytes(byteBuffer, positionInBytes, n, format, blocking)
    }

    // AudioTrack.getTimestamp(): frame position + Robolectric's System.nanoTime() (what ExoPlayer sees when it is
    // instrumented). Not shadowed by ShadowAudioTrack (the native stub returns 0 = SUCCESS with {0, 0}).
    @Implementation
    protected fun native_get_timestamp(longArray: LongArray): Int {
        update()
        longArray[0] = playedUs * realTrack.sampleRate / 1_000_000L
        longArray[1] = org.robolectric.shadows.ShadowSystem.nanoTime()
        return 0
    }

    @Implementation
    override fun play() {
        update()
        super.play()
        running = true
        lastClockMs = SystemClock.uptimeMillis()
    }

    @Implementation
    protected fun pause() {
        update()
        running = false
        reflector(AudioTrackReflector::class.java, realTrack).pause()
    }

    @Implementation
    override fun flush() {
        super.flush()
        playedUs = 0
        lastClockMs = SystemClock.uptimeMillis()
    }

    @ForType(AudioTrack::class)
    interface AudioTrackReflector {
        @Direct
        fun pause()
    }
}

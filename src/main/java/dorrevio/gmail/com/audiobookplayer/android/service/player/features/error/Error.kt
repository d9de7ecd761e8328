/*
 * Turns player playback errors into a readable report. A listener is attached to each new player
 * instance, and its onPlayerError calls submit. submit builds the message from the error type,
 * adds the current audio file's path and size, then logs the report and publishes it to the UI
 * through the event bus.
 */
package dorrevio.gmail.com.audiobookplayer.android.service.player.features.error

import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.Player
import dorrevio.gmail.com.audiobookplayer.data.repository.RepositoryCurrentPosition
import dorrevio.gmail.com.audiobookplayer.data.room.model.AudioFile
import dorrevio.gmail.com.audiobookplayer.events.EventBus
import dorrevio.gmail.com.audiobookplayer.events.UiShowError
import dorrevio.gmail.com.audiobookplayer.root.exo.ExoPlayer
import dorrevio.gmail.com.audiobookplayer.util.config.Config
import io.reactivex.rxkotlin.subscribeBy
import java.io.File
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class Error @Inject constructor(
    exoPlayer: ExoPlayer,
    private val repositoryCurrentPosition: RepositoryCurrentPosition
) {

    init {
        // Each new player instance needs its own listener, since listeners belong to one player.
        exoPlayer.notifyNewInstance
            .subscribeBy(onNext = {
                exoPlayer.use?.addListener(object : Player.EventListener {
                    override fun onPlayerError(error: ExoPlaybackException) {
                        submit(error)
                    }
                })
            })
    }

    /**
     * A [ExoPlaybackException] does not provide a detailed error message,
     * so we need to create our own and properly report the collected information.
     */
    private fun submit(error: ExoPlaybackException?) {
        // A null error or an unlisted type gives "unknown". A matching type whose inner exception
        // or message is null prints "null", for example "TYPE_SOURCE: null".
        val message = when (error?.type) {
            ExoPlaybackException.TYPE_SOURCE -> "TYPE_SOURCE: ${
                error.sourceException?.message
            }"
            ExoPlaybackException.TYPE_RENDERER -> "TYPE_RENDERER: ${
                error.rendererException?.message
            }"
            ExoPlaybackException.TYPE_UNEXPECTED -> "TYPE_UNEXPECTED: ${
                error.unexpectedException?.message
            }"
            else -> "unknown"
        }
        // The safe cast yields null when the current value is not an AudioFile, so the report then
        // shows "File: null".
        val path = (repositoryCurrentPosition.currentAudioFile.value as? AudioFile)?.filePath
        // Size is 0 when no audio file is current. File.length also returns 0 for a missing file.
        val size = path?.let { File(it).length() } ?: 0L
        // Example: a source error with message "x" on a 2048-byte file gives the ident, then
        // "Error: TYPE_SOURCE: x", "File: <path>" and "Size: 2048B", with blank lines between
        // them.
        val report = "${Config.ERROR_APP_IDENT}\n\nError: $message\n\nFile: $path\n\nSize: ${size}B"
        Timber.e(report)
        // Publishing sends the same text to the UI that was just logged.
        EventBus.publish(UiShowError(report))
    }
}

/*
 * Turns an audio file's path into a progressive media source and prepares the wrapped ExoPlayer
 * with it, or stops and resets that player when handed null. prepare is the entry point: it
 * compares the requested path with the last one recorded and calls doPrep only when they differ.
 * doPrep records the new path, then publishes a MediaPlayerPreparedAudioFile event carrying the
 * requested file.
 */
package dorrevio.gmail.com.audiobookplayer.android.service.player.features.preparer

import android.net.Uri

import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util

import dorrevio.gmail.com.audiobookplayer.android.application.App
import dorrevio.gmail.com.audiobookplayer.android.service.player.features.state.PlayState
import dorrevio.gmail.com.audiobookplayer.data.room.model.AudioFile
import dorrevio.gmail.com.audiobookplayer.events.EventBus
import dorrevio.gmail.com.audiobookplayer.events.MediaPlayerPreparedAudioFile
import dorrevio.gmail.com.audiobookplayer.root.exo.ExoPlayer

import java.io.File

import javax.inject.Inject
import javax.inject.Singleton

import timber.log.Timber

@Singleton
class Preparer @Inject constructor(private val exoPlayer: ExoPlayer,
                                   private val playState: PlayState) {

	/**
	 * Null both before the first preparation and after a null request.
	 */
	private var preparedPath: String? = null

	private fun doPrep(audioFile: AudioFile?) {
		try {
			if (audioFile == null) {
				exoPlayer.use?.stop(true)
				Timber.i("null prepared")
			} else {
				// Produces DataSource instances through which media data is loaded.
				val bandwidthMeter = DefaultBandwidthMeter()
				val dataSourceFactory = DefaultDataSourceFactory(App.ctx,
																 Util.getUserAgent(App.ctx, "Storyteller"),
																 bandwidthMeter)
				// This is the MediaSource representing the media to be played.
				val audioSource = ProgressiveMediaSource.Factory(dataSourceFactory)
						.createMediaSource(MediaItem.fromUri(Uri.fromFile(File(audioFile.filePath))))

				exoPlayer.use?.prepare(audioSource)
				Timber.i("prepared: $audioFile")
			}

			preparedPath = audioFile?.filePath
			EventBus.publish(MediaPlayerPreparedAudioFile(audioFile))
		} catch (e: Exception) {
			// If building or preparing the source throws before the path is recorded, preparedPath
			// keeps its old value, so a later request for the same file tries again.
			Timber.e("doPrep caused an Error.")
			Timber.e(e)
		}
	}

	/**
	 * Matches on file path alone, so AudioFile objects with the same path count as the same; with
	 * nothing prepared yet, a first prepare(null) returns early.
	 */
	private fun isAlreadyPrepared(requestedAudioFile: AudioFile?): Boolean {
		return preparedPath == requestedAudioFile?.filePath
	}

	@Suppress("unused")
	private fun isPathValid(requestedPath: String?): Boolean {
		return requestedPath != null && requestedPath != "" && requestedPath != "null"
	}

	//region PUBLIC API

	fun prepare(audioFile: AudioFile?) {
		if (isAlreadyPrepared(audioFile)) return

		doPrep(audioFile)
	}

	//endregion
}

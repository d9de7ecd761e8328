/*
 * Unloads playback that uses any path about to be deleted. stop compares the paths with the
 * current audiobook's path and the current audio file's path, and resets the service on a match.
 */
package dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.delete.preperation

import dorrevio.gmail.com.audiobookplayer.android.activityMain.model.CommunicationToService
import dorrevio.gmail.com.audiobookplayer.data.repository.RepositoryAudiobookCurrent
import dorrevio.gmail.com.audiobookplayer.data.repository.RepositoryCurrentPosition
import dorrevio.gmail.com.audiobookplayer.data.room.model.AudioFile
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class StopPlaying @Inject constructor(
    val communicationToService: CommunicationToService,
    val currentAudiobook : RepositoryAudiobookCurrent,
    val currentPosition: RepositoryCurrentPosition
) {

    //currently playing audiobook inside repo.
    //-> do not play -> unload.
    fun stop(paths : ArrayList<String>) {

        val audiobookPath = currentAudiobook.value?.filePath
        val currentAudiofile = (currentPosition.currentAudioFile.value as? AudioFile)?.filePath

        // A null path never matches, because paths holds only non-null strings. Only a matching
        // audiobook is also cleared from currentAudiobook. A matching audio file alone only resets
        // the service.
        if (paths.contains(audiobookPath)) {
            communicationToService.reset()
            currentAudiobook.value = null
        }

        if (paths.contains(currentAudiofile)) {
            communicationToService.reset()
        }
    }
}

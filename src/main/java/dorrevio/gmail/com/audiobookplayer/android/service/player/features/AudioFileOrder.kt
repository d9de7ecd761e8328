/*
 * Works out which audio file comes first, next or before the current one by looking it up in the
 * current list of files from the audio file repository. The current file comes from the position
 * repository. Lookups use list equality (indexOf), and every method returns null rather than
 * throwing when nothing fits.
 */
package dorrevio.gmail.com.audiobookplayer.android.service.player.features

import dorrevio.gmail.com.audiobookplayer.data.repository.RepositoryCurrentPosition
import dorrevio.gmail.com.audiobookplayer.data.repository.audioFiles.RepositoryAudioFiles
import dorrevio.gmail.com.audiobookplayer.data.room.model.AudioFile

import javax.inject.Inject
import javax.inject.Singleton

import timber.log.Timber

@Singleton
class AudioFileOrder @Inject constructor(
     private val repositoryCurrentPosition: RepositoryCurrentPosition,
     private val repositoryAudioFiles: RepositoryAudioFiles) {


    fun getFirst(): AudioFile? {
        Timber.e("test88 - ${repositoryAudioFiles.currentAudioFiles.value}")
        // Gives null when the list has not been loaded yet or is empty.
        return repositoryAudioFiles.currentAudioFiles.value?.getOrNull(0)
    }

    fun getNext(): AudioFile? {
        val currentPosition = repositoryCurrentPosition.currentAudioFile.value
        val audioFileList = repositoryAudioFiles.currentAudioFiles.value
        if (currentPosition is AudioFile && audioFileList != null) {
            // When the current file is not in the list, indexOf gives -1, so this returns element
            // 0, the first file.
            val curIndex = audioFileList.indexOf(currentPosition)
            return audioFileList.getOrNull(curIndex + 1)
        }
        return null
    }

    fun getPrevious(): AudioFile? {
        val currentPosition = repositoryCurrentPosition.currentAudioFile.value
        val audioFileList = repositoryAudioFiles.currentAudioFiles.value
        if (currentPosition is AudioFile && audioFileList != null) {
            // With a current file at index 0 this asks for index -1, so the first file has no
            // previous file and the result is null.
            val curIndex = audioFileList.indexOf(currentPosition)
            return audioFileList.getOrNull(curIndex - 1)
        }
        return null
    }

    /**
     * Also true when there is no current file or no list, because getNext then returns null.
     */
    fun isCurrentLast() = getNext() == null
}

/*
 * Receives the audio files found for a book path, together with that path.
 */
package dorrevio.gmail.com.audiobookplayer.data.fileSystem

import dorrevio.gmail.com.audiobookplayer.data.room.model.AudioFile

interface FileSystemCallbackAudioFiles{
    fun onAudioFilesLoaded(audioFilesFs: ArrayList<AudioFile>, path: String)
}

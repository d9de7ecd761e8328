/*
 * Entry point for file-system scans: forwards requests to the book scanner and the audio-file
 * scanner, which report back through the callbacks passed in.
 */
package dorrevio.gmail.com.audiobookplayer.data.fileSystem

import javax.inject.Inject

class FileSystem @Inject constructor(
    private val fileSystemAudiobooks: FileSystemAudiobooks,
    private val fileSystemAudioFiles: FileSystemAudioFiles){

        fun loadAudioFiles(cb: FileSystemCallbackAudioFiles, path: String){
            fileSystemAudioFiles.load(cb, path)
        }

        fun loadBooks(cb: FileSystemCallbackBooks){
            fileSystemAudiobooks.load(cb)
        }
}

/*
 * Scans one book path and builds an AudioFile for each accepted audio file, with its duration read
 * from media metadata. The scan runs on the IO dispatcher, then hands the list to the callback on
 * the main dispatcher. The path may be a folder, whose direct children are checked, or a single
 * audio file.
 */
package dorrevio.gmail.com.audiobookplayer.data.fileSystem

import android.media.MediaMetadataRetriever

import dorrevio.gmail.com.audiobookplayer.data.room.model.AudioFile
import dorrevio.gmail.com.audiobookplayer.util.FileRecognition

import java.io.File

import javax.inject.Inject
import javax.inject.Singleton

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import org.apache.commons.io.FilenameUtils

import timber.log.Timber

@Singleton
class FileSystemAudioFiles @Inject constructor(){

    private fun getAudioFile(f: File, bookPath: String): AudioFile{
        return AudioFile(filePath = f.path,
            bookPath = bookPath,
            label = FilenameUtils.getBaseName(f.path),
            statTotalMillis = getDuration(f.path))
    }

    /**
     * Returns the duration in milliseconds, or null when the source cannot be opened or the
     * duration is missing or not a number; the retriever is released in every case.
     */
    fun getDuration(path: String): Long?{
        val mmr = MediaMetadataRetriever()
        return try {
            mmr.setDataSource(path)
            mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION).toLong()
        } catch (ex: Exception) {
            Timber.e("Could not read meta data for " + path)
            null
        } finally {
            mmr.release()
        }
    }

    /**
     * One job and scope are shared by all load calls; Main is the default dispatcher, and load
     * switches the scan to IO.
     */
    private var parentJob = Job()
    private val coroutineContext: CoroutineContext
        get() = parentJob + Dispatchers.Main
    private val scope = CoroutineScope(coroutineContext)

    fun load(cb: FileSystemCallbackAudioFiles, bookPath: String){

        scope.launch(Dispatchers.IO) {
            val result = arrayListOf<AudioFile>()

            try{
                val dir = File(bookPath)

                if(dir.isDirectory) {
                    dir.listFiles()?.forEach { f ->
                        if (FileRecognition.musicFilter.accept(f)) {
                            result.add(getAudioFile(f, bookPath))
                        }
                    }
                }

                if(dir.isFile && FileRecognition.musicFilter.accept(dir)){
                    result.add(getAudioFile(dir, bookPath))
                }
            }catch (ex: Exception){
                Timber.e(ex)
            }

            Timber.i("Result ${result.size}x audioFiles.")

            // Runs even if scanning threw, so the callback always gets the list, possibly empty,
            // with the original path.
            launch(Dispatchers.Main) {
                cb.onAudioFilesLoaded(result, bookPath)
            }
        }
    }
}

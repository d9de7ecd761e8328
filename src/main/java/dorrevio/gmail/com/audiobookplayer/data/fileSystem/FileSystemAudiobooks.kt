/*
 * Builds the list of audiobooks by scanning every configured source folder: each direct child,
 * file or folder, becomes one Audiobook, and folders are searched for a cover image. The scan runs
 * on the IO dispatcher, and the result is passed to the callback on the main dispatcher.
 */
package dorrevio.gmail.com.audiobookplayer.data.fileSystem

import dorrevio.gmail.com.audiobookplayer.data.repository.RepositorySource
import dorrevio.gmail.com.audiobookplayer.data.room.model.Audiobook
import dorrevio.gmail.com.audiobookplayer.util.FileRecognition

import java.io.File

import javax.inject.Inject

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import timber.log.Timber

class FileSystemAudiobooks @Inject constructor(
    private val source: RepositorySource){

    private var parentJob = Job()
    private val coroutineContext: CoroutineContext
        get() = parentJob + Dispatchers.Main
    private val scope = CoroutineScope(coroutineContext)

    private fun getBook(f: File): Audiobook{

        val audiobook = Audiobook(
            filePath = f.path,
            label = f.nameWithoutExtension
            )

        // Only folders are searched for a cover; when several images match, the last one listed
        // wins because each overwrites coverPath.
        if(!f.isFile){
            f.listFiles()?.forEach {
                if(FileRecognition.imageFilter.accept(it)){
                    audiobook.coverPath = it.path
                }
            }
        }

        return audiobook
    }


    fun load(cb: FileSystemCallbackBooks){

        scope.launch(Dispatchers.IO) {
            val result = arrayListOf<Audiobook>()
            source.getSources().forEach {
                Timber.i("Source: ${it.path}")
                // Errors are caught per source, so an unreadable folder is logged and skipped
                // while the other sources still add their books.
                try{
                    File(it.path).listFiles()?.forEach{
                            f ->  result.add(getBook(f))
                    }
                }catch(ex: Exception){
                    Timber.e(ex)
                }
            }

            Timber.i("Result ${result.size}x books.")

            launch(Dispatchers.Main) {
                cb.onBooksLoaded(result)
            }
        }
    }
}

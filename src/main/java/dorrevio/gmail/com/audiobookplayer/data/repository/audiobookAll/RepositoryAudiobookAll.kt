/*
 * Supplies the library screen with the audiobooks whose files exist, each tagged with its
 * completed percent. Each list the DAO's live query emits goes to an IO coroutine that reads every
 * book's percent row into the book objects in place, then sets existingLive on the main thread;
 * the other methods call the DAO directly on the caller's thread.
 */
package dorrevio.gmail.com.audiobookplayer.data.repository.audiobookAll

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import dorrevio.gmail.com.audiobookplayer.android.fragmentLibrary.LibraryFragment
import dorrevio.gmail.com.audiobookplayer.android.fragmentLibrary.dagger.LibraryScope
import dorrevio.gmail.com.audiobookplayer.data.room.StorytellerDatabase
import dorrevio.gmail.com.audiobookplayer.data.room.model.Audiobook
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import javax.inject.Inject

@LibraryScope
class RepositoryAudiobookAll @Inject constructor(
    private val db: StorytellerDatabase,
    private val libraryFragment: LibraryFragment
) {
    private val dao = db.audiobookDao()

    val existingLive: MutableLiveData<List<Audiobook>> = MutableLiveData()
    /**
     * The latest list's work; a newer list cancels it, so an older list is never posted last.
     */
    private var posting: Job? = null

    init {
        // Bound to the fragment's lifecycle: lists arrive only while it is started.
        dao.getExistingLive().observe(libraryFragment, Observer {
            posting?.cancel()
            posting = GlobalScope.launch(Dispatchers.IO) {
                // add the audiobook's percent completed before sending
                it.forEach { audiobook ->
                    val percent = db.audiobookPercentDao().getPercent(audiobook.filePath)
                    // Books without a percent row show 0.
                    audiobook.statCompletedPercent = percent?.percent ?: 0
                }
                // LiveData.value may only be set on the main thread.
                launch(Dispatchers.Main) {
                    existingLive.value = it
                }
            }
        })
    }

    fun delete(b: Audiobook) {
        dao.delete(b)
    }

    fun getAll(): List<Audiobook> {
        return dao.getAll()
    }

    fun insert(b: Audiobook) {
        dao.insert(b)
    }
}

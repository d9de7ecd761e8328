/*
 * Hands bookmarks from the UI to the bookmark repository, which is filled in by field injection
 * when the view model is built. A coroutine scope on the main dispatcher hangs off a parent job,
 * and that job is cancelled when the view model is cleared.
 */
package dorrevio.gmail.com.audiobookplayer.android.activityMain

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import dorrevio.gmail.com.audiobookplayer.android.application.Injectors
import dorrevio.gmail.com.audiobookplayer.data.repository.RepositoryBookmark
import dorrevio.gmail.com.audiobookplayer.data.room.model.bookmark.Bookmark

import javax.inject.Inject

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

class BookmarkViewModel(application: Application) :
    AndroidViewModel(application) {
    init {
        // This runs before the property initializers below it. If Injectors.main is null,
        // repositoryBookmark stays unset and insert throws.
        Injectors.main?.inject(this)
    }

    @Inject
    lateinit var repositoryBookmark: RepositoryBookmark

    private var parentJob = Job()
    private val scope = CoroutineScope(coroutineContext)
    private val coroutineContext: CoroutineContext
        get() = parentJob + Dispatchers.Main

    override fun onCleared() {
        super.onCleared()
        parentJob.cancel()
    }

    /**
     *  Inserts Bookmark through the repository.
     */
    fun insert(bm: Bookmark) {repositoryBookmark.insert(bm)}
}

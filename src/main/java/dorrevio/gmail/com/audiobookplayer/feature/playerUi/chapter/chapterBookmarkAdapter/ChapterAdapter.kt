/*
 * A RecyclerView adapter that shows one mixed list of audio file rows and bookmark rows, and keeps
 * the row of the playing file flagged and scrolled into view. Rows come from loadData, which runs
 * on the main activity's ON_CREATE, observes the combined audio files and bookmarks list, replaces
 * chapters and clears the cached active index. Separately, the init block follows the current
 * audio file stream, and setPlaying flags the matching AudioFile and caches its index.
 * getActivePos falls back to a file path search whenever that cache is cleared.
 */
package dorrevio.gmail.com.audiobookplayer.feature.playerUi.chapter.chapterBookmarkAdapter

import android.view.ViewGroup

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import dorrevio.gmail.com.audiobookplayer.R
import dorrevio.gmail.com.audiobookplayer.android.activityMain.MainActivity
import dorrevio.gmail.com.audiobookplayer.android.activityMain.dagger.MainActivityScope
import dorrevio.gmail.com.audiobookplayer.android.service.player.features.preparer.Preparer
import dorrevio.gmail.com.audiobookplayer.data.repository.RepositoryAudiobookCurrent
import dorrevio.gmail.com.audiobookplayer.data.repository.RepositoryCurrentPosition
import dorrevio.gmail.com.audiobookplayer.data.repository.audioFiles.RepositoryAudioFiles
import dorrevio.gmail.com.audiobookplayer.data.repository.audioFiles.RepositoryAudioFilesAndBookmarks
import dorrevio.gmail.com.audiobookplayer.data.room.model.AudioFile
import dorrevio.gmail.com.audiobookplayer.data.room.model.AudioFileBase
import dorrevio.gmail.com.audiobookplayer.data.room.model.bookmark.Bookmark
import dorrevio.gmail.com.audiobookplayer.events.EventBus
import dorrevio.gmail.com.audiobookplayer.events.EventChapterAdapterChanged
import dorrevio.gmail.com.audiobookplayer.util.LifecycleDisposables
import dorrevio.gmail.com.audiobookplayer.util.extensions.inflate

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

import javax.inject.Inject

/**
 * Marks that no playing row is cached, which makes getActivePos search by file path.
 */
const val NO_ADAPTER_POSITION = -1

@MainActivityScope
class ChapterAdapter @Inject constructor(
        val mainActivity: MainActivity,
        val mainActivityLifecycle: Lifecycle,
        val preparer: Preparer,
        val currentAudiobook: RepositoryAudiobookCurrent,
        val currentAudioFiles: RepositoryAudioFiles,
        val repositoryAudioFilesAndBookmarks: RepositoryAudioFilesAndBookmarks,
        val repositoryCurrentPosition: RepositoryCurrentPosition,
        val dialogChapterOptions: DialogChapterOptions,
        private val linearLayoutManager: LinearLayoutManager
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), LifecycleObserver {

    /**
     * Values returned by getItemViewType and matched in onCreateViewHolder to pick the row layout.
     */
    companion object {
        val VIEW_TYPE_CHAPTER = 0
        var VIEW_TYPE_BOOKMARK = 1
            private set
    }

    /**
     * Holds AudioFile and Bookmark items in display order; typed Any so both kinds fit in one
     * list.
     */
    var chapters = ArrayList<Any>()
    /**
     * Set by setPlaying and setActivePos, and reset by loadData whenever the list is replaced.
     */
    private var activePos: Int = NO_ADAPTER_POSITION
    /**
     * Subscriptions added to disposeOnDestroy are disposed when the main activity lifecycle is
     * destroyed.
     */
    var disposables = LifecycleDisposables(mainActivityLifecycle)
    val change = ChapterAdapterChangeHandler(this)

    init {
        // addObserver replays ON_CREATE if the lifecycle is already created, so loadData runs in
        // either case.
        mainActivityLifecycle.addObserver(this)

        // Delivered on the main thread because setPlaying changes row flags and calls
        // notifyDataSetChanged.
        repositoryCurrentPosition.currentAudioFile.stream
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { setPlaying(it) })
            .addTo(disposables.disposeOnDestroy)

        EventBus.publish(EventChapterAdapterChanged())
    }

    /**
     * Flags are compared with equals. Example: with [A, bookmark, B] and B playing, A is cleared,
     * B is set and activePos becomes 2; if nothing matches, activePos keeps its old value.
     */
    private fun setPlaying(playingAudioFile: AudioFileBase) {
        chapters.forEachIndexed { index, item ->
            if (item is AudioFile) {
                item.isPlaying = item == playingAudioFile
                if (item.isPlaying) {
                    activePos = index
                    scrollToActive()
                }
            }
        }

        // Every row is refreshed, since any row's playing flag may have flipped.
        notifyDataSetChanged()
    }

    /**
     * The index found by the path search is returned but not cached, so the search repeats until
     * setPlaying or setActivePos stores one.
     */
    fun getActivePos() : Int {
        if (activePos != NO_ADAPTER_POSITION) {
            return activePos
        }

        chapters.forEachIndexed { index, item ->
            if (item is AudioFile && item.filePath == (repositoryCurrentPosition.currentAudioFile.value as? AudioFile)?.filePath) {
                return index
            }
        }
        // Also returned for an empty list.
        return NO_ADAPTER_POSITION
    }
    
    override fun getItemCount() = chapters.size

    /**
     * getOrNull avoids an exception for out-of-range positions; such positions, and items of other
     * types, get the base class's type 0, which equals VIEW_TYPE_CHAPTER.
     */
    override fun getItemViewType(position: Int): Int {
        val item = chapters.getOrNull(position)

        return when (item) {
            is AudioFile -> VIEW_TYPE_CHAPTER
            is Bookmark -> VIEW_TYPE_BOOKMARK
            else -> super.getItemViewType(position)
        }
    }

    /**
     * Observing with mainActivity as owner stops updates when the activity is destroyed; the
     * incoming list is copied into a new ArrayList.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun loadData() = repositoryAudioFilesAndBookmarks.currentAudioFilesAndBookmarks.observe(mainActivity, Observer { newList ->
        chapters = ArrayList(newList)
        // Rows may have moved, so the playing row is looked up again by its file path.
        activePos = NO_ADAPTER_POSITION

        notifyDataSetChanged()

        // Runs after the reset above, so the active row is looked up in the new list.
        scrollToActive()
    })

    /**
     * Safe casts mean a holder whose item has the other type is bound with null rather than
     * throwing.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = chapters[position]

        if (holder is ViewHolderAudioFile) {
            holder.bind(item as? AudioFile, position)
        }

        if (holder is ViewHolderBookmark) {
            holder.bind(item as? Bookmark, position)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType) {
            VIEW_TYPE_CHAPTER -> {
                val view = parent
                    .inflate(R.layout.row_chapter)

                ViewHolderAudioFile(view, this, preparer)
            }
            VIEW_TYPE_BOOKMARK -> {
                val view = parent
                    .inflate(R.layout.row_bookmark)

                ViewHolderBookmark(view, this)
            }
            else -> {
                val view = parent
                    .inflate(R.layout.row_chapter)

                ViewHolderAudioFile(view, this, preparer)
            }
        }
    }

    fun scrollToActive() {
        linearLayoutManager.scrollToPosition(getActivePos())
    }

    /**
     * Stores the index without notifying or scrolling; a later setPlaying match or loadData
     * replaces it.
     */
    fun setActivePos(activePos: Int) {
        this.activePos = activePos
    }

}

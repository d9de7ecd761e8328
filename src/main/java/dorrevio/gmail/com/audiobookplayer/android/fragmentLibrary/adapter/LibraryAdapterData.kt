/*
 * Holds the library's list of books and pushes it into LibraryAdapter. Callers pass lists to
 * sortAndShow or show. show replaces books, emits whether the list is empty, wraps each book in an
 * AudiobookItem, replaces the adapter's data set and publishes EventChapterAdapterChanged. A
 * subscription to the current audiobook re-marks which book is playing. A subscription to the
 * statistics percent stream refreshes only the playing row. Until LibraryAdapter sets adapter,
 * show does nothing.
 */
package dorrevio.gmail.com.audiobookplayer.android.fragmentLibrary.adapter

import androidx.recyclerview.widget.RecyclerView

import eu.davidea.flexibleadapter.items.IFlexible

import dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.statistics.model.StatisticsModel
import dorrevio.gmail.com.audiobookplayer.android.fragmentLibrary.LibraryFragment
import dorrevio.gmail.com.audiobookplayer.android.fragmentLibrary.adapter.bind.AudiobookItem
import dorrevio.gmail.com.audiobookplayer.android.fragmentLibrary.dagger.LibraryScope
import dorrevio.gmail.com.audiobookplayer.data.repository.RepositoryAudiobookCurrent
import dorrevio.gmail.com.audiobookplayer.data.room.model.Audiobook
import dorrevio.gmail.com.audiobookplayer.events.EventBus
import dorrevio.gmail.com.audiobookplayer.events.EventChapterAdapterChanged
import dorrevio.gmail.com.audiobookplayer.util.AlphanumComparator
import dorrevio.gmail.com.audiobookplayer.util.LifecycleDisposables
import dorrevio.gmail.com.audiobookplayer.util.Optional

import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.BehaviorSubject

import java.util.Collections

import javax.inject.Inject

import timber.log.Timber

@LibraryScope
class LibraryAdapterData @Inject constructor(
        private val fragment: LibraryFragment,
        private val currentAudiobook: RepositoryAudiobookCurrent,
        private val statisticsModel: StatisticsModel)
    : LifecycleDisposables(fragment.lifecycle) {

    var adapter: LibraryAdapter? = null

    var books: ArrayList<Audiobook> = ArrayList()
    /**
     * Adapter position of the playing book, used to refresh just that row when the percent
     * changes.
     */
    var indexPlaying: Int? = null

    private val isEmptySubject = BehaviorSubject.createDefault(false)
    /**
     * A new subscriber gets the latest value at once. distinctUntilChanged stops repeated equal
     * values.
     */
    val isEmpty: Observable<Boolean> = isEmptySubject.distinctUntilChanged()

    init {
        // Only a present current book changes the playing marks. An empty Optional leaves the list
        // as it is.
        currentAudiobook.stream
                .subscribeBy(onNext={
                    Timber.d("new book -< set playing")
                    if(it is Optional.Some) { setPlaying(it.element.filePath) }}).addTo(disposeOnDestroy)

        // Each new percent causes one notifyItemChanged on the playing row. No row is refreshed
        // while indexPlaying is null.
        statisticsModel.percentStream
               .subscribeBy(onNext = {
                   Timber.e("XTAG new percent = ${it.toInt()}  $indexPlaying ")
                   indexPlaying?.let { adapter?.notifyItemChanged(it) }
               }).addTo(disposeOnDestroy)
    }

    //
    // DISPLAYING BOOKS IN LIST
    //
    private fun disable(booksToDisable: ArrayList<Audiobook>) {
        val list = ArrayList<Audiobook>()
        // A copy is needed because show clears books before adding its argument; passing books
        // itself would empty the list.
        list.addAll(books)
        list.forEachIndexed { _, book ->
            book.disabled = booksToDisable.contains(book)
        }
        show(list)
    }

    private fun setPlaying(path: String) {
        books
            .mapIndexedTo(ArrayList<Audiobook>()) { index, book ->
                val updated = book.copy()

                updated.isPlaying = book.filePath == path
                if(updated.isPlaying)
                    indexPlaying = index

                Timber.i("Book ${book.id} now playing=${book.isPlaying}")
                updated
            }
            .also { show(it) }
    }

    private fun updatePlaying(books: ArrayList<Audiobook>, filePath: String?) {
        books.forEachIndexed { index, book ->
            book.isPlaying = filePath == book.filePath
            if(book.isPlaying)
                indexPlaying = index
        }
    }


    fun getBooks(positions: List<Int>) : ArrayList<Audiobook> {
        val list = ArrayList<Audiobook>()
        for(pos in positions) {
            // getOrNull skips positions outside the list instead of throwing.
            books.getOrNull(pos)?.let { list.add(it) }
        }
        return list
    }

    fun show(newBooks: ArrayList<Audiobook>) {
        if(adapter == null) { Timber.e("ERROR Adapter was null"); return }

        books.clear()
        books.addAll(newBooks)

        // This is emitted before the adapter is updated, so an empty list reports true even though
        // no rows are built.
        isEmptySubject.onNext(newBooks.isEmpty())

        Timber.e("show() ${books.size}")
        val items = newBooks.map {
            AudiobookItem(fragment.context).apply { data = it } as IFlexible<RecyclerView.ViewHolder>
        }

        adapter?.updateDataSet(items, false)
        EventBus.publish(EventChapterAdapterChanged())
    }

    fun sortAndShow(newBooks: ArrayList<Audiobook>) {
        // This sorts the caller's list in place. For example, [b, a] with a playing becomes [a,
        // b], and updatePlaying then sets indexPlaying to 0.
        Collections.sort(newBooks, AlphanumComparator())
        val playing = currentAudiobook.value
        updatePlaying(newBooks, playing?.filePath)

        show(newBooks)
    }
}

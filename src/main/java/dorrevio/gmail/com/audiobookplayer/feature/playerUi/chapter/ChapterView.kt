/*
 * Wires the chapter screen of the main activity. On ON_CREATE the chapter list gets its injected
 * adapter and layout manager. On ON_START, taps on the bookmark area open the bookmark-add
 * destination, and that click subscription is kept in disposeOnStop. Taking
 * AudioFileSwipeRefresher as a constructor argument makes Dagger build it, and building it is what
 * registers the swipe-to-refresh wiring.
 */
package dorrevio.gmail.com.audiobookplayer.feature.playerUi.chapter

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jakewharton.rxbinding2.internal.AnyToUnit
import com.jakewharton.rxbinding2.view.RxView

import dorrevio.gmail.com.audiobookplayer.R
import dorrevio.gmail.com.audiobookplayer.android.activityMain.MainActivity
import dorrevio.gmail.com.audiobookplayer.android.activityMain.dagger.MainActivityScope
import dorrevio.gmail.com.audiobookplayer.android.service.player.features.preparer.Preparer
import dorrevio.gmail.com.audiobookplayer.data.repository.audioFiles.RepositoryAudioFiles
import dorrevio.gmail.com.audiobookplayer.feature.playerUi.chapter.chapterBookmarkAdapter.ChapterAdapter
import dorrevio.gmail.com.audiobookplayer.util.LifecycleDisposables

import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

import javax.inject.Inject

@MainActivityScope
class ChapterView @Inject constructor(
        private val mainActivity: MainActivity,
        public val chapterPresenter: ChapterPresenter,
        private val preparer: Preparer,
        private val chapterAdapter: ChapterAdapter,
        private val linearLayoutManager: LinearLayoutManager,
        private val audioFileSwipeRefresher: AudioFileSwipeRefresher,
        private val repositoryAudioFiles: RepositoryAudioFiles
) : LifecycleDisposables(mainActivity.lifecycle) {

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun reactToClicks() {
        // Each click is mapped to Unit and navigates through the nav host fragment's controller.
        // The !! throws if fragmentNavHost is not in the fragment manager. A new subscription is
        // made on every ON_START, so it goes into disposeOnStop.
        RxView.clicks(mainActivity.findViewById<ConstraintLayout>(R.id.clBookmark)).map(AnyToUnit)
                .subscribeBy(onNext = {
                    NavHostFragment.findNavController(
                            mainActivity.supportFragmentManager.findFragmentById(
                                    R.id.fragmentNavHost
                            )!!
                    ).navigate(R.id.bookmarkFragmentAdd)
                })
                .addTo(disposeOnStop)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun setupRecyclerView() {
        // The adapter and layout manager are set once, on ON_CREATE. The scoped layout manager
        // must not already be attached to another RecyclerView.
        mainActivity.findViewById<RecyclerView>(R.id.rvChapters)?.adapter = chapterAdapter
        mainActivity.findViewById<RecyclerView>(R.id.rvChapters).layoutManager =
                linearLayoutManager
    }
}

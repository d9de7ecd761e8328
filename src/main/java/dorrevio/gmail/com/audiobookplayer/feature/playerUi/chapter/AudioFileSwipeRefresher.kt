/*
 * Drives the pull-to-refresh spinner on the audio file list. A pull asks the repository to rescan
 * the file system, and the spinner is switched off when the event bus later reports the refresh as
 * done. The object registers itself as a lifecycle observer when it is built. It wires the refresh
 * listener on ON_CREATE and keeps each pull's subscription in disposeOnDestroy.
 */
package dorrevio.gmail.com.audiobookplayer.feature.playerUi.chapter

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import dorrevio.gmail.com.audiobookplayer.R
import dorrevio.gmail.com.audiobookplayer.android.activityMain.MainActivity
import dorrevio.gmail.com.audiobookplayer.android.activityMain.dagger.MainActivityScope
import dorrevio.gmail.com.audiobookplayer.data.repository.audioFiles.RepositoryAudioFiles
import dorrevio.gmail.com.audiobookplayer.events.EventBus
import dorrevio.gmail.com.audiobookplayer.events.UiRefreshAudioFilesDone
import dorrevio.gmail.com.audiobookplayer.util.LifecycleDisposables

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

import javax.inject.Inject

@MainActivityScope
class AudioFileSwipeRefresher @Inject constructor(
    private val mainActivity: MainActivity,
    private val repositoryAudioFiles: RepositoryAudioFiles,
) : LifecycleDisposables(mainActivity.lifecycle), LifecycleObserver {

    init {
        // Registering in init means ON_CREATE still reaches onCreate even if this object is built
        // after the activity was created, because a new observer is brought up to the current
        // lifecycle state.
        mainActivity.lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {

        val swipeRefresh = mainActivity.findViewById<SwipeRefreshLayout>(R.id.srlAudioFiles)
        // Each pull adds a new one-shot subscription, so several quick pulls each wait for their
        // own done event.
        swipeRefresh.setOnRefreshListener {
            repositoryAudioFiles.refreshFromFileSystem()
            // The spinner stays visible until a UiRefreshAudioFilesDone event arrives; view state
            // is changed on the main thread. Each pull listens for that one event only.
            EventBus.listen(UiRefreshAudioFilesDone::class.java)
                .take(1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = {
                    mainActivity.findViewById<SwipeRefreshLayout>(R.id.srlAudioFiles)?.isRefreshing =
                        false
                })
                .addTo(disposeOnDestroy)
        }
    }
}

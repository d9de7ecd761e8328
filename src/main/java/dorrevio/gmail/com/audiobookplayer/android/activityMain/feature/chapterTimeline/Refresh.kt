/*
 * Merges changes in duration, playback position, current audio file, current audiobook and the
 * chapter adapter into one request stream. It turns that stream into throttled pulse events while
 * the sliding panel is expanded. The subscriptions are tied to the activity lifecycle through
 * LifecycleDisposables. One instance exists per MainActivityScope.
 */
package dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.chapterTimeline

import androidx.lifecycle.LifecycleObserver
import androidx.recyclerview.widget.RecyclerView
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import dorrevio.gmail.com.audiobookplayer.R
import dorrevio.gmail.com.audiobookplayer.android.activityMain.MainActivity
import dorrevio.gmail.com.audiobookplayer.android.activityMain.dagger.MainActivityScope
import dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.seekbar.SeekbarPresenter
import dorrevio.gmail.com.audiobookplayer.android.service.player.features.duration.Duration
import dorrevio.gmail.com.audiobookplayer.android.service.player.features.position.Position
import dorrevio.gmail.com.audiobookplayer.android.service.player.features.preparer.Preparer
import dorrevio.gmail.com.audiobookplayer.data.repository.RepositoryAudiobookCurrent
import dorrevio.gmail.com.audiobookplayer.data.repository.RepositoryCurrentPosition
import dorrevio.gmail.com.audiobookplayer.events.EventBus
import dorrevio.gmail.com.audiobookplayer.events.EventChapterAdapterChanged
import dorrevio.gmail.com.audiobookplayer.util.LifecycleDisposables
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@MainActivityScope
class Refresh @Inject constructor(
    private val activity: MainActivity,
    private val position : Position,
    private val preparer : Preparer,
    private val duration : Duration,
    private val currentAudiobook: RepositoryAudiobookCurrent,
    private val seekbarPresenter: SeekbarPresenter,
    private val repositoryCurrentPosition: RepositoryCurrentPosition
) : LifecycleDisposables(activity.lifecycle), LifecycleObserver {

    var lastPulse = 0L

    /**
     * Looked up on first use rather than at construction; that use has to follow the activity's
     * setContentView, or findViewById returns null and the non-null property throws.
     */
    private val chapterRecyclerView : RecyclerView by lazy { activity.findViewById<RecyclerView>(R.id.rvChapters) }
    private val panel : SlidingUpPanelLayout by lazy { activity.findViewById<SlidingUpPanelLayout>(R.id.sliding_layout) }

    /**
     * Starts with a seed value because a BehaviorSubject replays its latest item; skip(1) below
     * drops that seed, so only real source events reach pulse.
     */
    private val request = BehaviorSubject.createDefault(Any())

    /**
     * Carries throttled refresh signals; each item is whatever a source last sent within a window,
     * of any type, so only its arrival matters.
     */
    val pulse = PublishSubject.create<Any>()
    val instant = PublishSubject.create<Any>()

    /**
     * Each source feeds request until the activity is destroyed, so a recreated activity leaves no
     * subscriptions of the old one behind.
     */
    init {
        // Each source only signals a change; its value is pushed into request as Any.
        duration.stream.subscribe { request.onNext(it) }.addTo(disposeOnDestroy)
        position.stream.subscribe { request.onNext(it) }.addTo(disposeOnDestroy)
        repositoryCurrentPosition.currentAudioFile.stream.subscribe { request.onNext(it) }.addTo(disposeOnDestroy)
        EventBus.listen(EventChapterAdapterChanged::class.java).subscribe { request.onNext(it) }.addTo(disposeOnDestroy)
        currentAudiobook.stream.subscribe { request.onNext(it) }.addTo(disposeOnDestroy)

        // only pulse while the panel is expanded, at most every 300 ms
        request
            .skip(1)
            .filter { panel.panelState == SlidingUpPanelLayout.PanelState.EXPANDED }
            .throttleLast(300,TimeUnit.MILLISECONDS)
            .doOnNext {
            }
            .subscribe(pulse)

    }

}

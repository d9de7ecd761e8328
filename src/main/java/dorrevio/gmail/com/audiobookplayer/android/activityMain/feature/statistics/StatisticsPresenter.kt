/*
 * Keeps the main activity's statistics current. On ON_START it subscribes to three trigger
 * sources: audiobook changes, seeks and the play pulse. Each trigger only asks StatisticsModel to
 * recompute. It also subscribes to the model's percent, remaining and total streams, whose values
 * go to the view on the main thread. Every subscription is added to disposeOnStop, and the
 * ON_START handlers create fresh subscriptions each time they run. The view is attached by
 * StatisticsView's init, and results that arrive before then are dropped through the safe calls.
 */
package dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.statistics

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent

import dorrevio.gmail.com.audiobookplayer.android.activityMain.MainActivity
import dorrevio.gmail.com.audiobookplayer.android.activityMain.dagger.MainActivityScope
import dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.statistics.model.StatisticsModel
import dorrevio.gmail.com.audiobookplayer.android.service.player.features.position.Position
import dorrevio.gmail.com.audiobookplayer.android.service.player.features.state.PlayState
import dorrevio.gmail.com.audiobookplayer.data.repository.RepositoryAudiobookCurrent
import dorrevio.gmail.com.audiobookplayer.util.LifecycleDisposables

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

import javax.inject.Inject

@MainActivityScope
class StatisticsPresenter @Inject constructor(
        private val activity: MainActivity,
        private val playState: PlayState,
        private val position: Position,
        private val statisticsModel: StatisticsModel,
        private val currentAudiobook: RepositoryAudiobookCurrent
): LifecycleDisposables(activity.lifecycle) {

    /**
     * Null until StatisticsView is constructed; the presenter never clears it.
     */
    var view: StatisticsView? = null

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun newAudiobook() {
        // There is no observeOn here, so requestData runs on whatever thread the audiobook stream
        // emits from.
        currentAudiobook.stream.subscribeBy { statisticsModel.requestData() }
                .addTo(disposeOnStop)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onSeek() {
        // Unlike the other triggers, position updates switch to the main thread before asking for
        // a recompute.
        position.stream.observeOn(AndroidSchedulers.mainThread())
                .subscribeBy { statisticsModel.requestData() }
                .addTo(disposeOnStop)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun playPulse() {
        playState.playPulse.subscribeBy { statisticsModel.requestData() }
                .addTo((disposeOnStop))
    }

    /**
     * Lets callers force a recompute outside the lifecycle-driven triggers.
     */
    fun requestData() {
        statisticsModel.requestData()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun showPercent() {
        statisticsModel.percentStream
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy { percent ->
                    view?.showPercent(percent.toString())
                    // The same percent value feeds both the label and the progress bar, so they
                    // stay consistent.
                    view?.setSmallProgressBar(percent.toFloat())
                }.addTo(disposeOnStop)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun showRemaining() {
        statisticsModel.remainingStream
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy { time ->
                    view?.showRemaining(time.toStringRemaining())
                }.addTo(disposeOnStop)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun showTotal() {
        statisticsModel.totalStream
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy { time ->  view?.showTotal(time.toString()) }
                .addTo(disposeOnStop)
    }

}

/*
 * Decides which panel state the player sheet shows and keeps reapplying it until the view reports
 * that state. The requested state is held in desiredState, but showState forces HIDDEN while no
 * audiobook is loaded. bookLoaded follows the current-audiobook stream from ON_CREATE and can also
 * be restored from a Bundle. Each showState call pushes the state to the attached SheetView and
 * restarts a 50 ms poller that repeats the request until it holds, and all subscriptions also go
 * into disposeOnDestroy.
 */
package dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.sheet

import android.os.Bundle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent

import com.sothree.slidinguppanel.SlidingUpPanelLayout

import dorrevio.gmail.com.audiobookplayer.android.activityMain.MainActivity
import dorrevio.gmail.com.audiobookplayer.android.activityMain.dagger.MainActivityScope
import dorrevio.gmail.com.audiobookplayer.data.repository.RepositoryAudiobookCurrent
import dorrevio.gmail.com.audiobookplayer.util.LifecycleDisposables
import dorrevio.gmail.com.audiobookplayer.util.Optional

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import timber.log.Timber

/**
 * Bundle keys written by saveState and read back by restoreState.
 */
const val KEY_BOOK_LOADED = "KEY_BOOK_LOADED"
const val KEY_DESIRED_STATE = "KEY_DESIRED_STATE"

/**
 * One instance per main activity scope. Subscriptions added to disposeOnDestroy end with the
 * activity.
 */
@MainActivityScope
class SheetPresenter @Inject constructor(

    private val currentAudiobook: RepositoryAudiobookCurrent,
    private val activity: MainActivity

    ) : LifecycleDisposables(activity.lifecycle) {


        var view: SheetView? = null

        /**
         * Holds only the poller from the latest showState call; clear() disposes it both when a
         * newer state is requested and once the target is reached.
         */
        val laggingStateCorrector = CompositeDisposable()

        private var bookLoaded = false

        /**
         * The setter shows the new state before storing it, so showState receives the previous
         * value as oldState; assigning the same state again still reapplies it.
         */
        var desiredState: SlidingUpPanelLayout.PanelState = SlidingUpPanelLayout.PanelState.HIDDEN
            set(value) {

                showState(value, field)
                field = value

            }


        /**
         * Changing the flag re-evaluates with the current desiredState: a book unloading while
         * COLLAPSED hides the sheet, and a book loading again shows COLLAPSED.
         */
        private fun setBookLoaded(value: Boolean) {

            bookLoaded = value
            showState()

        }


        /*
        Listen to state changes, set state in view accordingly

        regardless of desired state, if no book is loaded, the sheet remains hidden

        */
        fun showState(newState: SlidingUpPanelLayout.PanelState = desiredState,
                      oldState: SlidingUpPanelLayout.PanelState = desiredState) {



            Timber.d("showState() [State, n=$newState o=$oldState book=$bookLoaded]")
            if (!bookLoaded) {
                view?.setState(SlidingUpPanelLayout.PanelState.HIDDEN)
                startLaggingStateCorrector(SlidingUpPanelLayout.PanelState.HIDDEN)
            } else {
                view?.setState(newState)
                startLaggingStateCorrector(newState)
            }

        }

        private fun startLaggingStateCorrector(targetState: SlidingUpPanelLayout.PanelState) {
            /*
            Every 50ms, set the target state on the view again until the view reports it.
            While the sheet is DRAGGING, it is left alone.
             */
            laggingStateCorrector.clear()
            Observable.interval(50, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = { interval ->
                    val state = view?.getState()
                   when (state) {
                       // With no view attached, state is null and falls to the else branch, where
                       // setState is skipped, so polling goes on every 50 ms until a view attached
                       // later reports the target.
                       targetState -> {
                           laggingStateCorrector.clear()
                           Timber.i("laggingstateCorrecter: ${interval*50}ms State Ensured: $targetState")
                       }
                       // A sheet being dragged is left alone; polling continues and sets the
                       // target again after the drag if the state then differs.
                       SlidingUpPanelLayout.PanelState.DRAGGING -> Timber.i("laggingstateCorrecter: ${interval*50}ms DRAGGING")
                       else -> {
                           Timber.i("laggingstateCorrecter: ${interval*50}ms Setting state again to: ${targetState.toString()}")
                           view?.setState(targetState)
                       }
                   }



                })
                .addTo(laggingStateCorrector)
                .addTo(disposeOnDestroy)

        }

        fun doNotHideSheet() {

            // Only HIDDEN is promoted to COLLAPSED and any other requested state is kept; the
            // assignment runs showState through the setter.
            if (desiredState == SlidingUpPanelLayout.PanelState.HIDDEN)
                desiredState = SlidingUpPanelLayout.PanelState.COLLAPSED

        }


        /**
         * Listen to the currently loaded book and show accordingly
         */
        @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
        fun onBookChanged() {

            // Each emission reruns showState; an Optional.Some counts as a loaded book, and
            // anything else hides the sheet.
            currentAudiobook.stream
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = {optional ->
                    setBookLoaded(optional is Optional.Some)
                })
                .addTo(disposeOnDestroy)

        }

        fun restoreState(bundle: Bundle?) {

            // A null bundle, as on a first start, leaves the default values in place.
            if (bundle != null) {

                // The flag is restored before desiredState, so the showState call triggered by the
                // setter already uses the restored bookLoaded value.
                setBookLoaded(bundle.getBoolean(KEY_BOOK_LOADED))
                desiredState = enumValueOf<SlidingUpPanelLayout.PanelState>(bundle.getString(KEY_DESIRED_STATE, "Small"))
                view?.setBarToState()
                Timber.d("Sheet restoreState() desired=$desiredState bookLoaded=$bookLoaded")

            }

        }

        fun saveState(bundle: Bundle) {

            // Stored as the enum's text so that enumValueOf in restoreState can parse it back by
            // name.
            bundle.putString(KEY_DESIRED_STATE, desiredState.toString())
            bundle.putBoolean(KEY_BOOK_LOADED, bookLoaded)
            view?.setBarToState()
            Timber.d("Sheet saveState() desired=$desiredState bookLoaded=$bookLoaded")
        }

}

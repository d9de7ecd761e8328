/*
 * An activity-scoped presenter that feeds the current audiobook to InfoCustomView. On each start
 * it subscribes to the repository stream, resets the view for every emission, and shows title and
 * cover when a book is present. The subscription is added to disposeOnStop. The view registers
 * itself through setView, and while the view is null every update does nothing.
 */
package dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.info

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent

import dorrevio.gmail.com.audiobookplayer.android.activityMain.MainActivity
import dorrevio.gmail.com.audiobookplayer.android.activityMain.dagger.MainActivityScope
import dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.cover.LargeCoverDialogFragment
import dorrevio.gmail.com.audiobookplayer.data.repository.RepositoryAudiobookCurrent
import dorrevio.gmail.com.audiobookplayer.data.room.model.Audiobook
import dorrevio.gmail.com.audiobookplayer.util.LifecycleDisposables
import dorrevio.gmail.com.audiobookplayer.util.Optional

import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

import javax.inject.Inject

@MainActivityScope
class InfoPresenter
@Inject constructor(
        private val currentAudiobook: RepositoryAudiobookCurrent,
        private val activity: MainActivity
) : LifecycleDisposables(activity.lifecycle) {

    private var view: InfoCustomView? = null

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onNextBook() {
        // An empty Optional leaves the view in the loading state set by reset.
        currentAudiobook.stream.subscribeBy {
            reset()
            if (it is Optional.Some)
                showAudiobook(it.element)
        }.addTo(disposeOnStop)
    }

    fun getView(): InfoCustomView? = view

    fun setView(view: InfoCustomView?) {
        this.view = view
    }

    fun reset() {
        view?.reset()
    }

    // A null audiobook changes nothing. Otherwise the view is reset again before the title and
    // cover are applied.
    fun showAudiobook(audiobook: Audiobook?) {
        if(audiobook != null) {
            view?.reset()
            view?.setTitle(audiobook.label)
            showCover(audiobook.coverPath)
        }
    }

    private fun showCover(path: String?) {
        // A null coverPath leaves the cover hidden, as reset left it.
        if(view != null  && path != null) {
            view!!.setCover(path)
        }
    }

    fun coverClicked() {
        // The largeCover tag names this fragment in the activity's fragment manager.
        LargeCoverDialogFragment().show(activity.supportFragmentManager, "largeCover")
    }
}

/*
 * Relays UiShowError events from the EventBus to the attached MessageView, which opens the error
 * dialog. The view registers itself through the view field when it is constructed, and each
 * event's msg is passed straight through.
 */
package dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.message

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent

import dorrevio.gmail.com.audiobookplayer.android.activityMain.MainActivity
import dorrevio.gmail.com.audiobookplayer.android.activityMain.dagger.MainActivityScope
import dorrevio.gmail.com.audiobookplayer.events.EventBus
import dorrevio.gmail.com.audiobookplayer.events.UiShowError
import dorrevio.gmail.com.audiobookplayer.util.LifecycleDisposables

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

import javax.inject.Inject

@MainActivityScope
class MessagePresenter @Inject constructor(
    private val activity: MainActivity
) : LifecycleDisposables(activity.lifecycle)
{
    /**
     * Stays null until MessageView attaches, and errors that arrive while it is null are dropped.
     */
    var view: MessageView? = null

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onError() {
        // Events are delivered on the main thread because showing the dialog touches the fragment
        // manager. The subscription is collected in disposeOnStop.
        EventBus.listen(UiShowError::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = {
                view?.showError(it.msg)
            }
            ).addTo(disposeOnStop)
    }
}

/*
 * Shows and hides the sleep-timer bubble and manages a full-screen touch catcher that reports
 * dismissal, all at the direction of TimerBubblePresenter. It registers itself with the presenter
 * on construction. Each method looks its view up again through the activity instead of keeping a
 * reference to it.
 */
package dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.timerBubble

import android.view.View

import androidx.lifecycle.Lifecycle

import com.cpiz.android.bubbleview.BubbleTextView

import dorrevio.gmail.com.audiobookplayer.R
import dorrevio.gmail.com.audiobookplayer.android.activityMain.MainActivity
import dorrevio.gmail.com.audiobookplayer.android.activityMain.dagger.MainActivityScope
import dorrevio.gmail.com.audiobookplayer.util.LifecycleDisposables
import dorrevio.gmail.com.audiobookplayer.util.extensions.gone
import dorrevio.gmail.com.audiobookplayer.util.extensions.visible

import javax.inject.Inject

@MainActivityScope
class TimerBubbleView @Inject constructor(
    private val activity: MainActivity,
    private val presenter: TimerBubblePresenter
) : LifecycleDisposables(activity.lifecycle) {

    init {
        presenter.view = this
    }

    fun hideBubble() {
        val timerBubble = activity.findViewById<BubbleTextView>(R.id.bubbleSleepTimer)
        timerBubble.gone()
    }

    fun registerDismissListener() {
        val bubbleTouchCatcher = activity.findViewById<View>(R.id.vTouchCatcher)
        // Any touch on the catcher reports a dismissal. Returning false leaves the event
        // unconsumed by this listener.
        bubbleTouchCatcher.setOnTouchListener { _, _ ->
            presenter.notifyDismissed()
            false
        }
    }

    fun showBubble() {
        val timerBubble = activity.findViewById<BubbleTextView>(R.id.bubbleSleepTimer)
        timerBubble.visible()
    }

    fun unregisterDismissListener() {
        val bubbleTouchCatcher = activity.findViewById<View>(R.id.vTouchCatcher)
        // Removing the listener stops later touches from reporting a dismissal again once the
        // bubble is hidden.
        bubbleTouchCatcher.setOnTouchListener(null)
    }

}

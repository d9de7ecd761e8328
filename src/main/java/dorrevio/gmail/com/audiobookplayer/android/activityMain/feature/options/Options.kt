/*
 * Wires the options image button to a popup menu when the activity lifecycle reaches ON_CREATE.
 * Choosing the delete entry calls DeleteView.onUserRequestsDeleteCurrent, and no other menu entry
 * has an action here.
 */
package dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.options

import android.widget.ImageButton
import android.widget.PopupMenu

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent

import dorrevio.gmail.com.audiobookplayer.R
import dorrevio.gmail.com.audiobookplayer.android.activityMain.MainActivity
import dorrevio.gmail.com.audiobookplayer.android.activityMain.dagger.MainActivityScope
import dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.delete.view.DeleteView
import dorrevio.gmail.com.audiobookplayer.util.LifecycleDisposables

import javax.inject.Inject

@MainActivityScope
class Options @Inject constructor(
    private val activity: MainActivity,
    private val deleteView: DeleteView
) : LifecycleDisposables(activity.lifecycle)
{
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun setup() {
        val button = activity.findViewById<ImageButton>(R.id.ibOptions)
        // The popup is built once and anchored to the button, so each click only shows the same
        // menu again.
        val menu = PopupMenu(activity, button)
        menu.menuInflater.inflate(R.menu.player_options, menu.menu)
        button.setOnClickListener { menu.show() }
        menu.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.action_delete -> deleteView.onUserRequestsDeleteCurrent()
            }
            // Returns true for every item, including ids not matched above, which marks the click
            // as handled.
            true
        }
    }
}

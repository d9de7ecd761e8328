/*
 * Toggles the library's empty-state hint and wires its add-folder button. It registers itself as a
 * lifecycle observer when constructed, so both ON_START handlers run on every start. One
 * subscribes to data.isEmpty and shows or hides the button and bubble. The other makes the button
 * navigate to the folder picker. Both read fragment.view with !!, so the fragment's view must
 * exist by ON_START.
 */
package dorrevio.gmail.com.audiobookplayer.android.fragmentLibrary

import android.widget.Button

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.navigation.fragment.NavHostFragment

import com.cpiz.android.bubbleview.BubbleTextView

import dorrevio.gmail.com.audiobookplayer.R
import dorrevio.gmail.com.audiobookplayer.android.fragmentLibrary.adapter.LibraryAdapterData
import dorrevio.gmail.com.audiobookplayer.android.fragmentLibrary.dagger.LibraryScope
import dorrevio.gmail.com.audiobookplayer.util.extensions.gone
import dorrevio.gmail.com.audiobookplayer.util.extensions.visible

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

import javax.inject.Inject

@LibraryScope
class LibraryEmpty @Inject constructor(private val fragment: LibraryFragment,
                                       private val data: LibraryAdapterData) : LifecycleObserver {
    init {
        // Registration in init means construction alone enables the handlers; an observer added
        // after start still receives ON_START, because the lifecycle replays missed events.
        fragment.lifecycle.addObserver(this)
    }

    private fun hide(){
        // Throws if called while the fragment has no view.
        fragment.view!!.findViewById<Button>(R.id.btnAddFolder).gone()
        fragment.view!!.findViewById<BubbleTextView>(R.id.bb1NoFolders).gone()
    }

    private fun show(){
        fragment.view!!.findViewById<Button>(R.id.btnAddFolder).visible()
        fragment.view!!.findViewById<BubbleTextView>(R.id.bb1NoFolders).visible()
    }

    // shows the add-folder hint while the library is empty, hides it otherwise
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun checkIfEmpty(){
        // Each start makes a new subscription added to fragment.disposeOnStop; show and hide touch
        // views, hence the main thread.
        data.isEmpty.observeOn(AndroidSchedulers.mainThread()).subscribeBy(
            onNext = { isEmpty ->
                if (isEmpty) show()
                else hide()
            }).addTo(fragment.disposeOnStop)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun clickListener(){
        // Set again on each start, replacing the previous listener rather than stacking one.
        fragment.view!!.findViewById<Button>(R.id.btnAddFolder).setOnClickListener {
            NavHostFragment.findNavController(fragment).navigate(R.id.action_global_pickerFragment)
        }
    }
}

/*
 * Keeps the support action bar in step with navigation. After ON_CREATE, each destination change
 * records the destination id, sets the title, calls permissions.requirePermission() and updates
 * the home icon and the drawer lock. Drawer destinations get the menu icon and an unlocked drawer.
 * Close destinations get the close icon and a drawer locked shut. Any other destination leaves
 * both as they were.
 */
package dorrevio.gmail.com.audiobookplayer.android.activityMain

import android.os.Bundle
import android.view.MenuItem

import androidx.appcompat.app.ActionBar
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.Navigation

import dorrevio.gmail.com.audiobookplayer.R
import dorrevio.gmail.com.audiobookplayer.android.activityMain.dagger.MainActivityScope
import dorrevio.gmail.com.audiobookplayer.android.fragmentPermission.Permissions

import javax.inject.Inject

@MainActivityScope
class MainToolbar @Inject constructor(
    private val mainActivity: MainActivity,
    private val drawer: MainDrawer,
    private val permissions: Permissions)
    : LifecycleObserver
{
    // Null until ON_CREATE, so the title and icon helpers do nothing before then.
    var bar: ActionBar? = null

    val destinationsDrawer =  arrayOf(
        R.id.creditsFragment,
        R.id.settingsFragment,
        R.id.libraryFragment,
        R.id.folderFragment,
        R.id.proFragment
    )

    val destinationsClose =  arrayOf(
        R.id.pickerFragment,
        R.id.bookmarkFragmentAdd,
        R.id.bookmarkFragmentEdit
    )

    // Stays null until the first destination arrives, and while it is null onButtonClicked returns
    // false.
    var currentDestination: Int? = null

    init { mainActivity.lifecycle.addObserver(this) }



    // A null label clears the title instead of keeping the previous one.
    private fun title(label: CharSequence?) { bar?.title = label ?: "" }



    private fun iconDrawer() {
        bar?.setHomeAsUpIndicator(R.drawable.ic_menu)
    }



    private fun iconClose() {
        bar?.setHomeAsUpIndicator(R.drawable.ic_close)
    }



    // Returns true only when the click was handled. Home presses on non-drawer destinations, close
    // destinations among them, return false so the caller can handle them.
    fun onButtonClicked(item: MenuItem): Boolean =
        if (item.itemId == android.R.id.home &&
            destinationsDrawer.contains(currentDestination))
        { drawer.toggle(); true }
        else false



    private fun onNewDestination(id: Int) {
        if (destinationsDrawer.contains(id))
            // apply runs on the Unit result, so it simply calls enable after the icon is set.
            iconDrawer().apply { drawer.enable() }
        else
            if (destinationsClose.contains(id))
                iconClose().apply { drawer.disable() }
    }



    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        bar = mainActivity.supportActionBar

        Navigation.findNavController(mainActivity, R.id.fragmentNavHost)
            .addOnDestinationChangedListener(object : NavController.OnDestinationChangedListener {
                override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
                    // Stored first so that onButtonClicked always judges clicks against the latest
                    // destination.
                    currentDestination = destination.id

                    title(destination.label)
                    // Called on every destination change, not only the first.
                    permissions.requirePermission()
                    onNewDestination(destination.id)
                }
            })
    }



}

/*
 * Wraps the main activity's navigation drawer and keeps its menu in step with navigation.
 * Construction registers the object as a lifecycle observer of the activity. On ON_CREATE it looks
 * up the drawer layout and attaches a destination listener. toggle, enable and disable act on the
 * start-edge drawer. Before ON_CREATE they do nothing, because the drawer is still null.
 */
package dorrevio.gmail.com.audiobookplayer.android.activityMain

import android.os.Bundle

import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.Navigation

import com.google.android.material.navigation.NavigationView

import dorrevio.gmail.com.audiobookplayer.R
import dorrevio.gmail.com.audiobookplayer.android.activityMain.dagger.MainActivityScope

import javax.inject.Inject

@MainActivityScope
class MainDrawer @Inject constructor(
    val mainActivity: MainActivity)
    : LifecycleObserver {

    /**
     * Null until ON_CREATE runs, so every use goes through a safe call.
     */
    var drawer: DrawerLayout? = null

    /**
     * A lifecycle observer added later still receives the events up to the current state, so
     * onCreate runs even when the activity is already created.
     */
    init { mainActivity.lifecycle.addObserver(this) }



    fun toggle() {
        // "== true" treats a missing drawer as closed, which sends control to the else branch,
        // where the call is also a safe no-op.
        if (drawer?.isDrawerOpen(GravityCompat.START) == true)
            drawer?.closeDrawer(GravityCompat.START)
        else drawer?.openDrawer(GravityCompat.START)
    }



    fun disable() { drawer?.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED) }
    fun enable() { drawer?.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED) }



    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        drawer = mainActivity.findViewById(R.id.drawer_layout)

        val onDestinationChanged = object : NavController.OnDestinationChangedListener {
            // Checks the menu item whose resource name ends with the destination's resource name
            operator fun invoke(controller: NavController, passedDest: NavDestination, args: Bundle?) {
                // Clears the previous check first, so only items that match the new destination
                // stay checked.
                mainActivity.findViewById<NavigationView>(R.id.nav_view)
                    .checkedItem?.isChecked = false

                val name = mainActivity.resources.getResourceEntryName(passedDest.id)

                val view = mainActivity.findViewById<NavigationView>(R.id.nav_view)
                for (i in 0 until view.menu.size()) {
                    val item = mainActivity.findViewById<NavigationView>(R.id.nav_view)
                        .menu.getItem(i)
                    val nameItem = mainActivity.resources.getResourceEntryName(item.itemId)

                    // The match is on a case-sensitive suffix. For example, an item named
                    // "nav_libraryFragment" matches the destination "libraryFragment". Every
                    // matching item is checked, and none is checked if no item matches.
                    if (nameItem?.endsWith(name) ?: false) {
                        // An item must be checkable before its checked state shows.
                        item.isCheckable = true
                        item.isChecked = true
                    }
                }
            }

            override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) =
                invoke(controller, destination, arguments)
        }

        Navigation.findNavController(mainActivity, R.id.fragmentNavHost)
            .addOnDestinationChangedListener(onDestinationChanged)
    }
}

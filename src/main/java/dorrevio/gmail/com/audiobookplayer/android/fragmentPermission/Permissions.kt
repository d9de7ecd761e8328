/*
 * Checks storage permission and drives the nav host. requirePermission opens permissionFragment
 * when the permission is missing. onUserResponse notes a grant for REQUEST_READ in leavePage. The
 * ON_RESUME observer then navigates to libraryFragment and clears the flag. One instance exists
 * per MainActivityScope, and it registers itself on the activity lifecycle when constructed.
 */
package dorrevio.gmail.com.audiobookplayer.android.fragmentPermission

import android.Manifest
import android.content.pm.PackageManager

import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.navigation.fragment.NavHostFragment

import dorrevio.gmail.com.audiobookplayer.R
import dorrevio.gmail.com.audiobookplayer.android.activityMain.MainActivity
import dorrevio.gmail.com.audiobookplayer.android.activityMain.dagger.MainActivityScope
import dorrevio.gmail.com.audiobookplayer.android.application.App

import javax.inject.Inject

import timber.log.Timber

// Request code of the storage permission request.
const val REQUEST_READ = 1345

@MainActivityScope
class Permissions @Inject constructor(private val activity: MainActivity) : LifecycleObserver {

    /**
     * The check uses App.ctx rather than the activity and is true only for PERMISSION_GRANTED.
     */
    private fun isPermissionGranted(permission: String): Boolean {
        return ContextCompat.checkSelfPermission(
            App.ctx,
            permission
        ) == PackageManager.PERMISSION_GRANTED
    }

    private fun isReadPermissionGranted(): Boolean {
        return isPermissionGranted(readPermission)
    }

    init {
        activity.lifecycle.addObserver(this)
    }

    companion object {
        /**
         * This single constant is used both for the grant check here and for the request sent by
         * PermissionFragment.
         */
        val readPermission = Manifest.permission.WRITE_EXTERNAL_STORAGE
    }

    /**
     * Set only by onUserResponse on a grant and cleared by leave, it carries the grant to the next
     * resume.
     */
    var leavePage = false

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun leave() {
        // The flag is reset before navigating, so a later resume does not navigate again.
        if (leavePage) {
            leavePage = false
            // The !! throws if no fragment with id fragmentNavHost is found.
            NavHostFragment.findNavController(
                activity.supportFragmentManager.findFragmentById(
                    R.id.fragmentNavHost
                )!!
            ).navigate(R.id.libraryFragment)
        }
    }

    fun onUserResponse(requestCode: Int, requestedPermissions: Array<String>, grantResults: IntArray) {
        if (requestCode == REQUEST_READ) {
            Timber.i(
                when {
                    // getOrNull makes an empty grantResults count as denied instead of throwing.
                    // Only the first result is checked.
                    grantResults.getOrNull(0) != PackageManager.PERMISSION_GRANTED -> "Permission was denied by user."
                    else -> {
                        leavePage = true
                        "Permission now granted."
                    }
                }
            )
        }
    }

    fun requirePermission() {
        if (isReadPermissionGranted()) {
            Timber.i("Permission already granted. All good.")
        } else {
            val navController = NavHostFragment.findNavController(
                activity.supportFragmentManager.findFragmentById(
                    R.id.fragmentNavHost
                )!!
            )

            // Navigation is skipped when the current destination is already permissionFragment, so
            // the screen is not pushed twice. A null destination still navigates.
            if (!(navController.currentDestination != null &&
                        navController.currentDestination!!.id == R.id.permissionFragment)
            ) {
                navController.navigate(R.id.permissionFragment)
            }
        }
    }
}

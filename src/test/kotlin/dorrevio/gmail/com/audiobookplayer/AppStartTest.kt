/*
 * Starts MainActivity under Robolectric through TestApp and checks which navigation destination
 * comes first, with and without storage permission. Each screen is saved as a PNG under
 * target/screenshots, and its visible texts are printed.
 */
package dorrevio.gmail.com.audiobookplayer

import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import androidx.appcompat.widget.Toolbar
import dorrevio.gmail.com.audiobookplayer.TestApp.currentDestination
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** Job 1, and the README's start command: the app starts to its first screen and shows it. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {

    @Test
    fun withoutPermissionThePermissionPageAsksForItThenOpensTheLibrary() {
        val controller = TestApp.start()
        val activity = controller.get()
        assertEquals(R.id.permissionFragment, activity.currentDestination())
        assertNotNull(activity.findViewById<Toolbar>(R.id.toolbar))
        assertNotNull(activity.findViewById<DrawerLayout>(R.id.drawer_layout))
        show(activity.window.decorView, "start-permission")

        activity.findViewById<View>(R.id.btnAskPermission).performClick()
        // Robolectric's shadow records the permission request instead of showing a system dialog,
        // so the test answers it itself.
        val request = shadowOf(activity).lastRequestedPermission
        assertNotNull(request)
        // Permission is granted before the result is delivered, so any later check sees it
        // granted.
        TestApp.grantStorage()
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size))
        // The library destination is expected only after a pause and resume cycle and a call to
        // TestApp.idle.
        controller.pause().resume()
        TestApp.idle()
        assertEquals(R.id.libraryFragment, activity.currentDestination())
    }

    @Test
    fun withPermissionTheLibraryIsTheFirstScreen() {
        // Granted before start, so the library is expected as the very first destination.
        TestApp.grantStorage()
        val activity = TestApp.start().get()
        assertEquals(R.id.libraryFragment, activity.currentDestination())
        show(activity.window.decorView, "start-library")
    }

    private fun show(root: View, name: String) {
        val png = TestApp.screenshot(root, File("target/screenshots/$name.png"))
        println("screen $name: ${TestApp.visibleTexts(root)} -> $png")
    }
}

/*
 * Checks the credits screen under Robolectric: storage is granted, the main activity is started,
 * the credits destination is opened through the drawer, and the visible texts of the version label
 * and the credits list are compared with fixed strings.
 */
package dorrevio.gmail.com.audiobookplayer.android.fragmentCredits

import android.widget.LinearLayout
import dorrevio.gmail.com.audiobookplayer.R
import dorrevio.gmail.com.audiobookplayer.TestApp
import dorrevio.gmail.com.audiobookplayer.TestApp.openFromDrawer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 10: the credits page lists its entries and the version. */
@RunWith(RobolectricTestRunner::class)
class CreditsTest {

    @Test
    fun creditsListTheirEntriesAndTheVersion() {
        TestApp.grantStorage()
        val activity = TestApp.start().get()
        activity.openFromDrawer(R.id.creditsFragment)
        // single() fails the test if the version view shows no text or more than one.
        assertEquals("Version 1.8", TestApp.visibleTexts(activity.findViewById(R.id.tvVersion)).single())
        assertEquals(listOf("ExoPlayer\nApache License 2.0", "Material Dialogs\nApache License 2.0", "Universal Image Loader\nApache License 2.0"),
            TestApp.visibleTexts(activity.findViewById<LinearLayout>(R.id.llCredits)))
    }
}

/*
 * Tests the dark mode switch and its timed trial. Each UI test starts the main activity through a
 * controller and turns on the Dark mode preference from the settings list. It then tells dark from
 * light by resolving the theme's bg_main colour. The countdown test drives DarkModeCountDown
 * directly against the default shared preferences. Time passes only through TestApp.idle, so the
 * 59 s and 61 s steps fall on either side of the countdown's end.
 */
package dorrevio.gmail.com.audiobookplayer.feature.darkMode

import android.util.TypedValue
import androidx.core.content.ContextCompat
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceManager
import com.f2prateek.rx.preferences2.RxSharedPreferences
import dorrevio.gmail.com.audiobookplayer.R
import dorrevio.gmail.com.audiobookplayer.TestApp
import dorrevio.gmail.com.audiobookplayer.TestApp.currentFragment
import dorrevio.gmail.com.audiobookplayer.TestApp.openFromDrawer
import dorrevio.gmail.com.audiobookplayer.android.activityMain.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/** Job 8, dark mode: with PRO it switches the theme; without PRO a timed trial runs, then the theme is light again. */
@RunWith(RobolectricTestRunner::class)
class DarkModeTest {

    private lateinit var controller: ActivityController<MainActivity>
    private val activity get() = controller.get()   // the activity recreated with its new theme
    /**
     * dark and light are the expected bg_main colours, read from the colour resources and compared
     * with background().
     */
    private val dark get() = ContextCompat.getColor(TestApp.app, R.color.bg_dark)
    private val light get() = ContextCompat.getColor(TestApp.app, R.color.bg_light)

    @Test
    fun withoutProTheTrialDialogShowsAndTheThemeIsDarkUntilTheCountdownEnds() {
        start()
        switchDarkModeOn()
        // Without PRO the trial dialog's title is among the texts of the newest dialog's window.
        assertTrue("Dark mode trial" in TestApp.visibleTexts(ShadowDialog.getLatestDialog().window!!.decorView))
        assertEquals(dark, background())
        // Still dark after 59 s and light after 2 s more, which puts the end of the trial between
        // 59 and 61 s.
        TestApp.idle(59_000)
        assertEquals(dark, background())
        TestApp.idle(2_000)
        assertEquals(light, background())
    }

    @Test
    fun withProTheDarkThemeStays() {
        start()
        activity.proVerson.notifyPurchased()   // test code: as a store reporting the purchase
        switchDarkModeOn()
        // With PRO no trial dialog is ever shown.
        assertNull(ShadowDialog.getLatestDialog())
        assertEquals(dark, background())
        // With PRO nothing ends the dark theme, even after more time than the trial lasts.
        TestApp.idle(61_000)
        assertEquals(dark, background())
    }

    @Test
    fun countdownResumesFromWhatIsLeftAndAtItsEndTurnsDarkModeOff() {
        val prefs = RxSharedPreferences.create(PreferenceManager.getDefaultSharedPreferences(TestApp.app))
        val darkModeOn = prefs.getBoolean(PREF_DARK_MODE_ON)
        darkModeOn.set(true)
        val countDown = DarkModeCountDown(prefs)
        countDown.start()
        // After 40 s the countdown is still running, so the trial is longer than 40 s.
        TestApp.idle(40_000)
        assertFalse(countDown.isNotCounting())
        countDown.start()                      // a restart goes on with the ~20 s left, not a new 60
        // 21 s more passes the time left but is far short of a fresh 60 s, so the end here shows
        // the restart resumed.
        TestApp.idle(21_000)
        assertTrue(countDown.isNotCounting())
        // At its end the countdown writes false to the dark mode preference.
        assertFalse(darkModeOn.get())
        darkModeOn.set(true)
        countDown.start(); countDown.stop()    // stopped: no end comes
        TestApp.idle(61_000)
        // Even after 61 s a stopped countdown reports not counting and leaves the preference true.
        assertTrue(countDown.isNotCounting() && darkModeOn.get())
    }

    private fun start() {
        TestApp.grantStorage()
        controller = TestApp.start()
    }

    private fun switchDarkModeOn() {
        // Also requires the theme to be light before the switch, so a dark result can only come
        // from the switch.
        assertEquals(light, background())
        activity.openFromDrawer(R.id.settingsFragment)
        val list = (activity.currentFragment() as PreferenceFragmentCompat).listView
        (0 until list.childCount).map { list.getChildAt(it) }.first { "Dark mode" in TestApp.visibleTexts(it) }.performClick()
        TestApp.idle()
    }

    /**
     * resolveAttribute with resolveRefs true follows the attribute to its colour, so data holds
     * the colour value itself.
     */
    private fun background() = TypedValue().also { activity.theme.resolveAttribute(R.attr.bg_main, it, true) }.data
}

/*
 * Tests the jump-seconds preference from its dialog through to the player, and the input filter
 * used in that dialog. The first test opens a book and proves a forward jump of 10 s. It then sets
 * the back jump to 4 s in the settings dialog and reads the preference summary, the labels on the
 * player and the position after a back jump. The second test feeds the filter single keystrokes
 * appended to existing text and checks which ones it keeps. The shadow audio track and the
 * instrumented ExoPlayer package let playback move on the test clock.
 */
package dorrevio.gmail.com.audiobookplayer.android.fragmentSettings

import android.content.DialogInterface
import android.text.SpannableString
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.preference.PreferenceFragmentCompat
import dorrevio.gmail.com.audiobookplayer.ClockedShadowAudioTrack
import dorrevio.gmail.com.audiobookplayer.R
import dorrevio.gmail.com.audiobookplayer.TestApp
import dorrevio.gmail.com.audiobookplayer.TestApp.currentFragment
import dorrevio.gmail.com.audiobookplayer.TestApp.openBook
import dorrevio.gmail.com.audiobookplayer.TestApp.openFromDrawer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Job 8: the jump seconds set in the settings dialog show in the summary and drive the player's jumps. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ClockedShadowAudioTrack::class], instrumentedPackages = ["com.google.android.exoplayer2"])
class SettingsTest {

    @Test
    fun jumpBackSecondsSetInTheDialogShowInTheSummaryAndTheJump() {
        TestApp.grantStorage()
        val activity = TestApp.start().get()
        activity.openBook("Tale", 30.0, "01.wav")
        // position is the player's observable position; each wait below polls its value while the
        // clock advances.
        val position = activity.mediaPlayer.position
        click(activity.findViewById(R.id.rippleJumpForward))
        // The wait passes only when the position reads exactly 10 000 ms, the default forward
        // jump.
        TestApp.advanceUntil(1000, "the jump forward") { position.value == 10_000L }

        activity.openFromDrawer(R.id.settingsFragment)
        // Preference rows are found by their visible title, because the list's children are
        // matched by text, not by id.
        val list = (activity.currentFragment() as PreferenceFragmentCompat).listView
        (0 until list.childCount).map { list.getChildAt(it) }.first { "Jump back" in TestApp.visibleTexts(it) }.performClick()
        TestApp.idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val seconds = dialog.findViewById<EditText>(R.id.editText)!!
        // The dialog opens showing the stored value, so "10" is the default back jump before any
        // change.
        assertEquals("10", seconds.text.toString())
        seconds.setText("4")
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        TestApp.idle()
        // Only the first four visible texts are compared: the two jump preferences with their
        // summaries.
        assertEquals(listOf("Jump back", "4 seconds", "Jump forward", "10 seconds"),
            TestApp.visibleTexts(list).subList(0, 4))
        assertEquals(listOf("-4s", "+10s"), listOf(R.id.tvRewind, R.id.tvForward).map { activity.findViewById<android.widget.TextView>(it).text.toString() })

        click(activity.findViewById(R.id.rippleJumpBack))
        // From 10 000 ms a back jump of the new 4 s gives 6 000 ms, so the setting reaches the
        // player and not only the summary.
        TestApp.advanceUntil(1000, "the jump back") { position.value == 6_000L }
    }

    @Test
    fun inputFilterKeepsOnlyEditsThatLeaveANumberWithinTheBounds() {
        // Simulates typing at the end of the field: the typed text is inserted at before.length,
        // so the start and end of the destination range are equal; an InputFilter returns null to
        // keep the edit and "" to drop it.
        fun typed(filter: InputFilterMinMax, before: String, typed: String) =
            filter.filter(typed, 0, typed.length, SpannableString(before), before.length, before.length)
        // Both constructors, with Int bounds and with String bounds given high first, must give
        // the same answers.
        for (filter in listOf(InputFilterMinMax(1, 60), InputFilterMinMax("60", "1"))) {
            assertEquals(null, typed(filter, "6", "0"))     // 60: kept
            assertEquals(null, typed(filter, "", "1"))      // 1: kept
            assertEquals("", typed(filter, "6", "7"))       // 67: dropped
            assertEquals("", typed(filter, "", "0"))        // 0: dropped
            assertEquals("", typed(filter, "1", "-"))       // not a number: dropped
        }
    }

    /** The jump buttons are MaterialRippleLayouts, which hand their click listener to their child. */
    private fun click(ripple: View) {
        (ripple as ViewGroup).getChildAt(0).performClick()
    }
}

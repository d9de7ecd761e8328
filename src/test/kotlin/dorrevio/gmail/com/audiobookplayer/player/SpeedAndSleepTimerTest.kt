/*
 * Drives the speed dialog and the sleep timer the way a user would: each test starts the app on
 * generated WAV books through the Player helpers, taps views, then moves Robolectric's clock and
 * checks the shown labels against ExoPlayer's speed and position. Order matters: a book must be
 * chosen and prepared before its controls work, and Player.startService only works after a play
 * tap has made the app ask for PlayerService. Player.stop runs after each test to release the
 * player and Rx's clocked scheduler before the next test shares the sandbox.
 */
package dorrevio.gmail.com.audiobookplayer.player

import android.app.Dialog
import android.os.SystemClock
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.SeekBar
import android.widget.TextView
import dorrevio.gmail.com.audiobookplayer.ClockedShadowAudioTrack
import dorrevio.gmail.com.audiobookplayer.R
import dorrevio.gmail.com.audiobookplayer.TestApp
import dorrevio.gmail.com.audiobookplayer.android.activityMain.MainActivity
import dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.statistics.util.ExoPositionEstimator
import dorrevio.gmail.com.audiobookplayer.android.service.player.features.state.PlayStateType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

/** Jobs 6 and 7: the speed dialog and the sleep timer, with the player's ExoPlayer playing the book. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ClockedShadowAudioTrack::class], instrumentedPackages = ["com.google.android.exoplayer2"])
class SpeedAndSleepTimerTest {
    @After fun tearDown() = Player.stop()

    /**
     * The 20 ms of clock after each tap lets posted UI work run, so the checks that follow can
     * read the new state at once.
     */
    private fun click(v: View?) { v!!.performClick(); TestApp.advance(20) }

    /**
     * Returns the newest dialog, so this relies on the tap having opened one; otherwise an older
     * dialog would come back.
     */
    private fun speedDialog(a: MainActivity): Dialog { click(a.findViewById(R.id.clSpeed)); return ShadowDialog.getLatestDialog() }

    private fun shown(a: MainActivity) = a.findViewById<TextView>(R.id.tvSpeed).text.toString()

    private fun exoSpeed(a: MainActivity) = a.mediaPlayer.exoPlayer.use!!.playbackParameters.speed

    @Test
    fun eachBookKeepsItsSpeedAndPlaysAtIt() {
        val a = Player.start(mapOf("Book A" to mapOf("a" to 6.0), "Book B" to mapOf("b" to 6.0)))
        Player.choose(a, "Book A", 1)
        speedDialog(a).run {
            // Each increase adds 0.1, so five taps take 1.0x to 1.5x.
            repeat(5) { click(findViewById(R.id.btnIncrease)) }
            click(findViewById(R.id.md_button_positive))
        }
        assertEquals("1.5x", shown(a))

        Player.choose(a, "Book B", 1)
        TestApp.advanceUntil(3000, "default speed") { shown(a) == "1.0x" }
        // After an increase, "Default" must leave ExoPlayer at 1.0, so the pending change is
        // dropped rather than applied.
        speedDialog(a).run { click(findViewById(R.id.btnIncrease)); click(findViewById(R.id.md_button_negative)) }   // "Default"
        assertEquals(1.0f, exoSpeed(a))

        Player.choose(a, "Book A", 1)
        TestApp.advanceUntil(3000, "speed of A") { shown(a) == "1.5x" }
        assertEquals(1.5f, exoSpeed(a), 0.01f)
        // ExoPlayer plays at it: 1.5 s of the file in each second of the clock
        click(a.findViewById(R.id.ibPlayPause))
        Player.startService()
        // A position past 500 ms shows that sound has started before the rate is measured.
        TestApp.advanceUntil(3000, "playing") { Player.position(a) > 500 }
        val (clock, position) = SystemClock.uptimeMillis() to Player.position(a)
        TestApp.advanceUntil(5000, "2 s of clock") { SystemClock.uptimeMillis() >= clock + 2000 }
        // Rate is file milliseconds over clock milliseconds: at 1.5x, 2000 ms of clock should add
        // about 3000 ms of file, and 3000 / 2000 = 1.5, within 0.1.
        assertEquals(1.5, (Player.position(a) - position).toDouble() / (SystemClock.uptimeMillis() - clock), 0.1)
        // the statistics estimate the position from the clock at the same speed
        val estimator = ExoPositionEstimator(a.currentAudiobook, a.mediaPlayer.position, a.mediaPlayer.speed, a.mediaPlayer.playState)
        a.mediaPlayer.position.value = 1000
        ShadowSystemClock.advanceBy(Duration.ofMillis(2000))
        // From 1000 ms, 2000 ms of clock at 1.5x gives 1000 + 2000 × 1.5 = 4000.
        assertEquals(4000L, estimator.estimate())

        Player.choose(a, "Book B", 1)
        TestApp.advanceUntil(3000, "speed of B") { shown(a) == "1.0x" }
        assertEquals(1.0f, exoSpeed(a))
    }

    @Test
    fun speedMovesInTenthsBetweenHalfAndFourAndAHalf() {
        val a = Player.start(mapOf("Book" to mapOf("a" to 1.0)))
        Player.choose(a, "Book", 1)
        val d = speedDialog(a)
        fun state() = listOf(d.findViewById<TextView>(R.id.tvSpeed).text.toString(), d.findViewById<SeekBar>(R.id.seekBar).progress,
            "%.1f".format(exoSpeed(a)))
        val seekBar = d.findViewById<SeekBar>(R.id.seekBar)
        // A key press moves the bar by its key step, here 2 of its 40 steps, so 1.0x (progress 5)
        // becomes 1.2x (progress 7).
        seekBar.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT))   // a user's move of the bar
        TestApp.advance(20)
        // Progress maps to speed as 0.5 + progress / 10, so 7 reads 1.2x.
        assertEquals(listOf("1.2x", 7, "1.2"), state())
        click(d.findViewById(R.id.btnDecreasde))
        assertEquals(listOf("1.1x", 6, "1.1"), state())
        // Forty increases from 1.1 would pass 5.0 but stop at 4.5, progress 40.
        repeat(40) { click(d.findViewById(R.id.btnIncrease)) }
        assertEquals(listOf("4.5x", 40, "4.5"), state())
        // Forty-five decreases from 4.5 stop at 0.5, progress 0.
        repeat(45) { click(d.findViewById(R.id.btnDecreasde)) }
        assertEquals(listOf("0.5x", 0, "0.5"), state())
        assertEquals(listOf("0.5x", "4.5x"), listOf(R.id.tvStart, R.id.tvEnd).map { d.findViewById<TextView>(it).text.toString() })
    }

    @Test
    fun theSleepTimerPausesPlaybackAndCanBeCancelled() {
        val a = Player.start(mapOf("Book" to mapOf("a" to 80.0)))
        Player.choose(a, "Book", 1)
        click(a.findViewById(R.id.ibPlayPause))
        Player.startService()
        val timer = a.findViewById<TextView>(R.id.tvTimer)
        val bubble = a.findViewById<View>(R.id.bubbleSleepTimer)

        click(a.findViewById(R.id.clTimer))
        ShadowDialog.getLatestDialog().run {
            // The number is taken as minutes, so "1" shows as 01:00.
            findViewById<EditText>(R.id.editText).setText("1")
            click(findViewById(R.id.md_button_positive))
        }
        assertEquals("01:00", timer.text.toString())
        TestApp.advanceUntil(200_000, "the timer's pause") { a.mediaPlayer.playState.state == PlayStateType.PAUSED }
        val pausedAt = Player.position(a)
        // At 1.0x, one minute of clock should pause near 60 000 ms of file; 1.5 s covers the delay
        // of the start and of the pause.
        assertEquals(60_000.0, pausedAt.toDouble(), 1500.0)
        assertEquals(View.VISIBLE, bubble.visibility)
        TestApp.advance(2000)
        // Two more seconds of clock must not move a paused player.
        assertEquals(pausedAt, Player.position(a))
        assertEquals("01:00", timer.text.toString())   // ready to run again

        // playing again hides the bubble; tapping the timer cancels it
        click(a.findViewById(R.id.ibPlayPause))
        TestApp.advanceUntil(3000, "playing") { a.mediaPlayer.playState.state == PlayStateType.PLAYING }
        TestApp.advance(1500)
        assertEquals(View.GONE, bubble.visibility)
        // Both texts are zero-padded mm:ss, so comparing them as strings orders them as times.
        assertTrue(timer.text.toString() < "01:00")
        click(a.findViewById(R.id.clTimer))
        // An empty label shows that the tap cancelled the running timer.
        assertEquals("", timer.text.toString())
        val playingAt = Player.position(a)
        TestApp.advance(3000)
        assertEquals(PlayStateType.PLAYING, a.mediaPlayer.playState.state)
        // More than 2 s of progress in 3 s of clock shows that the cancelled timer did not pause
        // playback.
        assertTrue(Player.position(a) > playingAt + 2000)
    }
}

/*
 * Tests playback through the player sheet, the player service, its media session and the chapter
 * timeline. Each test gets its activity from Player.start, picks a book with Player.choose, and
 * presses views through click, which also moves the clock 20 ms. It then waits on the player's
 * position or state with TestApp.advanceUntil. The service tests get the service from
 * Player.startService and inspect its foreground notification, session, audio focus handling and
 * stop. The timeline test builds IndicatorView and SegmentFinder directly on the live adapter to
 * check their arithmetic, and tearDown calls Player.stop after every test.
 */
package dorrevio.gmail.com.audiobookplayer.player

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.ComponentName
import android.media.AudioManager
import android.os.Process
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.media.MediaBrowserServiceCompat
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import dorrevio.gmail.com.audiobookplayer.ClockedShadowAudioTrack
import dorrevio.gmail.com.audiobookplayer.R
import dorrevio.gmail.com.audiobookplayer.TestApp
import dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.chapterTimeline.Refresh
import dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.chapterTimeline.TimelinePresenter
import dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.chapterTimeline.dots.dotIndicator.indicator.IndicatorView
import dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.chapterTimeline.dots.dotIndicator.segment.FileFinder
import dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.chapterTimeline.dots.dotIndicator.segment.RecursionLimiter
import dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.chapterTimeline.dots.dotIndicator.segment.SegmentFinder
import dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.chapterTimeline.dots.dotIndicator.segment.SegmentResult
import dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.cover.LargeCoverDialogFragment
import dorrevio.gmail.com.audiobookplayer.android.activityMain.model.mediaBrowser.MediaBrowserConnectedCallback
import dorrevio.gmail.com.audiobookplayer.android.activityMain.model.mediaBrowser.MediaBrowserHandler
import dorrevio.gmail.com.audiobookplayer.android.service.service.PlayerService
import dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.seekbar.SeekbarView
import dorrevio.gmail.com.audiobookplayer.android.service.player.features.duration.Duration
import dorrevio.gmail.com.audiobookplayer.android.service.player.features.state.PlayStateType
import dorrevio.gmail.com.audiobookplayer.android.service.service.ACTION_SERVICE_NOTIFICATION_DISMISSED
import dorrevio.gmail.com.audiobookplayer.data.room.model.AudioFile
import dorrevio.gmail.com.audiobookplayer.data.room.model.bookmark.Bookmark
import dorrevio.gmail.com.audiobookplayer.events.EventBus
import dorrevio.gmail.com.audiobookplayer.events.EventChapterAdapterChanged
import dorrevio.gmail.com.audiobookplayer.feature.playerUi.chapter.chapterBookmarkAdapter.ChapterAdapter
import java.io.File
import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Job 4: playback through the player sheet, the EventBus, MediaPlayer, ExoPlayer and PlayerService. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ClockedShadowAudioTrack::class], instrumentedPackages = ["com.google.android.exoplayer2"])
class PlaybackTest {
    /**
     * Runs after every test, whether it passed or failed.
     */
    @After fun tearDown() = Player.stop()

    /**
     * The 20 ms advance lets work posted by the click run before the next assertion; a null view
     * fails here at once.
     */
    private fun click(v: View?) { v!!.performClick(); TestApp.advance(20) }

    @Test
    fun playPauseJumpReachTheNextFileAndFindThePositionRestored() {
        val a = Player.start(mapOf("Book A" to mapOf("10 end" to 1.0, "2 start" to 12.0), "Book B" to mapOf("b" to 1.0)), listOf("Book B"))
        Player.choose(a, "Book A", 2)
        // Labels sort by their number, 2 before 10, not in the order given and not as plain text.
        assertEquals(listOf("2 start", "10 end"), Player.chapterLabels(a))

        click(a.findViewById(R.id.ibPlayPause))
        val service = Player.startService()
        TestApp.advanceUntil(5000, "1 s played") { Player.position(a) >= 1000 }
        assertEquals(PlayStateType.PLAYING, a.mediaPlayer.playState.state)
        // While playing, the service holds a foreground notification.
        assertNotNull(shadowOf(service).lastForegroundNotification)

        click(a.findViewById(R.id.ibPlayPause))
        val paused = Player.position(a)
        TestApp.advance(500)
        assertEquals(PlayStateType.PAUSED, a.mediaPlayer.playState.state)
        // A paused player keeps its position through 500 ms.
        assertEquals(paused, Player.position(a))
        // Pausing takes the service out of the foreground.
        assertTrue(shadowOf(service).isForegroundStopped)
        // statistics over both files (13 s) at the position the player last reported
        val at = a.mediaPlayer.position.value
        assertEquals(listOf("${at * 100 / 13_000}%", "${(13_000 - at) / 1000}s left", "13s"),
            listOf(R.id.tvDurationPercent, R.id.tvDurationLeft, R.id.tvDurationTotal).map { a.findViewById<TextView>(it).text.toString() })

        click(a.findViewById(R.id.tvForward))
        // A forward jump while paused moves exactly 10 s from the paused position.
        assertEquals(paused + 10_000, Player.position(a))

        click(a.findViewById(R.id.ibPlayPause))
        // From about 11 s into the 12 s first file, playback runs on into the next file, 10
        // end.wav.
        TestApp.advanceUntil(5000, "the next file playing") { Player.playing(a) == "10 end.wav" && Player.position(a) > 300 }
        // unplugging the headphones pauses
        TestApp.app.sendBroadcast(Intent(AudioManager.ACTION_AUDIO_BECOMING_NOISY))
        // 2.5 s is the time given for the broadcast to pause the player.
        TestApp.advance(2500)
        assertEquals(PlayStateType.PAUSED, a.mediaPlayer.playState.state)
        val saved = Player.position(a)
        // The percent is taken while Book A is loaded, to compare with its library row after the
        // switch.
        val percent = a.findViewById<TextView>(R.id.tvDurationPercent).text.toString()

        Player.choose(a, "Book B", 1)
        assertEquals("b.wav", Player.playing(a))
        // the library shows the percent saved for A; B's cover opens large
        assertEquals(listOf(percent, "Book A"), TestApp.visibleTexts(Player.library(a)).take(2))
        val cover = a.findViewById<View>(R.id.clSheetPlayer).findViewById<View>(R.id.ivCover)
        // The cover appears later, so it is awaited before it is tapped.
        TestApp.advanceUntil(3000, "cover") { cover.visibility == View.VISIBLE }
        click(cover)
        // Tapping the cover adds LargeCoverDialogFragment under the tag largeCover, and its dialog
        // holds the large image view.
        assertNotNull((a.supportFragmentManager.findFragmentByTag("largeCover") as LargeCoverDialogFragment).dialog!!.findViewById(R.id.ivDialogCover))
        ShadowDialog.getLatestDialog().dismiss()
        Player.choose(a, "Book A", 2)
        TestApp.advance(100)
        assertEquals("10 end.wav", Player.playing(a))
        // Going back to Book A restores its file, its position and the seek bar's progress.
        assertEquals(saved, Player.position(a))
        assertEquals(saved.toInt(), a.findViewById<DiscreteSeekBar>(R.id.seekBar).progress)
    }

    @Test
    fun theServiceHoldsTheBooksNotificationAndSessionUntilTheNotificationIsDismissed() {
        val a = Player.start(mapOf("Book" to mapOf("a" to 5.0)))
        Player.choose(a, "Book", 1)
        click(a.findViewById(R.id.ibPlayPause))
        val service = Player.startService()
        TestApp.advanceUntil(3000, "playing") { Player.position(a) > 300 }
        val notification = shadowOf(service).lastForegroundNotification
        // RemoteViews.apply inflates the notification's content into a real view so its title text
        // can be read.
        val content = notification.contentView.apply(TestApp.app, FrameLayout(TestApp.app))
        assertEquals("Book", content.findViewById<TextView>(R.id.notification_title).text.toString())

        assertTrue(service.session.use!!.isActive)
        // The service publishes its media session's token as its own session token.
        assertEquals(service.session.use!!.sessionToken, service.sessionToken)
        // a media browser connected to the service hands the session's state to its caller
        shadowOf(a.packageManager).setPackagesForUid(Process.myUid(), a.packageName)
        shadowOf(TestApp.app).setComponentNameAndServiceForBindService(ComponentName(a, PlayerService::class.java),
            service.onBind(Intent(MediaBrowserServiceCompat.SERVICE_INTERFACE)))
        var connected: PlaybackStateCompat? = null
        val browser = MediaBrowserHandler().apply { setActivity(a) }
        browser.connect(object : MediaBrowserConnectedCallback {
            override fun onMediaBrowserCompatConnected(state: PlaybackStateCompat?, meta: MediaMetadataCompat?) { connected = state }
        })
        // The wait ends when the handler exposes controls; by then its callback must have received
        // a playing state.
        TestApp.advanceUntil(2000, "the browser's controls") { browser.getControls() != null }
        assertEquals(PlaybackStateCompat.STATE_PLAYING, connected?.state)
        // a call taking the audio focus pauses, its end resumes
        val focus = shadowOf(a.getSystemService(Context.AUDIO_SERVICE) as AudioManager).lastAudioFocusRequest.listener
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT)
        // A transient loss pauses, and the later gain resumes, each within 50 ms.
        TestApp.advance(50)
        assertEquals(PlayStateType.PAUSED, a.mediaPlayer.playState.state)
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN)
        TestApp.advance(50)
        assertEquals(PlayStateType.PLAYING, a.mediaPlayer.playState.state)
        // a pause by the user while ducked gives the focus up, so its return can't resume playback
        val am = a.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK)
        // Abandoning with null first clears the shadow's record, so the listener asserted below
        // can only come from the player's own abandon on the pause press.
        am.abandonAudioFocus(null)
        click(a.findViewById(R.id.ibPlayPause))
        assertEquals(focus, shadowOf(am).lastAbandonedAudioFocusListener)

        // dismissing the notification pauses and stops the service
        notification.deleteIntent.send()
        TestApp.advance(20)
        // The service start that the delete intent asked for is caught here and handed to
        // onStartCommand by hand.
        val dismissed = Player.lastStart()
        assertEquals(ACTION_SERVICE_NOTIFICATION_DISMISSED, dismissed.action)
        service.onStartCommand(dismissed, 0, 2)
        TestApp.advance(20)
        assertEquals(PlayStateType.PAUSED, a.mediaPlayer.playState.state)
        // The dismissal pauses playback and the service stops itself.
        assertTrue(shadowOf(service).isStoppedBySelf)
    }

    @Test
    fun theBarSeeksWhereItIsLetGoAndJumpsStopAtTheEndsOfTheFile() {
        val a = Player.start(mapOf("Book" to mapOf("a" to 12.0)))
        Player.choose(a, "Book", 1)
        val bar = a.findViewById<DiscreteSeekBar>(R.id.seekBar)
        // The thumb radius is 6 dp in pixels; x lands 75% of the way along the track between the
        // two thumb centres.
        val radius = 6 * bar.resources.displayMetrics.density
        val x = bar.paddingLeft + radius + (bar.width - bar.paddingLeft - bar.paddingRight - 2 * radius) * 0.75f
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            // A down and an up at the same point are a tap, which seeks to where the bar is let
            // go.
            bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, 1f, 0))
        TestApp.advance(20)
        // 75% of 12 s is 9000 ms, with a tolerance of one pixel's worth of milliseconds.
        assertEquals(9000.0, bar.progress.toDouble(), 12_000.0 / bar.width)
        // The seek reaches the player, whose position equals the bar's progress.
        assertEquals(bar.progress.toLong(), Player.position(a))

        // the ripple layouts hand their click listener to their child, the label
        val positions = listOf(R.id.tvRewind, R.id.tvForward, R.id.tvRewind, R.id.tvRewind, R.id.tvForward, R.id.tvForward)
            .map { click(a.findViewById(it)); Player.position(a) }
        // 9 s less 10 s is held at 0; 20 s would pass the 12 s end, so it stays at 10 s
        assertEquals(listOf(0L, 10_000L, 0L, 0L, 10_000L, 10_000L), positions)
    }

    @Test
    fun aChapterTappedPlaysAndTheFileOrderGivesItsNeighbours() {
        // Files named 10, 1 and 2, given out of order.
        val a = Player.start(mapOf("Book" to mapOf("10" to 1.0, "1" to 1.0, "2" to 1.0)))
        Player.choose(a, "Book", 3)
        val order = a.mediaPlayer.audioFileOrder
        // The file order starts with 1, so it sorts by number.
        assertEquals("1", order.getFirst()!!.label)
        fun neighbours(row: Int): List<String?> {
            // Tapping a chapter row opens an options dialog whose first entry is Play.
            click(Player.chapters(a).findViewHolderForAdapterPosition(row)!!.itemView)
            val options = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.md_recyclerview_content)!!
            // The options list is laid out before its view holders are looked up.
            Player.layout(options)
            click(options.findViewHolderForAdapterPosition(0)!!.itemView)   // "Play"
            TestApp.advanceUntil(3000, "row $row playing") { a.mediaPlayer.playState.state == PlayStateType.PLAYING }
            // Previous and next labels come from the file order, null at either end, along with
            // whether the current file is last.
            return listOf(Player.playing(a), order.getPrevious()?.label, order.getNext()?.label, order.isCurrentLast().toString())
        }
        assertEquals(listOf("1.wav", null, "2", "false"), neighbours(0))
        assertEquals(listOf("2.wav", "1", "10", "false"), neighbours(1))
        // For the last file, 10: previous is 2, there is no next, and isCurrentLast is true.
        assertEquals(listOf("10.wav", "2", null, "true"), neighbours(2))
    }

    /** The timeline's arithmetic: the segment the position lies in, and where its indicator goes. */
    @Test
    fun theTimelineFindsThePlayingSegmentAndPlacesItsIndicator() {
        val a = Player.start(mapOf("Book" to mapOf("a" to 4.0, "b" to 1.0)))
        Player.choose(a, "Book", 2)
        val rv = Player.chapters(a)
        val adapter = rv.adapter as ChapterAdapter
        val (row0, row1) = (0..1).map { rv.findViewHolderForAdapterPosition(it)!!.itemView }
        // half is half the indicator's width, used on the last row below.
        val half = a.resources.getDimension(R.dimen.timeline_point_indicator_width) / 2
        val indicator = IndicatorView(rv.layoutManager as LinearLayoutManager, adapter)
        // Between rows 0 and 1, 25% puts the indicator a quarter of the way from row 0's top to
        // row 1's top.
        assertEquals(row0.top + (row1.top - row0.top) * 0.25f, indicator.getPx(SegmentResult(true, 0, 1, 0.25f)))
        // With no end row, the span runs from the last row's top to its bottom less half the
        // indicator, and 50% lands in the middle of that span.
        assertEquals(row1.top + (row1.bottom - half - row1.top) * 0.5f, indicator.getPx(SegmentResult(true, 1, null, 0.5f)))

        // The finder takes the file length from this Duration, fixed here at 4000 ms.
        val duration = Duration(a.mediaPlayer.exoPlayer).apply { value = 4000 }
        val seekbar = (a.findViewById<View>(R.id.seekBar).parent.parent as SeekbarView).seekbarPresenter
        val finder = SegmentFinder(adapter, FileFinder(adapter, duration), a.mediaPlayer.position, RecursionLimiter(), seekbar)
        // The rows are file a, then bookmarks at 1 s and 3 s, so the segments run 0 to 1 s, 1 to 3
        // s and 3 to 4 s.
        adapter.chapters = arrayListOf(AudioFile(filePath = "a", bookPath = "b", label = "a"), Bookmark(audioFilePosition = 1000), Bookmark(audioFilePosition = 3000))
        adapter.setActivePos(0)
        fun segment(ms: Long) = finder.run { a.mediaPlayer.position.value = ms; getSegment() }
            .run { if (success) "$adapterPositionStart-$adapterPositionEnd@$percent" else "none" }
        // Worked: 500 ms is halfway through 0 to 1000, 2000 is halfway through 1000 to 3000, and
        // 3500 is halfway through 3000 to 4000, the last segment with no end row.
        assertEquals(listOf("0-1@0.5", "1-2@0.5", "2-null@0.5"), listOf(500L, 2000L, 3500L).map { segment(it) })
        seekbar.isTouchingTrack = true
        seekbar.positionByUserTouch = 1500
        // While the track is touched, the finder uses the touch position of 1500 instead of the
        // player's 0: a quarter of the way through 1000 to 3000.
        assertEquals("1-2@0.25", segment(0))
        seekbar.isTouchingTrack = false
        duration.value = -1
        // With a duration of -1 no segment is found.
        assertEquals("none", segment(2000))

        // the open sheet's timeline is refreshed on requests until its activity ends
        val sheet = a.findViewById<SlidingUpPanelLayout>(R.id.sliding_layout)
        a.sheetPresenter.desiredState = SlidingUpPanelLayout.PanelState.EXPANDED
        // computeScroll is called on each poll to step the panel's slide while the test clock
        // runs.
        TestApp.advanceUntil(5000, "the player sheet") { sheet.computeScroll(); sheet.panelState == SlidingUpPanelLayout.PanelState.EXPANDED }
        // refresh is private, so it is read by reflection in order to subscribe to its pulse.
        val refresh = TimelinePresenter::class.java.getDeclaredField("refresh").apply { isAccessible = true }.get(a.timelinePresenter) as Refresh
        val pulses = refresh.pulse.test()
        EventBus.publish(EventChapterAdapterChanged())
        TestApp.advance(400)
        // At least one pulse must follow the change event while the activity is alive.
        pulses.awaitCount(1)
        val count = pulses.valueCount()
        // Player.controller takes the activity through pause, stop and destroy.
        Player.controller.pause().stop().destroy()
        EventBus.publish(EventChapterAdapterChanged())
        TestApp.advance(400)
        // A short real-time sleep gives any pulse sent from another thread time to arrive before
        // the count is checked.
        Thread.sleep(100)
        // After destroy, a further change event adds no pulse.
        pulses.assertValueCount(count)
    }

    @Test
    fun aPlayerErrorIsShownAndCopied() {
        val a = Player.start(mapOf("Book" to mapOf("a" to 1.0)))
        // The file is overwritten with 4000 bytes, the size the dialog's Size line must report.
        val broken = File(Player.root, "Book/a.wav").apply { writeBytes(ByteArray(4000) { 7 }) }   // no longer a WAV
        Player.chooseOnly(a, "Book")
        TestApp.advanceUntil(5000, "error dialog") { ShadowDialog.getLatestDialog() is AlertDialog }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val msg = dialog.findViewById<TextView>(android.R.id.message)!!.text.toString()
        // The message carries the player's error type and text, then the file path and its size in
        // bytes.
        assertTrue(msg, msg.contains("Error: TYPE_SOURCE: None of the available extractors"))
        assertTrue(msg, msg.contains("File: ${broken.path}\n\nSize: 4000B"))
        // Pressing the negative button copies the message, and the clip must equal the dialog's
        // text exactly.
        click(dialog.getButton(AlertDialog.BUTTON_NEGATIVE))
        val clip = (a.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals(msg, clip.getItemAt(0).text)
    }
}

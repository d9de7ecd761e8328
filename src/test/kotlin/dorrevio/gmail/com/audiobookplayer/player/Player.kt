package dorrevio.gmail.com.audiobookplayer.player

import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import dorrevio.gmail.com.audiobookplayer.R
import dorrevio.gmail.com.audiobookplayer.TestApp
import dorrevio.gmail.com.audiobookplayer.android.activityMain.MainActivity
import dorrevio.gmail.com.audiobookplayer.android.fragmentFolder.SourceViewModel
import dorrevio.gmail.com.audiobookplayer.android.service.service.PlayerService
import dorrevio.gmail.com.audiobookplayer.data.room.source.Source
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.internal.disposables.SequentialDisposable
import io.reactivex.plugins.RxJavaPlugins
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import java.io.File
import java.time.Duration
import java.util.concurrent.TimeUnit

/** The player's jobs from the app's start: books of WAV files, chosen as the library does, played by ExoPlayer. */
object Player {
    const val RATE = 44100
    val root get() = File(Environment.getExternalStorageDirectory(), "Books")

    /**
     * Starts the app with a source folder holding [books] (book -> file name -> seconds), saved as the folder
     * picker saves it (SourceViewModel: insert, then AudiobookRefresher), and waits for the library's rows.
     * [covers] names the books that get a cover image.
     * Robolectric's clock is moved past its first seconds first (EXO-NOTES pitfall 3); Rx timers follow the clock.
     */
    fun start(books: Map<String, Map<String, Double>>, covers: List<String> = listOf()): MainActivity {
        TestApp.mainLooper.idleFor(Duration.ofSeconds(10))
        ClockedRx.install()
        // animations off, as in device tests: each frame of an animation moves Robolectric's clock by 15 ms
        android.animation.ValueAnimator.setDurationScale(0f)
        books.forEach { (book, files) ->
            files.forEach { (name, seconds) ->
                val wav = TestApp.writeWav(File(root, "$book/$name.wav"), seconds, RATE)
                // the host's metadata retriever reads what the WAV header says
                ShadowMediaMetadataRetriever.addMetadata(wav.path, MediaMetadataRetriever.METADATA_KEY_DURATION,
                    ((wav.length() - 44) * 1000 / (2 * RATE)).toString())
            }
        }
        covers.forEach { book ->
            File(root, "$book/cover.png").outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        TestApp.grantStorage()
        controller = TestApp.start()
        val a = controller.get()
        activity = a
        ViewModelProvider(a).get(SourceViewModel::class.java).insert(Source(root.path))
        TestApp.advanceUntil(10_000, "library rows") { library(a).adapter?.itemCount == books.size }
        return a
    }

    fun library(a: MainActivity): RecyclerView = a.findViewById(R.id.rv)!!

    fun chapters(a: MainActivity): RecyclerView = a.findViewById(R.id.rvChapters)!!

    /** Taps the book's row in the library and waits for its chapters in the player sheet, prepared. */
    fun choose(a: MainActivity, book: String, chapterCount: Int) {
        chooseOnly(a, book)
        TestApp.advanceUntil(10_000, "chapters of $book") {
            chapters(a).adapter?.itemCount == chapterCount &&
                a.mediaPlayer.exoPlayer.use?.playbackState == com.google.android.exoplayer2.Player.STATE_READY
        }
        layout(chapters(a))
    }

    fun chooseOnly(a: MainActivity, book: String) {
        val rv = library(a)
        layout(rv)
        val row = (0 until rv.adapter!!.itemCount).map { rv.findViewHolderForAdapterPosition(it)!!.itemView }
            .first { TestApp.visibleTexts(it).contains(book) }
        row.performClick()
        TestApp.advanceUntil(10_000, "$book current") { a.currentAudiobook.value?.label == book }
    }

    /** Chapter labels in list order. */
    fun chapterLabels(a: MainActivity): List<String> {
        val rv = chapters(a)
        layout(rv)
        return (0 until rv.adapter!!.itemCount).map {
            rv.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.tvChapterLabel).text.toString()
        }
    }

    fun layout(rv: RecyclerView) {
        rv.measure(0, 0)
        rv.layout(0, 0, 1080, 1920)
    }

    /** Starts PlayerService from the app's latest start request for it, as the system would. */
    fun startService(): PlayerService =
        Robolectric.buildService(PlayerService::class.java, lastStart()).create().startCommand(0, 1).get()

    /** The app's latest start request for PlayerService. */
    fun lastStart(): Intent {
        var intent: Intent? = null
        while (true) {
            val next = shadowOf(TestApp.app).nextStartedService ?: return intent!!
            if (next.component?.className == PlayerService::class.java.name) intent = next
        }
    }

    /** Releases the player, so no sound of this test reaches the next one in the same sandbox. */
    fun stop() {
        activity?.mediaPlayer?.reset()
        activity = null
        TestApp.idle()
        ClockedRx.remove()
    }

    private var activity: MainActivity? = null

    /** The started activity's controller, to end its life. */
    lateinit var controller: ActivityController<MainActivity>

    fun position(a: MainActivity) = a.mediaPlayer.exoPlayer.use!!.currentPosition

    fun playing(a: MainActivity) = a.mediaPlayer.exoPlayer.use!!.currentMediaItem?.playbackProperties?.uri?.lastPathSegment
}

/**
 * RxJava's computation scheduler (the app's interval, sample and throttle timers) counts real time, which
 * Robolectric's clock outruns. This one lets delayed and periodic work wait on Robolectric's clock (a main-looper
 * Handler) and then runs it on RxJava's own computation threads.
 */
object ClockedRx {
    fun install() = RxJavaPlugins.setComputationSchedulerHandler { real -> Clocked(real) }

    fun remove() = RxJavaPlugins.reset()

    private class Clocked(private val real: Scheduler) : Scheduler() {
        private val handler = Handler(Looper.getMainLooper())

        override fun now(unit: TimeUnit) = unit.convert(SystemClock.uptimeMillis(), TimeUnit.MILLISECONDS)

        override fun createWorker(): Worker {
            val worker = real.createWorker()
            return object : Worker() {
                override fun schedule(run: Runnable, delay: Long, unit: TimeUnit): Disposable {
                    if (delay <= 0) return worker.schedule(run)
                    val task = SequentialDisposable()
                    val post = Runnable { if (!task.isDisposed) task.replace(worker.schedule(run)) }
                    task.replace(Disposables.fromAction { handler.removeCallbacks(post) })
                    handler.postDelayed(post, unit.toMillis(delay))
                    return task
                }

                override fun now(unit: TimeUnit) = this@Clocked.now(unit)
                override fun dispose() = worker.dispose()
                override fun isDisposed() = worker.isDisposed
            }
        }
    }
}

package dorrevio.gmail.com.audiobookplayer

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.navigation.NavigationView
import dorrevio.gmail.com.audiobookplayer.android.activityMain.MainActivity
import dorrevio.gmail.com.audiobookplayer.android.fragmentFolder.SourceViewModel
import dorrevio.gmail.com.audiobookplayer.data.room.source.Source
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.time.Duration

/** Starts the app as a device does and drives it: the launcher intent, the clock, what the screen shows. */
object TestApp {
    val app get() = RuntimeEnvironment.getApplication()
    val mainLooper get() = shadowOf(Looper.getMainLooper())

    fun grantStorage() = shadowOf(app).grantPermissions(
        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)

    fun start(): ActivityController<MainActivity> {
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val controller = Robolectric.buildActivity(MainActivity::class.java, launch).setup()
        idle()
        return controller
    }

    fun idle(ms: Long = 0) {
        if (ms > 0) mainLooper.idleFor(Duration.ofMillis(ms))
        mainLooper.idle()
    }

    /**
     * Moves the clock in 10 ms steps; each step also runs what is due on the other loopers (ExoPlayer's
     * playback thread) and then on the main looper. Tests that play audio use
     * @Config(shadows = [ClockedShadowAudioTrack::class], instrumentedPackages = ["com.google.android.exoplayer2"]).
     */
    fun advance(ms: Long) {
        var t = 0L
        while (t < ms) {
            mainLooper.idleFor(Duration.ofMillis(10))
            for (looper in ShadowLooper.getAllLoopers())
                if (looper != Looper.getMainLooper() && looper.thread.isAlive) shadowOf(looper).idle()
            mainLooper.idle()
            t += 10
        }
    }

    /** Advances until [done], giving real threads (file loaders) a little real time on each step. */
    fun advanceUntil(maxMs: Long, what: String, done: () -> Boolean) {
        var waited = 0L
        while (!done()) {
            check(waited < maxMs) { "no $what after $waited ms" }
            advance(10); Thread.sleep(1); waited += 10
        }
    }

    fun MainActivity.navHost(): NavHostFragment =
        supportFragmentManager.findFragmentById(R.id.fragmentNavHost) as NavHostFragment

    fun MainActivity.currentFragment(): Fragment = navHost().childFragmentManager.primaryNavigationFragment!!

    fun MainActivity.currentDestination(): Int = navHost().navController.currentDestination!!.id

    /** Selects the drawer's (nav_view) menu item [id], as a tap on it does. */
    fun MainActivity.openFromDrawer(id: Int) {
        findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(id, 0)
        idle()
    }

    /** The texts of every shown TextView (buttons included) under [root]. */
    fun visibleTexts(root: View): List<String> {
        val out = mutableListOf<String>()
        fun walk(v: View) {
            if (!v.isShown) return
            if (v is TextView && v.text.isNotBlank()) out += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }

    /** Draws [root] at the given size into a PNG file. */
    fun screenshot(root: View, file: File, width: Int = 1080, height: Int = 1920): File {
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, width, height)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile!!.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    /**
     * Makes the book [name] (one WAV of [seconds] per file name) in a source folder that it saves through the app's
     * SourceViewModel, taps the book in the library and waits until the player has its first file ready.
     */
    fun MainActivity.openBook(name: String, seconds: Double, vararg files: String): File {
        val book = File(android.os.Environment.getExternalStorageDirectory(), "Books/$name")
        for (f in files) writeWav(File(book, f), seconds)
        SourceViewModel(app).insert(Source(book.parent!!))
        advanceUntil(5000, "$name in the library") { name in visibleTexts(window.decorView) }
        currentFragment().requireView().findViewById<RecyclerView>(R.id.rv).getChildAt(0).performClick()
        advanceUntil(5000, "the first file ready") { mediaPlayer.exoPlayer.use?.duration == (seconds * 1000).toLong() }
        return book
    }

    /** A PCM 16-bit mono WAV with a sine tone, which ExoPlayer plays without a codec. */
    fun writeWav(file: File, seconds: Double, sampleRate: Int = 8000): File {
        val frames = (seconds * sampleRate).toInt()
        val dataLen = frames * 2
        val buf = ByteBuffer.allocate(44 + dataLen).order(ByteOrder.LITTLE_ENDIAN)
        buf.put("RIFF".toByteArray()).putInt(36 + dataLen).put("WAVE".toByteArray())
        buf.put("fmt ".toByteArray()).putInt(16).putShort(1).putShort(1).putInt(sampleRate)
            .putInt(sampleRate * 2).putShort(2).putShort(16)
        buf.put("data".toByteArray()).putInt(dataLen)
        for (i in 0 until frames) buf.putShort((Math.sin(2 * Math.PI * 440 * i / sampleRate) * 12000).toInt().toShort())
        file.parentFile!!.mkdirs()
        file.writeBytes(buf.array())
        return file
    }
}

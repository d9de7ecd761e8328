/*
 * Runs one trial countdown shared across the app as a singleton, so it survives activity
 * recreation. darkSecondsRemaining is both the count and the state, where zero means idle. start()
 * resumes from the remaining seconds or begins a fresh full period. When the timer finishes, it
 * writes false to the dark-mode preference, which the listener in DarkMode receives.
 */
package dorrevio.gmail.com.audiobookplayer.feature.darkMode

import android.os.CountDownTimer

import com.f2prateek.rx.preferences2.RxSharedPreferences

import javax.inject.Inject
import javax.inject.Singleton

import timber.log.Timber

const val THEME_DARK_NO_PRO_SECONDS = 60

@Singleton
class DarkModeCountDown @Inject constructor(
        private val rxSharedPreferences: RxSharedPreferences
) {
    private fun turnDarkModeOff() {
        Timber.e("Turning DarkMode off")
        rxSharedPreferences.getBoolean(PREF_DARK_MODE_ON).set(false)
    }

    var darkSecondsTimer: CountDownTimer? = null
    /**
     * Counts whole seconds, updated on each tick and reset to 0 on finish or stop, and is read by
     * isNotCounting().
     */
    var darkSecondsRemaining = 0

    fun isNotCounting() = darkSecondsRemaining == 0

    fun start() {
        Timber.e("countDarkSeconds()")
        // Cancelling first keeps two timers from updating the shared count at once.
        darkSecondsTimer?.cancel()
        // After stop or finish the count is 0, so the timer runs 60 000 ms. If 42 seconds were
        // left, it resumes with 42 000 ms.
        if (darkSecondsRemaining == 0) {
            darkSecondsRemaining = THEME_DARK_NO_PRO_SECONDS
        }
        darkSecondsTimer = object : CountDownTimer(1000L * darkSecondsRemaining, 1000L) {
            override fun onFinish() {
                Timber.e("Counting: $darkSecondsRemaining DONE")
                darkSecondsRemaining = 0
                turnDarkModeOff()
            }

            override fun onTick(millisUntilFinished: Long) {
                // The division rounds down, so 41 500 ms left gives 41. Only onFinish sets the
                // count to 0.
                darkSecondsRemaining = (millisUntilFinished / 1000).toInt()
                Timber.e("Counting: $darkSecondsRemaining")
            }
        }.start()
    }

    fun stop() {
        Timber.e("stopCounting")
        darkSecondsTimer?.cancel()
        darkSecondsTimer = null
        darkSecondsRemaining = 0
    }
}

/*
 * Applies the activity theme and reacts to changes in the two theme preferences. load() picks the
 * stored theme id, or forces dark while the countdown is running, then subscribes to the dark-mode
 * boolean and the theme id. When the boolean changes, it either starts the unpurchased trial or
 * stores an id through setDarkMode. When the theme id changes, the activity is recreated, so
 * load() picks the theme again. Both subscriptions skip the current value and are disposed with
 * mainActivity.disposeOnDestroy.
 */
package dorrevio.gmail.com.audiobookplayer.feature.darkMode

import android.view.MenuItem

import com.f2prateek.rx.preferences2.RxSharedPreferences

import dorrevio.gmail.com.audiobookplayer.R
import dorrevio.gmail.com.audiobookplayer.android.activityMain.MainActivity
import dorrevio.gmail.com.audiobookplayer.android.activityMain.dagger.MainActivityScope
import dorrevio.gmail.com.audiobookplayer.feature.proVersion.ProVersion

import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

import javax.inject.Inject

import timber.log.Timber

const val PREF_DARK_MODE_ON = "PREF_DARK_MODE_ON"
const val PREF_THEME_ID = "PREF_THEME_ID"
const val THEME_DARK = 1
const val THEME_LIGHT = 0
const val THEME_DEFAULT = THEME_LIGHT

@MainActivityScope
class DarkMode @Inject constructor(
        private val mainActivity: MainActivity,
        private val rxSharedPreferences: RxSharedPreferences,
        private val darkModeCountDown: DarkModeCountDown,
        private val proVersion: ProVersion
) {
    fun load() {
        // Setup theme from preferences
        Timber.e("load() not counting? ${darkModeCountDown.isNotCounting()}")
        // With 42 trial seconds left, the theme is THEME_DARK whatever id is stored. With 0 left,
        // the stored id is used, or THEME_LIGHT (0) when none is set.
        val theme =
                if (darkModeCountDown.isNotCounting()) {
                    rxSharedPreferences.getInteger(PREF_THEME_ID, THEME_DEFAULT).get()
                } else {
                    THEME_DARK
                }
        val themeRes = getStyleRes(theme)
        mainActivity.setTheme(themeRes)

        // Initialize listener for darkMode pref
        rxSharedPreferences.getBoolean(PREF_DARK_MODE_ON).asObservable().skip(1).subscribeBy(
                onNext = { isOn ->
                    Timber.e("Shared Prefs Dark Mode triggered.")
                    // Only change dark mode when pro purchased or starting trail countdown
                    if (isOn && !proVersion.isPurchased()) {
                        // Without a purchase, turning dark on stores no theme id. The recreate
                        // makes load() run while the count is nonzero, so dark comes only from the
                        // countdown, and the early return keeps setDarkMode from running.
                        Timber.e("Dark Mode on but no pro -> starting to count")
                        DarkModeNoProDialogFragment().show(mainActivity.supportFragmentManager, "Dialog No Pro DarkMode")
                        darkModeCountDown.start()
                        mainActivity.recreate()
                        return@subscribeBy
                    }

                    Timber.e("Dark Mode off -> turning off dark mode")
                    darkModeCountDown.stop()
                    setDarkMode(isOn)
                }
        ).addTo(mainActivity.disposeOnDestroy)

        // Initialize listener for theme id
        rxSharedPreferences.getInteger(PREF_THEME_ID).asObservable().skip(1).subscribeBy(
                onNext = {
                    Timber.e("PREF_THEME_ID Shared Prefs Dark Mode triggered.")
                    mainActivity.recreate()
                }
        ).addTo(mainActivity.disposeOnDestroy)
    }

    /**
     * Maps the flag to a theme id and stores it. The theme-id listener in load() then recreates
     * the activity.
     */
    fun setDarkMode(on: Boolean) {
        val themeId = if (on) THEME_DARK else THEME_LIGHT

        val themePref = rxSharedPreferences.getInteger(PREF_THEME_ID)
        val curThemeId = themePref.get()

        // If on is false and the stored id is already 0, nothing new is stored, so the activity is
        // recreated here directly. An example is after the trial ends while light is still stored.
        // If on is true and 0 is stored, 1 is written instead.
        if (curThemeId == themeId) {
            mainActivity.recreate()
        } else {
            themePref.set(themeId)
        }
    }

    /**
     * Any id other than THEME_DARK, including unknown values, falls back to the light style.
     */
    private fun getStyleRes(themeId: Int): Int {
        return when (themeId) {
            THEME_DARK -> R.style.ThemeAppDark
            else -> R.style.ThemeAppLight
        }
    }

    fun toggle(item: MenuItem) {
    }
}

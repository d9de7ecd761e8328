/*
 * Shows the app's settings screen from a preference XML and keeps the summaries of the jump-back
 * and jump-forward seconds preferences in step with their stored values. onCreate injects
 * dependencies, keeps the bottom sheet shown, sets the toolbar title and subscribes to both
 * preferences. The subscriptions are cleared in onDestroy. CustomEditTextPreference entries open
 * EditTextPreferenceDialog, and other preferences fall back to the library's default handling.
 */
package dorrevio.gmail.com.audiobookplayer.android.fragmentSettings

import android.os.Bundle

import androidx.fragment.app.DialogFragment
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat

import com.f2prateek.rx.preferences2.RxSharedPreferences

import dorrevio.gmail.com.audiobookplayer.R
import dorrevio.gmail.com.audiobookplayer.android.activityMain.MainActivity
import dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.sheet.SheetPresenter
import dorrevio.gmail.com.audiobookplayer.android.application.Injectors
import dorrevio.gmail.com.audiobookplayer.android.service.player.features.PREF_JUMP_BACK_SECONDS
import dorrevio.gmail.com.audiobookplayer.android.service.player.features.PREF_JUMP_FORWARD_SECONDS

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

import javax.inject.Inject

/**
 * Tag given to the shown dialog; onDisplayPreferenceDialog checks it so a second dialog is not
 * opened while one is already up.
 */
private const val DIALOG_FRAGMENT_TAG = "android.support.v7.preference.PreferenceFragment.DIALOG"

class SettingsFragment : PreferenceFragmentCompat() {

    private val disposeOnDestroy = CompositeDisposable()

    @Inject
    lateinit var sheetPresenter: SheetPresenter

    @Inject
    lateinit var mainActivity: MainActivity

    @Inject
    lateinit var sp: RxSharedPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before sheetPresenter, mainActivity and sp are read below, since they are
        // lateinit.
        Injectors.main?.inject(this)

        sheetPresenter.doNotHideSheet()

        mainActivity.supportActionBar?.title = getString(R.string.settings_title)

        // The observable emits the current stored value on subscribe and again after each change.
        // The summary is therefore right at start and updates as soon as the dialog saves a new
        // number.
        sp.getString(PREF_JUMP_BACK_SECONDS).asObservable()
                .subscribeBy (
                        onNext = {
                            findPreference(PREF_JUMP_BACK_SECONDS).apply {
                                summary = getString(R.string.settings_summary_seconds, it)
                            }
                        }
                ).addTo(disposeOnDestroy)

        sp.getString(PREF_JUMP_FORWARD_SECONDS).asObservable()
            .subscribeBy (
                onNext = {
                    findPreference(PREF_JUMP_FORWARD_SECONDS).apply {
                        summary = getString(R.string.settings_summary_seconds, it)
                    }
                }
            ).addTo(disposeOnDestroy)
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        addPreferencesFromResource(R.xml.preferences)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposes both summary subscriptions so they stop calling findPreference after the
        // fragment is destroyed.
        disposeOnDestroy.clear()
    }

    override fun onDisplayPreferenceDialog(preference: Preference) {
        // Returns early when a dialog with the shared tag is already in the fragment manager.
        if (fragmentManager!!.findFragmentByTag(DIALOG_FRAGMENT_TAG) != null) {
            return
        }

        val f: DialogFragment? =
            if (preference is CustomEditTextPreference) {
                val title = preference.title.toString()
                val key = preference.key
                EditTextPreferenceDialog.instance(title, key)
            } else {
                // Other preference types get the library's own dialog, and the null result skips
                // the show step below.
                super.onDisplayPreferenceDialog(preference)
                null
            }
        f?.apply {
            setTargetFragment(this@SettingsFragment, 0)
            // Shown under the shared tag so that the check at the top finds it on the next call.
            this@SettingsFragment.fragmentManager?.let { show(it, DIALOG_FRAGMENT_TAG) }
        }
    }

}

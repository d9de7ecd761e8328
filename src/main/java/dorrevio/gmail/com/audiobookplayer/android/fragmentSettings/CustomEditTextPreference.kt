package dorrevio.gmail.com.audiobookplayer.android.fragmentSettings

import android.content.Context
import android.util.AttributeSet

import androidx.preference.EditTextPreference

/**
 * Marks the preferences (in xml/preferences) whose dialog SettingsFragment replaces with
 * EditTextPreferenceDialog.
 */
class CustomEditTextPreference(context: Context, attrs: AttributeSet?) : EditTextPreference(context, attrs)

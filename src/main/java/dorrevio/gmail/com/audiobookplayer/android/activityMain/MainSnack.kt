/*
 * Shows a long snackbar with white text on whichever coordinator layout is visible. That is the
 * chapter list inside the sheet player when the sheet presenter wants the panel EXPANDED, and the
 * main layout otherwise. If the chosen layout cannot be found, the message is dropped silently.
 * The Int overload turns a resource id into text with string() and passes it to the String
 * version.
 */
package dorrevio.gmail.com.audiobookplayer.android.activityMain

import android.graphics.Color
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.google.android.material.snackbar.Snackbar
import com.sothree.slidinguppanel.SlidingUpPanelLayout

import dorrevio.gmail.com.audiobookplayer.R
import dorrevio.gmail.com.audiobookplayer.android.activityMain.dagger.MainActivityScope
import dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.sheet.SheetPresenter
import dorrevio.gmail.com.audiobookplayer.util.androidStuff.AndroidStuff

import javax.inject.Inject

@MainActivityScope
class MainSnack @Inject constructor(
    val mainActivity: MainActivity,
    val sheetPresenter: SheetPresenter)
    : AndroidStuff
{
    fun show(msg: String) {
        (if (sheetPresenter.desiredState == SlidingUpPanelLayout.PanelState.EXPANDED)
            mainActivity.findViewById<ConstraintLayout>(R.id.clSheetPlayer)
                ?.findViewById<CoordinatorLayout>(R.id.cooChapters)
        else mainActivity.findViewById<CoordinatorLayout>(R.id.cooMain))
        ?.also { v ->
            val snack = Snackbar.make(v, msg, Snackbar.LENGTH_LONG)
                .apply {
                    // The as? cast means a view that is not a TextView keeps its default colour
                    // instead of throwing.
                    view.findViewById<View>(R.id.snackbar_text)
                        ?.let { it as? TextView }
                        ?.setTextColor(Color.parseColor("#FFFFFF"))
                }
            snack.show()
        }
    }




    // Passes the result of string(msg) to show(String), so the same layout choice applies.
    fun show(msg: Int) = show(string(msg))
}

/*
 * Writes the statistics values into the main activity's widgets and registers itself as
 * StatisticsPresenter's view in init. Each call looks up its widget by id again rather than
 * caching it. setSmallProgressBar draws a two-part bar by giving two TextViews layout weights that
 * always sum to 100.
 */
package dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.statistics

import android.widget.LinearLayout
import android.widget.TextView

import dorrevio.gmail.com.audiobookplayer.R
import dorrevio.gmail.com.audiobookplayer.android.activityMain.MainActivity
import dorrevio.gmail.com.audiobookplayer.android.activityMain.dagger.MainActivityScope

import javax.inject.Inject

@MainActivityScope
class StatisticsView @Inject constructor(
        private val activity: MainActivity,
        private val statisticsPresenter: StatisticsPresenter
) {

    init {
        statisticsPresenter.view = this
    }

    fun showPercent(text: String) {
        activity.findViewById<TextView>(R.id.tvDurationPercent).let {
            it.text = text
        }

    }

    fun showRemaining(text: String) {
        activity.findViewById<TextView>(R.id.tvDurationLeft).let {
            it.text = text
        }
    }

    fun showTotal(text: String?) {
        activity.findViewById<TextView>(R.id.tvDurationTotal).let {
            it.text = text
        }
    }

    fun setSmallProgressBar(percent: Float?) {
        percent?.let {
            // Values outside 0..100 are ignored, so the bar keeps its previous split; 0 and 100
            // themselves are accepted.
            if (percent > 100 || percent < 0) return
            activity.findViewById<TextView>(R.id.tvProgressCompleted).let {
                // For example, percent 30 gives tvProgressCompleted weight 70 and
                // tvProgressRemaining weight 30. Assigning new LayoutParams replaces any margins
                // or gravity set in the layout XML.
                it.layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        100f - percent)
            }
            // Width is MATCH_PARENT with a weight, so how the weights divide the space depends on
            // the parent LinearLayout's orientation.
            activity.findViewById<TextView>(R.id.tvProgressRemaining).let {
                it.layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        percent)
            }
        }
    }
}

/*
 * Cross-fades between a small and a large player sheet as the sliding panel moves, and removes the
 * small sheet while the panel is fully expanded. addSlideAnimation installs a single listener on
 * the activity's sliding layout. Every callback looks the sheets up again through the activity
 * instead of keeping references to them.
 */
package dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.sheet

import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.sothree.slidinguppanel.SlidingUpPanelLayout

import dorrevio.gmail.com.audiobookplayer.R
import dorrevio.gmail.com.audiobookplayer.android.activityMain.MainActivity
import dorrevio.gmail.com.audiobookplayer.util.extensions.gone
import dorrevio.gmail.com.audiobookplayer.util.extensions.visible

object SheetAnimation {

    fun addSlideAnimation(activity: MainActivity) {

        /**
         * 1) show small sheet when the sheet is collapsed
         * 2) hide small sheet when the sheet is expanded
         * 3) onSlide: adjust alpha of small and large sheet according to the slide offset
         */
        activity.findViewById<SlidingUpPanelLayout>(R.id.sliding_layout)
            .run {


                this.setPanelSlideListener(object: SlidingUpPanelLayout.SimplePanelSlideListener() {

                    // slideOffset runs from 0 when collapsed to 1 when expanded; at 0.3 the small
                    // sheet gets alpha 0.7 and the large sheet 0.3, so the two alphas always add
                    // up to 1.
                    override fun onPanelSlide(panel: View?, slideOffset: Float) {

                        super.onPanelSlide(panel, slideOffset)

                        activity.findViewById<ConstraintLayout>(R.id.clSheetPlayerSmall)
                            .run {alpha = 1 - slideOffset}

                        activity.findViewById<ConstraintLayout>(R.id.clSheetPlayer)
                            .run {alpha = slideOffset}

                        // Only an exact offset of 1 removes the small sheet; any smaller offset,
                        // such as 0.99, brings it back.
                        if (slideOffset == 1f)
                            activity.findViewById<ConstraintLayout>(R.id.clSheetPlayerSmall)
                                .run { gone() }
                        else
                            activity.findViewById<ConstraintLayout>(R.id.clSheetPlayerSmall)
                                .run { visible() }

                    }

                    // The expanded and collapsed callbacks set the small sheet's final visibility,
                    // so the end state does not depend on a slide callback landing exactly on 1.
                    override fun onPanelExpanded(panel: View?) {

                        super.onPanelExpanded(panel)

                        activity.findViewById<ConstraintLayout>(R.id.clSheetPlayerSmall)
                            .run { gone() }

                    }

                    override fun onPanelCollapsed(panel: View?) {

                        super.onPanelCollapsed(panel)

                        activity.findViewById<ConstraintLayout>(R.id.clSheetPlayerSmall)
                            .run { visible() }

                    }


                })

            }

    }

}

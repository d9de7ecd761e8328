/*
 * Shows a credits screen that fills a vertical list with one styled, link-aware text entry per
 * numbered credit string resource. After injection in onCreate, onViewCreated keeps the bottom
 * sheet open, sets the toolbar title and version text, then calls showCredits. showCredits probes
 * resources by index and passes each id found to showCredit, which parses it as HTML and appends
 * it to the list.
 */
package dorrevio.gmail.com.audiobookplayer.android.fragmentCredits

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import dorrevio.gmail.com.audiobookplayer.R
import dorrevio.gmail.com.audiobookplayer.android.activityMain.MainActivity
import dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.sheet.SheetPresenter
import dorrevio.gmail.com.audiobookplayer.android.application.Injectors
import dorrevio.gmail.com.audiobookplayer.util.DpOrPxUtils
import dorrevio.gmail.com.audiobookplayer.util.androidStuff.AndroidStuff
import dorrevio.gmail.com.audiobookplayer.util.extensions.setPadding
import dorrevio.gmail.com.audiobookplayer.util.extensions.stuffTextColorAttr

import javax.inject.Inject

class CreditsFragment : Fragment(), AndroidStuff {

    @Inject lateinit var mainActivity: MainActivity
    @Inject lateinit var sheetPresenter: SheetPresenter


    /**
     * Builds one TextView from the string resource id, renders its text as HTML and appends it
     * below the earlier entries in llCredits.
     */
    private fun showCredit(string: Int) {

        // If the fragment has no context (detached), nothing is added.
        context?.let { context ->

            val creditTextView = TextView(context)

            creditTextView.textSize = 14.0f

            creditTextView.stuffTextColorAttr(R.attr.text_standard)

            creditTextView.background = ContextCompat.getDrawable(context, R.drawable.xml_credit_bg)

            setTextHTML(getString(string)).let {
                creditTextView.text = it
            }

            // Without LinkMovementMethod, link spans from the HTML would render but not respond to
            // taps.
            creditTextView.movementMethod = LinkMovementMethod.getInstance()
            creditTextView.isClickable = true

            val params = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            )
            // The 4dp top margin, converted to pixels, separates stacked entries.
            params.setMargins(0, DpOrPxUtils.dip2px(context, 4f), 0, 0)
            creditTextView.layoutParams = params

            creditTextView.setPadding(8.0f)

            // requireView throws if no view exists, so this only works from onViewCreated or
            // later.
            requireView()
                .findViewById<LinearLayout>(R.id.llCredits)
                .addView(creditTextView)

        }

    }

    // Adds one credit per string resource activity_credits_0, _1, ... until one is missing
    private fun showCredits() {

        // Example: if activity_credits_0 and _1 exist but _2 does not, two entries are added and
        // the loop returns at index 2; a later _3 would never be reached.
        var index = 0

        while (true) {

            val stringId = resources.getIdentifier(
                    String.format("activity_credits_%d", index),
                    "string",
                    context?.packageName
            )

            // getIdentifier returns 0 when no resource has that name.
            if (stringId == 0) {
                return
            } else {
                showCredit(stringId)
                index++
            }

        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If Injectors.main is null, injection is skipped and the lateinit fields throw when first
        // read in onViewCreated.
        Injectors.main?.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_credits, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        sheetPresenter.doNotHideSheet()

        mainActivity.supportActionBar?.title = getString(R.string.credits_title)

        requireView()
            .findViewById<TextView>(R.id.tvVersion)
            .text = getString(R.string.credits_version, "1.8")

        showCredits()

    }

    /**
     * Suppresses the warning for the older fromHtml overload, used only below API 24.
     */
    @Suppress("DEPRECATION")
    fun setTextHTML(html: String): Spanned {

        return when {

            Build.VERSION.SDK_INT >= Build.VERSION_CODES.N -> {
                Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
            }
            else -> {
                Html.fromHtml(html)
            }

        }

    }

}

/*
 * Shows a confirmation dialog before deleting audio files or audiobooks, listing each item with a
 * number and a question picked by origin and item count, and sends the user's answer to the
 * injected delete presenter. newInstance packs the origin and labels into the fragment's
 * arguments. onCreateDialog unpacks them, shows the dialog, then fills the question and the list.
 * The order matters because the lazy view and resource properties cache whatever they find on
 * first read.
 */
package dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.delete.view

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.callbacks.onDismiss
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView

import dorrevio.gmail.com.audiobookplayer.R
import dorrevio.gmail.com.audiobookplayer.android.activityMain.MainActivity
import dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.delete.DeletePresenter
import dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.delete.PathHolder
import dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.delete.PathHolder.Origin
import dorrevio.gmail.com.audiobookplayer.android.application.App
import dorrevio.gmail.com.audiobookplayer.android.application.Injectors
import dorrevio.gmail.com.audiobookplayer.util.DpOrPxUtils

import javax.inject.Inject

class AreYouSureDialogFragment : DialogFragment() {
	companion object {
		val ARG_ORIGIN = "ARG_ORIGIN"
		val ARG_LABELS = "ARG_LABELS"

		fun newInstance(o: PathHolder.Origin, labels: ArrayList<String>): AreYouSureDialogFragment {
			val fragment = AreYouSureDialogFragment()
			val args = Bundle()
			// The origin is stored as text and read back with Origin.valueOf in prepArguments, so
			// this string must match a constant name.
			args.putString(ARG_ORIGIN, o.toString())
			args.putStringArrayList(ARG_LABELS, labels)
			fragment.arguments = args
			return fragment
		}
	}

	/**
	 * Filled by the injection in init, not by the arguments.
	 */
	@Inject lateinit var deletePresenter: DeletePresenter

	/**
	 * Default value for origin is Origin.AudioFiles.
	 * Default value for labels is an empty ArrayList<String>
	 */
	lateinit var origin: PathHolder.Origin
	lateinit var labels: ArrayList<String>

	@Inject lateinit var mainActivity: MainActivity

	/**
	 * Caches on first read, so origin and labels must already be set by prepArguments.
	 */
	val titleResource by lazy { titleRes }
	val questionResource by lazy { questionRes }
	var customView: View? = null
	/**
	 * Caches the lookup on first read; reading it before showDialog sets customView would keep
	 * null for good.
	 */
	val llFiles by lazy { customView?.findViewById<LinearLayout>(R.id.llFiles) }
	val tvQuestion by lazy { customView?.findViewById<TextView>(R.id.tvQuestion) }

	init {
		// Runs at construction, before any lifecycle callback; when Injectors.main is null nothing
		// is injected.
		Injectors.main?.inject(this)
	}

	/**
	 * Builds one horizontal row: a 30dp-wide index and the label, both at 11sp; for i = 0 and
	 * label "a" it shows "(1) " then "a".
	 */
	private fun getFileView(i: Int, label: String): LinearLayout {
		val rootLayout = LinearLayout(mainActivity)
		rootLayout.orientation = LinearLayout.HORIZONTAL

		val tvIndex = TextView(mainActivity).apply {
			text = "(${i.plus(1)}) "
			width = DpOrPxUtils.dip2px(mainActivity, 30f)
			textSize = 11f
		}
		rootLayout.addView(tvIndex)

		val tvLabel = TextView(mainActivity).apply {
			text = label
			textSize = 11f
		}
		rootLayout.addView(tvLabel)

		return rootLayout
	}

	private val questionRes: Int
		get() = when (origin) {
			// Only exactly one label picks the single text; the empty default list gets the
			// multiple text, as do three labels (delete_file_multiple_question).
			Origin.AudioFiles -> if (labels.size == 1) R.string.delete_file_single_question else R.string.delete_file_multiple_question
			Origin.Audiobooks -> if (labels.size == 1) R.string.delete_audiobook_single_question else R.string.delete_audiobook_multiple_question
			// The current audiobook reuses the audiobook strings.
			Origin.CurrentAudiobook -> if (labels.size == 1) R.string.delete_audiobook_single_question else R.string.delete_audiobook_multiple_question
		}

	private val titleRes: Int
		get() = when (origin) {
			Origin.AudioFiles -> if (labels.size == 1) R.string.delete_file_single_title else R.string.delete_file_multiple_title
			Origin.Audiobooks -> if (labels.size == 1) R.string.delete_audiobook_single_title else R.string.delete_audiobook_multiple_title
			Origin.CurrentAudiobook -> if (labels.size == 1) R.string.delete_audiobook_single_title else R.string.delete_audiobook_multiple_title
		}

	private fun showDialog(): Dialog {
		// The delete button reports onUserIsSure; cancel and any dismissal report onUserDismissed.
		val dialog = MaterialDialog(mainActivity)
			.title(titleResource)
			.customView(R.layout.dialog_delete_confirmation)
			.positiveButton(R.string.delete_btn_delete) { deletePresenter.onUserIsSure() }
			.negativeButton(R.string.delete_btn_cancel) { deletePresenter.onUserDismissed() }
			.onDismiss { deletePresenter.onUserDismissed() }
		dialog.show()
		// Stores the inflated layout so the lazy llFiles and tvQuestion lookups can reach it.
		customView = dialog.getCustomView()
		return dialog
	}

	private fun showFiles(labels: ArrayList<String>) {
		labels.forEachIndexed { i, label -> llFiles?.addView(getFileView(i, label)) }
	}

	private fun showQuestion() {
		tvQuestion?.text = App.ctx.getString(questionResource)
	}

	/**
	 * Default value for origin is Origin.AudioFiles.
	 * Default value for labels is an empty ArrayList<String>
	 */
	override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
		// Arguments first, then the dialog, then the question and the list, which need the layout
		// made by showDialog.
		prepArguments()
		val dialog = showDialog()
		showQuestion()
		showFiles(labels)
		return dialog
	}

	fun prepArguments() {
		// Falls back to AudioFiles when there are no arguments or no origin key; a string matching
		// no constant makes valueOf throw.
		val argsOrigin = arguments?.getString(ARG_ORIGIN, Origin.AudioFiles.toString()) ?: Origin.AudioFiles.toString()
		origin = Origin.valueOf(argsOrigin)
		labels = arguments?.getStringArrayList(ARG_LABELS) ?: ArrayList()
	}
}

/*
 * Shows a dialog that lets the user set playback speed between 0.5x and 4.5x with step buttons or
 * a seek bar, and stores the chosen speed for the current book. Every control writes straight to
 * player.speed, and the speed label is refreshed from player.speed.stream, so it follows every
 * change. The subscription to that stream lives in disposeOnClose. The reset button, the confirm
 * button and dismissal each save the speed and then clear that subscription.
 */
package dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.speed

import android.app.Dialog
import android.os.Bundle

import androidx.fragment.app.DialogFragment

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.callbacks.onDismiss
import com.afollestad.materialdialogs.customview.customView

import dorrevio.gmail.com.audiobookplayer.R
import dorrevio.gmail.com.audiobookplayer.android.activityMain.model.CommunicationToService
import dorrevio.gmail.com.audiobookplayer.android.application.Injectors
import dorrevio.gmail.com.audiobookplayer.android.service.player.MediaPlayer
import dorrevio.gmail.com.audiobookplayer.data.repository.RepositoryAudiobookCurrent
import dorrevio.gmail.com.audiobookplayer.data.room.StorytellerDatabase
import dorrevio.gmail.com.audiobookplayer.data.room.model.Speed

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

import javax.inject.Inject

import kotlinx.android.synthetic.main.dialog_speed.view.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

import timber.log.Timber

class SpeedDialogFragment : DialogFragment() {

    @Inject lateinit var communicationToService: CommunicationToService

    @Inject lateinit var currentAudiobook: RepositoryAudiobookCurrent

    @Inject lateinit var db: StorytellerDatabase

    @Inject lateinit var player: MediaPlayer

    /**
     * Inflated once on first access, so every use refers to the same view tree that the dialog
     * shows; it is null when there is no activity, which is why each access is a safe call.
     */
    private val customView by lazy {
        activity?.layoutInflater?.inflate(R.layout.dialog_speed, null)
    }

    val SPEED_MIN: Float = 0.5f
    val SPEED_MAX: Float = 4.5f

    /**
     * Holds the speed-stream subscription made in onCreateDialog; cleared on every way the dialog
     * closes.
     */
    val disposeOnClose = CompositeDisposable()

    /**
     * Injection runs at construction, so the lateinit fields are set before onCreateDialog reads
     * them.
     */
    init {
        Injectors.app.inject(this)
    }

    /**
     * Runs on the IO dispatcher so the database insert stays off the main thread; it reads the
     * player's speed when it runs, keys the row by the book's file path, and does nothing if there
     * is no current book or path.
     */
    private fun saveInStorage() {
        GlobalScope.launch(Dispatchers.IO) {
            currentAudiobook.value?.filePath?.let {
                val beanSpeed = Speed(
                    bookFilePath = it,
                    speed = player.speed.get()
                )
                Timber.i("Saving Speed: ${beanSpeed.speed}")
                db.speedDao().insert(beanSpeed)
            }
        }
    }

    private fun setUiSeekbar(speed: Float) {
        customView?.seekBar?.apply {
            // The seek bar counts 0.1x steps: (4.5 - 0.5) * 10 = 40 positions.
            max = ((SPEED_MAX - SPEED_MIN) * 10).toInt()
        }

        customView?.seekBar?.apply {
            // For example, 1.0x gives (1.0 - 0.5) * 10 = 5, rounded so 0.9x gives 4, not 3.
            progress = ((speed - SPEED_MIN) * 10).roundToInt()
        }
    }

    private fun setUiSpeed(speed: Float) {
        customView?.tvSpeed?.apply {
            // One decimal place, so 1.5f is shown as "1.5x"; the decimal separator follows the
            // default locale.
            text = "${String.format("%.1f", speed)}x"
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val dialog = MaterialDialog(context!!).show {
            customView(view = customView)

            // Resets to normal speed before saving, so the stored value is 1.0.
            negativeButton(R.string.player_speed_default) {
                player.speed.set(1.0f)
                saveInStorage()

                disposeOnClose.clear()
            }

            positiveButton(R.string.player_speed_confirm) {
                saveInStorage()

                disposeOnClose.clear()
            }
            onDismiss {
                saveInStorage()

                disposeOnClose.clear()
            }
        }

        // listeners
        customView?.btnIncrease?.setOnClickListener {
            // Steps from the player's actual speed rather than the seek bar, so repeated taps
            // build on each other.
            val currentSpeed = player.speed.get()

            // do the calculation
            val incrementedValue = currentSpeed + 0.1f

            // Update the speed (according to min max)
            player.speed.set(if (incrementedValue <= SPEED_MAX) incrementedValue else SPEED_MAX)

            setUiSeekbar(incrementedValue)
        }

        customView?.btnDecreasde?.setOnClickListener {
            val currentSpeed = player.speed.get()

            // do the calculation
            val decrementedValue = currentSpeed - 0.1f

            // Update the speed (according to min max)
            player.speed.set(if (decrementedValue >= SPEED_MIN) decrementedValue else SPEED_MIN)

            setUiSeekbar(decrementedValue)
        }

        customView?.tvEnd?.apply {
            text = "$SPEED_MAX" + "x"
        }

        customView?.tvStart?.apply {
            text = "$SPEED_MIN" + "x"
        }

        customView?.seekBar?.onUserChangedProgress {
            // Reverses the mapping in setUiSeekbar; progress 5 gives 5 / 10 + 0.5 = 1.0x, and
            // progress 40 gives 4.5x.
            val newSpeed = it.toFloat() / 10 + SPEED_MIN
            player.speed.set(newSpeed)
        }

        // subscribe to speed
        player.speed.stream
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = { newSpeed ->
                    setUiSpeed(newSpeed)
                }
            ).addTo(disposeOnClose)

        // Load the last speed in UI
        setUiSeekbar(player.speed.get())

        // MaterialDialog.show has already displayed this dialog, and its listeners and
        // subscription are attached before it is returned.
        return dialog
    }
}

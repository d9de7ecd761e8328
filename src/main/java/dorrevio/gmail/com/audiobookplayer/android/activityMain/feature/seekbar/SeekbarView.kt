/*
 * Wraps a DiscreteSeekBar and two TextView labels inflated from a layout, passes user input to an
 * injected SeekbarPresenter and offers setters the presenter uses to drive the bar. Construction
 * inflates the layout, injects dependencies, registers the view as a lifecycle observer and hands
 * itself to the presenter. The progress listener is attached on resume and removed on pause.
 */
package dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.seekbar

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import dorrevio.gmail.com.audiobookplayer.R
import dorrevio.gmail.com.audiobookplayer.android.application.Injectors

import javax.inject.Inject

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar

class SeekbarView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs), LifecycleObserver {


    @Inject
    lateinit var lifecycle: Lifecycle

    @Inject
    lateinit var seekbarPresenter: SeekbarPresenter


    /**
     * Reads the bar's position each time it is accessed, and is null when the layout holds no view
     * with the seekBar id.
     */
    val progress: Int?
        get() = findViewById<DiscreteSeekBar>(R.id.seekBar)
                    ?.run { this.progress }



    init {


        // Inflating first puts the seekBar and label views under this layout, which every later
        // findViewById call here depends on.
        inflate(context, R.layout.view_seekbar, this)
        // Both lateinit fields must be filled by this injection before the next two lines read
        // them.
        Injectors.main?.inject(this)
        lifecycle.addObserver(this)
        seekbarPresenter.view = this

    }






    /**
     * The listener is attached only while the owner is resumed, so drags made while paused never
     * reach the presenter, and each resume installs a fresh listener object.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun registerSeekbar() {

        findViewById<DiscreteSeekBar>(R.id.seekBar)
            ?.run {

                this.setOnProgressChangeListener(object : DiscreteSeekBar.OnProgressChangeListener{

                    override fun onProgressChanged(
                        seekBar: DiscreteSeekBar,
                        value: Int,
                        fromUser: Boolean
                    ) {

                        // Changes the bar reports as not coming from the user are dropped, so only
                        // drags are passed on as new positions.
                        if (fromUser)
                            seekbarPresenter.onProgressChangedByUser(value)


                    }

                    override fun onStartTrackingTouch(seekBar: DiscreteSeekBar) {

                        seekbarPresenter.onStartTrackingTouch()

                    }

                    override fun onStopTrackingTouch(seekBar: DiscreteSeekBar) {

                        seekbarPresenter.onStopTrackingTouch()

                    }

                })
            }


    }

    /**
     * Clearing the listener on pause pairs with registerSeekbar, leaving at most one listener
     * attached.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun unregisterSeekbar() {

        findViewById<DiscreteSeekBar>(R.id.seekBar)
            ?.run { this.setOnProgressChangeListener(null) }

    }

    fun setIndicatorFormatter(label: String)  {
        findViewById<DiscreteSeekBar>(R.id.seekBar)
            ?.run { this.setIndicatorFormatter(label) }

    }

    fun setLabelLeft(label: String?)  {
        findViewById<TextView>(R.id.tvLeft)
                .run {this.text = label}

    }

    fun setLabelRight(label: String?)  {
        // A null label is shown as an empty string here.
        findViewById<TextView>(R.id.tvRight)
            .run {this.text = label ?: ""}

    }

    fun setMax(value: Int) {
        findViewById<DiscreteSeekBar>(R.id.seekBar)
            ?.run { this.setMax(value) }

    }


    fun setProgress(progress: Int) {
        findViewById<DiscreteSeekBar>(R.id.seekBar)
            ?.run { this.setProgress(progress) }

    }

}

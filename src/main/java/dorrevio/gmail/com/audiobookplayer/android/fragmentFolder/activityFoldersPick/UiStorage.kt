/*
 * Builds a row of storage buttons, phone storage first and then each SD root, inside a caller's
 * LinearLayout. displayStorageButtons must run first, because it sets the container and callback
 * the buttons use. Each click reports its root to the callback and moves the highlight.
 * getFileLabel and setActive(File) later map a browsed file back to its button.
 */
package dorrevio.gmail.com.audiobookplayer.android.fragmentFolder.activityFoldersPick

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.balysv.materialripple.MaterialRippleLayout

import dorrevio.gmail.com.audiobookplayer.R
import dorrevio.gmail.com.audiobookplayer.android.application.App
import dorrevio.gmail.com.audiobookplayer.util.DpOrPxUtils
import dorrevio.gmail.com.audiobookplayer.util.extensions.layoutInflater

import java.io.File

class  UiStorage{
    var ll:LinearLayout? = null
    var cb: OnStorageClickedCallback? = null
    /**
     * These three lists stay index-aligned, with the phone at 0 and then one entry per SD path, so
     * an index into itemPaths also finds the matching button and label.
     */
    val items:ArrayList<MaterialRippleLayout> = arrayListOf()
    val itemPaths:ArrayList<String> = arrayListOf()
    val itemLabels:ArrayList<String> = arrayListOf()
    private val imgColor = ContextCompat.getColor(App.ctx,R.color.text)
    var ctx = App.ctx

    @SuppressLint("InflateParams")
    private fun addPhone(){

        val icon = R.drawable.ic_phone
        val label = ctx.getString(R.string.filePicker_storage_phone)
        itemLabels.add(label)

        val item = buildStorageButton(icon,label)
        items.add(item)

        val phonePath = android.os.Environment.getExternalStorageDirectory().toString()
        itemPaths.add(phonePath)

        item.setOnClickListener { cb?.onStorageClicked(File(phonePath))
            setActive(item)
        }
        setMargin(item)

    }

    @SuppressLint("InflateParams")
    private fun addSdCards(){

        val icon = R.drawable.ic_sd
        val sdPaths = StorageHelper().getExternalStorageDirectories()
        itemPaths.addAll(sdPaths)

        // The number in the label is i + 1; for two cards, i = 0 gives 2 - (1 - 0) = 1. With a
        // single card the label has no number.
        sdPaths.forEachIndexed { i, path ->

            val sdNum = sdPaths.size - (sdPaths.lastIndex-i)

            val label = if (sdPaths.size == 1)
                ctx.getString(R.string.filePicker_storage_sd)
            else{
                ctx.getString(R.string.filePicker_storage_sd) + " " + sdNum
            }

            itemLabels.add(label)

            val item = buildStorageButton(icon,label)
            items.add(item)

            item.setOnClickListener {
                cb?.onStorageClicked(File(path))
                setActive(item)
            }

            // Every button except the last SD card gets a right margin, and the phone button
            // always gets one.
            if (sdPaths.lastIndex != i)setMargin(item)

        }

    }

    @SuppressLint("InflateParams")
    private fun buildStorageButton(drawableRes:Int, label:String):MaterialRippleLayout{

        // The button is inflated without a parent, so it has no layout params until setMargin sets
        // them; if ll is null, the button is not added to any layout.
        val item  = App.activityContext?.layoutInflater?.inflate(R.layout.comp_storage,null,false) as MaterialRippleLayout

        val iv = item.findViewById<LinearLayout>(R.id.llStorageItem).findViewById<ImageView>(R.id.ivStorage)
        iv.setImageResource(drawableRes)

        item.findViewById<LinearLayout>(R.id.llStorageItem)?.findViewById<TextView>(R.id.tvStorage)?.text = label

        ll?.addView(item)

        return item
    }

    /**
     * Colors the indicator of the clicked button and clears the others, skipping buttons that lack
     * the indicator views.
     */
    private fun setActive(activeItem: MaterialRippleLayout){
        items.forEach { storage ->
            val ll2 = storage.findViewById<LinearLayout>(R.id.llStorageItem)?: return@forEach

            val vInd = ll2.findViewById<View>(R.id.vStorageIndicator)?: return@forEach
            val color = if (storage == activeItem)R.color.colorPrimary else android.R.color.transparent
            vInd.setBackgroundColor(ContextCompat.getColor(ctx,color))

        }
    }

    private fun setMargin(item:MaterialRippleLayout){
        item.layoutParams = LinearLayout.LayoutParams(WRAP_CONTENT,WRAP_CONTENT).apply {
            rightMargin = DpOrPxUtils.dip2px(ctx, 8f)
        }
    }

    fun displayStorageButtons(ll:LinearLayout, cb: OnStorageClickedCallback){
        this.ll = ll
        this.cb = cb

        addPhone()
        addSdCards()
    }

    /**
     * Returns the label of the first root whose File equals f, comparing paths as written, or null
     * if f is no root.
     */
    fun getFileLabel(f: File): String? {
        itemPaths.forEachIndexed { i, path ->
            if (f == File(path))return itemLabels[i]
        }
        return null
    }

    fun initialClick(){
        // Clicks the first entry, which is the phone once displayStorageButtons has run; with no
        // entries it does nothing.
        if (items.size > 0)items[0].findViewById<LinearLayout>(R.id.llStorageItem).performClick()
    }

    fun setActive(currentFile: File) {
        itemPaths.forEachIndexed { i, path ->
            val item = items[i]
            // Kotlin's File.startsWith matches whole path components, so /storage/emulated/0/Books
            // highlights the /storage/emulated/0 entry.
            val color = if  (currentFile .startsWith(File(path)))R.color.colorPrimary else android.R.color.transparent
            item.findViewById<View>(R.id.vStorageIndicator).setBackgroundColor(ContextCompat.getColor(ctx,color))
        }
    }
}

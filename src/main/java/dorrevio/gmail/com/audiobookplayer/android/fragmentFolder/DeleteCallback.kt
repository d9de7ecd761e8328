/*
 * Callback by which a folder row asks for its path to be deleted.
 */
package dorrevio.gmail.com.audiobookplayer.android.fragmentFolder

interface DeleteCallback {

    fun onDelete(path: String)

}

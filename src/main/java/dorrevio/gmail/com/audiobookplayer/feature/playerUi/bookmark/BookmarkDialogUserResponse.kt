/*
 * Receives positive dialog answers; the empty defaults let an implementer override just one.
 */
package dorrevio.gmail.com.audiobookplayer.feature.playerUi.bookmark

interface BookmarkDialogUserResponse {
    fun onUserRequestDelete() {}
    fun onUserRequestExit() {}
}

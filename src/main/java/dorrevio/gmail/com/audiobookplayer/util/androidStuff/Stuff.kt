/*
 * Exposes the AndroidStuff default helpers through one shared object.
 */
package dorrevio.gmail.com.audiobookplayer.util.androidStuff

object Stuff : AndroidStuff

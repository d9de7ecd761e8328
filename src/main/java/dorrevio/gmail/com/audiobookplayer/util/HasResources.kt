/*
 * Open base class that gives subclasses a short way to look up string resources through the
 * application context.
 */
package dorrevio.gmail.com.audiobookplayer.util

import dorrevio.gmail.com.audiobookplayer.android.application.App

open class HasResources {

    fun s(i: Int): String = App.ctx.getString(i)

}

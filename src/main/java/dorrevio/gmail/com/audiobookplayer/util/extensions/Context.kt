/*
 * Gives every Context a property returning a LayoutInflater built from it.
 */
package dorrevio.gmail.com.audiobookplayer.util.extensions

import android.content.Context
import android.view.LayoutInflater

val Context.layoutInflater: LayoutInflater
  get() = LayoutInflater.from(this)

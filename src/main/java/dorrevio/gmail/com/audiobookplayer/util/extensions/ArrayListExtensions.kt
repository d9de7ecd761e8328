/*
 * Logs each element of any ArrayList at debug level with its index and optional prefix, between
 * start and end markers.
 */
package dorrevio.gmail.com.audiobookplayer.util.extensions

import android.annotation.SuppressLint

import java.util.ArrayList

import timber.log.Timber

@SuppressLint("TimberArgCount")
fun ArrayList<*>.timber(prefix: String = "") {
  Timber.d("ArrayList<Any> Dump START")
  for ((index, obj) in this.withIndex()) {
    Timber.d("$prefix #${index} $obj")
  }
  Timber.d("ArrayList<Any> Dump END")
}

/*
 * Pops the current destination off the fragment's navigation back stack.
 */
package dorrevio.gmail.com.audiobookplayer.util.extensions

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment

fun Fragment.pop() {
  NavHostFragment.findNavController(this).popBackStack()
}

/*
 * Marks a value as present (Some) or absent; None, typed Nothing, fits every Optional<T>.
 */
package dorrevio.gmail.com.audiobookplayer.util

sealed class Optional<out T> {
    class Some<out T>(val element: T): Optional<T>()
    object None: Optional<Nothing>()
}

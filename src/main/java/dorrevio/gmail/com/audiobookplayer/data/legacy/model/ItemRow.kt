/*
 * Empty open base type that row models such as Chapter extend.
 */
package dorrevio.gmail.com.audiobookplayer.data.legacy.model

open class ItemRow

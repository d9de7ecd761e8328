/*
 * Carries one Long, ms, to receivers that listen on EventBus by class.
 */
package dorrevio.gmail.com.audiobookplayer.events

class ActionSeek(val ms: Long)

/*
 * Carries one path string to receivers that listen on EventBus by class.
 */
package dorrevio.gmail.com.audiobookplayer.events

class ActionExoResetIfPath(val path: String)

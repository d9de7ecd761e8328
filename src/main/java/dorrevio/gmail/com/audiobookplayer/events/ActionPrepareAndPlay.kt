/*
 * Carries one nullable path string to receivers that listen on EventBus by class.
 */
package dorrevio.gmail.com.audiobookplayer.events

class ActionPrepareAndPlay(val path: String?)

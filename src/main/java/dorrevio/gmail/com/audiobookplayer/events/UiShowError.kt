/*
 * Carries one message string to receivers that listen on EventBus by class.
 */
package dorrevio.gmail.com.audiobookplayer.events

class UiShowError(val msg: String)

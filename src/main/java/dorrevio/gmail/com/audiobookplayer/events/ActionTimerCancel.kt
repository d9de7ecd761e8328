/*
 * Carries no data; receivers select it with EventBus.listen by class.
 */
package dorrevio.gmail.com.audiobookplayer.events

class ActionTimerCancel

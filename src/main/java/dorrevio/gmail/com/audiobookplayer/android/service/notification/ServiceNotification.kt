/*
 * Posts the player notification whenever the content changes. At construction it subscribes to the
 * content provider's updates. Each emitted content gets a new NotificationProvider, and the result
 * is posted under the fixed NOTIFICATION_ID, so it replaces the previous notification. close()
 * removes it, and get() builds one from the current content without posting it.
 */
package dorrevio.gmail.com.audiobookplayer.android.service.notification

import androidx.core.app.NotificationManagerCompat

import dorrevio.gmail.com.audiobookplayer.android.application.App
import dorrevio.gmail.com.audiobookplayer.android.service.player.features.state.PlayState
import dorrevio.gmail.com.audiobookplayer.data.repository.RepositoryAudiobookCurrent

import io.reactivex.rxkotlin.subscribeBy

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Posting and cancelling both use this ID, so there is at most one player notification.
 */
const val NOTIFICATION_ID = 93271

@Singleton
class ServiceNotification 
@Inject constructor(private val notificationContentProvider: NotificationContentProvider,
                    private val playState: PlayState,
                    private val currentAudiobook: RepositoryAudiobookCurrent) {

    private val notificationManager: NotificationManagerCompat = NotificationManagerCompat.from(App.ctx)

    // Being a singleton means there is a single subscription, so each update is posted once.
    init {
        notificationContentProvider.updates.subscribeBy {
            NotificationProvider().get(it)?.let { notification -> 
                notificationManager.notify(NOTIFICATION_ID, notification) 
            }
        }
    }

    fun close() {
        notificationManager.cancel(NOTIFICATION_ID)
    }

    fun get() = NotificationProvider().get(notificationContentProvider.content)
}

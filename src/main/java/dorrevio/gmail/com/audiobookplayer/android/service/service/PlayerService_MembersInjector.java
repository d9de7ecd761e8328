/*
 * Fills the four dependency fields of a PlayerService that already exists, instead of passing them
 * to a constructor. injectMembers takes one object from each provider and assigns it through the
 * static inject methods, in the order session, media player, notification, current audiobook. The
 * static setters write straight into PlayerService fields, so those fields must be visible from
 * this package. Other code can call a setter alone to replace a single field.
 */
package dorrevio.gmail.com.audiobookplayer.android.service.service;

import dagger.MembersInjector;

import dorrevio.gmail.com.audiobookplayer.android.service.notification.ServiceNotification;
import dorrevio.gmail.com.audiobookplayer.android.service.player.MediaPlayer;
import dorrevio.gmail.com.audiobookplayer.data.repository.RepositoryAudiobookCurrent;

import javax.inject.Provider;

public final class PlayerService_MembersInjector implements MembersInjector<PlayerService> {
  private final Provider<Session> sessionProvider;

  private final Provider<MediaPlayer> mediaPlayerProvider;

  private final Provider<ServiceNotification> serviceNotificationProvider;

  private final Provider<RepositoryAudiobookCurrent> currentAudiobookProvider;

  public PlayerService_MembersInjector(
      Provider<Session> sessionProvider,
      Provider<MediaPlayer> mediaPlayerProvider,
      Provider<ServiceNotification> serviceNotificationProvider,
      Provider<RepositoryAudiobookCurrent> currentAudiobookProvider) {
    this.sessionProvider = sessionProvider;
    this.mediaPlayerProvider = mediaPlayerProvider;
    this.serviceNotificationProvider = serviceNotificationProvider;
    this.currentAudiobookProvider = currentAudiobookProvider;
  }

  @Override
  public void injectMembers(PlayerService instance) {
    // Each injection asks every provider again, so a second PlayerService gets the same objects
    // only if a provider returns a shared one. If a provider throws, the fields after it stay
    // unset while earlier ones are already assigned.
    injectSession(instance, sessionProvider.get());
    injectMediaPlayer(instance, mediaPlayerProvider.get());
    injectServiceNotification(instance, serviceNotificationProvider.get());
    injectCurrentAudiobook(instance, currentAudiobookProvider.get());
  }

  /**
   * Returns only the MembersInjector interface, so callers depend on injectMembers rather than on
   * this class.
   */
  public static MembersInjector<PlayerService> create(
      Provider<Session> sessionProvider,
      Provider<MediaPlayer> mediaPlayerProvider,
      Provider<ServiceNotification> serviceNotificationProvider,
      Provider<RepositoryAudiobookCurrent> currentAudiobookProvider) {
    return new PlayerService_MembersInjector(sessionProvider, mediaPlayerProvider, serviceNotificationProvider, currentAudiobookProvider);
  }

  public static void injectSession(PlayerService instance, Session session) {
    instance.session = session;
  }

  public static void injectMediaPlayer(PlayerService instance, MediaPlayer mediaPlayer) {
    instance.mediaPlayer = mediaPlayer;
  }

  public static void injectServiceNotification(PlayerService instance,
      ServiceNotification serviceNotification) {
    instance.serviceNotification = serviceNotification;
  }

  public static void injectCurrentAudiobook(PlayerService instance,
      RepositoryAudiobookCurrent currentAudiobook) {
    instance.currentAudiobook = currentAudiobook;
  }
}

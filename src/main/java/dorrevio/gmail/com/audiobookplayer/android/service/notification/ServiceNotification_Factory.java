/*
 * Builds ServiceNotification objects for Dagger from a NotificationContentProvider, the PlayState
 * and the current-audiobook repository. The factory stores one Provider per dependency, and get()
 * passes them to provideInstance, which resolves each one once and calls the constructor. create()
 * builds the factory, and newServiceNotification takes resolved objects directly. Every path uses
 * the same argument order: content provider, play state, then repository.
 */
package dorrevio.gmail.com.audiobookplayer.android.service.notification;

import dagger.internal.Factory;

import dorrevio.gmail.com.audiobookplayer.android.service.player.features.state.PlayState;
import dorrevio.gmail.com.audiobookplayer.data.repository.RepositoryAudiobookCurrent;

import javax.inject.Provider;

public final class ServiceNotification_Factory implements Factory<ServiceNotification> {
  /**
   * This field drops the Provider suffix that the other fields use, but it is still a Provider and
   * is only resolved inside provideInstance.
   */
  private final Provider<NotificationContentProvider> notificationContentProvider;

  private final Provider<PlayState> playStateProvider;

  private final Provider<RepositoryAudiobookCurrent> currentAudiobookProvider;

  public ServiceNotification_Factory(Provider<NotificationContentProvider> notificationContentProvider,
      Provider<PlayState> playStateProvider,
      Provider<RepositoryAudiobookCurrent> currentAudiobookProvider) {
    this.notificationContentProvider = notificationContentProvider;
    this.playStateProvider = playStateProvider;
    this.currentAudiobookProvider = currentAudiobookProvider;
  }

  @Override
  public ServiceNotification get() {
    // Each call constructs a new ServiceNotification; any sharing between instances comes only
    // from what the three Providers return.
    return provideInstance(notificationContentProvider, playStateProvider, currentAudiobookProvider);
  }

  public static ServiceNotification_Factory create(
      Provider<NotificationContentProvider> notificationContentProvider,
      Provider<PlayState> playStateProvider,
      Provider<RepositoryAudiobookCurrent> currentAudiobookProvider) {
    return new ServiceNotification_Factory(
        notificationContentProvider, playStateProvider, currentAudiobookProvider);
  }

  public static ServiceNotification newServiceNotification(NotificationContentProvider notificationContentProvider, PlayState playState, RepositoryAudiobookCurrent currentAudiobook) {
    return new ServiceNotification(notificationContentProvider, playState, currentAudiobook);
  }

  public static ServiceNotification provideInstance(
      Provider<NotificationContentProvider> notificationContentProvider,
      Provider<PlayState> playStateProvider,
      Provider<RepositoryAudiobookCurrent> currentAudiobookProvider) {
    // Arguments are evaluated left to right, so the content provider is obtained before the play
    // state and the repository; if any get() throws, no ServiceNotification is built.
    return new ServiceNotification(
        notificationContentProvider.get(), playStateProvider.get(), currentAudiobookProvider.get());
  }
}

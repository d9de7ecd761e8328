/*
 * Builds SeekbarPresenter objects for Dagger from five dependencies: the channel to the service,
 * the current-audiobook repository, the Position and Duration features, and the MainActivity. The
 * five providers are stored once in the constructor. get forwards them to provideInstance, which
 * pulls one value from each per call and hands them to the SeekbarPresenter constructor. create
 * wraps providers in a new factory, while newSeekbarPresenter builds from values that are already
 * resolved.
 */
package dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.seekbar;

import dagger.internal.Factory;

import dorrevio.gmail.com.audiobookplayer.android.activityMain.MainActivity;
import dorrevio.gmail.com.audiobookplayer.android.activityMain.model.CommunicationToService;
import dorrevio.gmail.com.audiobookplayer.android.service.player.features.duration.Duration;
import dorrevio.gmail.com.audiobookplayer.android.service.player.features.position.Position;
import dorrevio.gmail.com.audiobookplayer.data.repository.RepositoryAudiobookCurrent;

import javax.inject.Provider;

public final class SeekbarPresenter_Factory implements Factory<SeekbarPresenter> {
  private final Provider<CommunicationToService> communicationToServiceProvider;

  private final Provider<RepositoryAudiobookCurrent> currentAudiobookProvider;

  private final Provider<Position> positionProvider;

  private final Provider<Duration> durationProvider;

  private final Provider<MainActivity> activityProvider;

  /**
   * Parameter order must match create and the presenter constructor. Position and Duration are
   * distinct types, so swapping their providers would fail to compile rather than mix the two
   * values.
   */
  public SeekbarPresenter_Factory(Provider<CommunicationToService> communicationToServiceProvider,
      Provider<RepositoryAudiobookCurrent> currentAudiobookProvider,
      Provider<Position> positionProvider, Provider<Duration> durationProvider,
      Provider<MainActivity> activityProvider) {
    this.communicationToServiceProvider = communicationToServiceProvider;
    this.currentAudiobookProvider = currentAudiobookProvider;
    this.positionProvider = positionProvider;
    this.durationProvider = durationProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public SeekbarPresenter get() {
    return provideInstance(communicationToServiceProvider, currentAudiobookProvider, positionProvider, durationProvider, activityProvider);
  }

  public static SeekbarPresenter_Factory create(
      Provider<CommunicationToService> communicationToServiceProvider,
      Provider<RepositoryAudiobookCurrent> currentAudiobookProvider,
      Provider<Position> positionProvider, Provider<Duration> durationProvider,
      Provider<MainActivity> activityProvider) {
    return new SeekbarPresenter_Factory(communicationToServiceProvider, currentAudiobookProvider, positionProvider, durationProvider, activityProvider);
  }

  /**
   * For callers that already hold all five dependencies; no provider is touched.
   */
  public static SeekbarPresenter newSeekbarPresenter(CommunicationToService communicationToService,
      RepositoryAudiobookCurrent currentAudiobook, Position position, Duration duration,
      MainActivity activity) {
    return new SeekbarPresenter(communicationToService, currentAudiobook, position, duration, activity);
  }

  /**
   * Each call resolves all five providers in argument order, from the service channel to the
   * activity. A failing provider therefore stops construction before the presenter exists.
   */
  public static SeekbarPresenter provideInstance(
      Provider<CommunicationToService> communicationToServiceProvider,
      Provider<RepositoryAudiobookCurrent> currentAudiobookProvider,
      Provider<Position> positionProvider, Provider<Duration> durationProvider,
      Provider<MainActivity> activityProvider) {
    return new SeekbarPresenter(communicationToServiceProvider.get(), currentAudiobookProvider.get(), positionProvider.get(), durationProvider.get(), activityProvider.get());
  }
}

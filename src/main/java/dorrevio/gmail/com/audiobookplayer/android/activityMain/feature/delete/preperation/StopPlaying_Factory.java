/*
 * Builds StopPlaying objects for Dagger from three providers: one for service communication, one
 * for the current-audiobook repository and one for the current-position repository. get delegates
 * to provideInstance, which pulls one value from each provider at call time and passes them to the
 * constructor in a fixed order. create only stores the providers without resolving them, and
 * newStopPlaying builds from values a caller already holds.
 */
package dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.delete.preperation;

import dagger.internal.Factory;

import dorrevio.gmail.com.audiobookplayer.android.activityMain.model.CommunicationToService;
import dorrevio.gmail.com.audiobookplayer.data.repository.RepositoryAudiobookCurrent;
import dorrevio.gmail.com.audiobookplayer.data.repository.RepositoryCurrentPosition;

import javax.inject.Provider;

public final class StopPlaying_Factory implements Factory<StopPlaying> {
  private final Provider<CommunicationToService> communicationToServiceProvider;

  private final Provider<RepositoryAudiobookCurrent> currentAudiobookProvider;

  private final Provider<RepositoryCurrentPosition> currentPositionProvider;

  public StopPlaying_Factory(Provider<CommunicationToService> communicationToServiceProvider,
      Provider<RepositoryAudiobookCurrent> currentAudiobookProvider,
      Provider<RepositoryCurrentPosition> currentPositionProvider) {
    this.communicationToServiceProvider = communicationToServiceProvider;
    this.currentAudiobookProvider = currentAudiobookProvider;
    this.currentPositionProvider = currentPositionProvider;
  }

  @Override
  public StopPlaying get() {
    // Providers are resolved here rather than in the constructor, so dependencies are fetched on
    // each request and every get returns a new StopPlaying.
    return provideInstance(communicationToServiceProvider, currentAudiobookProvider, currentPositionProvider);
  }

  public static StopPlaying_Factory create(
      Provider<CommunicationToService> communicationToServiceProvider,
      Provider<RepositoryAudiobookCurrent> currentAudiobookProvider,
      Provider<RepositoryCurrentPosition> currentPositionProvider) {
    return new StopPlaying_Factory(communicationToServiceProvider, currentAudiobookProvider, currentPositionProvider);
  }

  public static StopPlaying provideInstance(
      Provider<CommunicationToService> communicationToServiceProvider,
      Provider<RepositoryAudiobookCurrent> currentAudiobookProvider,
      Provider<RepositoryCurrentPosition> currentPositionProvider) {
    // The argument order must match StopPlaying's constructor: communication first, then current
    // audiobook, then current position.
    return new StopPlaying(communicationToServiceProvider.get(), currentAudiobookProvider.get(), currentPositionProvider.get());
  }

  public static StopPlaying newStopPlaying(CommunicationToService communicationToService,
      RepositoryAudiobookCurrent currentAudiobook, RepositoryCurrentPosition currentPosition) {
    return new StopPlaying(communicationToService, currentAudiobook, currentPosition);
  }
}

/*
 * Builds a Refresh for Dagger out of seven collaborators: the main activity, playback position,
 * preparer, duration, current-audiobook repository, seekbar presenter and current-position
 * repository. The instance keeps the seven providers, and get passes them to provideInstance,
 * which resolves each one and calls the Refresh constructor directly. newRefresh takes ready
 * objects instead, for callers that already hold them. Nothing is cached, so each get yields a new
 * Refresh and resolves every provider again.
 */
package dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.chapterTimeline;

import dagger.internal.Factory;

import dorrevio.gmail.com.audiobookplayer.android.activityMain.MainActivity;
import dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.seekbar.SeekbarPresenter;
import dorrevio.gmail.com.audiobookplayer.android.service.player.features.duration.Duration;
import dorrevio.gmail.com.audiobookplayer.android.service.player.features.position.Position;
import dorrevio.gmail.com.audiobookplayer.android.service.player.features.preparer.Preparer;
import dorrevio.gmail.com.audiobookplayer.data.repository.RepositoryAudiobookCurrent;
import dorrevio.gmail.com.audiobookplayer.data.repository.RepositoryCurrentPosition;

import javax.inject.Provider;

/**
 * Factory<Refresh> is also a javax Provider<Refresh>, so an instance of this class fits
 * TimelinePresenter_Factory's refresh provider parameter.
 */
public final class Refresh_Factory implements Factory<Refresh> {
  private final Provider<MainActivity> activityProvider;

  private final Provider<Position> positionProvider;

  private final Provider<Preparer> preparerProvider;

  private final Provider<Duration> durationProvider;

  private final Provider<RepositoryAudiobookCurrent> currentAudiobookProvider;

  private final Provider<SeekbarPresenter> seekbarPresenterProvider;

  private final Provider<RepositoryCurrentPosition> repositoryCurrentPositionProvider;

  /**
   * Stores the providers without calling them; no dependency is resolved until get runs, so
   * building the factory does not need the activity or repositories to exist yet.
   */
  public Refresh_Factory(Provider<MainActivity> activityProvider,
      Provider<Position> positionProvider, Provider<Preparer> preparerProvider,
      Provider<Duration> durationProvider,
      Provider<RepositoryAudiobookCurrent> currentAudiobookProvider,
      Provider<SeekbarPresenter> seekbarPresenterProvider,
      Provider<RepositoryCurrentPosition> repositoryCurrentPositionProvider) {
    this.activityProvider = activityProvider;
    this.positionProvider = positionProvider;
    this.preparerProvider = preparerProvider;
    this.durationProvider = durationProvider;
    this.currentAudiobookProvider = currentAudiobookProvider;
    this.seekbarPresenterProvider = seekbarPresenterProvider;
    this.repositoryCurrentPositionProvider = repositoryCurrentPositionProvider;
  }

  public static Refresh_Factory create(Provider<MainActivity> activityProvider,
      Provider<Position> positionProvider, Provider<Preparer> preparerProvider,
      Provider<Duration> durationProvider,
      Provider<RepositoryAudiobookCurrent> currentAudiobookProvider,
      Provider<SeekbarPresenter> seekbarPresenterProvider,
      Provider<RepositoryCurrentPosition> repositoryCurrentPositionProvider) {
    return new Refresh_Factory(activityProvider, positionProvider, preparerProvider, durationProvider, currentAudiobookProvider, seekbarPresenterProvider, repositoryCurrentPositionProvider);
  }

  public static Refresh newRefresh(MainActivity activity, Position position, Preparer preparer,
      Duration duration, RepositoryAudiobookCurrent currentAudiobook,
      SeekbarPresenter seekbarPresenter,
      RepositoryCurrentPosition repositoryCurrentPosition) {
    // Arguments follow the Refresh constructor's parameter order, and since no two of the seven
    // share a type, a misordering would fail to compile.
    return new Refresh(activity, position, preparer, duration, currentAudiobook, seekbarPresenter, repositoryCurrentPosition);
  }

  public static Refresh provideInstance(Provider<MainActivity> activityProvider,
      Provider<Position> positionProvider, Provider<Preparer> preparerProvider,
      Provider<Duration> durationProvider,
      Provider<RepositoryAudiobookCurrent> currentAudiobookProvider,
      Provider<SeekbarPresenter> seekbarPresenterProvider,
      Provider<RepositoryCurrentPosition> repositoryCurrentPositionProvider) {
    // Providers are resolved left to right in constructor order, so if one throws, the earlier
    // ones have already run and the later ones are never called.
    return new Refresh(activityProvider.get(), positionProvider.get(), preparerProvider.get(), durationProvider.get(), currentAudiobookProvider.get(), seekbarPresenterProvider.get(), repositoryCurrentPositionProvider.get());
  }

  @Override
  public Refresh get() {
    return provideInstance(activityProvider, positionProvider, preparerProvider, durationProvider, currentAudiobookProvider, seekbarPresenterProvider, repositoryCurrentPositionProvider);
  }
}

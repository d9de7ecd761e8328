/*
 * Creates SpeedPresenter objects from three providers: the current-audiobook repository, the
 * playback Speed feature, and the MainActivity. get() delegates to the static provideInstance,
 * which resolves the providers in that order and passes the results to the constructor by
 * position. newSpeedPresenter accepts values that are already resolved. The static create,
 * newSpeedPresenter and provideInstance can be called without a factory instance.
 */
package dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.speed;

import dagger.internal.Factory;

import dorrevio.gmail.com.audiobookplayer.android.activityMain.MainActivity;
import dorrevio.gmail.com.audiobookplayer.android.service.player.features.Speed;
import dorrevio.gmail.com.audiobookplayer.data.repository.RepositoryAudiobookCurrent;

import javax.inject.Provider;

public final class SpeedPresenter_Factory implements Factory<SpeedPresenter> {
  private final Provider<RepositoryAudiobookCurrent> currentAudiobookProvider;

  private final Provider<Speed> speedProvider;

  private final Provider<MainActivity> activityProvider;

  public SpeedPresenter_Factory(Provider<RepositoryAudiobookCurrent> currentAudiobookProvider,
      Provider<Speed> speedProvider, Provider<MainActivity> activityProvider) {
    this.currentAudiobookProvider = currentAudiobookProvider;
    this.speedProvider = speedProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public SpeedPresenter get() {
    return provideInstance(currentAudiobookProvider, speedProvider, activityProvider);
  }

  public static SpeedPresenter_Factory create(
      Provider<RepositoryAudiobookCurrent> currentAudiobookProvider, Provider<Speed> speedProvider,
      Provider<MainActivity> activityProvider) {
    return new SpeedPresenter_Factory(currentAudiobookProvider, speedProvider, activityProvider);
  }

  public static SpeedPresenter newSpeedPresenter(RepositoryAudiobookCurrent currentAudiobook,
      Speed speed, MainActivity activity) {
    return new SpeedPresenter(currentAudiobook, speed, activity);
  }

  /**
   * The order of the three get() calls decides which dependency is resolved first. This matters
   * only if a provider has side effects when it resolves.
   */
  public static SpeedPresenter provideInstance(
      Provider<RepositoryAudiobookCurrent> currentAudiobookProvider, Provider<Speed> speedProvider,
      Provider<MainActivity> activityProvider) {
    return new SpeedPresenter(currentAudiobookProvider.get(), speedProvider.get(), activityProvider.get());
  }
}

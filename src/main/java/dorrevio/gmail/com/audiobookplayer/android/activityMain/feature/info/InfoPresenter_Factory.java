/*
 * Builds InfoPresenter objects from a current-audiobook repository provider and a MainActivity
 * provider. get delegates to provideInstance, which resolves both providers at call time and
 * always constructs a new presenter. create only stores the providers, and newInfoPresenter builds
 * from values a caller already holds.
 */
package dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.info;

import dagger.internal.Factory;

import dorrevio.gmail.com.audiobookplayer.android.activityMain.MainActivity;
import dorrevio.gmail.com.audiobookplayer.data.repository.RepositoryAudiobookCurrent;

import javax.inject.Provider;

public final class InfoPresenter_Factory implements Factory<InfoPresenter> {
  private final Provider<RepositoryAudiobookCurrent> currentAudiobookProvider;

  private final Provider<MainActivity> activityProvider;

  public InfoPresenter_Factory(Provider<RepositoryAudiobookCurrent> currentAudiobookProvider,
      Provider<MainActivity> activityProvider) {
    this.currentAudiobookProvider = currentAudiobookProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public InfoPresenter get() {
    return provideInstance(currentAudiobookProvider, activityProvider);
  }

  public static InfoPresenter_Factory create(
      Provider<RepositoryAudiobookCurrent> currentAudiobookProvider,
      Provider<MainActivity> activityProvider) {
    return new InfoPresenter_Factory(currentAudiobookProvider, activityProvider);
  }

  public static InfoPresenter provideInstance(
      Provider<RepositoryAudiobookCurrent> currentAudiobookProvider,
      Provider<MainActivity> activityProvider) {
    // The repository comes first and the activity second, matching the constructor's order. A
    // provider that throws here stops construction before any presenter exists.
    return new InfoPresenter(currentAudiobookProvider.get(), activityProvider.get());
  }

  public static InfoPresenter newInfoPresenter(RepositoryAudiobookCurrent currentAudiobook,
      MainActivity activity) {
    return new InfoPresenter(currentAudiobook, activity);
  }
}

/*
 * Builds SheetPresenter instances for the Dagger graph from two providers: the current-audiobook
 * repository and the MainActivity. get() delegates to the static provideInstance, which pulls one
 * value from each provider and passes them to the constructor in that order. newSheetPresenter is
 * the variant for callers that already hold both resolved values.
 */
package dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.sheet;

import dagger.internal.Factory;

import dorrevio.gmail.com.audiobookplayer.android.activityMain.MainActivity;
import dorrevio.gmail.com.audiobookplayer.data.repository.RepositoryAudiobookCurrent;

import javax.inject.Provider;

public final class SheetPresenter_Factory implements Factory<SheetPresenter> {
  private final Provider<RepositoryAudiobookCurrent> currentAudiobookProvider;

  private final Provider<MainActivity> activityProvider;

  public SheetPresenter_Factory(Provider<RepositoryAudiobookCurrent> currentAudiobookProvider,
      Provider<MainActivity> activityProvider) {
    this.currentAudiobookProvider = currentAudiobookProvider;
    this.activityProvider = activityProvider;
  }

  /**
   * Each call resolves both providers again and returns a new presenter, because nothing is cached
   * in this class. Whether the repository or activity is shared between presenters depends only on
   * the providers passed in.
   */
  @Override
  public SheetPresenter get() {
    return provideInstance(currentAudiobookProvider, activityProvider);
  }

  public static SheetPresenter_Factory create(
      Provider<RepositoryAudiobookCurrent> currentAudiobookProvider,
      Provider<MainActivity> activityProvider) {
    return new SheetPresenter_Factory(currentAudiobookProvider, activityProvider);
  }

  public static SheetPresenter newSheetPresenter(RepositoryAudiobookCurrent currentAudiobook,
      MainActivity activity) {
    return new SheetPresenter(currentAudiobook, activity);
  }

  public static SheetPresenter provideInstance(
      Provider<RepositoryAudiobookCurrent> currentAudiobookProvider,
      Provider<MainActivity> activityProvider) {
    return new SheetPresenter(currentAudiobookProvider.get(), activityProvider.get());
  }
}

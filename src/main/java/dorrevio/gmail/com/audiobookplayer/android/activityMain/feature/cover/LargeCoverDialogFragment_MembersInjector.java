/*
 * Fills the currentAudiobook field of a LargeCoverDialogFragment from a provider of
 * RepositoryAudiobookCurrent. injectMembers resolves the provider once per call and writes the
 * field directly.
 */
package dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.cover;

import dagger.MembersInjector;

import dorrevio.gmail.com.audiobookplayer.data.repository.RepositoryAudiobookCurrent;

import javax.inject.Provider;

public final class LargeCoverDialogFragment_MembersInjector implements MembersInjector<LargeCoverDialogFragment> {
  private final Provider<RepositoryAudiobookCurrent> currentAudiobookProvider;

  public LargeCoverDialogFragment_MembersInjector(
      Provider<RepositoryAudiobookCurrent> currentAudiobookProvider) {
    this.currentAudiobookProvider = currentAudiobookProvider;
  }

  @Override
  public void injectMembers(LargeCoverDialogFragment instance) {
    injectCurrentAudiobook(instance, currentAudiobookProvider.get());
  }

  public static MembersInjector<LargeCoverDialogFragment> create(
      Provider<RepositoryAudiobookCurrent> currentAudiobookProvider) {
    return new LargeCoverDialogFragment_MembersInjector(currentAudiobookProvider);
  }

  public static void injectCurrentAudiobook(LargeCoverDialogFragment instance,
      RepositoryAudiobookCurrent currentAudiobook) {
    // Direct assignment requires the field to be visible from this package. There is no null
    // check, so a null repository is stored as it is.
    instance.currentAudiobook = currentAudiobook;
  }
}

/*
 * Supplies a SourceViewModel with its repositorySource and audiobookRefresher fields.
 * injectMembers fetches the repository source first, then the refresher, and stores each through a
 * static setter that assigns the field directly, so both fields must stay visible to this package.
 * Neither value is checked for null before it is stored.
 */
package dorrevio.gmail.com.audiobookplayer.android.fragmentFolder;

import dagger.MembersInjector;

import dorrevio.gmail.com.audiobookplayer.data.repository.RepositorySource;
import dorrevio.gmail.com.audiobookplayer.data.repository.audiobookAll.AudiobookRefresher;

import javax.inject.Provider;

public final class SourceViewModel_MembersInjector implements MembersInjector<SourceViewModel> {
  private final Provider<RepositorySource> repositorySourceProvider;

  private final Provider<AudiobookRefresher> audiobookRefresherProvider;

  /**
   * Holds the providers without resolving them, so building this injector never calls their get().
   */
  public SourceViewModel_MembersInjector(Provider<RepositorySource> repositorySourceProvider,
      Provider<AudiobookRefresher> audiobookRefresherProvider) {
    this.repositorySourceProvider = repositorySourceProvider;
    this.audiobookRefresherProvider = audiobookRefresherProvider;
  }

  public static MembersInjector<SourceViewModel> create(
      Provider<RepositorySource> repositorySourceProvider,
      Provider<AudiobookRefresher> audiobookRefresherProvider) {
    return new SourceViewModel_MembersInjector(repositorySourceProvider, audiobookRefresherProvider);
  }

  @Override
  public void injectMembers(SourceViewModel instance) {
    injectRepositorySource(instance, repositorySourceProvider.get());
    // This runs only after repositorySource is stored, so an exception here leaves
    // repositorySource set and audiobookRefresher unset.
    injectAudiobookRefresher(instance, audiobookRefresherProvider.get());
  }

  public static void injectRepositorySource(SourceViewModel instance,
      RepositorySource repositorySource) {
    instance.repositorySource = repositorySource;
  }

  public static void injectAudiobookRefresher(SourceViewModel instance,
      AudiobookRefresher audiobookRefresher) {
    instance.audiobookRefresher = audiobookRefresher;
  }
}

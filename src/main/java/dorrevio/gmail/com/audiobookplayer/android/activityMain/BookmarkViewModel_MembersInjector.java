/*
 * Sets the repositoryBookmark field of an existing BookmarkViewModel from a stored Provider.
 * injectMembers fetches the value and hands it to the static injectRepositoryBookmark, which can
 * also be called directly with a value already in hand.
 */
package dorrevio.gmail.com.audiobookplayer.android.activityMain;

import dagger.MembersInjector;

import dorrevio.gmail.com.audiobookplayer.data.repository.RepositoryBookmark;

import javax.inject.Provider;

public final class BookmarkViewModel_MembersInjector implements MembersInjector<BookmarkViewModel> {
  private final Provider<RepositoryBookmark> repositoryBookmarkProvider;

  public BookmarkViewModel_MembersInjector(Provider<RepositoryBookmark> repositoryBookmarkProvider) {
    this.repositoryBookmarkProvider = repositoryBookmarkProvider;
  }

  public static MembersInjector<BookmarkViewModel> create(
      Provider<RepositoryBookmark> repositoryBookmarkProvider) {
    return new BookmarkViewModel_MembersInjector(repositoryBookmarkProvider);
  }

  @Override
  public void injectMembers(BookmarkViewModel instance) {
    // The provider is asked on every call, so injecting twice may set a different object. A null
    // provider fails only here, with a NullPointerException, not when the injector is built.
    injectRepositoryBookmark(instance, repositoryBookmarkProvider.get());
  }

  public static void injectRepositoryBookmark(BookmarkViewModel instance,
      RepositoryBookmark repositoryBookmark) {
    instance.repositoryBookmark = repositoryBookmark;
  }
}

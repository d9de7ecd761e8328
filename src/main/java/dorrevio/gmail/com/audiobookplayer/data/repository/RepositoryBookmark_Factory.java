/*
 * Supplies RepositoryBookmark objects whose only dependency is the Room database; get defers to
 * provideInstance, which reads the stored provider once per call and constructs a new repository
 * each time.
 */
package dorrevio.gmail.com.audiobookplayer.data.repository;

import dagger.internal.Factory;

import dorrevio.gmail.com.audiobookplayer.data.room.StorytellerDatabase;

import javax.inject.Provider;

public final class RepositoryBookmark_Factory implements Factory<RepositoryBookmark> {
  private final Provider<StorytellerDatabase> dbProvider;

  public RepositoryBookmark_Factory(Provider<StorytellerDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public RepositoryBookmark get() {
    return provideInstance(dbProvider);
  }

  public static RepositoryBookmark_Factory create(Provider<StorytellerDatabase> dbProvider) {
    return new RepositoryBookmark_Factory(dbProvider);
  }

  /**
   * Takes a ready database directly, for callers that bypass the provider.
   */
  public static RepositoryBookmark newRepositoryBookmark(StorytellerDatabase db) {
    return new RepositoryBookmark(db);
  }

  public static RepositoryBookmark provideInstance(Provider<StorytellerDatabase> dbProvider) {
    return new RepositoryBookmark(dbProvider.get());
  }
}

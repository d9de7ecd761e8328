/*
 * Creates RepositorySource instances backed by the Room database, either through the Factory get
 * method or through the static helpers for callers holding a provider or a ready database.
 */
package dorrevio.gmail.com.audiobookplayer.data.repository;

import dagger.internal.Factory;

import dorrevio.gmail.com.audiobookplayer.data.room.StorytellerDatabase;

import javax.inject.Provider;

public final class RepositorySource_Factory implements Factory<RepositorySource> {
  private final Provider<StorytellerDatabase> dbProvider;

  public RepositorySource_Factory(Provider<StorytellerDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  /**
   * No caching here: each call yields a new RepositorySource built from a fresh provider lookup.
   */
  @Override
  public RepositorySource get() {
    return provideInstance(dbProvider);
  }

  public static RepositorySource_Factory create(Provider<StorytellerDatabase> dbProvider) {
    return new RepositorySource_Factory(dbProvider);
  }

  public static RepositorySource newRepositorySource(StorytellerDatabase db) {
    return new RepositorySource(db);
  }

  public static RepositorySource provideInstance(Provider<StorytellerDatabase> dbProvider) {
    return new RepositorySource(dbProvider.get());
  }
}

/*
 * Supplies the StorytellerDatabase that AppModule builds, the same type the AudiobookPercentDao
 * factory reads from its Provider. get() calls the module through provideInstance and the proxy
 * method each time, and a null return raises NullPointerException.
 */
package dorrevio.gmail.com.audiobookplayer.android.application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dorrevio.gmail.com.audiobookplayer.data.room.StorytellerDatabase;

public final class AppModule_ProvideStorytellerDatabaseFactory implements Factory<StorytellerDatabase> {
  private final AppModule module;

  public AppModule_ProvideStorytellerDatabaseFactory(AppModule module) {
    this.module = module;
  }

  public static AppModule_ProvideStorytellerDatabaseFactory create(AppModule module) {
    return new AppModule_ProvideStorytellerDatabaseFactory(module);
  }

  public static StorytellerDatabase provideInstance(AppModule module) {
    // Nothing is cached here, so whether one database is shared depends on how the module or the
    // graph scopes it.
    return proxyProvideStorytellerDatabase(module);
  }

  public static StorytellerDatabase proxyProvideStorytellerDatabase(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideStorytellerDatabase(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public StorytellerDatabase get() {
    return provideInstance(module);
  }
}

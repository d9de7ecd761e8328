/*
 * Obtains the AudiobookPercentDao from AppModule, passing it the StorytellerDatabase taken from
 * the injected provider and rejecting a null result. get() passes the stored module and provider
 * to provideInstance, which resolves the database and hands both to the proxy method, where the
 * module's provides method builds the DAO.
 */
package dorrevio.gmail.com.audiobookplayer.android.application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dorrevio.gmail.com.audiobookplayer.data.room.StorytellerDatabase;
import dorrevio.gmail.com.audiobookplayer.data.room.dao.AudiobookPercentDao;

import javax.inject.Provider;

public final class AppModule_ProvideAudiobookPercentDaoFactory implements Factory<AudiobookPercentDao> {
  private final AppModule module;

  /**
   * The database is requested from this provider on every get(), not when the factory is
   * constructed.
   */
  private final Provider<StorytellerDatabase> dbProvider;

  public AppModule_ProvideAudiobookPercentDaoFactory(AppModule module,
      Provider<StorytellerDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  public static AppModule_ProvideAudiobookPercentDaoFactory create(AppModule module,
      Provider<StorytellerDatabase> dbProvider) {
    return new AppModule_ProvideAudiobookPercentDaoFactory(module, dbProvider);
  }

  public static AudiobookPercentDao provideInstance(AppModule module,
      Provider<StorytellerDatabase> dbProvider) {
    return proxyProvideAudiobookPercentDao(module, dbProvider.get());
  }

  public static AudiobookPercentDao proxyProvideAudiobookPercentDao(AppModule instance,
      StorytellerDatabase db) {
    // A null DAO from the module raises a NullPointerException with this message instead of
    // reaching callers.
    return Preconditions.checkNotNull(instance.provideAudiobookPercentDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AudiobookPercentDao get() {
    return provideInstance(module, dbProvider);
  }
}

/*
 * Builds RepositoryAudiobookCurrent objects for Dagger's object graph from a Room database, a
 * CommunicationToService and an RxSharedPreferences. The constructor and create only store the
 * three providers. get hands them to provideInstance, which pulls one value from each and calls
 * the repository constructor. newRepositoryAudiobookCurrent skips the providers for callers that
 * already hold the three instances.
 */
package dorrevio.gmail.com.audiobookplayer.data.repository;

import com.f2prateek.rx.preferences2.RxSharedPreferences;

import dagger.internal.Factory;

import dorrevio.gmail.com.audiobookplayer.android.activityMain.model.CommunicationToService;
import dorrevio.gmail.com.audiobookplayer.data.room.StorytellerDatabase;

import javax.inject.Provider;

public final class RepositoryAudiobookCurrent_Factory implements Factory<RepositoryAudiobookCurrent> {
  /**
   * None of the three providers is queried when the factory is built, so dependencies are resolved
   * only when get runs.
   */
  private final Provider<StorytellerDatabase> dbProvider;

  private final Provider<CommunicationToService> communicationToServiceProvider;

  private final Provider<RxSharedPreferences> rxSharedPreferencesProvider;

  public RepositoryAudiobookCurrent_Factory(Provider<StorytellerDatabase> dbProvider,
      Provider<CommunicationToService> communicationToServiceProvider,
      Provider<RxSharedPreferences> rxSharedPreferencesProvider) {
    this.dbProvider = dbProvider;
    this.communicationToServiceProvider = communicationToServiceProvider;
    this.rxSharedPreferencesProvider = rxSharedPreferencesProvider;
  }

  /**
   * Nothing is cached: each call constructs a new repository, so any single-instance behaviour
   * must come from whatever wraps this factory.
   */
  @Override
  public RepositoryAudiobookCurrent get() {
    return provideInstance(dbProvider, communicationToServiceProvider, rxSharedPreferencesProvider);
  }

  public static RepositoryAudiobookCurrent_Factory create(
      Provider<StorytellerDatabase> dbProvider,
      Provider<CommunicationToService> communicationToServiceProvider,
      Provider<RxSharedPreferences> rxSharedPreferencesProvider) {
    return new RepositoryAudiobookCurrent_Factory(dbProvider, communicationToServiceProvider, rxSharedPreferencesProvider);
  }

  public static RepositoryAudiobookCurrent newRepositoryAudiobookCurrent(StorytellerDatabase db,
      CommunicationToService communicationToService, RxSharedPreferences rxSharedPreferences) {
    return new RepositoryAudiobookCurrent(db, communicationToService, rxSharedPreferences);
  }

  public static RepositoryAudiobookCurrent provideInstance(
      Provider<StorytellerDatabase> dbProvider,
      Provider<CommunicationToService> communicationToServiceProvider,
      Provider<RxSharedPreferences> rxSharedPreferencesProvider) {
    // Java evaluates arguments left to right, so the database is obtained before the communication
    // object, and that before the preferences.
    return new RepositoryAudiobookCurrent(dbProvider.get(), communicationToServiceProvider.get(), rxSharedPreferencesProvider.get());
  }
}

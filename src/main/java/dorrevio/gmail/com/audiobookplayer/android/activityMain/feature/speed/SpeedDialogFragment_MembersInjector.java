/*
 * Fills the fields of an existing SpeedDialogFragment rather than constructing it. It holds four
 * providers: the database, the current-audiobook repository, the link to the service, and the
 * MediaPlayer. injectMembers resolves each provider and assigns the results in that order through
 * the static inject methods. Those setters write the fields directly, so one field can also be set
 * without going through a provider. The fragment's fields keep their default null until
 * injectMembers has run, so code that reads them must run after injection.
 */
package dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.speed;

import dagger.MembersInjector;

import dorrevio.gmail.com.audiobookplayer.android.activityMain.model.CommunicationToService;
import dorrevio.gmail.com.audiobookplayer.android.service.player.MediaPlayer;
import dorrevio.gmail.com.audiobookplayer.data.repository.RepositoryAudiobookCurrent;
import dorrevio.gmail.com.audiobookplayer.data.room.StorytellerDatabase;

import javax.inject.Provider;

public final class SpeedDialogFragment_MembersInjector implements MembersInjector<SpeedDialogFragment> {
  private final Provider<StorytellerDatabase> dbProvider;

  private final Provider<RepositoryAudiobookCurrent> currentAudiobookProvider;

  private final Provider<CommunicationToService> communicationToServiceProvider;

  private final Provider<MediaPlayer> playerProvider;

  public SpeedDialogFragment_MembersInjector(Provider<StorytellerDatabase> dbProvider,
      Provider<RepositoryAudiobookCurrent> currentAudiobookProvider,
      Provider<CommunicationToService> communicationToServiceProvider,
      Provider<MediaPlayer> playerProvider) {
    this.dbProvider = dbProvider;
    this.currentAudiobookProvider = currentAudiobookProvider;
    this.communicationToServiceProvider = communicationToServiceProvider;
    this.playerProvider = playerProvider;
  }

  /**
   * The factory returns the interface type, so callers hold only a MembersInjector and reach this
   * class through injectMembers.
   */
  public static MembersInjector<SpeedDialogFragment> create(
      Provider<StorytellerDatabase> dbProvider,
      Provider<RepositoryAudiobookCurrent> currentAudiobookProvider,
      Provider<CommunicationToService> communicationToServiceProvider,
      Provider<MediaPlayer> playerProvider) {
    return new SpeedDialogFragment_MembersInjector(dbProvider, currentAudiobookProvider, communicationToServiceProvider, playerProvider);
  }

  /**
   * Every injection resolves all four providers again. Two fragments may therefore get distinct or
   * shared objects, depending on each provider.
   */
  @Override
  public void injectMembers(SpeedDialogFragment instance) {
    injectDb(instance, dbProvider.get());
    injectCurrentAudiobook(instance, currentAudiobookProvider.get());
    injectCommunicationToService(instance, communicationToServiceProvider.get());
    injectPlayer(instance, playerProvider.get());
  }

  public static void injectDb(SpeedDialogFragment instance, StorytellerDatabase db) {
    instance.db = db;
  }

  public static void injectCurrentAudiobook(SpeedDialogFragment instance,
      RepositoryAudiobookCurrent currentAudiobook) {
    instance.currentAudiobook = currentAudiobook;
  }

  public static void injectCommunicationToService(SpeedDialogFragment instance,
      CommunicationToService communicationToService) {
    instance.communicationToService = communicationToService;
  }

  public static void injectPlayer(SpeedDialogFragment instance, MediaPlayer player) {
    instance.player = player;
  }
}

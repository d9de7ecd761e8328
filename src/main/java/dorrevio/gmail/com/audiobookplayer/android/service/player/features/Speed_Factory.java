/*
 * Produces Speed objects from an ExoPlayer, a RepositoryAudiobookCurrent and a
 * StorytellerDatabase. The constructor or create keeps a provider for each. get sends them to the
 * static provideInstance, which resolves all three and constructs a new Speed on every call.
 * newSpeed serves callers holding the three values already.
 */
package dorrevio.gmail.com.audiobookplayer.android.service.player.features;

import dagger.internal.Factory;

import dorrevio.gmail.com.audiobookplayer.data.repository.RepositoryAudiobookCurrent;
import dorrevio.gmail.com.audiobookplayer.data.room.StorytellerDatabase;
import dorrevio.gmail.com.audiobookplayer.root.exo.ExoPlayer;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class Speed_Factory implements Factory<Speed> {
  private final Provider<ExoPlayer> exoPlayerProvider;

  private final Provider<RepositoryAudiobookCurrent> currentAudiobookProvider;

  // The database handle is only passed through to Speed. This factory never opens, queries or
  // closes it.
  private final Provider<StorytellerDatabase> dbProvider;

  public Speed_Factory(Provider<ExoPlayer> exoPlayerProvider,
      Provider<RepositoryAudiobookCurrent> currentAudiobookProvider,
      Provider<StorytellerDatabase> dbProvider) {
    this.exoPlayerProvider = exoPlayerProvider;
    this.currentAudiobookProvider = currentAudiobookProvider;
    this.dbProvider = dbProvider;
  }

  @Override
  public Speed get() {
    return provideInstance(exoPlayerProvider, currentAudiobookProvider, dbProvider);
  }

  public static Speed_Factory create(Provider<ExoPlayer> exoPlayerProvider,
      Provider<RepositoryAudiobookCurrent> currentAudiobookProvider,
      Provider<StorytellerDatabase> dbProvider) {
    return new Speed_Factory(exoPlayerProvider, currentAudiobookProvider, dbProvider);
  }

  public static Speed newSpeed(ExoPlayer exoPlayer, RepositoryAudiobookCurrent currentAudiobook,
      StorytellerDatabase db) {
    return new Speed(exoPlayer, currentAudiobook, db);
  }

  public static Speed provideInstance(Provider<ExoPlayer> exoPlayerProvider,
      Provider<RepositoryAudiobookCurrent> currentAudiobookProvider,
      Provider<StorytellerDatabase> dbProvider) {
    // Arguments are resolved in order: player, then repository, then database. An exception from
    // one provider leaves the later ones uncalled.
    return new Speed(exoPlayerProvider.get(), currentAudiobookProvider.get(), dbProvider.get());
  }
}

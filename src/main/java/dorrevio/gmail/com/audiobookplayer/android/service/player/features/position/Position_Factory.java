/*
 * Assembles a Position from four dependencies for Dagger: an ExoPlayer, a PlayState, the
 * StorytellerDatabase and the current-position repository. get() forwards the stored providers to
 * provideInstance, which calls each provider once, left to right, and passes the results by
 * position to the Position constructor. No Position is cached. Callers that already hold all four
 * objects use newPosition instead, and create is the static way to obtain a factory.
 */
package dorrevio.gmail.com.audiobookplayer.android.service.player.features.position;

import dagger.internal.Factory;

import dorrevio.gmail.com.audiobookplayer.android.service.player.features.state.PlayState;
import dorrevio.gmail.com.audiobookplayer.data.repository.RepositoryCurrentPosition;
import dorrevio.gmail.com.audiobookplayer.data.room.StorytellerDatabase;
import dorrevio.gmail.com.audiobookplayer.root.exo.ExoPlayer;

import javax.inject.Provider;

public final class Position_Factory implements Factory<Position> {
  private final Provider<ExoPlayer> exoPlayerProvider;

  private final Provider<PlayState> playStateProvider;

  private final Provider<StorytellerDatabase> dbProvider;

  private final Provider<RepositoryCurrentPosition> repositoryCurrentPositionProvider;

  public Position_Factory(
      Provider<ExoPlayer> exoPlayerProvider,
      Provider<PlayState> playStateProvider,
      Provider<StorytellerDatabase> dbProvider,
      Provider<RepositoryCurrentPosition> repositoryCurrentPositionProvider) {
    this.exoPlayerProvider = exoPlayerProvider;
    this.playStateProvider = playStateProvider;
    this.dbProvider = dbProvider;
    this.repositoryCurrentPositionProvider = repositoryCurrentPositionProvider;
  }

  @Override
  public Position get() {
    return provideInstance(exoPlayerProvider, playStateProvider, dbProvider, repositoryCurrentPositionProvider);
  }

  public static Position_Factory create(
      Provider<ExoPlayer> exoPlayerProvider,
      Provider<PlayState> playStateProvider,
      Provider<StorytellerDatabase> dbProvider,
      Provider<RepositoryCurrentPosition> repositoryCurrentPositionProvider) {
    return new Position_Factory(exoPlayerProvider, playStateProvider, dbProvider, repositoryCurrentPositionProvider);
  }

  public static Position newPosition(ExoPlayer exoPlayer, PlayState playState, StorytellerDatabase db, RepositoryCurrentPosition repositoryCurrentPosition) {
    return new Position(exoPlayer, playState, db, repositoryCurrentPosition);
  }

  public static Position provideInstance(
      Provider<ExoPlayer> exoPlayerProvider,
      Provider<PlayState> playStateProvider,
      Provider<StorytellerDatabase> dbProvider,
      Provider<RepositoryCurrentPosition> repositoryCurrentPositionProvider) {
    // Argument order must match the Position constructor exactly. Every get() asks all four
    // providers again, so whether two Positions share the same database or PlayState depends on
    // what those providers return.
    return new Position(exoPlayerProvider.get(), playStateProvider.get(), dbProvider.get(), repositoryCurrentPositionProvider.get());
  }
}

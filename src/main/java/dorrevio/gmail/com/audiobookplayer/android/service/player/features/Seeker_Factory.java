/*
 * Produces Seeker instances from an ExoPlayer, a Preparer and a Position. The constructor or
 * create stores one provider for each. get forwards them to the static provideInstance, which
 * resolves all three and constructs a Seeker.
 */
package dorrevio.gmail.com.audiobookplayer.android.service.player.features;

import dagger.internal.Factory;

import dorrevio.gmail.com.audiobookplayer.android.service.player.features.position.Position;
import dorrevio.gmail.com.audiobookplayer.android.service.player.features.preparer.Preparer;
import dorrevio.gmail.com.audiobookplayer.root.exo.ExoPlayer;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class Seeker_Factory implements Factory<Seeker> {
  private final Provider<ExoPlayer> exoPlayerProvider;

  private final Provider<Preparer> preparerProvider;

  private final Provider<Position> positionProvider;

  public Seeker_Factory(Provider<ExoPlayer> exoPlayerProvider, Provider<Preparer> preparerProvider,
      Provider<Position> positionProvider) {
    this.exoPlayerProvider = exoPlayerProvider;
    this.preparerProvider = preparerProvider;
    this.positionProvider = positionProvider;
  }

  @Override
  public Seeker get() {
    return provideInstance(exoPlayerProvider, preparerProvider, positionProvider);
  }

  public static Seeker_Factory create(Provider<ExoPlayer> exoPlayerProvider,
      Provider<Preparer> preparerProvider, Provider<Position> positionProvider) {
    return new Seeker_Factory(exoPlayerProvider, preparerProvider, positionProvider);
  }

  // Skips the providers entirely, for callers that already hold a player, a preparer and a
  // position.
  public static Seeker newSeeker(ExoPlayer exoPlayer, Preparer preparer, Position position) {
    return new Seeker(exoPlayer, preparer, position);
  }

  public static Seeker provideInstance(Provider<ExoPlayer> exoPlayerProvider,
      Provider<Preparer> preparerProvider, Provider<Position> positionProvider) {
    // A fresh Seeker comes back from every call. Whether two Seekers share a player, preparer or
    // position depends only on what the supplied providers return.
    return new Seeker(exoPlayerProvider.get(), preparerProvider.get(), positionProvider.get());
  }
}

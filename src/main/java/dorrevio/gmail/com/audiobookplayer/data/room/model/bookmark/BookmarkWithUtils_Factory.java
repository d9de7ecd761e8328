/*
 * Builds BookmarkWithUtils objects for Dagger from seven providers: the current-audiobook and
 * current-position repositories, Position, Preparer, MediaPlayer, the StorytellerDatabase and the
 * bookmark repository. Dagger obtains the factory through create and then calls get whenever a
 * BookmarkWithUtils is needed. get forwards to provideInstance, which pulls one value from each
 * provider and passes them to the constructor in the same order. newBookmarkWithUtils is the path
 * for callers that already hold the seven values. The factory keeps no instance of its own, so
 * whether two get calls share parts depends on how each provider is bound.
 */
package dorrevio.gmail.com.audiobookplayer.data.room.model.bookmark;

import dagger.internal.Factory;

import dorrevio.gmail.com.audiobookplayer.android.service.player.MediaPlayer;
import dorrevio.gmail.com.audiobookplayer.android.service.player.features.position.Position;
import dorrevio.gmail.com.audiobookplayer.android.service.player.features.preparer.Preparer;
import dorrevio.gmail.com.audiobookplayer.data.repository.RepositoryAudiobookCurrent;
import dorrevio.gmail.com.audiobookplayer.data.repository.RepositoryBookmark;
import dorrevio.gmail.com.audiobookplayer.data.repository.RepositoryCurrentPosition;
import dorrevio.gmail.com.audiobookplayer.data.room.StorytellerDatabase;

import javax.inject.Provider;

public final class BookmarkWithUtils_Factory implements Factory<BookmarkWithUtils> {
  /**
   * Providers are stored here, not resolved; nothing is fetched from them until get runs, so
   * building the factory never builds any of its dependencies.
   */
  private final Provider<RepositoryAudiobookCurrent> currentAudiobookProvider;

  private final Provider<RepositoryCurrentPosition> repositoryCurrentPositionProvider;

  private final Provider<Position> positionProvider;

  private final Provider<Preparer> preparerProvider;

  private final Provider<MediaPlayer> mediaPlayerProvider;

  private final Provider<StorytellerDatabase> dbProvider;

  private final Provider<RepositoryBookmark> repositoryBookmarkProvider;

  public BookmarkWithUtils_Factory(Provider<RepositoryAudiobookCurrent> currentAudiobookProvider,
      Provider<RepositoryCurrentPosition> repositoryCurrentPositionProvider,
      Provider<Position> positionProvider, Provider<Preparer> preparerProvider,
      Provider<MediaPlayer> mediaPlayerProvider, Provider<StorytellerDatabase> dbProvider,
      Provider<RepositoryBookmark> repositoryBookmarkProvider) {
    this.currentAudiobookProvider = currentAudiobookProvider;
    this.repositoryCurrentPositionProvider = repositoryCurrentPositionProvider;
    this.positionProvider = positionProvider;
    this.preparerProvider = preparerProvider;
    this.mediaPlayerProvider = mediaPlayerProvider;
    this.dbProvider = dbProvider;
    this.repositoryBookmarkProvider = repositoryBookmarkProvider;
  }

  /**
   * Returns a new BookmarkWithUtils on each call, because the factory holds no cached result.
   */
  @Override
  public BookmarkWithUtils get() {
    return provideInstance(currentAudiobookProvider, repositoryCurrentPositionProvider, positionProvider, preparerProvider, mediaPlayerProvider, dbProvider, repositoryBookmarkProvider);
  }

  /**
   * Static entry point used in place of the constructor; it only wraps the providers and does no
   * lookups.
   */
  public static BookmarkWithUtils_Factory create(
      Provider<RepositoryAudiobookCurrent> currentAudiobookProvider,
      Provider<RepositoryCurrentPosition> repositoryCurrentPositionProvider,
      Provider<Position> positionProvider, Provider<Preparer> preparerProvider,
      Provider<MediaPlayer> mediaPlayerProvider, Provider<StorytellerDatabase> dbProvider,
      Provider<RepositoryBookmark> repositoryBookmarkProvider) {
    return new BookmarkWithUtils_Factory(currentAudiobookProvider, repositoryCurrentPositionProvider, positionProvider, preparerProvider, mediaPlayerProvider, dbProvider, repositoryBookmarkProvider);
  }

  /**
   * Skips providers entirely: the caller supplies already built values, in the constructor's own
   * argument order.
   */
  public static BookmarkWithUtils newBookmarkWithUtils(
      RepositoryAudiobookCurrent currentAudiobook,
      RepositoryCurrentPosition repositoryCurrentPosition, Position position, Preparer preparer,
      MediaPlayer mediaPlayer, StorytellerDatabase db, RepositoryBookmark repositoryBookmark) {
    return new BookmarkWithUtils(currentAudiobook, repositoryCurrentPosition, position, preparer, mediaPlayer, db, repositoryBookmark);
  }

  public static BookmarkWithUtils provideInstance(
      Provider<RepositoryAudiobookCurrent> currentAudiobookProvider,
      Provider<RepositoryCurrentPosition> repositoryCurrentPositionProvider,
      Provider<Position> positionProvider, Provider<Preparer> preparerProvider,
      Provider<MediaPlayer> mediaPlayerProvider, Provider<StorytellerDatabase> dbProvider,
      Provider<RepositoryBookmark> repositoryBookmarkProvider) {
    // Each provider's get is called exactly once per instance, left to right, so a provider that
    // fails stops the build before the later ones are asked.
    return new BookmarkWithUtils(currentAudiobookProvider.get(), repositoryCurrentPositionProvider.get(), positionProvider.get(), preparerProvider.get(), mediaPlayerProvider.get(), dbProvider.get(), repositoryBookmarkProvider.get());
  }
}

/*
 * Builds a ChapterPresenter from the MediaPlayer its provider yields. get and provideInstance
 * resolve the provider, while newChapterPresenter takes a MediaPlayer that is already resolved.
 */
package dorrevio.gmail.com.audiobookplayer.feature.playerUi.chapter;

import dagger.internal.Factory;

import dorrevio.gmail.com.audiobookplayer.android.service.player.MediaPlayer;

import javax.inject.Provider;

public final class ChapterPresenter_Factory implements Factory<ChapterPresenter> {
  private final Provider<MediaPlayer> mediaPlayerProvider;

  public ChapterPresenter_Factory(Provider<MediaPlayer> mediaPlayerProvider) {
    this.mediaPlayerProvider = mediaPlayerProvider;
  }

  @Override
  public ChapterPresenter get() {
    return provideInstance(mediaPlayerProvider);
  }

  public static ChapterPresenter_Factory create(Provider<MediaPlayer> mediaPlayerProvider) {
    return new ChapterPresenter_Factory(mediaPlayerProvider);
  }

  public static ChapterPresenter newChapterPresenter(MediaPlayer mediaPlayer) {
    return new ChapterPresenter(mediaPlayer);
  }

  public static ChapterPresenter provideInstance(Provider<MediaPlayer> mediaPlayerProvider) {
    // The provider is asked on every call, so each get returns a new presenter even when the
    // MediaPlayer is shared.
    return new ChapterPresenter(mediaPlayerProvider.get());
  }
}

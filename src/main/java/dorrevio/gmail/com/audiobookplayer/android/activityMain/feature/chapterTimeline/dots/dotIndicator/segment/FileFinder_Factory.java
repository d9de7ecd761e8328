/*
 * Builds FileFinder objects for Dagger's Factory interface from a ChapterAdapter provider and a
 * Duration provider. get() routes through provideInstance, which queries the adapter provider,
 * then the duration provider, and hands both results to a new FileFinder. No FileFinder is kept,
 * so each call yields a separate one.
 */
package dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.chapterTimeline.dots.dotIndicator.segment;

import dagger.internal.Factory;

import dorrevio.gmail.com.audiobookplayer.android.service.player.features.duration.Duration;
import dorrevio.gmail.com.audiobookplayer.feature.playerUi.chapter.chapterBookmarkAdapter.ChapterAdapter;

import javax.inject.Provider;

public final class FileFinder_Factory implements Factory<FileFinder> {
  private final Provider<ChapterAdapter> adapterProvider;

  private final Provider<Duration> durationProvider;

  public FileFinder_Factory(Provider<ChapterAdapter> adapterProvider,
      Provider<Duration> durationProvider) {
    this.adapterProvider = adapterProvider;
    this.durationProvider = durationProvider;
  }

  @Override
  public FileFinder get() {
    return provideInstance(adapterProvider, durationProvider);
  }

  public static FileFinder_Factory create(Provider<ChapterAdapter> adapterProvider,
      Provider<Duration> durationProvider) {
    return new FileFinder_Factory(adapterProvider, durationProvider);
  }

  /**
   * Builds a FileFinder from an adapter and a Duration already obtained, with no providers
   * involved.
   */
  public static FileFinder newFileFinder(ChapterAdapter adapter, Duration duration) {
    return new FileFinder(adapter, duration);
  }

  public static FileFinder provideInstance(Provider<ChapterAdapter> adapterProvider,
      Provider<Duration> durationProvider) {
    return new FileFinder(adapterProvider.get(), durationProvider.get());
  }
}

/*
 * Supplies IndicatorView objects through Dagger's Factory interface, pairing a LinearLayoutManager
 * provider with a ChapterAdapter provider. The factory holds both providers, and get() passes them
 * to provideInstance, which resolves each and creates a new IndicatorView. The static create and
 * newIndicatorView offer the same construction from providers or from ready objects.
 */
package dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.chapterTimeline.dots.dotIndicator.indicator;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.internal.Factory;

import dorrevio.gmail.com.audiobookplayer.feature.playerUi.chapter.chapterBookmarkAdapter.ChapterAdapter;

import javax.inject.Provider;

public final class IndicatorView_Factory implements Factory<IndicatorView> {
  private final Provider<LinearLayoutManager> llmProvider;

  private final Provider<ChapterAdapter> chapterAdapterProvider;

  public IndicatorView_Factory(Provider<LinearLayoutManager> llmProvider,
      Provider<ChapterAdapter> chapterAdapterProvider) {
    this.llmProvider = llmProvider;
    this.chapterAdapterProvider = chapterAdapterProvider;
  }

  @Override
  public IndicatorView get() {
    return provideInstance(llmProvider, chapterAdapterProvider);
  }

  public static IndicatorView_Factory create(Provider<LinearLayoutManager> llmProvider,
      Provider<ChapterAdapter> chapterAdapterProvider) {
    return new IndicatorView_Factory(llmProvider, chapterAdapterProvider);
  }

  public static IndicatorView newIndicatorView(LinearLayoutManager llm, ChapterAdapter chapterAdapter) {
    return new IndicatorView(llm, chapterAdapter);
  }

  /**
   * Providers are read in argument order, layout manager first. No result is cached, so two calls
   * give two IndicatorView objects.
   */
  public static IndicatorView provideInstance(Provider<LinearLayoutManager> llmProvider,
      Provider<ChapterAdapter> chapterAdapterProvider) {
    return new IndicatorView(llmProvider.get(), chapterAdapterProvider.get());
  }
}

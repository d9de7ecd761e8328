/*
 * Produces DotsChapter objects for Dagger's Factory interface from providers of a
 * LinearLayoutManager and a ChapterAdapter. On each get(), the factory asks both providers and
 * passes their results to the DotsChapter constructor, so no instance is reused between calls.
 */
package dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.chapterTimeline.dots;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.internal.Factory;

import dorrevio.gmail.com.audiobookplayer.feature.playerUi.chapter.chapterBookmarkAdapter.ChapterAdapter;

import javax.inject.Provider;

public final class DotsChapter_Factory implements Factory<DotsChapter> {
  private final Provider<LinearLayoutManager> llmProvider;

  private final Provider<ChapterAdapter> adapterProvider;

  /**
   * Neither provider is read here, so nothing is built until get().
   */
  public DotsChapter_Factory(Provider<LinearLayoutManager> llmProvider,
      Provider<ChapterAdapter> adapterProvider) {
    this.llmProvider = llmProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public DotsChapter get() {
    return provideInstance(llmProvider, adapterProvider);
  }

  public static DotsChapter_Factory create(Provider<LinearLayoutManager> llmProvider,
      Provider<ChapterAdapter> adapterProvider) {
    return new DotsChapter_Factory(llmProvider, adapterProvider);
  }

  /**
   * Use when both dependencies are already in hand; no provider is consulted.
   */
  public static DotsChapter newDotsChapter(LinearLayoutManager llm, ChapterAdapter adapter) {
    return new DotsChapter(llm, adapter);
  }

  public static DotsChapter provideInstance(Provider<LinearLayoutManager> llmProvider,
      Provider<ChapterAdapter> adapterProvider) {
    return new DotsChapter(llmProvider.get(), adapterProvider.get());
  }
}

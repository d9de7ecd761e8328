/*
 * Calls ChapterAdapter.loadData when the lifecycle owner sends ON_CREATE, and ignores every other
 * event and the onAny pass.
 */
package dorrevio.gmail.com.audiobookplayer.feature.playerUi.chapter.chapterBookmarkAdapter;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

/**
 * Dispatches lifecycle events to the matching methods of {@link ChapterAdapter}.
 */
public class ChapterAdapter_LifecycleAdapter implements GeneratedAdapter {
    final ChapterAdapter target;

    ChapterAdapter_LifecycleAdapter(ChapterAdapter target) {
        this.target = target;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
            MethodCallsLogger logger) {
        // A null logger turns off the repeat-call check.
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_CREATE) {
            // With a logger, approveCall can stop a second loadData for the same delivery; without
            // one, loadData runs on every ON_CREATE.
            if (!hasLogger || logger.approveCall("loadData", 1)) {
                target.loadData();
            }
        }
    }
}

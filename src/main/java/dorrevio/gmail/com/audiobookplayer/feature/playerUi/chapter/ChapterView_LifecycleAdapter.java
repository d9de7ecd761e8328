/*
 * Routes lifecycle events to ChapterView. ON_CREATE runs setupRecyclerView, ON_START runs
 * reactToClicks, and ON_PAUSE, ON_STOP and ON_DESTROY call the methods of the same name; any other
 * event and the onAny pass do nothing.
 */
package dorrevio.gmail.com.audiobookplayer.feature.playerUi.chapter;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

/**
 * Dispatches lifecycle events to the matching methods of {@link ChapterView}.
 */
public class ChapterView_LifecycleAdapter implements GeneratedAdapter {
    final ChapterView target;

    ChapterView_LifecycleAdapter(ChapterView target) {
        this.target = target;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
            MethodCallsLogger logger) {
        // A null logger means no repeat-call check, so every matching event reaches the target.
        boolean hasLogger = logger != null;
        // The onAny pass is skipped; only the per-event pass dispatches.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_PAUSE) {
            if (!hasLogger || logger.approveCall("onPause", 1)) {
                target.onPause();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_STOP) {
            if (!hasLogger || logger.approveCall("onStop", 1)) {
                target.onStop();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            if (!hasLogger || logger.approveCall("onDestroy", 1)) {
                target.onDestroy();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_CREATE) {
            // The logger is keyed by the target method name, not the event name, so it tracks
            // setupRecyclerView itself.
            if (!hasLogger || logger.approveCall("setupRecyclerView", 1)) {
                target.setupRecyclerView();
            }
            // Returning here keeps ON_CREATE from falling through to the ON_START check.
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            // ON_START is delivered on every start, so reactToClicks can run again after each stop
            // and start.
            if (!hasLogger || logger.approveCall("reactToClicks", 1)) {
                target.reactToClicks();
            }
        }
    }
}

/*
 * Forwards lifecycle events to AudioFileSwipeRefresher. ON_CREATE, ON_PAUSE, ON_STOP and
 * ON_DESTROY each call the target method of the same name, and any other event is ignored.
 */
package dorrevio.gmail.com.audiobookplayer.feature.playerUi.chapter;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

/**
 * Dispatches lifecycle events to the matching methods of {@link AudioFileSwipeRefresher}.
 */
public class AudioFileSwipeRefresher_LifecycleAdapter implements GeneratedAdapter {
    final AudioFileSwipeRefresher target;

    AudioFileSwipeRefresher_LifecycleAdapter(AudioFileSwipeRefresher target) {
        this.target = target;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
            MethodCallsLogger logger) {
        // A null logger skips the repeat-call check, so every matching event reaches the target.
        boolean hasLogger = logger != null;
        // Nothing is dispatched on the onAny pass; events are handled only on the per-event pass.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_PAUSE) {
            // The method name and call type 1 let the logger veto a repeat call to onPause for the
            // same delivery.
            if (!hasLogger || logger.approveCall("onPause", 1)) {
                target.onPause();
            }
            // Each event maps to at most one method, so returning after a match skips the
            // remaining comparisons.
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
            if (!hasLogger || logger.approveCall("onCreate", 1)) {
                target.onCreate();
            }
        }
    }
}

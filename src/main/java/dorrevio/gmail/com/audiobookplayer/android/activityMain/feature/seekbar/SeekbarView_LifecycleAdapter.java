/*
 * Ties a SeekbarView's seekbar registration to the owner's lifecycle. ON_RESUME calls
 * registerSeekbar and ON_PAUSE calls unregisterSeekbar, so the seekbar is registered only between
 * resume and pause. Other events and the any-event pass are ignored, and the optional
 * MethodCallsLogger may veto either call.
 */
package dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.seekbar;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class SeekbarView_LifecycleAdapter implements GeneratedAdapter {
    final SeekbarView view;

    SeekbarView_LifecycleAdapter(SeekbarView receiver) {
        this.view = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_RESUME) {
            if (!hasLogger || logger.approveCall("registerSeekbar", 1)) {
                this.view.registerSeekbar();
            }
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            if (!hasLogger || logger.approveCall("unregisterSeekbar", 1)) {
                this.view.unregisterSeekbar();
            }
        }
    }
}

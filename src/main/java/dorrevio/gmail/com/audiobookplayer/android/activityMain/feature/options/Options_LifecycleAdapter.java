/*
 * Forwards Android lifecycle events from the owner to an Options object. ON_CREATE triggers setup,
 * and pause, stop and destroy call the methods of the same name. Start and resume events are
 * ignored, and the optional MethodCallsLogger can veto each call.
 */
package dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.options;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class Options_LifecycleAdapter implements GeneratedAdapter {
    final Options options;

    Options_LifecycleAdapter(Options receiver) {
        this.options = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // Returns at once for the any-event pass, since no handler here listens to every event.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_PAUSE) {
            if (!hasLogger || logger.approveCall("onPause", 1)) {
                this.options.onPause();
            }
        } else if (event == Lifecycle.Event.ON_STOP) {
            if (!hasLogger || logger.approveCall("onStop", 1)) {
                this.options.onStop();
            }
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            if (!hasLogger || logger.approveCall("onDestroy", 1)) {
                this.options.onDestroy();
            }
        } else if (event == Lifecycle.Event.ON_CREATE && (!hasLogger || logger.approveCall("setup", 1))) {
            this.options.setup();
        }
    }
}

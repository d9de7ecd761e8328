/*
 * Routes Android lifecycle events from the owner to a MessagePresenter. Pause, stop and destroy go
 * to the presenter methods of the same name, while ON_START calls onError. Create and resume
 * events do nothing, and the optional MethodCallsLogger may veto each call by name.
 */
package dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.message;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class MessagePresenter_LifecycleAdapter implements GeneratedAdapter {
    final MessagePresenter presenter;

    MessagePresenter_LifecycleAdapter(MessagePresenter receiver) {
        this.presenter = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // No handler here listens for every event, so the any-event pass does no work and only the
        // pass for a specific event reaches the presenter.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_PAUSE) {
            // Without a logger the call always runs. With one, it runs only if approveCall accepts
            // this name with call type 1.
            if (!hasLogger || logger.approveCall("onPause", 1)) {
                this.presenter.onPause();
            }
        } else if (event == Lifecycle.Event.ON_STOP) {
            if (!hasLogger || logger.approveCall("onStop", 1)) {
                this.presenter.onStop();
            }
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            if (!hasLogger || logger.approveCall("onDestroy", 1)) {
                this.presenter.onDestroy();
            }
        } else if (event == Lifecycle.Event.ON_START && (!hasLogger || logger.approveCall("onError", 1))) {
            this.presenter.onError();
        }
    }
}

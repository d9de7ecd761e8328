/*
 * Passes Android lifecycle events from the owner to a SeekbarPresenter. Pause, stop and destroy
 * call the methods of the same name, and ON_START runs setupPosition and then setupDuration.
 * Create and resume events do nothing, and the optional MethodCallsLogger can veto each call by
 * name.
 */
package dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.seekbar;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class SeekbarPresenter_LifecycleAdapter implements GeneratedAdapter {
    final SeekbarPresenter presenter;

    SeekbarPresenter_LifecycleAdapter(SeekbarPresenter receiver) {
        this.presenter = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // Nothing here listens for every event, so the any-event pass exits.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_PAUSE) {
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
        } else if (event == Lifecycle.Event.ON_START) {
            // The two start steps are checked separately, so a logger may approve one and reject
            // the other. When both run, position setup comes before duration setup.
            if (!hasLogger || logger.approveCall("setupPosition", 1)) {
                this.presenter.setupPosition();
            }
            if (!hasLogger || logger.approveCall("setupDuration", 1)) {
                this.presenter.setupDuration();
            }
        }
    }
}

/*
 * Routes AndroidX lifecycle events to TimelinePresenter: pause, stop and destroy call the methods
 * of the same names, and start calls quickRefresh. With a MethodCallsLogger, a call runs only when
 * approveCall accepts it; with none, it always runs. Create, resume and the onAny pass do nothing.
 */
package dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.chapterTimeline;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle.Event;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class TimelinePresenter_LifecycleAdapter implements GeneratedAdapter {
    final TimelinePresenter presenter;

    TimelinePresenter_LifecycleAdapter(TimelinePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Event event, boolean onAny,
                            MethodCallsLogger logger) {
        final boolean hasLogger = logger != null;
        // The observer calls in again with onAny set for the same event; returning here keeps the
        // handlers below from running twice.
        if (onAny) {
            return;
        }
        if (event == Event.ON_PAUSE) {
            if (!hasLogger || logger.approveCall("onPause", 1)) {
                presenter.onPause();
            }
            return;
        }
        if (event == Event.ON_STOP) {
            if (!hasLogger || logger.approveCall("onStop", 1)) {
                presenter.onStop();
            }
            return;
        }
        if (event == Event.ON_DESTROY) {
            if (!hasLogger || logger.approveCall("onDestroy", 1)) {
                presenter.onDestroy();
            }
            return;
        }
        // quickRefresh runs on every ON_START, including after each stop, not only the first time.
        if (event == Event.ON_START) {
            if (!hasLogger || logger.approveCall("quickRefresh", 1)) {
                presenter.quickRefresh();
            }
            return;
        }
    }
}

/*
 * Forwards Android lifecycle events from a LifecycleOwner to methods of one TimerPresenter.
 * callMethods compares the event with pause, stop, destroy and start, calls the matching method
 * once and returns. Any other event does nothing.
 */
package dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.timer;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class TimerPresenter_LifecycleAdapter implements GeneratedAdapter {
  final TimerPresenter mReceiver;

  TimerPresenter_LifecycleAdapter(TimerPresenter receiver) {
    this.mReceiver = receiver;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
      MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    // Calls flagged onAny return at once, because no presenter method handles every event.
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_PAUSE) {
      // With a logger, the method runs only if approveCall returns true for its name and call type
      // 1; without a logger it always runs.
      if (!hasLogger || logger.approveCall("onPause", 1)) {
        mReceiver.onPause();
      }
      return;
    }
    if (event == Lifecycle.Event.ON_STOP) {
      if (!hasLogger || logger.approveCall("onStop", 1)) {
        mReceiver.onStop();
      }
      return;
    }
    if (event == Lifecycle.Event.ON_DESTROY) {
      if (!hasLogger || logger.approveCall("onDestroy", 1)) {
        mReceiver.onDestroy();
      }
      return;
    }
    if (event == Lifecycle.Event.ON_START) {
      // ON_START is mapped to onSleepTimeChanged, so that method runs each time the owner reaches
      // the started state.
      if (!hasLogger || logger.approveCall("onSleepTimeChanged", 1)) {
        mReceiver.onSleepTimeChanged();
      }
      return;
    }
  }
}

/*
 * Forwards lifecycle events to a TimerView. Pause, stop and destroy go to methods with the same
 * names, and resume goes to registerListeners. On pause the view also gets unregisterListeners, so
 * the register and unregister calls bracket each resumed period.
 */
package dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.timer;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class TimerView_LifecycleAdapter implements GeneratedAdapter {
  final TimerView mReceiver;

  TimerView_LifecycleAdapter(TimerView receiver) {
    this.mReceiver = receiver;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
      MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_PAUSE) {
      if (!hasLogger || logger.approveCall("onPause", 1)) {
        // onPause runs before unregisterListeners. Each has its own logger check, so one can be
        // skipped while the other still runs.
        mReceiver.onPause();
      }
      
      if (!hasLogger || logger.approveCall("unregisterListeners", 1)) {
        mReceiver.unregisterListeners();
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
    // Only resume registers listeners; ON_CREATE, ON_START and onAny calls do nothing for this
    // view.
    if (event == Lifecycle.Event.ON_RESUME) {
      if (!hasLogger || logger.approveCall("registerListeners", 1)) {
        mReceiver.registerListeners();
      }
      
      return;
    }
  }
}

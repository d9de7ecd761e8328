/*
 * Routes androidx lifecycle events to the methods of the single StatisticsPresenter held in
 * mReceiver. callMethods checks which event arrived, calls the matching presenter methods, and
 * first asks the optional MethodCallsLogger to approve each call.
 */
package dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.statistics;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class StatisticsPresenter_LifecycleAdapter implements GeneratedAdapter {
  final StatisticsPresenter mReceiver;

  StatisticsPresenter_LifecycleAdapter(StatisticsPresenter mReceiver) {
    this.mReceiver = mReceiver;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
      MethodCallsLogger logger) {
    // With no logger every matching method is called; with one, approveCall decides whether each
    // call goes ahead.
    boolean hasLogger = logger != null;
    // Calls flagged as ON_ANY do nothing, because no presenter method is bound to that event.
    if (onAny) {
      return;
    }
    // ON_PAUSE, ON_STOP and ON_DESTROY each map to one method of the same name and return at once;
    // ON_CREATE and ON_RESUME reach no branch and call nothing.
    if (event == Lifecycle.Event.ON_PAUSE) {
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
    // ON_START runs six methods in a fixed sequence, newAudiobook, playPulse, onSeek, showPercent,
    // showRemaining, showTotal; each is approved separately, so a refused call does not block the
    // rest.
    if (event == Lifecycle.Event.ON_START) {
      if (!hasLogger || logger.approveCall("newAudiobook", 1)) {
        mReceiver.newAudiobook();
      }
      if (!hasLogger || logger.approveCall("playPulse", 1)) {
        mReceiver.playPulse();
      }
      if (!hasLogger || logger.approveCall("onSeek", 1)) {
        mReceiver.onSeek();
      }
      if (!hasLogger || logger.approveCall("showPercent", 1)) {
        mReceiver.showPercent();
      }
      if (!hasLogger || logger.approveCall("showRemaining", 1)) {
        mReceiver.showRemaining();
      }
      if (!hasLogger || logger.approveCall("showTotal", 1)) {
        mReceiver.showTotal();
      }
      return;
    }
  }
}

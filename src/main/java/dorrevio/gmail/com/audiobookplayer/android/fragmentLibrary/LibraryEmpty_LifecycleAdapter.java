/*
 * Routes lifecycle events to a LibraryEmpty. On ON_START it calls checkIfEmpty and then
 * clickListener; every other event does nothing.
 */
package dorrevio.gmail.com.audiobookplayer.android.fragmentLibrary;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class LibraryEmpty_LifecycleAdapter implements GeneratedAdapter {
    final LibraryEmpty libraryEmpty;

    LibraryEmpty_LifecycleAdapter(LibraryEmpty libraryEmpty) {
        this.libraryEmpty = libraryEmpty;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
                            MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // Both methods here are bound to ON_START only, so the pass made for any-event observers
        // has nothing to call and returns at once.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            // With no logger both calls run unconditionally. With a logger, approveCall decides
            // for each method name, with call type 1, whether it runs.
            if (!hasLogger || logger.approveCall("checkIfEmpty", 1)) {
                libraryEmpty.checkIfEmpty();
            }
            if (!hasLogger || logger.approveCall("clickListener", 1)) {
                libraryEmpty.clickListener();
            }
        }
    }
}

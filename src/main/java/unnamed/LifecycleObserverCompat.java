/*
 * Static entry points, one for each lifecycle event from create to destroy, each taking an
 * observer and the owner that emitted the event. Every body shown is empty, so a call leaves the
 * observer untouched and none of its callbacks are invoked from here.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleObserverCompat {

    /**
     * Unlike source, the observer parameter carries no non-null annotation.
     */
    public static void dispatchCreate(DefaultLifecycleObserver observer,
                                      @NonNull LifecycleOwner source) {
    }

    public static void dispatchStart(DefaultLifecycleObserver observer,
                                     @NonNull LifecycleOwner source) {
    }

    public static void dispatchResume(DefaultLifecycleObserver observer,
                                      @NonNull LifecycleOwner source) {
    }

    public static void dispatchPause(DefaultLifecycleObserver observer,
                                     @NonNull LifecycleOwner source) {
    }

    public static void dispatchStop(DefaultLifecycleObserver observer,
                                    @NonNull LifecycleOwner source) {
    }

    public static void dispatchDestroy(DefaultLifecycleObserver observer,
                                       @NonNull LifecycleOwner source) {
    }
}

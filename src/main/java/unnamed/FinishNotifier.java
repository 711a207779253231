/*
 * Keeps a static list of finish listeners and calls each one in turn when notifyFinish runs.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class FinishNotifier extends Callbacks {
    /**
     * CopyOnWriteArrayList lets callbacks add or remove listeners while notifyFinish iterates,
     * without ConcurrentModificationException.
     */
    public static final List<FinishCallback> FINISH_LISTENERS = new CopyOnWriteArrayList<>();

    public static void notifyFinish() {
        for (FinishCallback callback : FINISH_LISTENERS) {
            callback.onFinish();
        }
    }
}

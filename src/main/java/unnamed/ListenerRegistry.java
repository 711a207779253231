/*
 * Keeps one process-wide list of StateCallback listeners and forwards start and stop notifications
 * to each one in the order they were added.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ListenerRegistry {
    public List<StateCallback> listeners = new ArrayList<>();

    public static final class Holder {
        /**
         * The holder class creates the instance when getInstance is first called.
         */
        public static final ListenerRegistry INSTANCE = new ListenerRegistry();
    }

    public static ListenerRegistry getInstance() {
        return ListenerRegistry.Holder.INSTANCE;
    }

    public void dispatchStart() {
        for (StateCallback linster : listeners) {
            linster.onInactive();
        }
    }

    public void dispatchStop() {
        for (StateCallback linster : listeners) {
            linster.onActive();
        }
    }

    /**
     * Duplicates are not filtered, so a listener added twice is notified twice.
     */
    public void addListener(StateCallback linster) {
        listeners.add(linster);
    }
}

/*
 * Holds a listener in a final field while declaring the holder Serializable, with a fixed
 * serialVersionUID of 1.
 */
package unnamed;

import java.io.Serializable;

/**
 * Serializable wrapper around a listener.
 */
public class ListenerWrapper implements Listeners.Listener, Serializable {

    private static final long serialVersionUID = 1L;

    public final Listeners.Listener wrappedListener;

    public ListenerWrapper(Listeners.Listener wrappedListener) {
        this.wrappedListener = wrappedListener;
    }

}

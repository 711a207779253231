/*
 * Contract for objects that accept one EventListener2 through setListener.
 */
package unnamed;

public interface ListenerAware {
    void setListener(EventListener2 lis);
}

/*
 * Declares two no-argument notifications, onActive and onInactive.
 */
package unnamed;

public interface StateCallback {
    void onActive();
    void onInactive();
}

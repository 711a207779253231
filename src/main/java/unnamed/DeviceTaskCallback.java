/*
 * Three lifecycle callbacks that a device task receives: start, stop and release.
 */
package unnamed;

public interface DeviceTaskCallback {
    void onStart();

    void onStop();

    void onRelease();
}

package unnamed;

/**
 * Pair of start and stop callbacks with no arguments.
 */
public interface LifecycleListener {
    void onStart();

    void onStop();
}

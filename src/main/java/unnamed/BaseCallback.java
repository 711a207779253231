package unnamed;

/**
 * Model side of an MVP pair: told when its presenter lets go of it.
 */
public interface BaseCallback {
    void onDestroy();
}

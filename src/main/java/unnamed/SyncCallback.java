package unnamed;

/**
 * The answer of a login-state sync: whether it succeeded, and a message (for one sync address, its
 * key).
 */
public interface SyncCallback {
    void onResult(boolean success, String message);
}

package unnamed;

/**
 * Answer of the real-name SDK's licence init: 1 when the SDK may run, 2 when the licence server
 * refused it, 0 when the SDK has no application yet.
 */
public interface AuthResultCallback {
    void onResult(int authLevel);
}

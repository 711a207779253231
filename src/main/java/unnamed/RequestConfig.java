package unnamed;

/**
 * What the host app gives the real-name SDK for its web pages: syncing the host's sign-in cookie
 * into the WebView before a page that needs it is shown.
 */
public interface RequestConfig {
    void syncAuthCookie(boolean isForce, SyncResult callback);

    /**
     * Whether the cookie is in place.
     */
    interface SyncResult {
        void onResult(boolean isSuccess);
    }
}

/*
 * Callback with one no-argument method for acceptance and one for rejection.
 */
package unnamed;

public interface VerifyCallback2 {
    void onAccept();

    void onReject();
}

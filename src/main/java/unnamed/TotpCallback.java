/*
 * Callbacks for one TOTP operation: start, progress, a result element, and an error code with its
 * message.
 */
package unnamed;

public interface TotpCallback {
    void onError(int errorCode, String errorMessage);

    void onProgress(int progress);

    void onResult(XmlElement totpItem);

    void onStart();
}

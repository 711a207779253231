/*
 * Callbacks for a transfer's start, percentage progress, finished data, and errors.
 */
package unnamed;

public interface TransferListener {

    void onStart(Object task);

    void onProgress(Object task, int percentage);

    void onFinish(Object task, byte[] data, int length);

    void onError(Object task, int responseCode, String description);
}

package unnamed;

/**
 * Progress and outcome of a file download. Failure codes: "-1" no connection or no file written,
 * "-2" timeout, otherwise the HTTP status.
 */
public interface DownloadCallback {
    void downloadStart();

    void onProgress(int progress);

    void successCallback(String path);

    void failureCallback(String code, String message, String messageData);
}

package unnamed;

/**
 * Callback of a file upload: the result callbacks of AbstractCallbackHandler plus the start, the
 * progress in percent and the URL the upload goes to.
 */
public abstract class UploadCallback extends AbstractCallbackHandler implements ProgressListener {
    public String requestUrl;

    public abstract void uploadStart();

    public abstract void onProgress(int progress);

    public void onCreatedRequestUrl(String url) {
        this.requestUrl = url;
    }

    /**
     * Turns the byte count into a percentage; nothing is reported while the total is unknown.
     */
    @Override
    public void onProgressChange(long bytesWritten, long contentLength) {
        if (contentLength > 0) {
            onProgress((int) (bytesWritten * 100 / contentLength));
        }
    }
}

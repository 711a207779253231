package unnamed;

/**
 * Receives the bytes written so far and the total length (-1 when unknown) of an uploaded body.
 */
public interface ProgressListener {
    void onProgressChange(long bytesWritten, long contentLength);
}

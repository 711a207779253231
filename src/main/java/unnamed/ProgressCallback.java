package unnamed;

/**
 * Callback interface for receiving progress.
 */
public interface ProgressCallback {
    /**
     * Called when progress is updated.
     *
     * @param progress The progress.
     */
    void onProgress(float progress);
}

package unnamed;

/**
 * progress and state callback
 *
 */
public interface ProgressCallback2 {

    /**
     * Update progress
     *
     * @param progress Progress
     *
     */
    public void onProgress(int progress);
    
    /**
     * State changed
     * 
     * @param isResume resuming
     *
     */
    public void onStateChanged(boolean isResume);
    
    /**
     * Cancelled
     */
    public void onCancel();
}

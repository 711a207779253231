package unnamed;

/**
 * Reports readiness and progress.
 */
public interface ProgressSource {
    /**
     * Judge whether it is ready.
     *
     * @return Returns ready flag.
     */
    boolean isReady();

    /**
     * Get the progress.
     *
     * @return Returns the progress floating value.
     */
    float getProgress();
}

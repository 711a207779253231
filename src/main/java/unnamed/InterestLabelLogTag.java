package unnamed;

/**
 * Reports what happens around the user's interest labels: the label screen being opened from the
 * settings, and the outcome of loading the user's labels.
 */
public interface InterestLabelLogTag {
    /**
     * The interest label entry of the settings was tapped.
     */
    void log();

    /**
     * The user's labels were loaded; count is how many there are.
     */
    void reportLabelCount(int count);

    /**
     * Loading the user's labels failed with this error code.
     */
    void reportError(String code);
}

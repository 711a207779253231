package unnamed;

/**
 * Allows to partially update a checksum as soon as you have a new chunk
 * of data.
 */
public interface RunningChecksum {
    /**
     * Initializes the running checksum with seed
     */
    void setSeed(long seed);

    /**
     * @return checksum for totality of data
     */
    long getValue();

    /**
     * Restore default values
     */
    void reset();

    /**
     * Updates running checksum with bytes
     */
    void update(byte[] buffer, int position, int length);
}

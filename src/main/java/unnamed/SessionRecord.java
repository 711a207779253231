package unnamed;

/**
 * session record
 */
public class SessionRecord {
    /**
     * Plain mutable holder. Both fields start at 0 and are public, so the setters are not the only
     * way to change them.
     */
    public int count;

    public long timestamp;

    /**
     * get Count
     *
     * @return count
     */
    public int getCount() {
        return count;
    }

    /**
     * get Timestamp
     *
     * @return timestamp
     */
    public long getTimestamp() {
        return timestamp;
    }

    /**
     * set Count
     *
     * @param count count
     */
    public void setCount(int count) {
        this.count = count;
    }

    /**
     * set Timestamp
     *
     * @param timestamp timestamp
     */
    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}

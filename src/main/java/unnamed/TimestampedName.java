/*
 * Mutable holder pairing a name with a long timestamp through getters and setters; a new instance
 * has a null name and zero timestamp.
 */
package unnamed;

/**
 * A name with a timestamp.
 *
 */
public class TimestampedName {
    /**
     * Default constructor
     */
    public TimestampedName() {

    }

    public String name;
    public long timestamp;

    public String getName() {
        return name;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

}

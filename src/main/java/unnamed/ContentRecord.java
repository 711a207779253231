/*
 * Mutable holder pairing a content string with a long timestamp, exposed through plain getters and
 * setters that check nothing.
 */
package unnamed;

public class ContentRecord {
    public String content;
    public long timestamp;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}

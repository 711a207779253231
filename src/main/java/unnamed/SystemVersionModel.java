package unnamed;

/**
 * System version record of the risk-control data: the time (row id) and the version.
 */
public class SystemVersionModel {
    private long timestamp;

    private String systemVersion;

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public String getSystemVersion() {
        return systemVersion;
    }

    public void setSystemVersion(String systemVersion) {
        this.systemVersion = systemVersion;
    }
}

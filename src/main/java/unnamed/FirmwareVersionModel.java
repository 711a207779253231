package unnamed;

/**
 * Firmware version record of the risk-control data: the time (row id) and the version.
 */
public class FirmwareVersionModel {
    private long timestamp;

    private String firmwareVersion;

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public String getFirmwareVersion() {
        return firmwareVersion;
    }

    public void setFirmwareVersion(String firmwareVersion) {
        this.firmwareVersion = firmwareVersion;
    }
}

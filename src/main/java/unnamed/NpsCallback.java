package unnamed;

/**
 * Who answers the NPS survey: device id, IMEI, user id and session id of the host app.
 */
public class NpsCallback {
    private final String deviceId;

    private final String imei;

    private final String userId;

    private final String sessionId;

    public NpsCallback(String deviceId, String imei, String userId, String sessionId) {
        this.deviceId = deviceId;
        this.imei = imei;
        this.userId = userId;
        this.sessionId = sessionId;
    }
}

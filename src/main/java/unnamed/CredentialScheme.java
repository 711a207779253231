package unnamed;

/**
 * The device that runs the real-name SDK, handed over at init: device id and IMEI (kept by
 * AppState as mobile number and app id).
 */
public class CredentialScheme {
    private final String mobileNumber;
    private final String appId;

    public CredentialScheme(String deviceId, String imei) {
        this.mobileNumber = deviceId;
        this.appId = imei;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getAppId() {
        return appId;
    }
}

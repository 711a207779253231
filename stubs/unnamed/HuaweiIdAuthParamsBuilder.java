// Stand-in for the vendor account-picker SDK (HMS account kit, no served package): builds the
// sign-in options.
package unnamed;

import com.huawei.hwidauth.SignInParams;

public final class HuaweiIdAuthParamsBuilder {
    private int authType;

    private String redirectUri;

    private String loginUrl;

    private String deviceInfo;

    private String grsAppName;

    public HuaweiIdAuthParamsBuilder setAuthType(int authType) {
        this.authType = authType;
        return this;
    }

    public HuaweiIdAuthParamsBuilder setRedirectUri(String redirectUri) {
        this.redirectUri = redirectUri;
        return this;
    }

    /** The sign-in service the picker sends the user's account and password to. */
    public HuaweiIdAuthParamsBuilder setLoginUrl(String loginUrl) {
        this.loginUrl = loginUrl;
        return this;
    }

    public HuaweiIdAuthParamsBuilder setDeviceInfo(String deviceInfo) {
        this.deviceInfo = deviceInfo;
        return this;
    }

    public HuaweiIdAuthParamsBuilder setGrsAppName(String grsAppName) {
        this.grsAppName = grsAppName;
        return this;
    }

    public SignInParams build() {
        return new SignInParams(authType, redirectUri, loginUrl, deviceInfo, grsAppName);
    }
}

// Stand-in for the vendor account-picker SDK (HMS account kit, no served package): the sign-in
// options the app hands to the picker.
package com.huawei.hwidauth;

public final class SignInParams {
    public final int authType;

    public final String redirectUri;

    public final String loginUrl;

    public final String deviceInfo;

    public final String grsAppName;

    public SignInParams(int authType, String redirectUri, String loginUrl, String deviceInfo, String grsAppName) {
        this.authType = authType;
        this.redirectUri = redirectUri;
        this.loginUrl = loginUrl;
        this.deviceInfo = deviceInfo;
        this.grsAppName = grsAppName;
    }
}

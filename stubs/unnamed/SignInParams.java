// Stand-in for the vendor account-picker SDK (HMS account kit, no served package): the sign-in
// options the app hands to the picker.
package unnamed;

public final class SignInParams {
    final int authType;

    final String redirectUri;

    final String loginUrl;

    final String deviceInfo;

    final String grsAppName;

    SignInParams(int authType, String redirectUri, String loginUrl, String deviceInfo, String grsAppName) {
        this.authType = authType;
        this.redirectUri = redirectUri;
        this.loginUrl = loginUrl;
        this.deviceInfo = deviceInfo;
        this.grsAppName = grsAppName;
    }
}

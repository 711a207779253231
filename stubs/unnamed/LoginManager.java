// Stand-in for the vendor unified account login SDK (no served package). Its account-upgrade
// flow is a vendor web page that cannot be had here: startAuthLogin answers at once with an
// empty result, as when the user leaves that page without upgrading.
package unnamed;

import android.app.Activity;

public final class LoginManager {
    private static String loginMode;

    private static String theme;

    private LoginManager() {
    }

    public static void setLoginMode(String mode) {
        loginMode = mode;
    }

    public static void setTheme(String themeName) {
        theme = themeName;
    }

    /**
     * The vendor's account centre (phone, email and password pages) is a vendor web page too:
     * answers at once with an empty result, as when the user closes it without a change.
     */
    public static void openAccountCenter(Activity activity, String grsAppName, String accessToken,
        String deviceInfo, String reqClientType, ResultCallback9<DelegatingWrapper> callback) {
        activity.runOnUiThread(() -> callback.onResult(new DelegatingWrapper(new TaskState())));
    }

    public static void startAuthLogin(Activity activity, String grsAppName, String accessToken, String deviceInfo,
        String reqClientType, ResultCallback9<DelegatingWrapper> callback) {
        activity.runOnUiThread(() -> callback.onResult(new DelegatingWrapper(new TaskState())));
    }
}

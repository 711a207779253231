// Stand-in for the vendor account-picker SDK (HMS account kit, no served package): the sign-in
// service of one screen. The sign-in intent opens the picker stand-in (AccountPickerActivity).
package unnamed;

import com.huawei.hwidauth.AccountPickerActivity;
import com.huawei.hwidauth.SignInParams;

import android.app.Activity;
import android.content.Intent;

public final class AuthService {
    private final Activity activity;

    private final SignInParams params;

    AuthService(Activity activity, SignInParams params) {
        this.activity = activity;
        this.params = params;
    }

    /**
     * The picker screen; null without sign-in options or without the sign-in service address.
     */
    public Intent getSignInIntent() {
        if (activity == null || params == null || params.loginUrl == null || params.loginUrl.isEmpty()) {
            return null;
        }
        Intent intent = new Intent(activity, AccountPickerActivity.class);
        intent.putExtra(AccountPickerActivity.EXTRA_LOGIN_URL, params.loginUrl);
        intent.putExtra(AccountPickerActivity.EXTRA_REDIRECT_URI, params.redirectUri);
        intent.putExtra(AccountPickerActivity.EXTRA_DEVICE_INFO, params.deviceInfo);
        return intent;
    }

    /**
     * The picker keeps no account between sign-ins, so there is nothing to sign out of.
     */
    public void signOut() {
    }
}

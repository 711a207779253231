/*
 * Decides which DeviceTaskCallback method to fire, based on the login state and the local
 * protection settings. checkVerified starts a login-state check that writes the shared loginState
 * field. If the field is still null right after, it waits one second and defaults the field to the
 * normal state. dispatchVerification then maps the state: abnormal fails, unrecognised values do
 * nothing, and error or normal go on to the protection check. Failure is signalled through onStart
 * in notifyFailed.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

import com.lormenia.portalapp.log.HCLog;

public class VerifiedPageHelper {

    public static volatile VerifiedPageHelper instance = null;

    public static final Object LOCK = new Object();

    /**
     * Shared across calls and never cleared. A value left by an earlier check is seen whenever the
     * new check has not written yet.
     */
    public String loginState;

    public static VerifiedPageHelper getInstance() {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new VerifiedPageHelper();
                }
            }
        }
        return instance;
    }

    public void checkVerified(final Context context, final DeviceTaskCallback callback) {
        HCLog.e("HCVerifiedPageUtils", "checkedVerified");
        if (!UserDataCenter.getInstance().isLoggedIn()) {
            notifyFailed(callback);
            return;
        }

        fetchLoginState(context);
        HCLog.e("HCVerifiedPageUtils", "checkedVerified | loginStateNormal = " + loginState);

        if (loginState == null) {
            // new Handler() binds to the calling thread's Looper, so this call needs a thread that
            // has one, such as the main thread.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    HCLog.e("HCVerifiedPageUtils", "1s  after  loginStateNormal = " + loginState);
                    // A state still missing after one second is treated as normal.
                    loginState = loginState == null ? "login_state_normal" : loginState;
                    checkLoginStateOf(VerifiedPageHelper.this, callback);
                }
            }, 1000);
        } else {
            dispatchVerification(callback);
        }
    }

    public static void checkLoginStateOf(VerifiedPageHelper helper, DeviceTaskCallback callback) {
        helper.dispatchVerification(callback);
    }

    public final void fetchLoginState(Context context) {
        LoginStateChecker.check(context, new LoadCallback() {
            @Override
            public void onStart() {
                loginState = "login_state_normal";
            }

            @Override
            public void onComplete() {
                loginState = "login_state_normal";
            }

            @Override
            public void onError(String errCode) {
                // An error from the checker is stored as login_state_error, which
                // dispatchVerification lets through just like the normal state.
                loginState = "login_state_error";
            }
        });
    }

    public final void dispatchVerification(DeviceTaskCallback callback) {
        if ("login_state_abnormal".equals(loginState)) {
            HCLog.e("HCVerifiedPageUtils", "loginState is error !!!");
            notifyFailed(callback);
            return;
        }

        if ("login_state_error".equals(loginState) || "login_state_normal".equals(loginState)) {
            HCLog.i("HCVerifiedPageUtils", "login state is nomal ");
        } else {
            // Any other value, including null, returns without calling the callback.
            return;
        }
        if (SafeProtectManager.getInstance().isSafeProtectEnabled()) {
            // Fingerprint is checked before gesture, so when both are enabled only onRelease
            // fires.
            if (SafeProtectManager.getInstance().isFingerprintProtected()) {
                HCLog.i("HCVerifiedPageUtils", "has finger type ");
                if (callback != null) {
                    callback.onRelease();
                }
                return;
            }
            if (SafeProtectManager.getInstance().isGestureProtected()) {
                HCLog.i("HCVerifiedPageUtils", " type gesture and  has gesture pwd");
                if (callback != null) {
                    callback.onStop();
                }
                return;
            }
        } else {
            HCLog.i("HCVerifiedPageUtils", "no safe protect data ");
        }

        notifyFailed(callback);
    }

    public static void notifyFailed(DeviceTaskCallback callback) {
        if (callback != null) {
            callback.onStart();
        }
    }
}

/*
 * Process-wide singleton that reads from UserDataCenter whether the app lock is on and which kind
 * (fingerprint or gesture) it is. It opens the lock's verify, reset and setup pages from the
 * current activity. The methods that open a verify page set verifyPageStarted, which blocks a
 * second launch and makes onActivityStarted bring the registered verify page back to the front
 * when another activity starts. The redirect works only after the page is registered with
 * setCurrentVerifyPage. This class only ever sets the flag to true; clearing it goes through
 * setVerifyPageStarted(false).
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcmiddleware.data.datamodel.HCSafeProtectType;
import com.ralrerel.hcwidget.R;
import com.ralrerel.hcwidget.safeprotect.activity.CheckGestureActivity;
import com.ralrerel.hcwidget.safeprotect.activity.FingerPrintActivity;
import com.ralrerel.hcwidget.safeprotect.activity.LauncherFingerPrintActivity;
import com.ralrerel.hcwidget.safeprotect.activity.LauncherGestureActivity;
import com.ralrerel.hcwidget.safeprotect.activity.ReviseGestureActivity;
import com.ralrerel.hcwidget.safeprotect.activity.SettingGestureActivity;

public class SafeProtectManager {

    /**
     * Plain flag exposed through isPasswordChecked; nothing in this class reads it.
     */
    public boolean passwordChecked;

    /**
     * Verify activity registered by setCurrentVerifyPage; onActivityStarted and
     * moveVerifyPageToFront do nothing while it is null.
     */
    public Activity currentVerifyPage;

    public String pageTag;

    /**
     * Set to true by each method here that opens a verify page; while it is true,
     * launchFingerprintVerify and launchGestureVerify return without opening another page.
     */
    public boolean verifyPageStarted;

    /**
     * A multi-account switch is checking the app lock (set by the account manager).
     */
    public boolean multiAccountCheck;

    /**
     * The user who asked to log in again because the app lock was forgotten. Once that user has
     * logged in, the lock is cleared and set up anew.
     */
    public String gestureUserId;

    /**
     * The holder class is initialized on first use, so the single instance is created lazily and
     * without explicit locking.
     */
    public static SafeProtectManager getInstance() {
        return InstanceHolder.getInstance();
    }

    private SafeProtectManager() {
    }

    public String getPageTag() {
        return pageTag;
    }

    /**
     * 是否使用指纹安全锁
     *
     * @return true：使用，反之：不使用
     */
    public boolean isFingerprintProtected() {
        // Compares the stored type string with the fingerprint type name; a null stored type gives
        // false.
        String safeProtectType = UserDataCenter.getInstance().getSafeProtectType();
        return HCSafeProtectType.TypeFinger.getProtectTypeName().equals(safeProtectType);
    }

    /**
     * 是否使用手势安全锁
     *
     * @return true：使用，反之：不使用
     */
    public boolean isGestureProtected() {
        String safeProtectType = UserDataCenter.getInstance().getSafeProtectType();
        // Gesture protection also needs a non-empty stored gesture password, so a gesture type
        // without a saved password counts as unprotected.
        return HCSafeProtectType.TypeGesture.getProtectTypeName().equals(safeProtectType)
            && !StringUtils.isEmpty(UserDataCenter.getInstance().getGesturePwd());
    }

    public boolean isPasswordChecked() {
        return passwordChecked;
    }

    /**
     * app 安全锁是否开启
     *
     * @return true：开启，反之：没有开启
     */
    public boolean isSafeProtectEnabled() {
        String safeProtectType = UserDataCenter.getInstance().getSafeProtectType();
        // An empty type and the explicit TypeNo name both mean the lock is off; any other name
        // counts as on.
        return !StringUtils.isEmpty(safeProtectType) && !HCSafeProtectType.TypeNo.getProtectTypeName()
            .equals(safeProtectType);
    }

    public boolean isVerifyPageStarted() {
        return verifyPageStarted;
    }

    public boolean isMultiAccountCheck() {
        return multiAccountCheck;
    }

    public void setCheckEnabled(boolean multiAccountCheck) {
        this.multiAccountCheck = multiAccountCheck;
    }

    public String getGestureUserId() {
        return gestureUserId;
    }

    public void setGestureUserId(String gestureUserId) {
        this.gestureUserId = gestureUserId;
    }

    public void moveVerifyPageToFront(Activity context) {
        if (null == currentVerifyPage) {
            HCLog.i("SafeProtectManager", "MainApplication  moveVerifyPageToFront null == curVerifyPage");
            return;
        }

        // When the starting activity runs in another task, the old verify page is finished and a
        // fresh fingerprint launcher page is opened from the caller, with no fromPage extra.
        if (context.getTaskId() != currentVerifyPage.getTaskId()) {
            currentVerifyPage.finish();
            openFingerprintVerify(null, context);
        } else {
            HCLog.i("SafeProtectManager", "MainApplication  moveTaskToFront");
            // In the same task, the verify page's task is moved to the front without being treated
            // as a user action.
            ActivityManager activityManager = (ActivityManager) currentVerifyPage.getSystemService(
                Activity.ACTIVITY_SERVICE);
            activityManager.moveTaskToFront(currentVerifyPage.getTaskId(), ActivityManager.MOVE_TASK_NO_USER_ACTION);
        }
    }

    public final void openFingerprintVerify(String fromPage, Activity context) {
        Intent intent = new Intent(context, LauncherFingerPrintActivity.class);
        // fromPage is attached only when it is non-empty.
        if (!StringUtils.isEmpty(fromPage)) {
            intent.putExtra("fromPage", fromPage);
        }
        context.startActivity(intent);
        ActivityUtils.overrideTransition(context);
        // Marking the page as started turns later launchFingerprintVerify and launchGestureVerify
        // calls into no-ops and enables the redirect in onActivityStarted.
        setVerifyPageStarted(true);
    }

    /**
     * Called for every activity start. While a verify page is open, any other page of the app
     * coming to the front brings the verify page back on top.
     */
    public void onActivityStarted(Activity activity) {
        // The verify page itself is skipped, so its own start does not trigger a redirect.
        if (!verifyPageStarted || currentVerifyPage == null || activity == currentVerifyPage) {
            return;
        }
        moveVerifyPageToFront(activity);
    }

    public void setCurrentVerifyPage(Activity currentVerifyPage) {
        this.currentVerifyPage = currentVerifyPage;
    }

    public void setPasswordChecked(boolean passwordChecked) {
        this.passwordChecked = passwordChecked;
    }

    public void setPageTag(String pageTag) {
        this.pageTag = pageTag;
    }

    public void setVerifyPageStarted(boolean verifyPageStarted) {
        this.verifyPageStarted = verifyPageStarted;
        HCLog.i("SafeProtectManager", "setVerifyPageStarted to " + verifyPageStarted);
    }

    public void showResetSafeLockDialog(Activity activity, Task2 callback) {
        if (activity == null) {
            HCLog.e("SafeProtectManager", "showResetSafeLockDialog activity is null");
            return;
        }

        // The reset click is reported before the dialog shows, even if the user then cancels.
        EventReporter.getInstance().report(null, "security_reset",
            "click", null, null);
        String title = activity.getString(R.string.widget_reset_safe_lock_dialog_title);
        // The login-again button maps to callback.execute and cancel maps to callback.cancel; both
        // handlers skip a null callback.
        AlertDialogBuilder.Builder builder = new AlertDialogBuilder.Builder(activity)
            .setTitle(title)
            .setCancelable(true)
            .setPositiveButton(HCLanguage.getString("oper_global_login_again"),
                (dialog, which) -> onLoginAgainClick(callback, dialog, which))
            .setNegativeButton(HCLanguage.getString("oper_global_cancel"),
                (dialog, which) -> onCancelClick(callback, dialog, which));
        AlertDialogBuilder dialog = builder.create();
        dialog.show();
    }

    public static void onLoginAgainClick(Task2 callback, DialogInterface dialog, int which) {
        if (callback != null) {
            callback.execute();
        }
    }

    public static void onCancelClick(Task2 callback, DialogInterface dialog, int which) {
        if (callback != null) {
            callback.cancel();
        }
    }

    /**
     * 进入手势校验页面
     *
     * @param pushServiceHandle 手势校验流程中用到的接口
     */
    public void startCheckGesturePage(PushServiceHandle pushServiceHandle) {
        HCLog.i("SafeProtectManager", "startCheckGesturePage !!");
        // The page is started from whatever activity ActivityStack reports as topmost; with none,
        // nothing opens and the flag stays unchanged.
        Activity activity = ActivityStack.getInstance().getTopActivity();
        if (activity == null) {
            HCLog.i("SafeProtectManager", "startCheckGesturePage  activity == null ");
            return;
        }
        if (pushServiceHandle != null) {
            // The handle is stored in ServiceHolder before the page starts; a null handle leaves
            // ServiceHolder untouched.
            ServiceHolder.setPushHolder(pushServiceHandle);
        }
        Intent intent = new Intent(activity, CheckGestureActivity.class);
        intent.putExtra("mode", "resetToHomepage");
        activity.startActivity(intent);

        ActivityUtils.overrideTransition(activity);
        setVerifyPageStarted(true);
    }

    /**
     * 进入指纹校验页面
     *
     * @param configProvider 提供给指纹验证过程中用到的接口
     */
    public void startFingerprintPage(ConfigProvider configProvider) {
        Activity activity = ActivityStack.getInstance().getTopActivity();
        if (!ActivityUtils2.isActivityAlive(activity)) {
            HCLog.e("SafeProtectManager", "activity is invalid!!!");
            return;
        }
        // The do-while(false) acts as a breakable block: missing hardware or no enrolled
        // fingerprints (which also shows a settings dialog) exits without opening the page or
        // setting verifyPageStarted.
        do {
            if (!SecurityUiHelper.isFingerprintHardwareDetected(activity)) {
                HCLog.e("SafeProtectManager", "can't finger ");
                break;
            }
            if (!FingerprintManagerCompat.from(activity).hasEnrolledFingerprints()) {
                SecurityUiHelper.showFingerprintSettingDialog(activity);
                HCLog.e("SafeProtectManager", "not add finger ");
                break;
            }
            if (configProvider != null) {
                ServiceHolder.setConfigHolder(configProvider);
            }
            Intent intent = new Intent(activity, FingerPrintActivity.class);
            intent.putExtra("mode", "resetToHomepage");
            activity.startActivity(intent);

            ActivityUtils.overrideTransition(activity);
            setVerifyPageStarted(true);
            return;
        }
        while (false);
    }

    public void launchFingerprintVerify(String fromPage, Activity context) {
        // A verify page already started, by any path, makes this a no-op, so verify pages are not
        // stacked.
        if (verifyPageStarted) {
            HCLog.i("SafeProtectManager", "verifypage already started");
            return;
        }

        openFingerprintVerify(fromPage, context);
    }

    public void launchGestureVerify(String fromPage, Activity context) {
        // Same guard as launchFingerprintVerify, so only one of the two launchers can open a page
        // until the flag is cleared.
        if (verifyPageStarted) {
            HCLog.i("SafeProtectManager", "verifypage already started");
            return;
        }

        Intent intent = new Intent(context, LauncherGestureActivity.class);
        if (!StringUtils.isEmpty(fromPage)) {
            intent.putExtra("fromPage", fromPage);
        }
        context.startActivity(intent);

        ActivityUtils.overrideTransition(context);
        setVerifyPageStarted(true);
    }

    /**
     * 进入重新设置手势页面
     */
    public void startReviseGesturePage() {
        Activity context = ActivityStack.getInstance().getTopActivity();
        // A finishing or destroyed top activity is rejected as well as a null one; this page does
        // not set verifyPageStarted.
        if (context == null || context.isFinishing() || context.isDestroyed()) {
            HCLog.e("SafeProtectManager", "startReviseGesturePage ,activity == null ");
            return;
        }
        Intent intent = new Intent(context, ReviseGestureActivity.class);
        context.startActivity(intent);

        ActivityUtils.overrideTransition(context);
    }

    /**
     * Opens gesture setup from the given activity after storing the callback in ServiceHolder;
     * like startReviseGesturePage, it leaves verifyPageStarted unchanged.
     */
    public void startSettingGesturePage(Activity activity, GestureCallback gestureCallback) {
        if (activity == null) {
            HCLog.i("SafeProtectManager", "activity == null ");
            return;
        }
        if (gestureCallback != null) {
            ServiceHolder.setSessionHolder(gestureCallback);
        }
        activity.startActivity(new Intent(activity, SettingGestureActivity.class));
        ActivityUtils.overrideTransition(activity);
    }

    public static final class InstanceHolder {

        /**
         * The lint suppression covers the static instance holding an Activity through
         * currentVerifyPage.
         */
        @SuppressLint("StaticFieldLeak")
        public static final SafeProtectManager INSTANCE = new SafeProtectManager();

        public static SafeProtectManager getInstance() {
            return INSTANCE;
        }
    }
}

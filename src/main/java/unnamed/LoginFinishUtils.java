/*
 * Finishes a login and routes the user onward. handleLoginSuccess fires the push-binding, notice
 * and auth-sync updates, then handleLoginFinish either shows a first-login dialog offering the
 * safety lock or calls routeToLoginTargetPage; after that it clears the safe-protect verification
 * state and resets four named device identifiers. Routing reads two TokenStore values: the
 * refresh-token value picks an action for the page stack, and the access-token value is the target
 * schema, which gains fromLogin=true before Router opens it. trackEvent and trackClick build
 * StatInfo records and send them through UBAStatManager.
 */
package unnamed;

import android.app.FragmentManager;
import android.app.FragmentTransaction;

import com.example.hclogin.R;
import com.lormenia.portalapp.log.HCLog;
import com.lormenia.portalapp.uba.UBAStatManager;
import com.ralrerel.hcmiddleware.data.datamodel.HCSafeProtectType;
import com.ralrerel.hcmobileframework.activity.HCActivity;
import com.ralrerel.hcmobileframework.applicationcenter.HCApplicationCenter;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class LoginFinishUtils {

    public static void trackEvent(String category, String action, String label, String value) {
        StatInfo statInfo = new StatInfo();
        statInfo.setCategory(category);
        statInfo.setAction(action);
        statInfo.setLabel(label);
        statInfo.setValue(value);
        UBAStatManager.getInstance().sendEvent(statInfo);
    }

    /**
     * eventType becomes the category and the category argument becomes the value; no label is set.
     */
    public static void trackClick(String eventType, String category) {
        StatInfo statInfo = new StatInfo();
        statInfo.setCategory(eventType);
        statInfo.setAction("click");
        statInfo.setValue(category);
        UBAStatManager.getInstance().sendEvent(statInfo);
    }

    /**
     * Alias of openSafetyLockPage.
     */
    public static void showSafetyLock() {
        openSafetyLockPage();
    }

    /**
     * Clears the activity stack first, then asks the application center for the
     * securityVerification page with page=safetyLock and opens the returned URL.
     */
    public static void openSafetyLockPage() {
        ActivityStack.getInstance().clearActivities();
        Map<String, String> map = new HashMap<>();
        map.put("page", "safetyLock");
        String securityPageUrl = HCApplicationCenter.getInstance().openPage("securityVerification", map);
        Router.getInstance().openUrl(securityPageUrl);
    }

    public static void routeAfterLogin(HCActivity hcActivity) {
        routeByAction(hcActivity);
    }

    /**
     * The stored refresh-token value chooses the step: "clearTop" clears the activity stack, the
     * next literal opens the "mine" page, "resetToHomepage" starts the main activity, and any
     * other value, null included, exits the current micro application.
     */
    public static void routeByAction(HCActivity hcActivity) {
        String refreshToken = TokenStore.getInstance().getRefreshToken();
        if ("clearTop".equals(refreshToken)) {
            ActivityStack.getInstance().clearActivities();
        } else if ("serviceContractFromGalaxy".equals(refreshToken)) {
            HCApplicationCenter.getInstance().openPageById("mine");
        } else if ("resetToHomepage".equals(refreshToken)) {
            ActivityUtils2.startMainActivity(hcActivity);
        } else {
            MicroAppManager.getInstance().exitApplication(hcActivity.getMicroApplication(), false);
        }
    }

    /**
     * Alias of routeToSchema.
     */
    public static void routeToTargetSchema(boolean isFromFirstLogin, HCActivity hcActivity, String targetSchema) {
        routeToSchema(isFromFirstLogin, hcActivity, targetSchema);
    }

    /**
     * An empty schema only finishes the activity. When called from the first-login dialog's cancel
     * path (isFromFirstLogin true), a security-verification schema also only finishes it.
     */
    public static void routeToSchema(boolean isFromFirstLogin, HCActivity hcActivity, String targetSchema) {
        String updatedSchema;
        if (StringUtils.isEmpty(targetSchema)) {
            HCLog.i("HCLoginFinishUtils", "targetSchema is empty!!!");
            ActivityUtils.finish(hcActivity);
            return;
        }


        if (isSecurityVerificationSchema(targetSchema) && isFromFirstLogin) {
            HCLog.i("HCLoginFinishUtils", "routeToLoginTargetPager, first login ");
            ActivityUtils.finish(hcActivity);
            return;
        }


        if (targetSchema.contains("?")) {
            updatedSchema = targetSchema + "&fromLogin=true";
        } else {
            updatedSchema = targetSchema + "?fromLogin=true";
        }

        HCLog.i("HCLoginFinishUtils", "routeToLoginTargetPager, targetSchema = " + updatedSchema);
        Router.getInstance().openUrl(updatedSchema);
    }

    /**
     * Matches when the target contains the schema the application center returns for the
     * securityVerification id; an empty target or an empty lookup gives false.
     */
    public static boolean isSecurityVerificationSchema(String targetSchema) {
        if (StringUtils.isEmpty(targetSchema)) {
            return false;
        }
        String securityVerificationId = "securityVerification";
        String securitySchema = HCApplicationCenter.getInstance().openPageById(securityVerificationId);
        if (StringUtils.isEmpty(securitySchema)) {
            HCLog.e("HCLoginFinishUtils", "get securitySchema error ! securitySchema is empty");
            return false;
        }
        return targetSchema.contains(securitySchema);
    }

    /**
     * Hides the loading view either way. On a first login the flag is cleared before the dialog
     * shows, so it appears once; cancelling records a close event and routes with isFromFirstLogin
     * true, while confirming records a click event and opens the safety lock page.
     */
    public static void handleLoginFinish(HCActivity hcActivity) {
        boolean isFirstLogin = LoginDataCenter.getInstance().isFirstLogin();
        HCLog.d("HCLoginFinishUtils", "handleLoginFinish | isFirstLogin = " + isFirstLogin);
        hcActivity.hideLoadingView();
        if (isFirstLogin) {
            LoginDataCenter.getInstance().setFirstLogin(false);
            SpecialDialogFragment dialogFragment = SpecialDialogFragment.newInstance()
                    .initWithNotice("setGestureNotice", hcActivity)
                    .setTitleText(HCLanguage.getString("m_login_success"))
                    .setSubtitleText(HCLanguage.getString("d_safe_protect_login_dialog_message"))
                    .initWithCorner(hcActivity, R.drawable.bg_dialog_set_gesture)
                    .setButtonText(HCLanguage.getString("m_global_setup_immediately"))
                    .setListener(new SpecialDialogFragment.SpecialDialogCallback() {
                        @Override
                        public void onCancel() {
                            StatInfo statInfo = new StatInfo();
                            statInfo.setCategory("DialogBoxSecurity_close");
                            statInfo.setAction("click");
                            UBAStatManager.getInstance().sendEvent(statInfo);
                            String targetSchema = TokenStore.getInstance().getAccessToken();
                            routeAfterLogin(hcActivity);
                            routeToTargetSchema(true, hcActivity, targetSchema);
                        }

                        @Override
                        public void onConfirm() {
                            StatInfo statInfo = new StatInfo();
                            statInfo.setCategory("DialogBoxSecurity_click");
                            statInfo.setAction("click");
                            UBAStatManager.getInstance().sendEvent(statInfo);
                            showSafetyLock();
                        }
                    });

            // The dialog is added only while the activity is alive; commitAllowingStateLoss lets
            // the add go through even after the activity saved its state, though it is then not
            // restored.
            if (ActivityUtils2.isActivityAlive(hcActivity)) {
                FragmentManager fragmentManager = hcActivity.getFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.add(dialogFragment, "firstLoginGesture");
                fragmentTransaction.commitAllowingStateLoss();
            }
            return;
        }
        routeToLoginTargetPage(hcActivity);
    }

    public static void handleLoginSuccess(HCActivity hcActivity) {
        HCLog.i("HCLoginFinishUtils", "handleLoginSuccess");
        // Push-token binding is triggered by name through ListenerRegistry2 before any routing.
        ListenerRegistry2.getInstance().dispatchEmptyUpdate("bindPushToken");


        triggerLoginTasks();
        handleLoginFinish(hcActivity);

        // Runs as soon as handleLoginFinish returns, which on a first login is right after the
        // dialog is committed, before the user answers it.
        SafeProtectManager.getInstance().setVerifyPageStarted(false);
        SafeProtectManager.getInstance().setCurrentVerifyPage(null);
        DeviceInfoHelper.reset(Arrays.asList("AndroidId", "Iccid", "Sn", "Uuid"));
    }

    public static void triggerLoginTasks() {
        ListenerRegistry2.getInstance().dispatchEmptyUpdate("loginNotice");
        ListenerRegistry2.getInstance().dispatchEmptyUpdate("syncAuth");
    }

    /**
     * Taken when the recent login user equals the stored gesture owner: that user's protection is
     * wiped and the safety lock page opens instead of the target schema.
     */
    public static void routeToLoginTargetPage(HCActivity hcActivity) {
        HCLog.i("HCLoginFinishUtils", "routeToLoginTargetPager ");

        String gestureUserId = SafeProtectManager.getInstance().getGestureUserId();
        String currentUserId = UserDataCenter.getInstance().getRecentLoginUserId();
        if (StringUtils.isEqual(currentUserId, gestureUserId)) {
            HCLog.i("HCLoginFinishUtils", "routeToLoginTargetPager, routeToSafeProtectPager");

            // The gesture password is cleared only when a gesture lock is set. The protection
            // type and data are reset either way.
            if (SafeProtectManager.getInstance().isGestureProtected()) {
                UserDataCenter.getInstance().setGesturePwd("");
            }
            UserDataCenter.getInstance().setSafeProtectType(HCSafeProtectType.TypeNo.getProtectTypeName());
            SafeProtectDataCenter.getInstance().clearSafeProtectData(currentUserId);
            // With the owner id cleared, the next login no longer takes this branch unless the id
            // is set again.
            SafeProtectManager.getInstance().setGestureUserId("");
            openSafetyLockPage();
            ActivityStack.getInstance().clearActivities();
            return;
        }
        // Same order as the dialog's cancel path: the stack action runs before the target schema
        // opens, here with isFromFirstLogin false.
        String targetPage = TokenStore.getInstance().getAccessToken();
        routeByAction(hcActivity);
        routeToSchema(false, hcActivity, targetPage);
    }
}

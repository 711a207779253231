/*
 * Static helpers for the Mine page. They map floor models to analytics category names, build click
 * events, decide whether to show a first-visit amount guide, and open dialogs, the account
 * deletion page and the system notification settings. The category table is a shared, lazily
 * filled HashMap. The first-show check reads a cache key through a callback. That callback either
 * removes the key for a user who is not logged in or not verified, or stores "true" and shows the
 * guide, so later visits find the flag and skip it.
 */
package unnamed;

import android.app.Activity;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.FragmentActivity;

import com.lormenia.portalapp.log.HCLog;
import com.lormenia.portalapp.uba.UBAStatManager;
import com.ralrerel.hccommonui.dialog.dialogbuilder.ThreeButtonDialogBuilder;
import com.ralrerel.hcmiddleware.data.datamodel.HCCacheMetaData;
import com.ralrerel.hcmiddleware.data.datamodel.HCIamUserInfoData;
import com.ralrerel.hcmine.R;
import com.ralrerel.hcmobileframework.applicationcenter.HCApplicationCenter;
import com.ralrerel.hcmobileframework.boothcenter.model.HCApplicationInfo;
import com.ralrerel.hcmobileframework.boothcenter.model.HCFloorModel;
import com.ralrerel.hcmobileframework.memorycenter.model.HCConfigModel;

import java.util.HashMap;
import java.util.Map;

public final class MineUtils {
    /**
     * Maps an application info id to the category string sent with analytics; it is filled only by
     * initCategoryNames.
     */
    public static Map<String, String> categoryNames = new HashMap();

    public static void initCategoryNames() {
        // Filling only while empty lets every lookup call this cheaply, but any entry put in
        // beforehand from elsewhere would stop the defaults from ever being added.
        if (categoryNames.isEmpty()) {
            categoryNames.put("couponsCenter", "CouponsCenter");
            categoryNames.put("ticket", "support");
            categoryNames.put("securityVerification", "security");
            categoryNames.put("feedback", "feedback");
            categoryNames.put("setting", "setting");
            categoryNames.put("authenticator", "MFA");
            categoryNames.put("aboutUs", "AboutUs");
            categoryNames.put("developerCenter", "DeveloperCenter");
            categoryNames.put("coupons", "coupons");
        }
    }

    public static boolean isNotificationEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    public static void registerFirstShowListener(FragmentActivity mActivity) {
        // The cached value and its metadata are passed to the callback, which decides whether this
        // activity shows the amount guide.
        CacheManager.getInstance().getValue("is_first_show_mine_pager", (value, metaData) -> showAmountGuideIfNeeded(mActivity, value, metaData));
    }

    public static void showWriteOffDialog(Context context) {
        ThreeButtonDialogBuilder builder = new ThreeButtonDialogBuilder(context).showTitle(false);
        // The title is hidden. The right button leads on to account deletion and the left one
        // closes, and each button reports its own click event.
        builder.setContentText(HCLanguage.getString("d_setting_write_off_title")).setRightButton(HCLanguage.getString("d_setting_write_off_continue"), (dialogInterface, which) -> onWriteOffContinueClick(dialogInterface, which)).setLeftButton(HCLanguage.getString("m_setting_write_off_close"), (dialogInterface, which) -> onWriteOffCloseClick(dialogInterface, which)).create().show();
    }

    public static String getCategoryValue(HCFloorModel mineFloorModel) {
        initCategoryNames();
        // An invalid model yields "" before its application info is read.
        if (!isFloorModelValid(mineFloorModel)) {
            return "";
        }
        String applicationInfoId = mineFloorModel.getApplicationInfo().getId();
        HCLog.i("HCMineUtils", "getCategoryValueById id = " + applicationInfoId);
        // The id "galaxy" is resolved through its requestUrl parameter instead of the table; other
        // ids go through the table, e.g. "ticket" gives "support".
        if ("galaxy".equals(applicationInfoId)) {
            return getGalaxyCategory(mineFloorModel.getApplicationInfo());
        }
        String category = categoryNames.get(applicationInfoId);
        // A missing entry and an empty entry both come back as "".
        return !StringUtils.isEmpty(category) ? category : "";
    }

    public static String getGalaxyCategory(HCApplicationInfo info) {
        Map<String, String> params = info.getParams();
        if (params == null || params.isEmpty()) {
            HCLog.w("HCMineUtils", "getGalaxyPagerCategory params is empty!");
            return "";
        }
        String requestUrl = params.get("requestUrl");
        if (StringUtils.isEmpty(requestUrl)) {
            HCLog.w("HCMineUtils", "getGalaxyPagerCategory requestUrl is empty!");
            return "";
        } else if (requestUrl.equals(CloudConfig.getInstance().getPersonalCenterMyCourseUrl())) {
            return "MyAcademy";
        } else {
            if (requestUrl.equals(CloudConfig.getInstance().getHelpLinkUrl())) {
                return "HelpsCenter";
            }
            return "";
        }
    }

    public static StatInfo buildMineEvent(String position, String category, String label) {
        // The position gets a fixed prefix, e.g. "Setting" becomes "HCApp.Mine.Mine.Setting"; the
        // action is always "click", and the label is set only when it is non-empty.
        StatInfo statInfo = new StatInfo();
        statInfo.setPosition("HCApp.Mine.Mine." + position);
        statInfo.setCategory(category);
        statInfo.setAction("click");
        if (!StringUtils.isEmpty(label)) {
            statInfo.setLabel(label);
        }
        return statInfo;
    }

    public static boolean isUserIdMismatch() {
        UserDataCenter userCenter = UserDataCenter.getInstance();
        String domainName = userCenter.getDomainName();
        String userName = userCenter.getUserName();
        // The result is true only when both names are present and differ; a missing domain or user
        // name counts as no mismatch.
        if (StringUtils.isEmpty(domainName) || StringUtils.isEmpty(userName) || domainName.equals(userName)) {
            return false;
        }
        return true;
    }

    /**
     * A valid model has non-null application info with a non-empty id, which getCategoryValue
     * relies on before it dereferences them.
     */
    public static boolean isFloorModelValid(HCFloorModel mineFloorModel) {
        if (mineFloorModel == null) {
            return false;
        }
        HCApplicationInfo info = mineFloorModel.getApplicationInfo();
        if (info == null) {
            return false;
        }
        return !StringUtils.isEmpty(info.getId());
    }

    public static void showAmountGuideIfNeeded(FragmentActivity mActivity, Object value, HCCacheMetaData metaData) {
        // A null or empty cached value means this is the first visit. Removing the key for an
        // unqualified user, instead of setting it, lets the check run again on a later visit once
        // they are logged in and verified.
        if (value == null || StringUtils.isEmpty(String.valueOf(value))) {
            if (!UserDataCenter.getInstance().isLoggedIn() || !isUserVerified()) {
                CacheManager.getInstance().removeValue("is_first_show_mine_pager");
                HCLog.i("HCMineUtils", "show amount guide pager,first show mine pager, not login or not pass user verified !");
                return;
            }
            // The flag is stored before the dialog is shown, so the guide is skipped later even if
            // it never appears because the activity is already gone.
            CacheManager.getInstance().putValue("true", "is_first_show_mine_pager");
            showAmountGuideDialog(mActivity);
            return;
        }
        HCLog.i("HCMineUtils", "show amount guide pager,not first show mine pager!");
    }

    public static void onWriteOffContinueClick(DialogInterface dialog, int which) {
        HCConfigModel configModel = ConsoleConfigManager.getInstance().getConfigModel();
        // Without a configured deletion URL the click does nothing, and no event is reported
        // either.
        if (configModel == null || StringUtils.isEmpty(configModel.getDeleteAccountUrl())) {
            HCLog.w("HCMineUtils", "destoryAccount configModel is empty !!!");
            return;
        }
        String url = configModel.getDeleteAccountUrl();
        Map<String, String> params = new HashMap<>();
        params.put("requestUrl", url);
        // The deletion URL is opened inside the galaxy page, passed to it as the requestUrl
        // parameter.
        Router.getInstance().openUrl(HCApplicationCenter.getInstance().openPage("galaxy", params));
        EventReporter.getInstance().report("", "BasicInfo_WriteOff_continue", "click", null, null);
    }

    public static void onWriteOffCloseClick(DialogInterface dialog, int which) {
        EventReporter.getInstance().report("", "BasicInfo_WriteOff_close", "click", null, null);
    }

    public static boolean isUserVerified() {
        HCIamUserInfoData iamUserInfoData = UserDataCenter.getInstance().getIamUserInfo();
        if (iamUserInfoData == null) {
            return false;
        }
        // A missing user info record counts as unverified; otherwise the status must equal the
        // string "3" exactly.
        return "3".equals(iamUserInfoData.getUserVerifyStatus());
    }

    public static void showRealNameAuthDialog(final FragmentActivity mActivity) {
        RegisterSuccessDialog registerSuccessDialog = new RegisterSuccessDialog();
        registerSuccessDialog.applyTypeface(mActivity);
        registerSuccessDialog.setStyle(RegisterSuccessDialog.STYLE_NORMAL, R.style.console_menu_view);
        // The verify action logs a click event and then opens the userVerified page with
        // sourceTrack=register.
        registerSuccessDialog.setOnViewClickListener(new RegisterSuccessDialog.VerifyClickListener() {
            @Override // unnamed.RegisterSuccessDialog.VerifyClickListener
            public void onVerifiedClick() {
                StatInfo statInfo = new StatInfo();
                statInfo.setCategory("register_RealnameAuthentication");
                statInfo.setAction("click");
                UBAStatManager.getInstance().sendEvent(statInfo);
                HashMap<String, String> params = new HashMap<>();
                params.put("sourceTrack", "register");
                Router.getInstance().openUrl(HCApplicationCenter.getInstance().openPage("userVerified", params));
            }
        });
        registerSuccessDialog.setMessage(HCLanguage.getString("m_no_authentication"));
        // The dialog is added only while the activity is alive. commitAllowingStateLoss lets the
        // commit go through even after the state has been saved, at the risk that the dialog is
        // not restored.
        if (ActivityUtils2.isActivityAlive(mActivity)) {
            FragmentTransaction ft = mActivity.getFragmentManager().beginTransaction();
            ft.add(registerSuccessDialog, "Mine");
            ft.commitAllowingStateLoss();
        }
    }

    public static void showAmountGuideDialog(FragmentActivity activity) {
        // Any missing dimension counts as 0. Example: title 48, user info 120 and amount margin 16
        // give 184; with a radius of 20 the vertical value becomes 204, and a left margin of 30
        // gives 50, so setAmounts receives (50, 204, 20).
        int topMargin = ResourceSafeUtils.getDimensionPixelSizeSafe(activity, R.dimen.main_title_height, 0);
        int topMargin2 = topMargin + ResourceSafeUtils.getDimensionPixelSizeSafe(activity, R.dimen.mine_floor_userinfo_height, 0) + ResourceSafeUtils.getDimensionPixelSizeSafe(activity, R.dimen.mine_floor_amount_content_margin_top, 0);
        int roundRadius = ResourceSafeUtils.getDimensionPixelSizeSafe(activity, R.dimen.mine_floor_amount_guide_round_radius, 0);
        int topMargin3 = topMargin2 + roundRadius;
        MineAmountGuideDialog amountGuideDialog = new MineAmountGuideDialog();
        amountGuideDialog.setAmounts(ResourceSafeUtils.getDimensionPixelSizeSafe(activity, R.dimen.mine_floor_amount_guide_round_margin_left, 0) + roundRadius, topMargin3, roundRadius);
        amountGuideDialog.setStyle(MineAmountGuideDialog.STYLE_NORMAL, R.style.console_menu_view);
        if (ActivityUtils2.isActivityAlive(activity)) {
            FragmentTransaction ft = activity.getFragmentManager().beginTransaction();
            ft.add(amountGuideDialog, "MineAmount");
            ft.commitAllowingStateLoss();
        }
    }

    public static void openNotificationSettings(Activity activity) {
        String key;
        int uid;
        Intent intent = new Intent();
        // Both branches read the same uid, and only the extra names depend on the API level. From
        // API 26 the package goes under android.provider.extra.APP_PACKAGE and the uid under
        // android.provider.extra.CHANNEL_ID; below 26 they go under app_package and app_uid.
        int sdkInt = Build.VERSION.SDK_INT;
        intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
        if (sdkInt >= 26) {
            intent.putExtra("android.provider.extra.APP_PACKAGE", activity.getPackageName());
            uid = activity.getApplicationInfo().uid;
            key = "android.provider.extra.CHANNEL_ID";
        } else {
            intent.putExtra("app_package", activity.getPackageName());
            uid = activity.getApplicationInfo().uid;
            key = "app_uid";
        }
        intent.putExtra(key, uid);
        ActivityUtils2.safeStartActivity(activity, intent);
    }
}

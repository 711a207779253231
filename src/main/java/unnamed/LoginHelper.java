/*
 * Static helpers for the login lifecycle: finishing a successful login, gating it on the service
 * contract, logging out, deleting an account and clearing state after being kicked. They
 * coordinate singleton stores (UserDataCenter, LoginDataCenter, MoreAccountDataCenter,
 * CacheManager) and broadcast named events through ListenerRegistry2 so other components can
 * react. onLoginSuccess is the common end of a login; it saves the user, records them in a
 * recent-accounts list chosen by login type, and then reports through the DialogCallback once IAM
 * user info is available. Logout paths sign out of the ID auth service first and end with
 * clearLoginCache.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import com.google.gson.Gson;
import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcmiddleware.data.datamodel.HCIamUserInfoData;
import com.ralrerel.hcmiddleware.data.datamodel.HCUserInfoData;
import com.ralrerel.hcmiddleware.data.datamodel.LoginProtectStatusItem;
import com.ralrerel.hcmiddleware.data.datamodel.SecureSetting;
import com.ralrerel.hcmiddleware.networking.model.HCDeleteAccountCommonInfo;
import com.ralrerel.hcmobileframework.activity.HCActivity;
import com.ralrerel.hcmobileframework.login.HCLoginTypeEnum;
import com.ralrerel.hcmobileframework.safeprotect.HCSafeProtectDataModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class LoginHelper {
    public static void deleteAccount(HCActivity hcActivity, HCUserInfoData hcUserInfoData) {
        deleteAccountData(hcActivity, hcUserInfoData);
    }

    /**
     * Keeps the personal-account names most recent first. List.remove(Object) drops only the first
     * earlier copy of the name before it is re-added at index 0. For example, [b, a, c] with a
     * logging in becomes [a, b, c].
     */
    public static void saveRecentUser(HCUserInfoData hcUserInfoData) {
        List<String> individualAccounts = LoginDataCenter.getInstance().getIndividualAccounts();
        if (individualAccounts == null) {
            individualAccounts = new ArrayList<>();
        } else if (individualAccounts.size() > 0) {
            individualAccounts.remove(hcUserInfoData.getName());
        }

        individualAccounts.add(0, hcUserInfoData.getName());
        LoginDataCenter.getInstance().setIndividualAccounts(individualAccounts);
    }

    /**
     * Three outcomes are possible. If the contract counts as signed, the login completes at once.
     * In tourist mode the privacy policy is signed with the stored tourist agreement time and the
     * login completes. Otherwise completion waits for an "allow_service_contract" event.
     */
    public static void checkServiceContract(
        final HCActivity hcActivity, final HCUserInfoData hcUserInfoData, final DialogCallback dialogCallback) {
        HCLog.i("HCLoginManager", "checkServiceContract !!");

        if (hcActivity == null || hcUserInfoData == null) {
            HCLog.e("HCLoginManager",
                "checkServiceContract activity or userInfoData is null");
            return;
        }

        if (!ContractStatusChecker.isNotSigned(hcUserInfoData.getPrivacyAgreementRecordStatus())) {
            onLoginSuccess(hcActivity, hcUserInfoData, dialogCallback);
            return;
        }

        if (PrivacyStatusUtils.isTouristMode()) {
            CommonLogic.getInstance()
                .signPrivacyAgreement("privacyPolicy",
                    UserDataCenter.getInstance().getTouristContractAgreeTime());
            onLoginSuccess(hcActivity, hcUserInfoData, dialogCallback);
            return;
        }

        // Tags the pending account with its session id before any decision arrives, because the
        // listener below may save or delete this user.
        UserDataCenter.getInstance().setAccountTag(hcUserInfoData.getSessionId());
        ListenerRegistry2.getInstance()
            .addListener("allow_service_contract", new EventListener(true) {
                @Override
                public void update(String data) {
                    // Boolean.parseBoolean returns true only for "true", ignoring case. Null or
                    // any other payload therefore deletes the new account instead of completing
                    // the login.
                    if (Boolean.parseBoolean(data)) {
                        HCLog.i("HCLoginManager",
                            "checkServiceContract update saveUserInfoData");
                        UserDataCenter.getInstance().saveUserInfo(hcUserInfoData);
                        onLoginSuccess(hcActivity, hcUserInfoData, dialogCallback);
                    } else {
                        HCLog.i("HCLoginManager",
                            "checkServiceContract update logoutNewAccount ");
                        deleteAccount(hcActivity, hcUserInfoData);
                    }
                }
            });
        // Routing happens after the listener is registered, so a decision sent from the next
        // screen has a receiver.
        RouterManager.routeToLoginFinish();
    }

    /**
     * Keeps enterprise accounts most recent first, as (domain, name) pairs. An existing entry is
     * moved only when both its name and its domain match. For example, login as (d1, u) over [(d2,
     * u), (d1, u)] gives [(d1, u), (d2, u)], while the same name under a new domain is added as a
     * separate entry.
     */
    public static void saveDomainUser(HCUserInfoData hcUserInfoData) {
        List<KeyValuePair> list = LoginDataCenter.getInstance().getEnterpriseAccounts();
        KeyValuePair keyValuePair = new KeyValuePair();
        keyValuePair.setValue(hcUserInfoData.getName());
        keyValuePair.setKey(hcUserInfoData.getDomainName());
        if (list == null) {
            list = new ArrayList<>();
        } else if (list.size() > 0) {
            boolean flag = false;
            int targetIndex = -1;
            for (int i = 0; i < list.size(); i ++) {
                KeyValuePair item = list.get(i);
                String value = item.getValue();
                String key = item.getKey();
                if (value != null && value.equals(hcUserInfoData.getName())
                    && key != null && key.equals(hcUserInfoData.getDomainName())) {
                    flag = true;
                    targetIndex = i;
                    break;
                }
            }
            if (flag) {
                list.remove(targetIndex);

            }
        }
        list.add(0, keyValuePair);
        LoginDataCenter.getInstance().setEnterpriseAccounts(list);
    }

    public static void clearKickedLoginStatus() {
        Activity activity = ActivityStack.getInstance().getTopActivity();
        // Signs out of the ID auth service only when the top activity is still alive; otherwise it
        // just logs. The local cleanup below runs in either case.
        if (ActivityUtils2.isActivityAlive(activity)) {
            HuaweiIdAuthHelper.getAuthService(activity).signOut();
        } else {
            HCLog.e("HCLoginManager",
                "kickedClearLoginStatus current activity is not valid, can not out huawei id !!!");
        }

        UiThreadUtil.runOnUiThread(() -> notifyKicked());

        // Local caches are cleared before "logoutNotice" is dispatched, so listeners see the
        // cleared state.
        clearLoginCache();
        ListenerRegistry2.getInstance().dispatchEmptyUpdate("logoutNotice");
    }

    public static void notifyKicked() {
        SyncLoginStatusManager.getInstance().loginOut("kicked");
    }

    public static void clearLoginCache() {
        // "bindPushToken" is dispatched before user data is reset, so listeners can still read the
        // current user when they react.
        ListenerRegistry2.getInstance().dispatchEmptyUpdate("bindPushToken");

        // clear userData
        UserDataCenter.getInstance().resetUserData(true);

        // clear cacheData
        CacheManager.getInstance().remove("account_info_data");

        // remove cookies
        removeCookies();
    }

    public static void logoutCurrentAccount(Activity activity) {
        // huawei account logout
        signOutAll(activity);

        // Reads the recent user id and session id from UserDataCenter before clearLoginCache calls
        // resetUserData.
        MoreAccountDataCenter.getInstance().removeAccount(UserDataCenter.getInstance().getRecentLoginUserId());
        HCLog.i("HCLoginManager", "logoutCurrentAccount");

        UserDataCenter.getInstance().setExtraState(UserDataCenter.getInstance().getRecentSessionId());
        LogoutLogic.getInstance().logout(ActivityStack.getInstance().getTopActivity(), false);

        HCLog.i("HCLoginManager", "start clear data");
        clearLoginCache();
        ListenerRegistry2.getInstance().dispatchEmptyUpdate("logoutNotice");
    }

    /**
     * Records the session id and the ids needed to delete the account in UserDataCenter, then logs
     * out and exits the micro application. hcActivity must be non-null, because
     * getMicroApplication is called on it.
     */
    public static void deleteAccountData(final HCActivity hcActivity, final HCUserInfoData hcUserInfoData) {
        signOutAll(hcActivity);
        UserDataCenter.getInstance().setExtraState(hcUserInfoData.getSessionId());
        HCDeleteAccountCommonInfo hcDeleteAccountCommonInfo = new HCDeleteAccountCommonInfo();
        hcDeleteAccountCommonInfo.setUserId(hcUserInfoData.getUserId());
        hcDeleteAccountCommonInfo.setDomainId(hcUserInfoData.getDomainId());
        hcDeleteAccountCommonInfo.setProjectId(hcUserInfoData.getProjectId());
        hcDeleteAccountCommonInfo.setSessionId(hcUserInfoData.getSessionId());

        UserDataCenter.getInstance().setDeleteAccountInfo(hcDeleteAccountCommonInfo);

        LogoutLogic.getInstance().logout(ActivityStack.getInstance().getTopActivity(), false);
        MicroAppManager.getInstance().exitApplication(hcActivity.getMicroApplication(), false);
        ListenerRegistry2.getInstance().dispatchEmptyUpdate("afterLoginServiceContractCancel");
    }

    public static void removeCookies() {
        // Any exception raised while clearing cookies is logged and swallowed, so logout and cache
        // clearing continue.
        try {
            CookieSyncManager.createInstance(ActivityStack.getInstance().getTopActivity());
            CookieManager.getInstance().removeAllCookie();
            CookieManager.getInstance().removeSessionCookie();
            CookieManager.getInstance().flush();
        } catch (Exception e) {
            HCLog.e("HCLoginManager", "removeCookie occurs exception ");

        }
    }

    /**
     * Order matters: stored safe-protect settings are copied onto the user before saveUserInfo, so
     * the saved copy includes them. dialogCallback must be non-null, since exactly one of its
     * methods is called in every branch.
     */
    public static void onLoginSuccess(Context context, HCUserInfoData hcUserInfoData,
        final DialogCallback dialogCallback) {
        UserDataCenter.getInstance().clearGestureTimes();
        restoreSafeProtect(hcUserInfoData);
        hcUserInfoData.setUserName(hcUserInfoData.getName());
        UserDataCenter.getInstance().saveUserInfo(hcUserInfoData);
        MoreAccountDataCenter.getInstance().saveLoginAccount(hcUserInfoData);
        updateLoginProtect(hcUserInfoData.getSecureSetting());
        updateSecureSetting(hcUserInfoData.getSecureSetting());

        // Only account logins and IAM logins update a recent-accounts list; any other user type
        // updates neither.
        if (HCLoginTypeEnum.ACCOUNT_LOGIN.getCode() == hcUserInfoData.getUserType()) {
            saveRecentUser(hcUserInfoData);
        } else if (HCLoginTypeEnum.IAM_LOGIN.getCode() == hcUserInfoData.getUserType()) {
            saveDomainUser(hcUserInfoData);
        }

        final HCIamUserInfoData hcIamUserInfoData = hcUserInfoData.getIamUserInfo();
        // Without embedded IAM info, it is fetched through UserRepository; failure cancels the
        // dialog and success confirms it.
        if (null == hcIamUserInfoData) {
            HCLog.d("HCLoginManager", "null == iamUserInfo  logic get iam ");
            UserRepository.getInstance().getUserInfo(context, new UserInfoCallback() {
                @Override
                public void failureCallback(String errorCode, String errorMessage) {
                    dialogCallback.onCancel();
                }

                @Override
                public void successCallback(boolean isIncreased, Object responseMessage) {
                    dialogCallback.onConfirm();
                }
            });
        } else {
            UserDataCenter.getInstance().setIamUserInfo(hcIamUserInfoData);

            // Embedded IAM info is cached as JSON under "iamUserInfo", and the dialog is confirmed
            // only after the save completes.
            Gson gson = new Gson();

            CacheManager.getInstance()
                .save(gson.toJson(hcIamUserInfoData), "iamUserInfo", new CacheCallback() {
                    @Override
                    public void onComplete() {
                        dialogCallback.onConfirm();
                    }
                });
        }
    }

    /**
     * Copies gesture and safe-protect fields from the stored entry for this user id onto
     * hcUserInfoData. An empty map or a missing entry leaves the user unchanged.
     */
    public static void restoreSafeProtect(HCUserInfoData hcUserInfoData) {
        HCLog.i("HCLoginManager", "setLastSafeProtectData !! ");
        Map<String, HCSafeProtectDataModel> safeProtectDataModelMap =
            SafeProtectDataCenter.getInstance().getSafeProtectMap();
        if (null == safeProtectDataModelMap || safeProtectDataModelMap.size() < 1) {
            HCLog.i("HCLoginManager",
                "safeProtectDataModelMap == null || safeProtectDataModelMap.size() < 1 ");
            return;
        }

        HCSafeProtectDataModel safeProtectDataModel =
            safeProtectDataModelMap.get(hcUserInfoData.getUserId());
        if (null == safeProtectDataModel) {
            HCLog.i("HCLoginManager", "safeProtectDataModel == null ");
            return;
        }

        hcUserInfoData.setSafeProtectType(safeProtectDataModel.getSafeProtectType());
        hcUserInfoData.setGesturePwd(safeProtectDataModel.getGesture());
        hcUserInfoData.setNextGestureClearLockTime(safeProtectDataModel.getNextGestureTime());
        hcUserInfoData.setNextSetGestureTime(safeProtectDataModel.getNextSetGestureTime());
        hcUserInfoData.setNextChangeGestureTime(safeProtectDataModel.getNextChangeGestureTime());
    }

    public static void updateLoginProtect(SecureSetting secureSetting) {
        if (null == secureSetting) {
            return;
        }

        List<LoginProtectStatusItem> protectTypeList = secureSetting.getLoginProtectTypeList();
        if (null == protectTypeList) {
            return;
        }

        // The flag is enabled only when the setting equals the exact string "true"; null, "TRUE"
        // and anything else disable it.
        boolean enable = Boolean.TRUE.toString().equals(secureSetting.getLoginProtectEnable());
        LoginProtectDataManager.getInstance().setProtectEnabled(enable);
        LoginProtectDataManager.getInstance().setProtectTypeList(protectTypeList);

        ListenerRegistry2.getInstance().dispatchEmptyUpdate("update_safe_protect_data");
    }

    public static void updateSecureSetting(SecureSetting secureSetting) {
        if (null == secureSetting) {
            return;
        }

        // Both updateLoginProtect and this method dispatch "update_safe_protect_data", so
        // onLoginSuccess can send the event twice.
        OperateProtectDataManager2.getInstance().updateFromSetting(secureSetting);

        ListenerRegistry2.getInstance().dispatchEmptyUpdate("update_safe_protect_data");
    }

    /**
     * Signs out of the ID auth service through the given activity and resets the sync manager's
     * login flags.
     */
    public static void signOutAll(Activity activity) {
        HuaweiIdAuthHelper.getAuthService(activity).signOut();
        SyncLoginStatusManager.getInstance().resetLoginFlags();
    }
}

/*
 * Lists the saved accounts and switches the session to one of them, rolling back to the previous
 * account when the switch fails. An item click passes through clickAccount and startAccountSwitch
 * to a login-status sync for the target session. The sync result leads either straight to
 * saveReplacedAccount or through fetchSafeProtectInfo, checkLoginProtect and verifyLoginProtect
 * first. Failures go to replaceBeforeAccount, which re-syncs the session saved in
 * previousSessionId. The fields accountChanging and replacingAccount are shared across these async
 * callbacks, and accountModels is the one list that every adapter refresh receives.
 */
package com.ralrerel.hcmine.ui.multiaccount;

import android.content.DialogInterface;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.CookieManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lormenia.portalapp.log.HCLog;
import com.lormenia.portalapp.network.service.HCRemoteContext;
import com.lormenia.portalapp.network.service.model.HCUserCommonInfo;
import com.ralrerel.hcmiddleware.data.datamodel.HCMoreAccountDataModel;
import com.ralrerel.hcmiddleware.data.datamodel.HCMoreAccountModel;
import com.ralrerel.hcmiddleware.data.datamodel.HCUserInfoData;
import com.ralrerel.hcmiddleware.data.datamodel.LoginProtectItemModel;
import com.ralrerel.hcmiddleware.data.datamodel.LoginProtectStatusItem;
import com.ralrerel.hcmiddleware.data.datamodel.SecureSetting;
import com.ralrerel.hcmiddleware.networking.model.HCDeleteAccountCommonInfo;
import com.ralrerel.hcmine.R;
import com.ralrerel.hcmine.databinding.ActivityMoreAccountBinding;
import com.ralrerel.hcmine.next.presentation.multiaccount.view.custom.SwipeMenuLayout;
import com.ralrerel.hcmobileframework.activity.HCBaseActivity;
import com.ralrerel.hcmobileframework.applicationcenter.HCApplicationCenter;
import com.ralrerel.hcmobileframework.login.HCLoginTypeEnum;
import com.ralrerel.hcwidget.safeprotect.check.model.SafeProtectInfoRequestModel;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.ViewHitTest;
import unnamed.EventListener;
import unnamed.ActivityTransitions;
import unnamed.SyncLoginStatusManager;
import unnamed.CollectionUtils;
import unnamed.ConsoleConfigManager;
import unnamed.URLCoderUtils;
import unnamed.OperateProtectCallback;
import unnamed.DateUtils;
import unnamed.SchemeRouter;
import unnamed.LoginProtectService;
import unnamed.LoginCheckCallback;
import unnamed.DensityUtils;
import unnamed.MoreAccountDataCenter;
import unnamed.DialogCallback;
import unnamed.SafeProtectLogic;
import unnamed.CacheManager;
import unnamed.UserDataCenter;
import unnamed.URLUtils;
import unnamed.SafeProtectManager;
import unnamed.StringUtils;
import unnamed.TextStyle;
import unnamed.UsageReporter;
import unnamed.AlertDialogBuilder;
import unnamed.CommonLogic;
import unnamed.LogoutLogic;
import unnamed.ListenerRegistry2;
import unnamed.HCLanguage;
import unnamed.LoginHelper;
import unnamed.Router;

public class MultiAccountManagerActivity extends HCBaseActivity {

    private static final String TAG = "MultiAccountManagerActivity";

    private ActivityMoreAccountBinding binding;

    /**
     * Whether the list is in its anonymous mode. It is passed to the adapter on every refresh and
     * persisted as the string "true" or "false" under is_multi_account_anonymous.
     */
    private boolean eyeClosed = false;

    private MultiAccountListAdapter accountAdapter;

    /**
     * Built from MoreAccountDataCenter's show list in loadAccounts. Row flags (checked, loading)
     * are set on these objects in place before each adapter refresh.
     */
    private List<HCMoreAccountModel> accountModels;

    /**
     * True from startAccountSwitch until updateCheckedState. While it is set, item clicks and back
     * presses are ignored.
     */
    private boolean accountChanging = false;

    /**
     * Set just before startReplaceAccount dispatches loginNotice, so loginNoticeListener treats
     * that notice as its own switch rather than an outside login, and clears the flag.
     */
    private boolean replacingAccount = false;

    /**
     * Index of the row that was checked when the last switch started. The contract-cancel listener
     * clicks it again to return to that account.
     */
    private int selectedIndex = 0;

    /**
     * Snapshot of the session taken before a switch. replaceBeforeAccount syncs it again to
     * restore the account that was active.
     */
    private String previousSessionId;

    private String previousUserId;

    /**
     * Kept in a field so that onDestroy can unregister the same instance that was registered.
     */
    private EventListener contractCancelListener;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_more_account;
    }

    @Override
    public String getTAG() {
        return TAG;
    }

    @Override
    public String getTitleContentText() {
        return HCLanguage.getString("m_multiaccount_multiaccount_manager");
    }

    @Override
    public List<TextStyle> getTitleRightInfo() {
        // One right-side title item whose click opens the login page to add an account.
        TextStyle textStyle = new TextStyle();
        textStyle.setGravity(R.drawable.svg_icon_multi_account_add);
        textStyle.setClickListener(style -> onAddAccountClick(style));
        textStyle.setPaddingEnd(DensityUtils.dpToPx(this, 16));
        return Collections.singletonList(textStyle);
    }

    @Override
    public boolean isShowCommonTitle() {
        return true;
    }

    @Override
    public void initViewAndEventListeners(View rootView) {
        binding = ActivityMoreAccountBinding.bind(rootView);
        binding.title.setText(HCLanguage.getString("m_multiaccount_change_account"));
        binding.eyeIcon.setOnClickListener(this);
        // Both listeners registered here are removed in onDestroy.
        ListenerRegistry2.getInstance().addListener("loginNotice", loginNoticeListener);
        ListenerRegistry2.getInstance().addListener("afterLoginServiceContractCancel", contractCancelListener = new EventListener() {
            @Override
            public void update(String action) {
                HCLog.i(TAG, "AFTER_LOGIN_SERVICE_CONTRACT_CANCEL update !!!");

                // The bounds check matters because clickAccount does not check the index itself.
                // For example, with 2 accounts and selectedIndex 2 the callback returns.
                if (CollectionUtils.isEmpty(accountModels) || accountModels.size() <= selectedIndex) {
                    HCLog.e(TAG, "hcMoreAccountModels is empty!! or size is too Small !!");
                    return;
                }
                HCLog.i(TAG, "AFTER_LOGIN_SERVICE_CONTRACT_CANCEL   start  click before item !!!");
                clickAccount(selectedIndex);
            }
        });
    }

    @Override
    public void initData() {
        // Order matters: the adapter is built on accountModels, so accounts load first.
        // updateEyeState calls accountAdapter, so the eye setting is observed only after the
        // adapter exists.
        loadAccounts();
        setupRecyclerView();
        observeEyeSetting();
    }

    private void onAddAccountClick(TextStyle style) {
        openAddAccount();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only a press that starts outside the account list closes the open swipe menu. The event
        // is always passed on to super, so the touch still reaches its target.
        if (ev.getAction() == MotionEvent.ACTION_DOWN){
            int x = (int) ev.getRawX();
            int y = (int) ev.getRawY();
            boolean isRecycleTouch = ViewHitTest.isPointInView(binding.accountList,x,y);
            HCLog.i(TAG,"isrecycleTouch = "+isRecycleTouch);
            if (!isRecycleTouch){
                dismissSwipeMenu();
            }else {
                HCLog.i(TAG,"touch other");
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    private void updateEyeState(Object anonymousValue) {
        // Only the String "true" closes the eye. A null, a Boolean true or any other value leaves
        // it open, matching the string toggleEyeSetting writes.
        eyeClosed = (anonymousValue instanceof String) && "true".equals(anonymousValue);
        binding.eyeIcon.setImageResource(
                eyeClosed ? R.drawable.icon_eye_closed : R.drawable.icon_eye_open);
        accountAdapter.refreshAccounts(accountModels, eyeClosed);
    }

    private void onAccountItemClick(int position, SwipeMenuLayout swipeMenuLayout) {
        // A logged-out user is sent to the login page instead of switching. The swipe menu is left
        // as is in that case.
        if (!UserDataCenter.getInstance().isLoggedIn()) {
            HCLog.i(TAG, "current account is not login !!!");
            Router.getInstance().openUrl(HCApplicationCenter.getInstance().openPageById("login"));
            return;
        }
        dismissSwipeMenu();
        UsageReporter.reportEvent("", "MultiAccount_select", "click");
        if (accountChanging) {
            HCLog.i(TAG, " isAccountChanging , can't click ");
            return;
        }
        clickAccount(position);
    }

    private void clickAccount(int position) {
        // The previously checked index and session are captured before any guard runs.
        // replaceBeforeAccount and the contract-cancel listener rely on them.
        selectedIndex = findCheckedIndex();

        previousSessionId = UserDataCenter.getInstance().getRecentSessionId();
        previousUserId = UserDataCenter.getInstance().getRecentLoginUserId();

        HCLog.i(TAG, "clickChangeAccount");
        if (CollectionUtils.isEmpty(accountModels)) {
            HCLog.e(TAG, "clickChangeAccount hcMoreAccountModels is empty !!!");
            return;
        }
        HCMoreAccountModel clickedChangeAccountData = accountModels.get(position);
        if (clickedChangeAccountData == null) {
            HCLog.e(TAG, "clickChangeAccount clicked changeAccountUserData is null !!!");
            return;
        }
        String clickedChangeUserId = clickedChangeAccountData.getUserId();
        // Clicking the account that is already active, or one with no user id, does nothing.
        if (StringUtils.isEmpty(clickedChangeUserId)
                || clickedChangeUserId.equals(UserDataCenter.getInstance().getRecentLoginUserId())) {
            HCLog.i(TAG, "clickChangeAccount userid is empty or is current account ");
            return;
        }
        // The row model only identifies the account; its stored session and user info come from
        // MoreAccountDataCenter.
        HCMoreAccountDataModel clickedChangeAccountUserData = MoreAccountDataCenter.getInstance().getAccountData(
                clickedChangeUserId);
        if (clickedChangeAccountUserData == null) {
            HCLog.e(TAG, "clickChangeAccount  changeAccountUserInfoModel is null !!! ");
            return;
        }

        HCUserInfoData clickedChangeAccountUserInfo = clickedChangeAccountUserData.getUserInfoData();
        if (clickedChangeAccountUserInfo == null) {
            HCLog.e(TAG, "clickChangeAccount  changeAccountUserInfo is null !!! ");
            return;
        }
        startAccountSwitch(clickedChangeAccountUserInfo, clickedChangeAccountData, clickedChangeAccountUserData);
    }

    /**
     * add click
     */
    private void openAddAccount() {
        UsageReporter.reportEvent("", "MultiAccount_add", "click");
        HashMap<String, String> intentParam = new HashMap<>();
        // The login page is opened with sourceTrack multipleAccount and the clearTop mode.
        intentParam.put("sourceTrack", "multipleAccount");
        intentParam.put("mode", "clearTop");
        Router.getInstance().openUrl(HCApplicationCenter.getInstance().openPage("login", intentParam));
        ActivityTransitions.applyOpenAnimation(this);
    }

    @Override
    public void onBackClick() {
        HCLog.i(TAG, "onBackClick !!!");
        // Back is ignored during a switch. If multi-account checking is on, verification replaces
        // the normal close.
        if (accountChanging) {
            return;
        }
        if (SafeProtectManager.getInstance().isMultiAccountCheck()) {
            checkBiometricOrGesture();
            return;
        }
        super.onBackClick();

        ActivityTransitions.applyCloseAnimation(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_eye) {
            toggleEyeSetting();
        } else {
            HCLog.i(TAG, "click id = " + id);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Turns the safe-protect check off when the screen goes away, so that check does not
        // outlive this screen.
        SafeProtectManager.getInstance().setCheckEnabled(false);
        ListenerRegistry2.getInstance().removeListener("loginNotice", loginNoticeListener);
        ListenerRegistry2.getInstance().removeListener("afterLoginServiceContractCancel", contractCancelListener);
    }

    private void onDeleteAccountConfirmed(int position,
        SwipeMenuLayout swipe,
        DialogInterface dialogInterface,
        int i) {
        // Rejects a stale position. For example, with 3 accounts, position 3 needs size 4 and
        // returns.
        if (null == accountModels || accountModels.size() < position + 1) {
            return;
        }
        swipe.quickClose();
        HCMoreAccountModel clickedAccountUserData = accountModels.get(position);
        // Must run before removeAccount, because clearAccountSession reads the account's stored
        // user info from MoreAccountDataCenter.
        clearAccountSession(clickedAccountUserData);
        LogoutLogic.getInstance().logoutSession(MultiAccountManagerActivity.this, clickedAccountUserData.getSessionId());
        MoreAccountDataCenter.getInstance().removeAccount(clickedAccountUserData.getUserId());
        // The local list is trimmed by position and the data center by user id, keeping both in
        // step for the refresh.
        accountModels.remove(position);
        accountAdapter.refreshAccounts(accountModels, eyeClosed);
    }

    private static void onDeleteAccountCancelled(SwipeMenuLayout swipe,
        DialogInterface dialogInterface,
        int i) {
        // The cancel path animates the row closed, while a confirmed delete closes it instantly
        // before the row is removed.
        swipe.smoothClose();
    }

    private void refreshEyeIcon() {
        binding.eyeIcon.setImageResource(eyeClosed ? R.drawable.icon_eye_closed : R.drawable.icon_eye_open);
        accountAdapter.refreshAccounts(accountModels, eyeClosed);
    }

    private final EventListener loginNoticeListener = new EventListener() {
        @Override
        public void update(String action) {
            // A notice caused by startReplaceAccount only restores the check setting from
            // isSafeProtectEnabled. Any other login notice reloads the list from the data center
            // and refreshes the adapter.
            if (replacingAccount) {
                replacingAccount = false;
                SafeProtectManager.getInstance().setCheckEnabled(SafeProtectManager.getInstance().isSafeProtectEnabled());
                HCLog.i(TAG, "LOGIN_NOTICE isReplaceAccount true");
            } else {
                SafeProtectManager.getInstance().setCheckEnabled(false);
                loadAccounts();
                accountAdapter.refreshAccounts(accountModels, eyeClosed);
            }
        }
    };

    private void checkLoginProtect(Object billProjectListRspBody, final HCUserInfoData changeAccountData, final HCMoreAccountModel changeAccountModel, final HCMoreAccountDataModel changeAccountUserData) {
        HCLog.i(TAG, "checkLoginProtect!!");
        // The success body is cast without a type check, so it is assumed to be a SecureSetting.
        SecureSetting secureSetting = (SecureSetting) billProjectListRspBody;
        // Anything other than the exact string "true" counts as protection off, and the switch is
        // saved at once.
        if (!"true".equals(secureSetting.getLoginProtectEnable())) {
            HCLog.i(TAG, "checkLoginProtect  no  loginProtect !!!");
            saveReplacedAccount(changeAccountData, changeAccountModel, changeAccountUserData);
            return;
        }

        List<LoginProtectStatusItem> loginProtectStatusItems = secureSetting.getLoginProtectTypeList();
        // Protection is on but no method is listed, so the switch cannot be verified and the
        // previous account is restored.
        if (null == loginProtectStatusItems || 0 == loginProtectStatusItems.size()) {
            HCLog.e(TAG, "checkLoginProtect  loginProtectTypeList  is empty !!! replace before account !!!");
            replaceBeforeAccount(0);
            return;
        }

        LoginProtectStatusItem loginProtectStatusItem = null;

        // The first item marked in use wins. For example, with [A unused, B used, C used], B is
        // verified.
        for (LoginProtectStatusItem statusItem : loginProtectStatusItems) {
            if (statusItem.isUsing()) {
                loginProtectStatusItem = statusItem;
                break;
            }
        }
        if (null == loginProtectStatusItem) {
            HCLog.e(TAG, "checkLoginProtect  LoginProtectStatusItem  is empty !!! replace before account !!!");
            replaceBeforeAccount(0);
            return;
        }
        verifyLoginProtect(loginProtectStatusItem, changeAccountData, changeAccountModel, changeAccountUserData);
    }

    private void toggleEyeSetting() {
        eyeClosed = !eyeClosed;
        // Writes the boolean as a string, for example false becomes "false". The icon and list
        // refresh only after the cache write's callback runs.
        CacheManager.getInstance().put(eyeClosed + "", "is_multi_account_anonymous",
                () -> refreshEyeIcon());
    }

    /**
     * exit action
     */
    private void exitAccountManager() {
        SafeProtectManager.getInstance().setCheckEnabled(false);
        // Runs before finish so that any pending scheme is routed from this activity.
        clearPendingScheme();
        finish();
        ActivityTransitions.applyCloseAnimation(this);
    }

    private void clearAccountSession(HCMoreAccountModel moreAccountModel) {
        String userId = moreAccountModel.getUserId();
        HCMoreAccountDataModel hcMoreAccountDataModel = MoreAccountDataCenter.getInstance().getAccountData(userId);
        if (null != hcMoreAccountDataModel) {
            HCUserInfoData hcUserInfoData = hcMoreAccountDataModel.getUserInfoData();
            if (null != hcUserInfoData) {
                // The deleted account's ids and session are handed to UserDataCenter. If no stored
                // data or user info exists, nothing is recorded.
                HCDeleteAccountCommonInfo hc = new HCDeleteAccountCommonInfo();
                hc.setUserId(hcUserInfoData.getUserId());
                hc.setDomainId(hcUserInfoData.getDomainId());
                hc.setProjectId(hcUserInfoData.getProjectId());
                hc.setSessionId(hcUserInfoData.getSessionId());
                UserDataCenter.getInstance().setDeleteAccountInfo(hc);
            }
        }
    }

    private void navigateToLogin(HCMoreAccountModel moreAccountModel) {
        // Clears every check and the switching flag before the login page opens, prefilled with
        // the failed account's type, user name and domain.
        updateCheckedState("");
        Map<String, String> hcMobileActionParam = new HashMap<>();
        hcMobileActionParam.put("loginUserType", String.valueOf(moreAccountModel.getUserType()));
        hcMobileActionParam.put("userName", moreAccountModel.getUserName());
        hcMobileActionParam.put("domainName", moreAccountModel.getDomenName());
        hcMobileActionParam.put("sourceTrack", "multipleAccount");
        Router.getInstance().openUrlWithParams(HCApplicationCenter.getInstance().openPageById("login"), hcMobileActionParam);
    }

    private int findCheckedIndex() {
        if (CollectionUtils.isEmpty(accountModels)) {
            return 0;
        }
        int selectedIndex = 0;
        // Returns the last checked index, or 0 when none is checked. For example, with rows 1 and
        // 3 both checked it returns 3.
        for (int i = 0; i < accountModels.size(); i++) {
            if (accountModels.get(i).isChecked()) {
                selectedIndex = i;
            }
        }
        return selectedIndex;
    }

    private void fetchSafeProtectInfo(final HCUserInfoData changeAccountData, final HCMoreAccountModel changeAccountModel, final HCMoreAccountDataModel changeAccountUserData) {
        // The protect-status request is made as the target account, with its ids and session, not
        // as the current user.
        HCUserCommonInfo hcUserCommonInfo = new HCUserCommonInfo();
        hcUserCommonInfo.setUserId(changeAccountData.getUserId());
        hcUserCommonInfo.setDomainId(changeAccountData.getDomainId());
        hcUserCommonInfo.setProjectId(changeAccountData.getProjectId());
        SafeProtectInfoRequestModel safeProtectInfoRequestModel = new SafeProtectInfoRequestModel();
        safeProtectInfoRequestModel.setReqFrom(null);
        HCRemoteContext hcRemoteContext = new HCRemoteContext();
        hcRemoteContext.setSessionId(changeAccountData.getSessionId());
        UserDataCenter.getInstance().setSourceTag(changeAccountData.getSessionId());
        hcRemoteContext.setUserCommonInfo(hcUserCommonInfo);
        hcRemoteContext.setContext(this);
        hcRemoteContext.setServiceName("/iamService");
        hcRemoteContext.setBizCode("10329");
        hcRemoteContext.setParams(safeProtectInfoRequestModel);

        SafeProtectLogic.getLoginProtectStatus(hcRemoteContext, new OperateProtectCallback() {
            @Override
            public void onFailure(String errorCode, String errorMsg, String errorText) {
                HCLog.e(TAG, "get account project data failed !!! replace before account !!!");
                // Any failure to read the protect status restores the previous account.
                replaceBeforeAccount(0);
            }

            @Override
            public void onSuccess(Object billProjectListRspBody) {
                checkLoginProtect(billProjectListRspBody, changeAccountData, changeAccountModel, changeAccountUserData);
            }
        });
    }

    private void updateCheckedState(String userId) {
        accountChanging = false;
        // Exactly the row whose user id equals userId is checked. An empty userId, as sent by
        // navigateToLogin or a failed rollback, leaves every row unchecked. Loading marks are
        // cleared on all rows.
        for (int i = 0; i < accountModels.size(); i++) {
            HCMoreAccountModel clikcedData = accountModels.get(i);
            accountModels.get(i).setChecked(clikcedData != null && !StringUtils.isEmpty(userId) && userId.equals(clikcedData.getUserId()));
            accountModels.get(i).setLoading(false);
        }
        accountAdapter.refreshAccounts(accountModels, eyeClosed);
        // Each shown branch of the switch flow (success, cancel, verify failure, rollback) ends
        // here, which clears accountChanging and the loading view.
        hideLoadingView();
    }

    private void loadAccounts() {
        LinkedHashMap<String, HCMoreAccountModel> accountMap = MoreAccountDataCenter.getInstance().getAccountShowList();
        accountModels = toAccountList(accountMap);
    }

    private void observeEyeSetting() {
        CacheManager.getInstance().getValue("is_multi_account_anonymous",
                (value, metaData) -> updateEyeState(value));
    }

    private void setupRecyclerView() {
        accountAdapter = new MultiAccountListAdapter(accountModels, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.accountList.setLayoutManager(layoutManager);
        binding.accountList.setAdapter(accountAdapter);
        accountAdapter.setOnItemClickListener((position, swipeMenuLayout) -> onAccountItemClick(position, swipeMenuLayout));
        accountAdapter.setOnDeleteClickListener((position, swipeMenuLayout) -> showDeleteDialog(position, swipeMenuLayout));
    }

    private void startReplaceAccount(String userId) {
        replacingAccount = true;
        // replacingAccount is set before these dispatches so that the loginNotice sent here is
        // recognised by loginNoticeListener.
        ListenerRegistry2.getInstance().dispatchEmptyUpdate("bindPushToken");
        ListenerRegistry2.getInstance().dispatchEmptyUpdate("loginNotice");
        ListenerRegistry2.getInstance().dispatchEmptyUpdate("syncAuth");
        ListenerRegistry2.getInstance().dispatchEmptyUpdate("change_account");
        // Marks the new account checked and ends the switching state once the session has been
        // replaced.
        updateCheckedState(userId);
        SafeProtectManager.getInstance().setCheckEnabled(false);
    }

    private void saveReplacedAccount(final HCUserInfoData changeAccountData, final HCMoreAccountModel changeAccountModel, final HCMoreAccountDataModel changeAccountUserData) {
        // The target account becomes the current session here, before LoginHelper finishes the
        // login. Its callback then either completes the switch or sends the user to the login
        // page.
        UserDataCenter.getInstance().setUserInfoData(changeAccountData, changeAccountUserData.getCookie());
        UserDataCenter.getInstance().setRecentLoginUserId(changeAccountData.getUserId());
        UserDataCenter.getInstance().setSessionId(changeAccountData.getSessionId());
        // The privacy agreement is signed with the current local time in the pattern yyyy-MM-dd
        // HH:mm:ss.
        String agreeTime = DateUtils.formatDate(new Date(), "yyyy-MM-dd HH:mm:ss");
        CommonLogic.getInstance().signPrivacyAgreement("privacyPolicy", agreeTime);
        LoginHelper.onLoginSuccess(this, changeAccountData, new DialogCallback() {
            @Override
            public void onConfirm() {
                startReplaceAccount(changeAccountData.getUserId());
            }

            @Override
            public void onCancel() {
                HCLog.e(TAG, "replaceClickedAccountData save userInfo failed !!!");
                navigateToLogin(changeAccountModel);
            }
        });
    }

    private List<HCMoreAccountModel> toAccountList(LinkedHashMap<String, HCMoreAccountModel> accountMap) {
        List<HCMoreAccountModel> list = new ArrayList<HCMoreAccountModel>();
        // A null or empty map yields a new empty mutable list, so later adds and removes on
        // accountModels work.
        if (null == accountMap || accountMap.size() == 0) {
            return list;
        }
        // Iterating a LinkedHashMap keeps the data center's insertion order for the rows.
        Iterator<Map.Entry<String, HCMoreAccountModel>> iterator = accountMap.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, HCMoreAccountModel> entry = iterator.next();
            HCMoreAccountModel item = entry.getValue();

            list.add(item);
        }
        return list;
    }

    private void clearPendingScheme() {
        // The region id holds the scheme to resume. A router channel is URL-decoded as UTF-8,
        // falling back to schema_decode_failed, and routed.
        String currentScheme = ConsoleConfigManager.getInstance().getRegionId();
        if (SchemeRouter.getInstance().isRouterChannel(currentScheme)) {
            String decodedUrl = URLCoderUtils.decode(currentScheme, StandardCharsets.UTF_8.name(),
                "schema_decode_failed");
            SchemeRouter.getInstance().route(decodedUrl);
        } else {
            // Otherwise a pull-up scheme is built and opened only if it is a valid URL. Only this
            // branch resets the stored value to empty.
            String url = HCApplicationCenter.getInstance().generatePullUpScheme(currentScheme);
            if (URLUtils.isRequestUrlValid(url)) {
                Router.getInstance().openUrl(url);
            }
            ConsoleConfigManager.getInstance().setRegionId("");
        }
    }

    /**
     * click release account
     */
    private void showDeleteDialog(int position, SwipeMenuLayout swipeMenuLayout) {
        // The dialog can be cancelled but not dismissed by touching outside it. Each button routes
        // to its handler with the same row and swipe layout.
        new AlertDialogBuilder.Builder(MultiAccountManagerActivity.this).setTitle(
                HCLanguage.getString("d_multi_account_delete_message")).setCancelable(true).setCancelOutsideDisabled(true)
            .setForceUpgrade(false)
            .setDefaultPositiveTextColor(getResources().getColor(com.ralrerel.hccommonui.R.color.hc_color_c1))
            .setPositiveButton(HCLanguage.getString("oper_global_delete"),
            (dialogInterface, i) -> onDeleteAccountConfirmed(position,
                swipeMenuLayout, dialogInterface, i))
            .setNegativeButton(HCLanguage.getString("oper_global_cancel"),
            (dialogInterface, i) -> onDeleteAccountCancelled(swipeMenuLayout,
                dialogInterface, i)).create().show();
    }

    private void verifyLoginProtect(LoginProtectStatusItem loginProtectStatusItem, final HCUserInfoData changeAccountData, final HCMoreAccountModel changeAccountModel, final HCMoreAccountDataModel changeAccountUserData) {
        LoginProtectItemModel loginProtectItemModel = new LoginProtectItemModel();
        // The check uses the in-use method's auth type. Its typeInfo serves as both the title and
        // the name.
        loginProtectItemModel.setType(loginProtectStatusItem.getAuthType());
        loginProtectItemModel.setCheckTitle(loginProtectStatusItem.getTypeInfo());
        loginProtectItemModel.setName(loginProtectStatusItem.getTypeInfo());

        // The target's user info is exposed as a copy only while the check runs. Both callbacks
        // clear it.
        UserDataCenter.getInstance().setUserInfoCopy(changeAccountData);
        LoginProtectService.getInstance().startCheck(this, loginProtectItemModel, new LoginCheckCallback() {
            @Override
            public void onCanceled() {
                UserDataCenter.getInstance().setUserInfoCopy(null);
                HCLog.e(TAG, "checkLoginProtect  failed!!!  replace before account !!!");
                // A cancelled or failed check restores the previous account rather than leaving
                // the target half-applied.
                replaceBeforeAccount(0);
            }

            @Override
            public void onVerified(String verificationFlag, String ticket) {
                UserDataCenter.getInstance().setUserInfoCopy(null);
                HCLog.i(TAG, "checkLoginProtect  success !!!");
                saveReplacedAccount(changeAccountData, changeAccountModel, changeAccountUserData);
            }
        });
    }

    /**
     * Fingerprint takes precedence over gesture. If neither is set up, back does nothing. The
     * verify page covers the screen, which is left beneath it; the lock page returns to the page
     * under it once passed.
     */
    private void checkBiometricOrGesture() {
        if (SafeProtectManager.getInstance().isFingerprintProtected()) {
            HCLog.i(TAG, "has finger type ");
            SafeProtectManager.getInstance().launchFingerprintVerify(TAG, this);
            // The activity finishes right after launching the verify screen, leaving the pending
            // scheme routed beneath it.
            exitAccountManager();
        } else if (SafeProtectManager.getInstance().isGestureProtected()) {
            HCLog.i(TAG, " type gesture and  has gesture pwd");
            SafeProtectManager.getInstance().launchGestureVerify(TAG, this);
            exitAccountManager();
        }
    }

    private void replaceBeforeAccount(int position) {
        SafeProtectManager.getInstance().setCheckEnabled(false);
        SafeProtectManager.getInstance().setCheckEnabled(false);

        // Marks the previous account's row as loading. If previousUserId is empty, no loading is
        // shown, but the sync still runs.
        showLoading(previousUserId);
        // Re-syncs the session captured in clickAccount under the same multiAccount tag as the
        // forward switch. The result is handled by onReplaceSyncResult.
        SyncLoginStatusManager.getInstance().getSyncLoginStatus(previousSessionId, true, null, "multiAccount", (resultCode, resultMessage, resultDesc) -> {
            onReplaceSyncResult(resultCode, resultMessage, resultDesc);
        });

    }

    private void onReplaceSyncResult(boolean isSyncResult, boolean isHilauchResult, String resultDesc) {
        // The multiAccount callback is removed first, so a later sync under the same tag starts
        // fresh.
        SyncLoginStatusManager.getInstance().removeCallBack("multiAccount");
        HCLog.i(TAG, "replace before sync third login result = " + isSyncResult + " || message = " + resultDesc);
        String userId = "";
        // A successful rollback re-checks the previous user. A failed one leaves no account
        // checked.
        if (isSyncResult) {
            userId = previousUserId;
        }

        updateCheckedState(userId);
    }

    private void startAccountSwitch(HCUserInfoData changeAccountData, final HCMoreAccountModel changeAccountModel, final HCMoreAccountDataModel changeAccountUserData) {
        // Blocks further clicks and back presses until updateCheckedState clears the flag.
        accountChanging = true;
        showLoading(changeAccountData.getUserId());

        UserDataCenter.getInstance().setUserInfoCopy(changeAccountData);
        UserDataCenter.getInstance().setSourceTag(changeAccountData.getSessionId());
        // All WebView cookies are dropped before syncing the target session, so the previous
        // account's cookies are not carried over.
        CookieManager.getInstance().removeAllCookie();
        CookieManager.getInstance().removeSessionCookie();
        // The user info copy and source tag set above describe the target while the sync runs.
        // onAccountLoginStateChecked clears the copy.
        SyncLoginStatusManager.getInstance().getSyncLoginStatus(changeAccountData.getSessionId(), true, null, "multiAccount", (resultCode, resultMessage, resultDesc) -> {
            onAccountLoginStateChecked(changeAccountData, changeAccountModel, changeAccountUserData, resultCode, resultMessage, resultDesc);
        });
    }

    private void onAccountLoginStateChecked(HCUserInfoData changeAccountData, HCMoreAccountModel changeAccountModel, HCMoreAccountDataModel changeAccountUserData, boolean isSyncLoginResult, boolean isHilauchResult, String resultDesc) {
        SyncLoginStatusManager.getInstance().removeCallBack("multiAccount");
        UserDataCenter.getInstance().setUserInfoCopy(null);
        HCLog.i(TAG, "checkAccountLoginState sync third login result = " + isSyncLoginResult + " || message = " + resultDesc);
        if (isSyncLoginResult) {
            // Accounts whose user type equals the ID-login code in HCLoginTypeEnum skip the
            // login-protect lookup and are saved at once.
            if (HCLoginTypeEnum.HUAWEI_ID_LOGIN.getCode() == changeAccountData.getUserType()) {
                HCLog.i(TAG, "huawei ID login  not login protect");
                saveReplacedAccount(changeAccountData, changeAccountModel, changeAccountUserData);
                return;
            }
            fetchSafeProtectInfo(changeAccountData, changeAccountModel, changeAccountUserData);
        } else {
            HCLog.e(TAG, "checkAccountLoginState  sync third login failed!!!  replace before account !!!");
            replaceBeforeAccount(0);
        }
    }

    private void showLoading(String loadingUserId) {
        // An empty id leaves the rows and loading view untouched.
        if (StringUtils.isEmpty(loadingUserId)) {
            HCLog.e(TAG, "showLoading failed userid is empty");
            return;
        }
        showLoadingView();
        for (int i = 0; i < accountModels.size(); i++) {
            HCMoreAccountModel item = accountModels.get(i);
            // Only the row being switched to shows loading. All checks are cleared until the
            // outcome is known.
            accountModels.get(i).setLoading(loadingUserId.equals(item.getUserId()));
            accountModels.get(i).setChecked(false);
        }
        accountAdapter.refreshAccounts(accountModels, eyeClosed);
    }

    private void dismissSwipeMenu() {
        // Closes whichever menu SwipeMenuLayout holds in its view cache. This does nothing if none
        // is cached.
        SwipeMenuLayout cacheSwip = SwipeMenuLayout.getViewCache();
        if (cacheSwip != null) {
            HCLog.i(TAG, "viewCache has view ");
            cacheSwip.smoothClose();
        }
    }
}

/*
 * Shows the signed-in user's account details as a grouped list and sends taps on its rows to the
 * matching edit flow. initViewAndEventListeners binds the list and buttons and registers two
 * listeners by event name. initData starts AccountDataManager with this activity as its
 * AccountInfoView, and the loaded, refreshed and updated callbacks all end in updateAccountList. A
 * row tap goes through dealWithItemType, which sends the user to login, stops at a restricted row,
 * fetches an access token to open the account center, or hands the row to AccountEditRouter. The
 * account center's result codes then choose between logout, forced re-login and a data refresh.
 */
package com.ralrerel.hcmine.ui.activity.accountmanager;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lormenia.portalapp.log.HCLog;
import com.lormenia.portalapp.network.service.model.HCResponseModel;
import com.ralrerel.hcmine.R;
import com.ralrerel.hcmine.accountdata.model.AccessToken;
import com.ralrerel.hcmine.databinding.UserAccountInfoActivityBinding;
import com.ralrerel.hcmine.ui.adapter.HCAccountUserInfoListAdapter;
import com.ralrerel.hcmine.ui.model.HCAccountUserViewTypeEnum;
import com.ralrerel.hcmobileframework.activity.HCBaseActivity;
import com.ralrerel.hcmobileframework.applicationcenter.HCApplicationCenter;

import java.util.HashMap;
import java.util.List;

import unnamed.AccountInfoView;
import unnamed.AccountItemModel;
import unnamed.AccountCenterLogic;
import unnamed.AccountDataManager;
import unnamed.AccountEditRouter;
import unnamed.ActivityUtils;
import unnamed.AddressManager;
import unnamed.AuthConfig;
import unnamed.CloudConfig;
import unnamed.DelegatingWrapper;
import unnamed.EventListener;
import unnamed.EventReporter;
import unnamed.HCLanguage;
import unnamed.ListenerRegistry2;
import unnamed.LoginHelper;
import unnamed.LoginManager;
import unnamed.MicroAppManager;
import unnamed.MineUtils;
import unnamed.ResponseCallback;
import unnamed.Router;
import unnamed.StringUtils;
import unnamed.TextStyleUtils;
import unnamed.ToastUtils;
import unnamed.UserDataCenter;

public class HCAccountUserInfoActivityHwid extends HCBaseActivity implements AccountInfoView {
    /**
     * Registered under "userInfoUpdate"; each event asks AccountDataManager to reload and ignores
     * the info string. It is kept in a field so that onDestroy can remove the same instance.
     */
    public EventListener userInfoUpdateListener = new EventListener() {
        @Override
        public void update(String info) {
            AccountDataManager.getInstance().refresh();
        }
    };

    /**
     * Registered under "loginNotice"; each event reruns initData, so both managers are initialised
     * again. The info string is ignored.
     */
    public EventListener loginNoticeListener = new EventListener() {
        @Override
        public void update(String info) {
            initData();
        }
    };

    /**
     * Created in initViewAndEventListeners; updateAccountList uses it without a null check, so no
     * data callback may arrive before the views are set up.
     */
    public HCAccountUserInfoListAdapter adapter;

    @Override
    public void onLoadingStateChanged(boolean isShow) {
        // Only showing is handled here. Hiding is left to onAccountInfoLoaded, onLoadComplete and
        // the token request's onComplete, so a false leaves the current loading view as it is.
        if (!isShow) {
            return;
        }
        showLoadingView();
    }

    @Override
    public String getTAG() {
        return "HCAccountUserInfoActivityHwid";
    }

    @Override
    public String getTitleContentText() {
        return HCLanguage.getString("m_me_account_relate");
    }

    @Override
    public int getLayoutResId() {
        return R.layout.user_account_info_activity;
    }

    @Override
    public boolean isShowCommonTitle() {
        return true;
    }

    @Override
    public void initViewAndEventListeners(View view) {
        UserAccountInfoActivityBinding accountInfoActivityBinding = UserAccountInfoActivityBinding.bind(view);
        accountInfoActivityBinding.scrollContainer.setBackgroundColor(
                TextStyleUtils.getColor("app_mine_account_manager_pager_bg_color"));
        adapter = new HCAccountUserInfoListAdapter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        accountInfoActivityBinding.lvAccount.setLayoutManager(layoutManager);
        accountInfoActivityBinding.lvAccount.setAdapter(adapter);
        // Both buttons use this activity as their click listener, and onClick tells them apart by
        // view id.
        accountInfoActivityBinding.btnDestory.setOnClickListener(this);
        accountInfoActivityBinding.btnChangeAccount.setOnClickListener(this);
        accountInfoActivityBinding.btnChangeAccount.setText(HCLanguage.getString("m_multiaccount_change_account"));
        accountInfoActivityBinding.btnDestory.setText(HCLanguage.getString("m_setting_write_off"));
        // The view and position are dropped; only the row model reaches dealWithItemType.
        adapter.setOnItemClickListener((view1, position, hcAccountUserItemDataModel) ->
                onItemClick(view1, position, hcAccountUserItemDataModel));

        // Added here and removed in onDestroy. The fields hold the instances so that removal
        // matches what was added.
        ListenerRegistry2.getInstance().addListener("userInfoUpdate", userInfoUpdateListener);
        ListenerRegistry2.getInstance().addListener("loginNotice", loginNoticeListener);
    }

    @Override
    public void initData() {
        // HCEditAddressActivity reads AddressManager's address data and will not open its region
        // picker while that data is null; this call gives the manager the application context.
        AddressManager.getInstance().init(getApplicationContext());
        // This activity is passed in both arguments; as the AccountInfoView it receives the
        // loaded, refreshed and updated lists.
        AccountDataManager.getInstance().init(this, this);
    }

    private void onItemClick(View view, int position, AccountItemModel hcAccountUserItemDataModel) {
        dealWithItemType(hcAccountUserItemDataModel);
    }

    @Override
    public void onBackClick() {
        super.onBackClick();
        ActivityUtils.handleBackClick(this);
    }

    @Override
    public void onAccountInfoLoaded(List<List<AccountItemModel>> itemDataModels) {
        hideLoadingView();
        updateAccountList(itemDataModels);
    }

    @Override
    public void onAccountInfoRefreshed(List<List<AccountItemModel>> itemDataModels) {
        updateAccountList(itemDataModels);
    }

    @Override
    public void onAccountInfoUpdated(List<List<AccountItemModel>> itemDataModels) {
        updateAccountList(itemDataModels);
    }

    /**
     * The checks run in a fixed order. Login comes first, so a logged-out user is sent to login
     * even when the row is null. Example: a logged-in tap on an EMAIL row passes the null and
     * restriction checks, then requests a token instead of going to the generic router.
     */
    public final void dealWithItemType(AccountItemModel hcAccountUserItemDataModel) {
        HCLog.i("HCAccountUserInfoActivityHwid", "dealWithType !!!");
        if (!UserDataCenter.getInstance().isLoggedIn()) {
            goToLogin();
            return;
        }

        // 如果 账号属性为空, 请核查
        if (hcAccountUserItemDataModel == null) {
            HCLog.i("HCAccountUserInfoActivityHwid", "hcAccountUserItemDataModel is null || can't edit");
            return;
        }

        // 如果 为资源账号
        if (AccountEditRouter.blockRestrictedEdit(this, hcAccountUserItemDataModel.getViewType())) {
            HCLog.i("HCAccountUserInfoActivityHwid", "resource account, inspect !!!");
            return;
        }

        if (isEditableAccountType(hcAccountUserItemDataModel.getViewType())) {
            // 获取 AccessToken 后跳转 account center
            requestAccessToken();
            return;
        }

        // 普通场景
        AccountEditRouter.dispatchAccountEdit(this, hcAccountUserItemDataModel);
    }

    /**
     * The loading view shown here is hidden only in onComplete. A success whose data is null opens
     * nothing and shows no message.
     */
    public final void requestAccessToken() {
        showLoadingView();
        AccountCenterLogic.requestAccessToken(this, new ResponseCallback<AccessToken>() {
            @Override
            public void onSuccess(HCResponseModel<AccessToken> model) {
                AccessToken accessToken = model.getData();
                if (accessToken != null) {
                    openAccountCenter(accessToken.getAccessToken());
                }
            }

            @Override
            public void onFail(String errorCode, String errorMessage, String label) {
                showTokenError(errorMessage);
            }

            @Override
            public void onError(String errorCode, String exceptionMessage) {
                showTokenError(exceptionMessage);
            }

            @Override
            public void onComplete() {
                hideLoadingView();
            }
        });
    }

    /**
     * equals is called on the enum side, so a null accountType returns false and the row falls
     * through to dispatchAccountEdit.
     */
    public final boolean isEditableAccountType(String accountType) {
        return HCAccountUserViewTypeEnum.HW_NUMBER.getValue().equals(accountType)
                || HCAccountUserViewTypeEnum.HIDE_KEY.getValue().equals(accountType)
                || HCAccountUserViewTypeEnum.PHONE_NUMBER.getValue().equals(accountType)
                || HCAccountUserViewTypeEnum.EMAIL.getValue().equals(accountType);
    }

    public final void showTokenError(String errorMessage) {
        // An empty server message is replaced by a fixed fallback text.
        ToastUtils.show(StringUtils.isEmpty(errorMessage) ? "获取AccessToken失败" : errorMessage);
    }

    public final void goToLogin() {
        // 添加来源埋点
        HashMap<String, String> params = new HashMap<>();
        params.put("sourceTrack", "accountRelate");
        // The application center builds the page URL from the page name and this one-entry
        // parameter map, and the router opens it.
        Router.getInstance().openUrl(HCApplicationCenter.getInstance().openPage("login", params));
    }

    /**
     * Login mode and theme are set on the static LoginManager before the call, so they already
     * apply when the account center opens. Its result comes back to onOpenAccountCenterResult.
     */
    public final void openAccountCenter(String accessToken) {
        HCLog.i("HCAccountUserInfoActivityHwid", "openAccountCenter");
        LoginManager.setLoginMode("LOGIN_MODE_HUAWEI_UNITE_ID");
        LoginManager.setTheme("red");
        LoginManager.openAccountCenter(this, CloudConfig.getInstance().getHwidGrsAppName(), accessToken,
                AuthConfig.getDeviceInfo(this),
                CloudConfig.getInstance().getHwidReqClientType(), this::onOpenAccountCenterResult);
    }

    /**
     * A null result or a null delegate is ignored, and the list stays as it is. Main code 501, or
     * 200 with sub code 9, logs out. 502 only logs. 2008 shows a toast, logs out, then opens
     * login. Any other code refreshes the data; for example, main code 200 with sub code 0
     * refreshes.
     */
    private void onOpenAccountCenterResult(DelegatingWrapper result) {
        HCLog.i("HCAccountUserInfoActivityHwid", "openAccountCenter succcess");
        if (result != null && result.getDelegate() != null) {
            int mainCode = result.getDelegate().getMainCode();
            int subCode = result.getDelegate().getSubCode();
            if (mainCode == 501 || (mainCode == 200 && subCode == 9)) {
                logoutCurrentAccount();
            } else if (mainCode == 502) {
                HCLog.d(this.getTAG(), "independent appeal success！！！");
            } else if (mainCode == 2008) {
                // 被强制退出登录
                ToastUtils.show(
                        getString(R.string.mine_user_info_open_account_center_failed));
                logoutCurrentAccount();
                goToLogin();
            } else {
                AccountDataManager.getInstance().refresh();
            }
        }
    }

    public final void logoutCurrentAccount() {
        HCLog.i("HCAccountUserInfoActivityHwid", "logoutCurrentAccount");
        // The logout through LoginHelper runs first; the current micro application is exited after
        // it.
        LoginHelper.logoutCurrentAccount(this);
        MicroAppManager.getInstance().exitApplication(getMicroApplication(), false);
    }

    public final void updateAccountList(List<List<AccountItemModel>> dataModel) {
        // All three data callbacks end here; the adapter's groups are replaced by the whole nested
        // list.
        adapter.setGroups(dataModel);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_destory) {
            // The write-off tap is reported before the confirmation dialog is shown.
            EventReporter.getInstance().report("", "BasicInfo_WriteOff", "click", null, null);
            MineUtils.showWriteOffDialog(this);
        } else if (v.getId() == R.id.btn_change_account) {
            AccountEditRouter.openMultiAccount();
        }
    }

    @Override
    public void onLoadComplete() {
        hideLoadingView();
    }

    @Override
    public void onDestroy() {
        // Removal comes before super.onDestroy. The anonymous listeners hold this activity, so the
        // registry would otherwise keep it alive.
        ListenerRegistry2.getInstance().removeListener("userInfoUpdate", userInfoUpdateListener);
        ListenerRegistry2.getInstance().removeListener("loginNotice", loginNoticeListener);
        super.onDestroy();
    }

    @Override
    public void startActivity(Intent intent) {
        // Only an intent that already carries a non-empty key_app_id has that value overwritten
        // with AuthConfig.getAppId(). Null intents and intents without the extra pass through
        // unchanged.
        if (intent != null && !TextUtils.isEmpty(intent.getStringExtra("key_app_id"))) {
            intent.putExtra("key_app_id", AuthConfig.getAppId());
        }
        super.startActivity(intent);
    }
}

/*
 * Runs the multi-account management screen, where the user can switch to a stored account, delete
 * one, add one, or toggle masking of account details. User actions become MultiAccountAction
 * intents passed to MultiAccountManagerViewModel. Results come back as MultiAccountEvent values on
 * its LiveData, and handleAccountEvent turns them into adapter refreshes and loading-state
 * changes. Listeners for "loginNotice" and "afterLoginServiceContractCancel" are registered in
 * initViewAndEventListeners and removed in onDestroy. isAccountChanging blocks item clicks and
 * back navigation during a switch, and isReplaceAccount makes loginNoticeListener skip one notice.
 */
package com.ralrerel.hcmine.next.presentation.multiaccount.view;

import android.content.DialogInterface;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcmine.R;
import com.ralrerel.hcmine.databinding.ActivityMoreAccountBinding;
import com.ralrerel.hcmine.next.domain.model.multiaccount.entity.ChangeAccountResType;
import com.ralrerel.hcmine.next.domain.model.multiaccount.entity.ChangeAccountResponseDataDO;
import com.ralrerel.hcmine.next.domain.model.multiaccount.entity.MoreAccountDataDO;
import com.ralrerel.hcmine.next.presentation.multiaccount.model.viewmodel.MultiAccountManagerViewModel;
import com.ralrerel.hcmine.next.presentation.multiaccount.view.custom.SwipeMenuLayout;
import com.ralrerel.hcmine.next.presentation.multiaccount.view.uiadapter.MultiAccountListAdapter;
import com.ralrerel.hcmobileframework.activity.HCBaseActivity;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.DensityUtils;
import unnamed.AnalyticsTracker;
import unnamed.UserDataManager;
import unnamed.StringChecker;
import unnamed.ConfigManager;
import unnamed.StringUtils;
import unnamed.ActivityTransitionUtils;
import unnamed.AccountManager;
import unnamed.SafeListUtils;
import unnamed.EventNotifier;
import unnamed.EventListener;
import unnamed.LocalizedStrings;
import unnamed.DialogBuilder;
import unnamed.FingerprintCallback;
import unnamed.GestureLockCallback;
import unnamed.LoginLockManager;
import unnamed.MultiAccountAction;
import unnamed.MultiAccountEvent;
import unnamed.SchemeHandler;
import unnamed.StringDecoder;
import unnamed.TitleRightInfo;
import unnamed.ViewTouchHelper;
import unnamed.Router;
import com.ralrerel.hcmobileframework.applicationcenter.HCApplicationCenter;

/**
 * 多账号管理页面
 */
public class MultiAccountManagerActivity extends HCBaseActivity {
    /**
     * Log tag for every message from this screen; getTAG also returns it.
     */
    private static final String TAG = "MultiAccountManagerActivity";

    /**
     * Assigned in initViewAndEventListeners; updatePasswordVisibility and dispatchTouchEvent read
     * it, so it must be bound before either runs.
     */
    public ActivityMoreAccountBinding viewBinding;
    /**
     * Created in initAdapter; every list redraw goes through its updateData with the current list
     * and the anonymous flag.
     */
    public MultiAccountListAdapter multiAccountListAdapter;
    /**
     * Set by startReplaceAccount and cleared by resetLoadingState; while true, onAccountItemClick
     * and onBackClick return early.
     */
    public boolean isAccountChanging = false;
    /**
     * Set by onLoginNoticeUpdate and cleared by loginNoticeListener after it skips exactly one
     * notice.
     */
    public boolean isReplaceAccount = false;

    /**
     * Source of the account list, the anonymous flag and the pre-switch session and user ids;
     * initData and later methods dereference it.
     */
    public MultiAccountManagerViewModel viewModel;

    /**
     * Kept in a field so onDestroy can unregister the same instance that was registered.
     */
    private EventListener contractCancelListener;

    /**
     * The factory builds a MultiAccountManagerViewModel with no arguments. ViewModelProvider calls
     * it only when this activity's store holds no instance yet.
     */
    private void initViewModel() {
        viewModel = new ViewModelProvider(this, new ViewModelProvider.Factory() {
            
            @NonNull
            @Override
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                // The unchecked cast holds because get below only requests
                // MultiAccountManagerViewModel.class.
                return (T) new MultiAccountManagerViewModel();
            }
        }).get(MultiAccountManagerViewModel.class);
        // Observing with the activity as lifecycle owner delivers events only while it is at least
        // started and drops the observer on destroy.
        viewModel.getAccountEventLiveData().observe(this, this::handleAccountEvent);
    }

    /**
     * Binds the layout, wires the eye icon, creates the view model and registers both notification
     * listeners. It must run before initData, which uses viewModel and viewBinding.
     */
    @Override
    public void initViewAndEventListeners(View rootView) {
        // ViewBinding
        viewBinding = ActivityMoreAccountBinding.bind(rootView);
        viewBinding.tvChangeAccount.setText(LocalizedStrings.get("m_multiaccount_change_account"));
        // Eye clicks reach onClick, which toggles masking through the view model.
        viewBinding.ivEye.setOnClickListener(this);

        // MVI
        initViewModel();
        // Undone in onDestroy; the listener is a field so the same instance is removed.
        EventNotifier.getInstance().register(
                "loginNotice",
                loginNoticeListener);
        // 注册一下账户注销监听
        contractCancelListener = new EventListener() {
            @Override
            public void update(String str) {
                HCLog.i(TAG, "AFTER_LOGIN_SERVICE_CONTRACT_CANCEL update !!!");
                // 获取按钮点击前位置的序号
                int changeAccountPositionIndex = viewModel.getBeforeClickPosition();
                int hcChangeAccountLengtheh = SafeListUtils.size(
                        viewModel.getMoreAccountDataDOList());
                if (changeAccountPositionIndex < hcChangeAccountLengtheh) {
                    HCLog.i(TAG, "AFTER_LOGIN_SERVICE_CONTRACT_CANCEL   start  click before item !!!");
                    changeAccount(changeAccountPositionIndex);
                } else {
                    HCLog.e(TAG, "hcMoreAccountModels is empty!! or size is too Small !!");
                }
            }
        };
        EventNotifier.getInstance().register("afterLoginServiceContractCancel", contractCancelListener);
    }

    /**
     * Requests the list first, then builds the adapter over the list the view model returns at
     * that moment, then requests account info.
     */
    @Override
    public void initData() {
        // 请求所有账号信息
        requestAccountList();
        // 初始化适配器
        initAdapter();
        // 请求账号信息
        requestAccountInfo();
    }

    /**
     * Only the eye icon has an action; any other id is just logged.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_eye) {
            toggleEyeVisibility();
        } else {
            HCLog.i(TAG, "click id = " + id);
        }
    }

    /**
     * Only dispatches the intent; loading and storing the list is left to the view model.
     */
    public final void requestAccountList() {
        viewModel.handleIntent(new MultiAccountAction.RequestAccountList());
    }

    public final void requestAccountInfo() {
        viewModel.handleIntent(new MultiAccountAction.RequestAccountInfo());
    }

    /**
     * Handles "loginNotice". When onLoginNoticeUpdate has set isReplaceAccount, it consumes the
     * flag and returns without refreshing. Otherwise it clears the need-lock flag, re-requests the
     * list and redraws the adapter.
     */
    public final EventListener loginNoticeListener = new EventListener() {
        @Override
        public void update(String str) {
            if (isReplaceAccount) {
                isReplaceAccount = false;
                // Writes the lock flag back with its current value, so this branch leaves it
                // unchanged.
                LoginLockManager.getInstance().setNeedLock(LoginLockManager.getInstance().isNeedLock());
                HCLog.i(TAG, "LOGIN_NOTICE isReplaceAccount true");
                return;
            }
            LoginLockManager.getInstance().setNeedLock(false);
            requestAccountList();
            multiAccountListAdapter.updateData(
                    viewModel.getMoreAccountDataDOList(),
                    viewModel.isMultiAccountAnonymous());
        }
    };

    /**
     * Lays rows out vertically. Item taps route to onAccountItemClick and delete-button taps to
     * showDeleteDialog.
     */
    public final void initAdapter() {
        multiAccountListAdapter =
                new MultiAccountListAdapter(viewModel.getMoreAccountDataDOList(), this);
        // 创建布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        viewBinding.recyclerView.setLayoutManager(layoutManager);
        viewBinding.recyclerView.setAdapter(multiAccountListAdapter);

        multiAccountListAdapter.setOnItemClickListener(
                this::onAccountItemClick);
        multiAccountListAdapter.setOnDeleteClickListener(
                this::showDeleteDialog);
    }

    /**
     * When nobody is logged in, opens the login page and does nothing else. Otherwise it closes
     * any open swipe menu and records the click, even if the switch is then blocked. It calls
     * changeAccount only when no switch is in progress.
     */
    public final void onAccountItemClick(int clickedIndex, SwipeMenuLayout swipeMenuLayout) {
        // 判断当前是否登录
        if (!AccountManager.getInstance().isLogin()) {
            HCLog.i(TAG, "current account is not login !!!");
            // 切回
            Router.getInstance().openUrl(
                    HCApplicationCenter.getInstance().openPageById("login"));
            return;
        }
        // 打开的slidingItemView 都需要关闭
        closeOpenSwipeMenu();
        AnalyticsTracker.getInstance().trackEvent("",
                "MultiAccount_select",
                "click",
                "",
                "");
        if (isAccountChanging) {
            HCLog.i(TAG, " isAccountChanging , can't click ");
            return;
        }
        changeAccount(clickedIndex);
    }

    /**
     * EyeToggled and EyeUpdated both only refresh the eye icon and masking. ChangeAccountResult
     * goes to handleChangeAccountResponse, and any other event type is ignored.
     */
    public final void handleAccountEvent(MultiAccountEvent event) {
        if (event instanceof MultiAccountEvent.EyeToggled) {
            updatePasswordVisibility(event.isPasswordVisible());
        } else if (event instanceof MultiAccountEvent.EyeUpdated) {
            updatePasswordVisibility(event.isPasswordVisible());
        } else if (event instanceof MultiAccountEvent.ChangeAccountResult) {
            ChangeAccountResponseDataDO responseData = ((MultiAccountEvent.ChangeAccountResult) event).getResponseData();
            handleChangeAccountResponse(responseData);
        }
    }

    /**
     * 删除前提示用户
     *
     * @param clickedPosition clickedPosition
     * @param swipeMenuLayout swipeMenuLayout
     */
    public final void showDeleteDialog(int clickedPosition, SwipeMenuLayout swipeMenuLayout) {
        DialogBuilder.Builder builder = new DialogBuilder.Builder(this);
        builder.setMessage(LocalizedStrings.get("d_multi_account_delete_message"));
        builder.setCancelable(true)
                .setCanceledOnTouchOutside(false)
                .setShowCloseIcon(false)
                .setPositiveButtonTextColor(getResources().getColor(com.ralrerel.hccommonui.R.color.hc_color_c1))
                .setPositiveButton(LocalizedStrings.get("oper_global_delete"),
                        (dialog, which) -> deleteAccount(clickedPosition, swipeMenuLayout, dialog, which))
                .setNegativeButton(LocalizedStrings.get("oper_global_cancel"),
                        (dialog, which) -> dismissSwipeMenu(swipeMenuLayout, dialog, which))
                .create()
                .show();
    }

    /**
     * Negative-button handler; it only closes the swipe menu so the row's delete button is hidden
     * again.
     */
    public static void dismissSwipeMenu(SwipeMenuLayout swipeMenuLayout, DialogInterface dialog, int which) {
        swipeMenuLayout.close();
    }

    /**
     * Does nothing when getItem yields null for the position. Otherwise it closes the menu at once
     * and sends logout and delete intents keyed by the session id. It removes stored user data by
     * user id, then drops the row and redraws.
     */
    public final void deleteAccount(int clickedPosition, SwipeMenuLayout swipeMenuLayout, DialogInterface dialog, int which) {
        List<MoreAccountDataDO> hcMoreAccountModels = viewModel.getMoreAccountDataDOList();
        MoreAccountDataDO clickedDataModel = SafeListUtils.getItem(hcMoreAccountModels, clickedPosition);
        if (clickedDataModel != null) {
            // 先关闭侧滑菜单
            swipeMenuLayout.closeImmediately();
            // 删除账号
            viewModel.handleIntent(new MultiAccountAction.DeleteAccountLogout(
                    clickedDataModel.getSessionId(), clickedDataModel.getUserId()));
            viewModel.handleIntent(new MultiAccountAction.DeleteAccount
                    (this, clickedDataModel.getSessionId()));
            UserDataManager.getInstance().removeUserData(clickedDataModel.getUserId());
            // 删除本地数据后刷新UI
            hcMoreAccountModels.remove(clickedPosition);
            multiAccountListAdapter.updateData(
                    hcMoreAccountModels,
                    viewModel.isMultiAccountAnonymous());
        }
    }

    /**
     * Ignored during a switch. With the login lock enabled, leaving waits for verification and
     * then finishWithCleanup. Otherwise it does the normal back and plays the exit animation.
     */
    @Override
    public void onBackClick() {
        HCLog.i(TAG, "onBackClick !!!");

        // 切换账号过程中不允许返回
        if (isAccountChanging) {
            return;
        }
        if (LoginLockManager.getInstance().isLockEnabled()) {
            // 先验证指纹或手势密码
            verifyLockBeforeExit();
            return;
        }
        super.onBackClick();
        ActivityTransitionUtils.exitAnimation(this);
    }

    @Override
    public String getTitleContentText() {
        return LocalizedStrings.get("m_multiaccount_multiaccount_manager");
    }

    @Override
    public String getTAG() {
        return TAG;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_more_account;
    }

    /**
     * Adds one title-bar icon that calls addAccount; its 16 dp size is converted to pixels for
     * this screen's density.
     */
    @Override
    public List<TitleRightInfo> getTitleRightInfo() {
        TitleRightInfo titleRightInfo = new TitleRightInfo();
        titleRightInfo.setIconResId(R.drawable.svg_icon_multi_account_add);
        titleRightInfo.setOnClickListener(titleInfo -> {
            addAccount();
        });
        titleRightInfo.setIconSize(DensityUtils.dpToPx(this, 16));
        return Collections.singletonList(titleRightInfo);
    }

    @Override
    public boolean isShowCommonTitle() {
        return true;
    }

    /**
     * Opens the login page tagged with sourceTrack "multipleAccount" and mode "clearTop", then
     * plays the enter animation.
     */
    public final void addAccount() {
        AnalyticsTracker.getInstance().trackEvent("", "MultiAccount_add",
                "click", "", "");
        HashMap<String, String> paramsObj = new HashMap<>();
        paramsObj.put("sourceTrack", "multipleAccount");
        paramsObj.put("mode", "clearTop");
        Router.getInstance().openUrl(HCApplicationCenter.getInstance().openPage("login", paramsObj));
        ActivityTransitionUtils.enterAnimation(this);
    }

    /**
     * SwipeMenuLayout.getViewCache gives the cached open menu, or null when none is open.
     */
    public final void closeOpenSwipeMenu() {
        SwipeMenuLayout swipeMenuLayout = SwipeMenuLayout.getViewCache();
        if (swipeMenuLayout != null) {
            HCLog.i(TAG, "viewCache has view ");
            swipeMenuLayout.close();
        }
    }

    /**
     * Saves the current list through an intent before any check, so the save also happens when the
     * list is empty.
     */
    public final void changeAccount(int accountPositionIndex) {
        viewModel.handleIntent(
                new MultiAccountAction.SaveAccountList(viewModel.getMoreAccountDataDOList()));
        HCLog.i(TAG, "clickChangeAccount");
        if (SafeListUtils.isEmpty(viewModel.getMoreAccountDataDOList())) {
            HCLog.e(TAG, "clickChangeAccount hcMoreAccountModels is empty !!!");
            return;
        }

        // Uses List.get directly, so accountPositionIndex must lie within the list.
        MoreAccountDataDO clickedChangeAccountModel =
                viewModel.getMoreAccountDataDOList().get(accountPositionIndex);
        if (clickedChangeAccountModel == null) {
            HCLog.e(TAG, "clickChangeAccount clicked changeAccountUserData is null !!!");
            return;
        }

        // Passes the target with the session and user ids held before the switch; progress returns
        // later as ChangeAccountResult events.
        viewModel.handleIntent(new MultiAccountAction.ChangeAccount(
                this,
                clickedChangeAccountModel,
                viewModel.getBeforeChangeAccountSessionId(),
                viewModel.getBeforeChangeAccountUserId()
        ));
    }

    /**
     * true shows the closed-eye icon and false the open one. The same flag goes to the adapter as
     * the anonymous flag.
     */
    public final void updatePasswordVisibility(boolean isShowPassword) {
        if (isShowPassword) {
            viewBinding.ivEye.setImageResource(R.drawable.icon_eye_closed);
        } else {
            viewBinding.ivEye.setImageResource(R.drawable.icon_eye_open);
        }
        // 更新 UI
        multiAccountListAdapter.updateData(
                viewModel.getMoreAccountDataDOList(),
                isShowPassword);
    }

    /**
     * Asks for the inverse of the current anonymous flag; the icon changes only when a matching
     * event returns through handleAccountEvent.
     */
    public final void toggleEyeVisibility() {
        viewModel.handleIntent(new MultiAccountAction.ToggleEye(!viewModel.isMultiAccountAnonymous()));
    }

    /**
     * An empty id only logs, with no loading view and no row change. Otherwise only rows whose
     * user id matches are marked loading, and every row is unchecked. For ids [u1, u2, u3] and
     * "u2", loading becomes false, true, false.
     */
    private void showLoading(String dataDOUserId) {
        if (StringUtils.isEmpty(dataDOUserId)) {
            HCLog.e(TAG, "showLoading failed userid is empty");
            return;
        }
        showLoadingView();
        List<MoreAccountDataDO> hcMoreAccountModels = viewModel.getMoreAccountDataDOList();
        for (int i = 0; i < hcMoreAccountModels.size(); i++) {
            MoreAccountDataDO dataDOTemp = hcMoreAccountModels.get(i);
            // The id is known non-empty here; rows with a null user id never match.
            if (dataDOUserId.equals(dataDOTemp.getUserId())) {
                hcMoreAccountModels.get(i).setLoading(true);
            } else {
                hcMoreAccountModels.get(i).setLoading(false);
            }
            hcMoreAccountModels.get(i).setChecked(false);
        }
        // 更新 UI
        multiAccountListAdapter.updateData(
                hcMoreAccountModels,
                viewModel.isMultiAccountAnonymous());
    }

    /**
     * Passing "" to resetLoadingState unchecks every row. The login page is then opened prefilled
     * with the account's type, user name and domain; the argument must be non-null.
     */
    public final void loginWithAccount(MoreAccountDataDO moreAccountDataDO) {
        resetLoadingState("");
        Map<String, String> params = new HashMap<>();
        params.put("loginUserType", String.valueOf(moreAccountDataDO.getUserType()));
        params.put("userName", moreAccountDataDO.getUserName());
        params.put("domainName", moreAccountDataDO.getDomenName());
        params.put("sourceTrack", "multipleAccount");
        Router.getInstance().openUrlWithParams(HCApplicationCenter.getInstance().openPageById("login"), params);
    }

    /**
     * Maps each response type to one UI step. A null response or an unlisted type is only logged.
     */
    public final void handleChangeAccountResponse(ChangeAccountResponseDataDO changeAccountResponseData) {
        if (changeAccountResponseData == null) {
            HCLog.i(TAG, "handleChangeAccountResponseData changeAccountResponseData is null");
            return;
        }
        if (changeAccountResponseData.getAccountResType() ==
                ChangeAccountResType.START_REPLACE_ACCOUNT) {
            startReplaceAccount(changeAccountResponseData.getLoadingUserId());
        } else if (changeAccountResponseData.getAccountResType() == ChangeAccountResType.SHOW_LOADING) {
            showLoading(changeAccountResponseData.getLoadingUserId());
        } else if (changeAccountResponseData.getAccountResType() == ChangeAccountResType.HIDE_LOADING) {
            resetLoadingState(changeAccountResponseData.getLoadingUserId());
        } else if (changeAccountResponseData.getAccountResType() == ChangeAccountResType.NOTICE_LOGIN_UPDATE) {
            onLoginNoticeUpdate(changeAccountResponseData.getLoadingUserId());
        } else if (changeAccountResponseData.getAccountResType() == ChangeAccountResType.ERROR_TO_LOGIN) {
            loginWithAccount(changeAccountResponseData.getChangeAccountMoreAccountData());
        } else {
            HCLog.i(TAG, "handleChangeAccountResponseData else");
        }
    }

    /**
     * The flag is set even if showLoading then returns early for an empty id; it stays set until
     * resetLoadingState runs.
     */
    public final void startReplaceAccount(String newUserId) {
        isAccountChanging = true;
        // 显示正在切换账号
        showLoading(newUserId);
    }

    /**
     * Clears the switching flag and every loading mark. An empty uid unchecks all rows; otherwise
     * only the matching user is checked. For [u1, u3] and "u3", checked becomes false, true. It
     * also hides the loading view.
     */
    public final void resetLoadingState(String uid) {
        isAccountChanging = false;
        List<MoreAccountDataDO> multiAccountInfoList = viewModel.getMoreAccountDataDOList();
        for (int i = 0; i < multiAccountInfoList.size(); i++) {
            MoreAccountDataDO infoTemp = multiAccountInfoList.get(i);
            if (StringUtils.isEmpty(uid)) {
                multiAccountInfoList.get(i).setChecked(false);
            } else {
                multiAccountInfoList.get(i).setChecked(uid.equals(infoTemp.getUserId()));
            }
            multiAccountInfoList.get(i).setLoading(false);
        }
        multiAccountListAdapter.updateData(multiAccountInfoList,
                viewModel.isMultiAccountAnonymous());
        hideLoadingView();
    }

    /**
     * Makes the next "loginNotice" be consumed by loginNoticeListener without re-requesting the
     * list.
     */
    public final void onLoginNoticeUpdate(String uid) {
        // 设置为替换账户中..
        this.isReplaceAccount = true;
        resetLoadingState(uid);
    }

    /**
     * An error scheme is decoded as UTF-8 and shown, and the pending value is left in place. Any
     * other scheme is turned into a router URL and opened if valid, then cleared so it is routed
     * only once.
     */
    public final void routePendingSchema() {
        String urlSchema = ConfigManager.getInstance().getPendingSchema();
        if (SchemeHandler.getInstance().isErrorScheme(urlSchema)) {
            String urlDecoder = StringDecoder.decode(urlSchema,
                    StandardCharsets.UTF_8.name(),
                    "schema_decode_failed");
            SchemeHandler.getInstance().showError(urlDecoder);
        } else {
            String nativeRouterURL = HCApplicationCenter.getInstance().generatePullUpScheme(urlSchema);
            if (StringChecker.isValid(nativeRouterURL)) {
                Router.getInstance().openUrl(nativeRouterURL);
            }
            ConfigManager.getInstance().setPendingSchema("");
        }
    }

    /**
     * A fingerprint is preferred over a gesture. Only onVerified leaves the screen, and with
     * neither available the call does nothing, so the screen stays.
     */
    public final void verifyLockBeforeExit() {
        if (LoginLockManager.getInstance().hasFingerprint()) {
            HCLog.i(TAG, "has finger type ");
            // 有指纹
            LoginLockManager.getInstance().verifyFingerprint(
                    new FingerprintCallback() {
                        @Override
                        public void onFailed() {

                        }

                        @Override
                        public void onVerified() {
                            finishWithCleanup();
                        }
                    });
        } else if (LoginLockManager.getInstance().hasGesturePassword()) {
            // 有手势
            HCLog.i(TAG, " type gesture and  has gesture pwd");
            LoginLockManager.getInstance().verifyGesture(new GestureLockCallback() {
                @Override
                public void onVerified() {
                    finishWithCleanup();
                }

                @Override
                public void onFailed() {

                }
            });
        }
    }

    /**
     * Clears the need-lock flag before routing any pending scheme and finishing, then plays the
     * exit animation.
     */
    public final void finishWithCleanup() {
        LoginLockManager.getInstance().setNeedLock(false);
        routePendingSchema();
        finish();
        ActivityTransitionUtils.exitAnimation(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the lock flag and removes the loginNotice and contract cancel listeners registered in
        // initViewAndEventListeners.
        LoginLockManager.getInstance().setNeedLock(false);
        EventNotifier.getInstance().unregister("loginNotice", loginNoticeListener);
        EventNotifier.getInstance().unregister("afterLoginServiceContractCancel", contractCancelListener);
    }

    /**
     * On ACTION_DOWN, a touch outside the list, checked with raw screen coordinates, closes any
     * open swipe menu. Touches inside are left to the rows. Every event still goes to super, so
     * normal dispatch is unchanged.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // 按下时如果不在列表区域内，则关闭已打开的侧滑菜单
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            int x = (int) ev.getRawX();
            int y = (int) ev.getRawY();
            boolean isrecycleTouch = ViewTouchHelper.isTouchInView(viewBinding.recyclerView, x, y);
            HCLog.i(TAG, "isrecycleTouch = " + isrecycleTouch);
            if (!isrecycleTouch) {
                // 打开的slidingItemView 都需要关闭
                closeOpenSwipeMenu();
            } else {
                HCLog.i(TAG, "touch other");
            }
        }
        return super.dispatchTouchEvent(ev);
    }
}

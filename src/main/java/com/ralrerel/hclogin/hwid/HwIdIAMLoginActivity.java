/*
 * Drives a login screen that collects a domain name, a user name and a password, mirrors them into
 * string fields through text watchers, and submits them with LoginApi from the login button.
 * initViewAndEventListeners binds views, measures the root, subtitle and title parent once, and
 * wires listeners. initData uses those bound views and seeds the fields from LoginInfoStore or the
 * newest saved account. Keyboard callbacks shift or hide the title area to fit the form and undo
 * that through two flags. A slide verification result is held until the next request consumes it,
 * and failures go to handleLoginError.
 */
package com.ralrerel.hclogin.hwid;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.hclogin.R;
import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hccommonui.button.HCSubmitButton;
import com.ralrerel.hccommonui.widget.CustomerEditText;
import com.ralrerel.hclogin.modle.LoginParamsModel;
import com.ralrerel.hclogin.modle.LoginReqModel;
import com.ralrerel.hcmiddleware.data.datamodel.HCCacheMetaData;
import com.ralrerel.hcmiddleware.data.datamodel.HCUserInfoData;
import com.ralrerel.hcmobileframework.applicationcenter.HCApplicationCenter;
import com.ralrerel.hcmobileframework.boothcenter.model.HCApplicationInfo;
import com.ralrerel.hcmobileframework.login.HCLoginTypeEnum;

import lib.core.common.storage.SpCache;
import lib.cloud.tools.util.AccountListHelper;
import unnamed.ClickDebouncer;
import unnamed.DensityUtils;
import unnamed.StringUtils;
import lib.cloud.tools.util.ViewBoundsUtil;
import lib.cloud.login.data.TrackUtil;
import lib.cloud.login.data.LoginInfoStore;
import unnamed.CacheCallback2;
import unnamed.CacheManager;
import lib.cloud.middleware.data.account.AccountItem;
import lib.cloud.middleware.network.error.LoginError;
import lib.cloud.framework.account.FindPwdUrlProvider;
import lib.cloud.framework.account.SavedAccountManager;
import lib.cloud.framework.account.LoginSuccessHandler;
import lib.cloud.framework.account.ServiceContractListener;
import unnamed.FontsUtil;
import lib.cloud.ui.toast.ToastUtil;
import unnamed.ActivityUtils;
import lib.cloud.ui.helper.EditTextUtil;
import lib.cloud.login.callback.LoginCallback;
import lib.cloud.login.api.LoginApi;
import lib.cloud.login.util.RegexUtil;
import lib.cloud.login.util.StatusBarUtil;
import lib.cloud.middleware.language.StringResolver;
import lib.cloud.framework.router.WebNavigator;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * IAM用户登录界面
 *
 */
public class HwIdIAMLoginActivity extends HwIdBaseLoginActivity implements AccountListHelper.OnKeyboardChangeListener {

    /**
     * 手机屏幕的高度
     */
    private int screenHeight;

    /**
     * header 高度
     */
    private int headerHeight;

    /**
     * 焦点变化补偿
     */
    private int focusOffset;

    /**
     * 标题栏距离操作区顶部的间距
     */
    private int titleTopMargin;

    /**
     * 标题栏 title距离 LinearLayout的间距
     */
    private int titleBottomMargin;

    /**
     * 隐藏底部操作按钮的高度
     */
    private int bottomAreaHideHeight;

    /**
     * 半展示底部区域的高度
     */
    private int bottomAreaHalfHeight;

    /**
     * 底部区域距离底部的间距
     */
    private int bottomAreaMargin;

    /**
     * 额外补偿的距离
     */
    private int extraOffset;

    /**
     * 顶部判断活动区高度
     */
    private int rootHeight;

    /**
     * 底部空白区
     */
    private int bottomSpace;

    /**
     * 副标题高度
     */
    private int subtitleHeight;

    /**
     * 标题栏父的高度
     */
    private int titleParentHeight;

    /**
     * Set when onKeyboardShown absorbs a small overflow by changing the title block's margins;
     * onKeyboardHidden checks it, restores titleTopMargin and titleBottomMargin, and clears it.
     */
    private boolean needsTitleCompress;
    /**
     * Set when onKeyboardShown hides the title parent and pulls the root up with a negative top
     * margin; onKeyboardHidden uses it to reset that margin to 0 and make the title parent and
     * both account rows visible again.
     */
    private boolean needsTitleHide;

    /**
     * 标题栏父布局
     */
    private RelativeLayout titleParentLayout;

    /**
     * 底部功能区域
     */
    private LinearLayout functionAreaLayout;

    /**
     * 标题栏
     */
    private TextView titleView;

    /**
     * Guide overlay bound from R.id.ll_mantle; setMantleVisible toggles it, and initData shows it
     * unless the cache key isFirstIntoLoginPager holds the string "true".
     */
    private LinearLayout mantleLayout;

    private LinearLayout rootLayout;
    private LinearLayout titleLayout;
    private LinearLayout accountLayout;
    private LinearLayout subAccountLayout;
    private LinearLayout accountHistoryLayout;
    private LinearLayout subAccountHistoryLayout;

    private ListView accountListView;
    private ListView subAccountListView;

    /**
     * Parallel arrays built by loadAccountList from at most the first three saved accounts, so
     * index i in both belongs to the same saved account; the item click listeners index them by
     * list position, and they stay null when no saved account exists.
     */
    private String[] historyAccounts;
    private String[] historySubAccounts;

    private CustomerEditText accountEdit;
    private CustomerEditText subAccountEdit;
    private CustomerEditText pwdEdit;
    private HCSubmitButton loginButton;
    private TextView subtitleView;
    private TextView findPwdView;

    /**
     * Toggled by the right icon of the matching input; each value chooses between the up and more
     * icons and whether that history list is visible.
     */
    private boolean isAccountListShown;
    private boolean isSubAccountListShown;
    private boolean isPwdVisible;

    /**
     * Written by the keyboard callbacks and read by the delayed task in scheduleClearFocus 300 ms
     * later, so focus is kept if the keyboard has come back in the meantime.
     */
    private boolean isKeyboardVisible;
    /**
     * Set in onActivityResult when request code 111 returns result code 112, and read once through
     * consumeSlideVerifyPassed so a single verification applies only to the next login request.
     */
    private boolean slideVerifyPassed = false;

    /**
     * Current text of the domain, user and password inputs, kept in sync by the text watchers and
     * read by doLogin and handleLoginFailed; they start empty, and initData overwrites the first
     * two from LoginInfoStore.
     */
    private String domainName = "";
    private String userName = "";
    private String pwd = "";

    @Override
    public int getLayoutResId() {
        // The layout must contain every id looked up in bindViews and initViewAndEventListeners,
        // because findViewById returns null for a missing id and the calls that follow would
        // throw.
        return R.layout.activity_hwid_iam_login;
    }

    @Override
    public boolean isShowTitleBar() {
        return false;
    }

    @Override
    public void initViewAndEventListeners(View view) {
        HCLog.d(getTAG(), "hwid iam initViewAndEventListeners");
        StatusBarUtil.setStatusBarView(view.findViewById(R.id.status_bar), this);
        view.findViewById(R.id.rl_back).setOnClickListener(this);

        // bindViews has to run first, since the overlay setup, setupLayoutListeners and
        // initListeners all use the fields it assigns.
        bindViews(view);
        //登录引导遮罩层
        RelativeLayout mantleLayout = (RelativeLayout) view.findViewById(R.id.rl_mantle_huawei_id);
        // The overlay container is pushed down by the status bar height so it starts below the
        // status bar, with a 2 dp right margin; the cast assumes its parent is a LinearLayout.
        int topHeight = DensityUtils.getStatusBarHeight(this);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mantleLayout.getLayoutParams();
        layoutParams.setMargins(0, topHeight, DensityUtils.dp2px(this, 2), 0);
        mantleLayout.setLayoutParams(layoutParams);
        ImageView arrowRight = (ImageView) view.findViewById(R.id.iv_arrow);
        arrowRight.setImageResource(R.mipmap.icon_guide_arrow_right);
        TextView tvHuaWeiIdLogin = (TextView) view.findViewById(R.id.tv_idLogin_mantle);
        tvHuaWeiIdLogin.setText(StringResolver.getString("m_login_change_type_huawei_id"));
        TextView mantleMessage = (TextView) view.findViewById(R.id.tv_mantle_message);
        mantleMessage.setText(StringResolver.getString("m_login_huawei_id_mantle_message"));
        Typeface dinafont = FontsUtil.getTypeface(this);
        mantleMessage.setTypeface(dinafont);
        TextView btnKnow = (TextView) view.findViewById(R.id.btn_know);
        // On Android, passing null still marks the view clickable, so taps on the overlay are
        // consumed instead of reaching the form beneath it.
        this.mantleLayout.setOnClickListener(null);
        btnKnow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing the guide stores "true" under isFirstIntoLoginPager, which initData
                // reads to keep the overlay hidden on later visits.
                setMantleVisible(false);
                CacheManager.getInstance().save("true", "isFirstIntoLoginPager");
            }
        });

        // setupLayoutListeners captures the dp-based sizes and first measurements that
        // onKeyboardShown and onKeyboardHidden later depend on.
        setupLayoutListeners();
        initListeners();
    }

    @Override
    public String getTAG() {
        return "HwIdIAMLoginActivity";
    }

    /**
     * 点击输入框以外的区域时清除焦点并收起键盘
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Only ACTION_DOWN is checked, so a gesture that starts inside an input and moves outside
        // keeps its focus.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            int rawX = (int) event.getRawX();
            int rawY = (int) event.getRawY();
            // Focus is captured before any clear so the keyboard can be hidden through the view
            // that held it.
            View currentFocus = getCurrentFocus();
            boolean isTouchAccount = ViewBoundsUtil.isTouchInView(accountEdit, rawX, rawY);
            boolean isTouchSubAccount = ViewBoundsUtil.isTouchInView(subAccountEdit, rawX, rawY);
            boolean isTouchPwd = ViewBoundsUtil.isTouchInView(pwdEdit, rawX, rawY);
            if (!isTouchAccount && !isTouchSubAccount && !isTouchPwd) {
                // A touch outside all three inputs clears their focus and hides the keyboard; the
                // event is still passed to super, so the touched view handles it normally.
                subAccountEdit.clearFocus();
                accountEdit.clearFocus();
                pwdEdit.clearFocus();
                ClickDebouncer.hideKeyboard(currentFocus);
            }
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * Read-and-reset: returns the current flag and sets it back to false, so one verification pass
     * is reported to at most one login request.
     */
    public boolean consumeSlideVerifyPassed() {
        boolean tempSlideVerifyPassed = slideVerifyPassed;
        slideVerifyPassed = false;
        return tempSlideVerifyPassed;
    }

    @SuppressWarnings("checkstyle:all")
    private void handleLoginFailed(LoginError loginError) {
        HCLog.d(getTAG(), "handleLoginFailed ");
        TrackUtil.onEvent(
                "login_IAMlogin",
                "failure_" + loginError.getCode() + "_" + loginError.getErrorDesc());
        LoginParamsModel loginParamsModel = new LoginParamsModel();
        loginParamsModel.setDomainName(domainName);
        loginParamsModel.setUserName(userName);
        loginParamsModel.setPwd(pwd);
        // The user type is the IAM_LOGIN enum value as a string, and this path always sends an
        // empty verification flag.
        loginParamsModel.setUserType(String.valueOf(HCLoginTypeEnum.IAM_LOGIN.getValue()));
        loginParamsModel.setVerificationFlag("");
        handleLoginError(loginError.getCode(), loginError.getMessage(),loginError.getErrorData(), loginParamsModel);
    }

    /**
     * Stores the domain id under the "UID" key, tags the user data with the IAM_LOGIN type, and
     * passes it to LoginSuccessHandler. Confirm and cancel on the service contract both end in
     * TrackUtil.finishLogin, so either choice finishes the login flow.
     */
    private void handleLoginSuccess(HCUserInfoData userInfo) {
        HCLog.d(getTAG(), "handleLoginSuccess ");
        SpCache.getInstance().putString("UID", userInfo.getDomainId());
        TrackUtil.onEvent("login_IAMlogin", "success");
        // The type is set before the hand-off so the handler receives user data that already
        // carries it.
        userInfo.setUserType(HCLoginTypeEnum.IAM_LOGIN.getValue());
        LoginSuccessHandler.handle(this, userInfo, new ServiceContractListener() {
            @Override
            public void onConfirm() {
                TrackUtil.finishLogin(HwIdIAMLoginActivity.this);
            }

            @Override
            public void onCancel() {
                TrackUtil.finishLogin(HwIdIAMLoginActivity.this);
            }
        });
    }

    //添加全局布局变化的监听
    public void setupLayoutListeners() {
        screenHeight = DensityUtils.getScreenHeight(this);
        // headerHeight is the status bar plus a 44 dp bar; the remaining values are fixed dp
        // thresholds and offsets read by updateFunctionAreaMargin and the keyboard callbacks.
        headerHeight = DensityUtils.getStatusBarHeight(this) + DensityUtils.dp2px(this, 44);
        focusOffset = DensityUtils.dp2px(this, 70);
        bottomAreaHideHeight = DensityUtils.dp2px(this, 20);
        bottomAreaHalfHeight = DensityUtils.dp2px(this, 60);
        bottomAreaMargin = DensityUtils.dp2px(this, 30);
        extraOffset = DensityUtils.dp2px(this, 80);
        titleTopMargin = DensityUtils.dp2px(this, 84);
        titleBottomMargin = DensityUtils.dp2px(this, 45);
        // Records the root's height on the first layout that yields a positive height while
        // rootHeight is still 0, then removes itself, so later layouts such as the keyboard shifts
        // never overwrite it.
        rootLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int rootLayoutHeight = rootLayout.getMeasuredHeight();
                if (rootHeight == 0 && rootLayoutHeight > 0) {
                    rootLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    //获取登陆页面的活动区高度
                    rootHeight = rootLayoutHeight;
                    // Blank space below the form, e.g. a 2340 px screen with a 2000 px root gives
                    // 340 px; this fixed value picks the function area's band here and again on
                    // every keyboard hide.
                    bottomSpace = screenHeight - rootHeight;
                    //此处设置底部按钮的margin
                    updateFunctionAreaMargin(functionAreaLayout, bottomSpace);
                } else {
                    HCLog.d(getTAG(), "not is first measure");
                }
            }
        });
        //获取副标题的高度
        subtitleView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                subtitleHeight = subtitleView.getMeasuredHeight();

                if (subtitleHeight > 0) {
                    subtitleView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                } else {
                    HCLog.d(getTAG(), "not is first measure");
                }
            }
        });
        titleParentLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                titleParentHeight = titleParentLayout.getMeasuredHeight();
                if (titleParentHeight > 0) {
                    titleParentLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                } else {
                    HCLog.d(getTAG(), "not is first measure");
                }
            }
        });
    }

    /**
     * Shows the button spinner and builds the request from the current fields, removing every
     * space from the domain name (e.g. "my corp" becomes "mycorp"). Success goes on to
     * handleLoginSuccess; only the failure path dismisses the spinner here, before delegating to
     * handleLoginFailed.
     */
    public void doLogin() {
        HCLog.i(getTAG(), "Login !!!");
        showLoading();
        LoginReqModel loginData = new LoginReqModel();
        loginData.setUserName(userName);
        loginData.setDomainName(domainName.replace(" ",""));
        loginData.setUserPwd(pwd);
        // consumeSlideVerifyPassed resets the flag, so a later request sends false unless another
        // verification result arrives first.
        loginData.setSlideImgFlag(consumeSlideVerifyPassed());
        LoginApi.login(this, loginData, new LoginCallback() {
            @Override
            public void onSuccess(HCUserInfoData userInfo) {
                HCLog.d(getTAG(), "login | onSuccess");
                handleLoginSuccess(userInfo);
            }

            @Override
            public void onFailed(LoginError error) {
                dismissLoading();
                HCLog.d(getTAG(), "login | onFailed");
                handleLoginFailed(error);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 111 paired with result code 112 sets the flag; any other result leaves
        // it as it was.
        if (111 == requestCode && 112 == resultCode) {
            slideVerifyPassed = true;
        }
    }

    /**
     * 根据底部控制区的高度来控制手动控制一点 <br>
     * 1. 底部空白区的高度小于20，全部隐藏 <br>
     * 2. 底部空白区的高度大于20，小于60，中间显示30 <br>
     * 3. 大于60的，设置30的Margin <br>
     *
     * @param functionAreaLayout 功能区域样式
     * @param bottomBlankHeight  底部空白区域
     */
    public void updateFunctionAreaMargin(LinearLayout functionAreaLayout, int bottomBlankHeight) {
        // Bands use the blank height below the form: up to 20 dp the area is gone; up to 60 dp it
        // is bottom-aligned with half of bottomAreaHalfHeight; above that it is bottom-aligned
        // with bottomAreaMargin. E.g. 15 dp hides it, while 45 dp and 200 dp both give a 30 dp
        // bottom margin, because 60 / 2 and bottomAreaMargin are both 30 dp.
        if (functionAreaLayout == null) {
            return;
        }
        if (bottomBlankHeight <= bottomAreaHideHeight) {
            // 全部隐藏
            functionAreaLayout.setVisibility(View.GONE);
        } else if (bottomBlankHeight <= bottomAreaHalfHeight) {
            // 根据高度全部得剩余值一半
            int surplusHeight = bottomAreaHalfHeight;
            // The halving applies to the threshold, not to the measured blank height, so this
            // margin does not vary with the blank size.
            surplusHeight /= 2;
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) functionAreaLayout.getLayoutParams();
            // Bottom alignment is added back here because setBottomViewMargin removes it while the
            // keyboard is showing.
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            layoutParams.setMargins(0, 0, 0, surplusHeight);
            functionAreaLayout.setLayoutParams(layoutParams);
        } else {
            // 底部距离 bottomAreaMargin
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) functionAreaLayout.getLayoutParams();
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            layoutParams.setMargins(0, 0, 0, bottomAreaMargin);
            functionAreaLayout.setLayoutParams(layoutParams);
        }
    }

    @Override
    public void onLoginError(LoginError loginError) {
        HCLog.d(getTAG(), "handleReLoginFailed");
        // Maps code "-3" to the network error toast, "-2" to the timeout toast and "-1" to the
        // server error toast; any other code, including null, also shows the server error toast,
        // but only the three known codes log the message.
        if ("-3".equals(loginError.getCode())) {
            HCLog.i(getTAG(), "handleReLoginFailed errorMessage = " + loginError.getMessage());
            ToastUtil.showToast(StringResolver.getString("t_global_network_error"));
        } else if ("-2".equals(loginError.getCode())) {
            HCLog.i(getTAG(), "handleReLoginFailed errorMessage = " + loginError.getMessage());
            ToastUtil.showToast(StringResolver.getString("t_global_network_timeout"));
        } else if ("-1".equals(loginError.getCode())) {
            HCLog.i(getTAG(), "handleReLoginFailed errorMessage = " + loginError.getMessage());
            ToastUtil.showToast(StringResolver.getString("t_global_server_error"));
        } else {
            ToastUtil.showToast(StringResolver.getString("t_global_server_error"));
        }
    }

    @Override
    public void onLoginSuccess(HCUserInfoData userInfo) {
        // A success delivered through the base class callback goes through the same handling as a
        // direct login.
        handleLoginSuccess(userInfo);
    }

    @SuppressWarnings("checkstyle:all")
    private void bindViews(View view) {
        titleView = (TextView) view.findViewById(R.id.title);
        // This field is the LinearLayout with id ll_mantle; the overlay container adjusted in
        // initViewAndEventListeners is a separate view held only in a local variable.
        mantleLayout = (LinearLayout) view.findViewById(R.id.ll_mantle);

        rootLayout = (LinearLayout) view.findViewById(R.id.ll_iam_login_root_view);
        titleParentLayout = (RelativeLayout) view.findViewById(R.id.rl_iam_title_parent);
        titleLayout = (LinearLayout) view.findViewById(R.id.ll_iam_title);
        // 登录账号相关
        accountEdit = (CustomerEditText) view.findViewById(R.id.et_iam_account);
        accountEdit.setHint(StringResolver.getString("m_hwid_iam_account"));
        accountHistoryLayout = (LinearLayout) view.findViewById(R.id.ll_iam_account_history);
        // 登录子账号相关
        subAccountEdit = (CustomerEditText) view.findViewById(R.id.et_iam_sub_account);
        subAccountEdit.setHint(StringResolver.getString("m_hwid_iam_email"));
        subAccountHistoryLayout = (LinearLayout) view.findViewById(R.id.ll_iam_sub_account_history);
        // 登录密码相关
        pwdEdit = (CustomerEditText) view.findViewById(R.id.et_account_pwd);
        pwdEdit.setHint(StringResolver.getString("m_hwid_iam_pwd"));
        pwdEdit.setLoginPwdVisible(false);

        loginButton = (HCSubmitButton) view.findViewById(R.id.btn_login);

        findPwdView = (TextView) view.findViewById(R.id.tv_find_pwd);
        findPwdView.setText(StringResolver.getString("m_global_forget_password"));

        accountLayout = (LinearLayout) view.findViewById(R.id.ll_iam_account);
        subAccountLayout = (LinearLayout) view.findViewById(R.id.ll_iam_sub_account);

        accountListView = (ListView) view.findViewById(R.id.lv_account);
        subAccountListView = (ListView) view.findViewById(R.id.lv_sub_account);

        subtitleView = (TextView) view.findViewById(R.id.tv_subtitle);
        functionAreaLayout = (LinearLayout) view.findViewById(R.id.ll_function_area);
        EditTextUtil.initPwdInput(pwdEdit);
    }

    @SuppressWarnings("checkstyle:all")
    public void initListeners() {
        // Both clicks are routed to this activity's onClick, which dispatches on the view id.
        loginButton.setOnClickListener(this);
        findPwdView.setOnClickListener(this);

        //键盘弹出的时候Button 不露出
        AccountListHelper helper = new AccountListHelper(rootLayout);
        // The helper watches rootLayout and reports keyboard changes to this activity's
        // onKeyboardShown and onKeyboardHidden.
        helper.setListener(this);

        accountEdit.setRightIconListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap flips this list; opening it hides the keyboard and sends a tracking
                // event, and the other field's list is closed with its icon reset, so at most one
                // history list shows at a time.
                isAccountListShown = !isAccountListShown;
                if (isAccountListShown) {
                    TrackUtil.onEvent("login_IAMaccountlist", "");
                    ClickDebouncer.hideKeyboard(getCurrentFocus());
                }
                accountEdit.setRightIcon(isAccountListShown ? R.mipmap.icon_more_up : R.mipmap.account_more);
                accountHistoryLayout.setVisibility(isAccountListShown ? View.VISIBLE : View.GONE);
                subAccountEdit.setRightIcon(R.mipmap.account_more);
                subAccountHistoryLayout.setVisibility(View.GONE);
            }
        });

        subAccountEdit.setRightIconListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Mirrors the domain toggle and closes the domain list, but opening this one sends
                // no tracking event.
                isSubAccountListShown = !isSubAccountListShown;
                if (isSubAccountListShown) {
                    ClickDebouncer.hideKeyboard(getCurrentFocus());
                }
                subAccountEdit.setRightIcon(isSubAccountListShown ? R.mipmap.icon_more_up : R.mipmap.account_more);
                subAccountHistoryLayout.setVisibility(isSubAccountListShown ? View.VISIBLE : View.GONE);
                accountEdit.setRightIcon(R.mipmap.account_more);
                accountHistoryLayout.setVisibility(View.GONE);
            }
        });

        // The history listeners come before the watchers; each watcher rewrites its own field and
        // then re-checks all three inputs.
        initAccountItemListeners();

        addAccountTextWatcher();
        addSubAccountTextWatcher();
        addPwdTextWatcher();

        pwdEdit.setRightIconListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TrackUtil.onEvent("login_IAMpasswordVisible", "");
                // Each tap flips the visibility flag, swaps the icon and switches the display
                // mode, then places the cursor after the last character when text exists.
                isPwdVisible = !isPwdVisible;
                pwdEdit.setRightIcon(isPwdVisible ? R.mipmap.password_show : R.mipmap.pwd_invisible);
                pwdEdit.setLoginPwdVisible(isPwdVisible);
                if (null != pwdEdit.getText()) {
                    pwdEdit.setSelection(pwdEdit.getText().length());
                }
            }
        });
    }

    /**
     * 从历史账户中加载最新的一个，并加载历史账号列表
     */
    @SuppressWarnings("checkstyle:all")
    private void loadAccountList() {
        // Reads the saved accounts, fills the two inputs, and builds at most three history rows
        // for each list.
        List<AccountItem> enterpriseLists = SavedAccountManager.getInstance().getAccountList();
        if (enterpriseLists != null && enterpriseLists.size() > 0) {
            accountEdit.setRightIcon(R.mipmap.account_more);
            subAccountEdit.setRightIcon(R.mipmap.account_more);
            //如果本地缓存中账号为空，则把历史账号中最新的一个添加到输入框
            if (StringUtils.isEmpty(domainName)
                    || StringUtils.isEmpty(userName)) {
                domainName = StringUtils.isEmpty(enterpriseLists.get(0).getDomainName()) ?
                        "" : enterpriseLists.get(0).getDomainName();
                userName = StringUtils.isEmpty(enterpriseLists.get(0).getUserName()) ?
                        "" : enterpriseLists.get(0).getUserName();
            } else {
                HCLog.d(getTAG(), "iamAccount iamSubAccount is empty");
            }
            // setText fires the text watchers, which write the same values back and refresh the
            // submit button state.
            accountEdit.setText(domainName);
            subAccountEdit.setText(userName);
            //加载前3个
            if (enterpriseLists.size() > 3) {
                // subList returns a view over the manager's list; the loop below copies the names
                // out into the arrays.
                enterpriseLists = enterpriseLists.subList(0, 3);
            } else {
                HCLog.d(getTAG(), "enterpriseLists.size   = " + enterpriseLists.size());
            }
            //账号历史记录
            historyAccounts = new String[enterpriseLists.size()];
            historySubAccounts = new String[enterpriseLists.size()];
            for (int i = 0; i < enterpriseLists.size(); i++) {
                historyAccounts[i] = enterpriseLists.get(i).getDomainName();
                historySubAccounts[i] = enterpriseLists.get(i).getUserName();
            }
            // Both lists use item_history rows with the text in tv_account, in saved order, so row
            // n shows historyAccounts[n] or historySubAccounts[n].
            accountListView.setAdapter(new ArrayAdapter<>(this, R.layout.item_history, R.id.tv_account, historyAccounts));
            subAccountListView.setAdapter(new ArrayAdapter<>(this, R.layout.item_history, R.id.tv_account, historySubAccounts));
        } else {
            HCLog.d(getTAG(), "enterpriseLists  is emtpy !!");
            // With no saved accounts, the fields are only written into the inputs, and the history
            // arrays and adapters remain unset.
            accountEdit.setText(domainName);
            subAccountEdit.setText(userName);
        }
    }

    /**
     * 初始化用户名、子用户名历史列表的点击事件
     */
    private void initAccountItemListeners() {
        accountListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Tracking names use 1-based positions, e.g. the second row sends
                // "login_IAMaccountname2"; picking an entry fills the input, which fires its
                // watcher, and closes the list.
                TrackUtil.onEvent("login_IAMaccountname" + (position + 1), "");
                accountEdit.setText(historyAccounts[position]);
                accountEdit.setRightIcon(R.mipmap.account_more);
                accountHistoryLayout.setVisibility(View.GONE);
            }
        });

        subAccountListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                TrackUtil.onEvent("login_IAMusername" + (position + 1), "");
                subAccountEdit.setText(historySubAccounts[position]);
                subAccountEdit.setRightIcon(R.mipmap.account_more);
                subAccountHistoryLayout.setVisibility(View.GONE);
            }
        });
    }

    private void clearInputFocus() {
        accountEdit.clearFocus();
        subAccountEdit.clearFocus();
        pwdEdit.clearFocus();
    }

    /**
     * A new Handler binds to the calling thread's looper; after 300 ms focus is cleared only if
     * the keyboard has not been shown again in between.
     */
    private void scheduleClearFocus() {
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isKeyboardVisible) {
                    clearInputFocus();
                }
            }
        }, 300);
    }

    @Override
    public void onKeyboardHidden() {
        // Undoes whichever adjustment onKeyboardShown recorded in its flags, then reapplies the
        // bottom band from the fixed bottomSpace.
        isKeyboardVisible = false;
        scheduleClearFocus();
        // 关闭键盘时候，采用大区域展示

        // 判断是否进行了标题动画，进行复原处理
        if (needsTitleCompress) {
            needsTitleCompress = false;
            setTitleMargins(titleLayout, titleTopMargin, titleBottomMargin);
        }

        if (needsTitleHide) {
            needsTitleHide = false;
            setRootViewTopMargin(rootLayout, 0);
            titleParentLayout.setVisibility(View.VISIBLE);
            accountLayout.setVisibility(View.VISIBLE);
            subAccountLayout.setVisibility(View.VISIBLE);
        }
        updateFunctionAreaMargin(functionAreaLayout, bottomSpace);
    }

    @Override
    public void onKeyboardShown(int height) {
        // Closes both history lists when history exists, then resolves the overflow into one of
        // three bands.
        isKeyboardVisible = true;
        // 关闭展示用户名列表
        if (historyAccounts != null && historyAccounts.length > 0) {
            accountEdit.setRightIcon(R.mipmap.account_more);
            subAccountEdit.setRightIcon(R.mipmap.account_more);
            accountHistoryLayout.setVisibility(View.GONE);
            subAccountHistoryLayout.setVisibility(View.GONE);
        }

        // Overflow is root height plus keyboard height plus the 80 dp extra offset, minus the
        // screen height. E.g. root 2000, keyboard 900 and extra 240 on a 2340 screen give 800 px;
        // at 0 or below nothing moves, and no flag is set.
        int totalRealHeight = rootHeight + height + extraOffset;
        int heightDiff = totalRealHeight - screenHeight;
        if (heightDiff <= 0) {
            HCLog.i(getTAG(), "top view not need compress");
            setBottomViewMargin(functionAreaLayout, bottomAreaMargin);
            return;
        }
        // First band, small overflow: the title block takes header plus half the overflow as its
        // top margin and the other half as its bottom margin. E.g. title parent 900, subtitle 100
        // and header 200 give a 600 limit, so an overflow of 400 yields margins of 400 and 200.
        if (heightDiff <= titleParentHeight - subtitleHeight - headerHeight) {
            needsTitleCompress = true;
            // 需要进行标题压缩处理
            setTitleMargins(titleLayout, headerHeight + heightDiff / 2, heightDiff / 2);
        } else if (heightDiff <= titleParentHeight - headerHeight) {
            // 分两种情况，一种是账号框获得焦点，另一种是子账号获得焦点或密码获得焦点
            needsTitleHide = true;
            // Second band, up to the title parent minus the header (700 in the example): the title
            // parent becomes invisible, the plain title shows, and the root shifts up by the whole
            // overflow.
            showTopTitle(titleParentLayout);
            setRootViewTopMargin(rootLayout, -heightDiff);
        } else {
            needsTitleHide = true;
            showTopTitle(titleParentLayout);
            // With the domain input focused, the shift is capped at titleParentHeight -
            // headerHeight, e.g. 700 even for an overflow of 800.
            if (accountEdit.isFocused()) {
                //只压缩其title部分高度即可
                heightDiff = titleParentHeight - headerHeight;
            } else if (subAccountEdit.isFocused()) {
                // 当高度差超过整个标题栏部分的时候，需要隐藏掉IAM用户名部分了
                if (heightDiff > titleParentHeight - headerHeight + focusOffset / 2) {
                    // With the user input focused, the full overflow applies, and the domain row
                    // turns invisible once the overflow exceeds 700 + 105 = 805, assuming a 210 px
                    // focusOffset.
                    accountLayout.setVisibility(View.INVISIBLE);
                }
            } else if (pwdEdit.isFocused()) {
                // 当高度差超过整个标题栏部分额外的时候，需要隐藏掉子用户名部分了
                if (heightDiff > titleParentHeight - headerHeight + focusOffset + focusOffset / 2) {
                    // With the password focused, an overflow above 700 + 315 = 1015 hides both
                    // rows, and an overflow between 805 and 1015 hides only the domain row;
                    // INVISIBLE keeps their space in the layout.
                    accountLayout.setVisibility(View.INVISIBLE);
                    subAccountLayout.setVisibility(View.INVISIBLE);
                } else if (heightDiff > titleParentHeight - headerHeight + focusOffset / 2) {
                    accountLayout.setVisibility(View.INVISIBLE);
                }
            }
            // The root moves up through a negative top margin, which onKeyboardHidden resets to 0.
            setRootViewTopMargin(rootLayout, -heightDiff);
        }
        // In every band that moves something, the function area drops bottom alignment and takes a
        // top margin of bottomAreaMargin, which updateFunctionAreaMargin reverses when the
        // keyboard hides.
        setBottomViewMargin(functionAreaLayout, bottomAreaMargin);
    }

    /**
     * @param linearLayout 被修改的布局文件
     * @param topMargin    修改页面的距离顶部的TopMargin
     * @param bottomMargin 修改页面的BottomMargin
     */
    private void setTitleMargins(LinearLayout linearLayout, int topMargin, int bottomMargin) {
        if (linearLayout == null) {
            HCLog.e(getTAG(), "compress title  view is null ");
            return;
        }
        // Fresh params are built rather than edited, so any rules or sizes the title block had
        // from the layout file are replaced, not merged.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, topMargin, 0, bottomMargin);
        linearLayout.setLayoutParams(layoutParams);
    }

    // 设置根布局的TopMargin
    private void setRootViewTopMargin(LinearLayout linearLayout, int margin) {
        // Also replaces the root's params; a negative margin pulls the root above its parent's top
        // edge by that many pixels.
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        linearParams.setMargins(0, margin, 0, 0);
        linearLayout.setLayoutParams(linearParams);
    }

    /**
     * @param linearLayout 被修改的布局文件
     * @param topMargin    修改页面的TopMargin
     */
    public void setBottomViewMargin(LinearLayout linearLayout, int topMargin) {
        if (linearLayout == null) {
            HCLog.e(getTAG(), "set BottomView  view is null !!");
            return;
        }
        // The existing params are edited in place, so other rules from the layout stay; only
        // bottom alignment is removed, and the margin goes on the top edge.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) linearLayout.getLayoutParams();
        layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        layoutParams.setMargins(0, topMargin, 0, 0);
        linearLayout.setLayoutParams(layoutParams);
    }

    private void showTopTitle(View titleParentLayout) {
        if (titleParentLayout != null) {
            // INVISIBLE keeps the title parent's space in the layout while the plain title view is
            // shown in its place.
            titleParentLayout.setVisibility(View.INVISIBLE);
        }
        setTitleVisible(true);
    }

    @Override
    public void onBackClick() {
        // Opens the app's login entry through WebNavigator with isSkipServiceContract set to
        // "true", then finishes this screen and applies the exit transition.
        Map<String, String> params = new HashMap<>();
        params.put("isSkipServiceContract", "true");
        String login = HCApplicationCenter.getInstance().getAppUri("login", params);
        WebNavigator.getInstance().openUrl(login);
        finish();
        ActivityUtils.setExitTransition(this);

    }

    @Override
    public void onClick(View v) {
        // super.onClick runs for every click before the id check; the forget-password and login
        // branches both clear input focus and hide the keyboard first, and unknown ids are only
        // logged.
        super.onClick(v);
        if (v.getId() == R.id.rl_back) {
            onBackClick();
        } else if (v.getId() == R.id.tv_find_pwd) {
            TrackUtil.onEvent("login_IAMforgotPassword", "");
            clearInputFocus();
            ClickDebouncer.hideKeyboard(v);
            openFindPwd();
        } else if (v.getId() == R.id.btn_login) {
            clearInputFocus();
            ClickDebouncer.hideKeyboard(v);
            doLogin();
        } else {
            HCLog.d(getTAG(), "id = " + v.getId());
        }
    }

    /**
     * 找回密码
     * 打开找回密码的界面链接
     */
    private void openFindPwd() {
        HCLog.d(getTAG(), "findIAMPwd");
        // An empty URL only logs an error; otherwise the URL is passed as requestUrl to an app
        // entry with id "galaxy", whose URI HCApplicationCenter builds and WebNavigator opens.
        String findPwdUrl = FindPwdUrlProvider.getFindPwdUrl();
        if (StringUtils.isEmpty(findPwdUrl)) {
            HCLog.e(getTAG(), "findIAMPwd | findPwdUrl is empty!");
            return;
        }
        HCApplicationInfo findPwdAppInfo = new HCApplicationInfo();
        findPwdAppInfo.setId("galaxy");
        Map<String, String> params = new HashMap<>();
        params.put("requestUrl", findPwdUrl);
        findPwdAppInfo.setParams(params);
        WebNavigator.getInstance().openUrl(HCApplicationCenter.getInstance().createAppUri(findPwdAppInfo));

    }

    @Override
    public void initData() {
        CacheManager.getInstance().get("isFirstIntoLoginPager", new CacheCallback2() {
            @Override
            public void onCompletion(Object data, HCCacheMetaData metadata) {
                // Any cached value other than the string "true", including a missing entry, shows
                // the guide overlay.
                setMantleVisible(!"true".equals(data));
            }
        });
        titleView.setText(StringResolver.getString("m_login_iam_account_login"));
        loginButton.setText(StringResolver.getString("m_global_login"));
        // Type 1 is the value the watchers set when RegexUtil rejects the inputs, so the button
        // starts in that state until a watcher re-checks.
        loginButton.setSubmitButtonType(1);
        // The stored domain and user are read before loadAccountList, which falls back to the
        // newest saved account only if either is empty.
        domainName = LoginInfoStore.getInstance().getDomainName();
        userName = LoginInfoStore.getInstance().getUserName();
        LoginInfoStore.getInstance().getPwd();
        loadAccountList();
    }

    @Override
    public void showLoading() {
        // showLoading and dismissLoading both work through the submit button's own spinner.
        loginButton.startLoading(this);
    }

    @Override
    public void dismissLoading() {
        loginButton.stopLoading(this);
    }

    @Override
    public boolean canScreenShot() {
        return false;
    }

    /**
     * 设置登录引导遮罩是否可见
     *
     * @param isVisible isVisible
     */
    public void setMantleVisible(boolean isVisible) {
        // GONE removes the overlay from the layout, so a hidden guide takes no space.
        mantleLayout.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * 设置标题是否可见
     *
     * @param isShow isShow
     */
    public void setTitleVisible(boolean isShow) {
        HCLog.d(getTAG(), "showTitle | isShow = " + isShow);
        // showTopTitle calls this with true; false uses GONE, so the title then takes no space.
        titleView.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    /**
     * 用户名变化监听
     */
    @SuppressWarnings("checkstyle:all")
    private void addAccountTextWatcher() {
        accountEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Stores the full current text, then re-checks all three values with RegexUtil,
                // setting button type 0 when they pass and 1 otherwise.
                domainName = String.valueOf(s);

                boolean isInputInvalid = !RegexUtil.isLoginInputValid(domainName, userName, pwd);
                loginButton.setSubmitButtonType(isInputInvalid ? 1 : 0);

            }

            @Override
            public void afterTextChanged(Editable s) {
                HCLog.d(getTAG(), "hwid iam hwidIamAccountET afterTextChanged ");
            }
        });
    }

    private void addPwdTextWatcher() {
        pwdEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same re-check as the domain watcher, this time after updating pwd.
                pwd = String.valueOf(s);
                boolean isInputInvalid = !RegexUtil.isLoginInputValid(domainName, userName, pwd);
                loginButton.setSubmitButtonType(isInputInvalid ? 1 : 0);
            }

            @Override
            public void afterTextChanged(Editable s) {
                HCLog.d(getTAG(), "hwid iam iamAccountPwdET afterTextChanged ");
            }
        });
    }

    private void addSubAccountTextWatcher() {
        subAccountEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // userName comes from subAccountEdit, the input whose hint is m_hwid_iam_email.
                userName = String.valueOf(s);
                boolean isInputInvalid = !RegexUtil.isLoginInputValid(domainName, userName, pwd);
                loginButton.setSubmitButtonType(isInputInvalid ? 1 : 0);
            }

            @Override
            public void afterTextChanged(Editable s) {
                HCLog.d(getTAG(), "hwid iam hwidIamSubAccountET afterTextChanged ");
            }
        });
    }

}

/*
 * Drives a native login screen where the user enters an account (domain) name, a user name and a
 * password, then submits them through LoginController. Text watchers copy each input into its
 * string field and switch the submit button type, while saved enterprise accounts prefill the
 * inputs and feed two drop-down lists of at most three entries. Three global-layout listeners
 * record view heights, and the keyboard callbacks use them to shift or squeeze the title area when
 * the keyboard appears and undo that when it hides, with needRestoreTitle and needRestoreTop
 * recording what must be undone. Login results go to handleLoginSuccess or handleLoginFailed, and
 * a slide code returned from another activity starts a second login.
 */
package com.ralrerel.hclogin.iamlogin.hwid;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.example.hclogin.R;
import com.example.hclogin.databinding.ActivityIamLoginBinding;
import com.lormenia.portalapp.log.HCLog;
import com.lormenia.portalapp.network.service.model.HCErrorInfo;
import com.lormenia.portalapp.uba.UBAStatManager;
import com.ralrerel.hclogin.iamlogin.modle.LoginRequest;
import com.ralrerel.hcmiddleware.data.datamodel.HCUserInfoData;
import com.ralrerel.hcmobileframework.applicationcenter.HCApplicationCenter;
import com.ralrerel.hcmobileframework.boothcenter.model.HCApplicationInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ActivityUtils;
import unnamed.AuthConfig;
import unnamed.CacheManager;
import unnamed.ClickDebouncer;
import unnamed.DebouncedClickListener2;
import unnamed.DialogCallback;
import unnamed.EditTextUtils;
import unnamed.FontUtil;
import unnamed.KeyValuePair;
import unnamed.LayoutUtils;
import unnamed.LoginController;
import unnamed.LoginDataCenter;
import unnamed.LoginFailedHandler;
import unnamed.LoginFinishUtils;
import unnamed.LoginHelper;
import unnamed.PasswordValidator;
import unnamed.ProtectVerifyCallback;
import unnamed.RootViewHeightWatcher;
import unnamed.DensityUtils;
import unnamed.SafeListUtils;
import unnamed.SessionHolder;
import unnamed.HCLanguage;
import unnamed.StringUtils;
import unnamed.ViewHitTest;
import unnamed.Router;

/**
 * IAM界面
 */
public class NativeIAMLoginActivity extends IAMHwIdBaseLoginActivity implements RootViewHeightWatcher.OnKeyboardVisibilityListener {

    private static final String TAG = "NativeIAMLoginActivity";
    /**
     * Kept in step with the account input by its text watcher and read by doLogin and
     * handleLoginFailed, which strip its spaces; it starts as the value handed over in initData.
     */
    public String domainName = "";
    public String userName = "";
    public String password = "";
    public ActivityIamLoginBinding binding;
    /**
     * Set by onKeyboardShown when only the title margins were squeezed, so onKeyboardHidden knows
     * to put back the expanded margins.
     */
    public boolean needRestoreTitle = false;
    /**
     * Set by onKeyboardShown when the root layout was shifted up and rows were hidden, so
     * onKeyboardHidden resets the top margin and shows the rows again.
     */
    public boolean needRestoreTop = false;
    /**
     * Parallel to userNames: index i of both comes from the same saved entry, and the drop-down
     * click handlers index them by list position. Both stay null until fillAccountHistory finds
     * history, which onKeyboardShown checks before hiding the lists.
     */
    public String[] domainNames;
    public String[] userNames;
    public boolean domainListExpanded;  // 公司历史记录下拉

    /**
     * Toggled by the user-name right icon. Only the icon handler flips it; other code that hides
     * the list does not reset it.
     */
    public boolean userListExpanded;

    // 密码的状态
    public boolean passwordVisible;

    /**
     * Taken from DensityUtils in setupMeasureListeners; with lViewHeight it gives availableHeight,
     * and onKeyboardShown subtracts it to find how far the content overflows.
     */
    public int screenHeight;
    // 标题区域高度
    public int tViewHeight;

    // 根布局高度
    public int lViewHeight;

    // 副标题高度
    public int bViewHeight;

    // 屏幕高度减去根布局高度
    public int availableHeight;
    /**
     * Looked up in initTexts; adjustBottomLayout and resetBottomLayout check it for null, so both
     * do nothing if the layout has no such view.
     */
    public LinearLayout functionArea;
    /**
     * Pixel sizes set once in setupMeasureListeners from dp values; for example topBarHeight is
     * the status bar height plus 44dp, and inputRowHeight is 70dp, treated as the height of one
     * input row.
     */
    public int topBarHeight;
    public int inputRowHeight;
    public int bottomGapThreshold;
    public int bottomGapLarge;
    public int bottomGapSmall;
    public int topCompressOffset;
    public int expandedTopMargin;
    public int expandedBottomMargin;

    // 键盘是否弹起
    public boolean compressed;

    /**
     * Drops focus from all three inputs so no caret stays active while login or navigation runs.
     */
    public final void clearFocusForLogin() {
        binding.iamAccountEdit.clearFocus();
        binding.iamSubAccountEdit.clearFocus();
        binding.accountPwdEdit.clearFocus();
    }

    /**
     * The Handler is built on the calling thread's looper, which for these callbacks is the main
     * thread. The 300 ms delay lets a keyboard that reopens at once set compressed again, so focus
     * is only cleared if it stays closed.
     */
    public final void scheduleFocusCheck() {
        new Handler().postDelayed(() -> clearFocusIfKeyboardHidden(), 300);
    }

    private void clearFocusIfKeyboardHidden() {
        if (!compressed) {
            clearFocusForLogin();
        }
    }

    /**
     * Replaces the view's layout params with fresh RelativeLayout params, so only match-parent
     * width, wrap-content height and these top and bottom margins remain. Callers pass either the
     * squeezed margins or expandedTopMargin and expandedBottomMargin to restore.
     */
    public final void applyCompressedMargins(LinearLayout layout, int top, int bottom) {
        if (layout == null) {
            HCLog.e(TAG, "compress title  view is null ");
            return;
        }
        ViewGroup.MarginLayoutParams imgParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        imgParams.setMargins(0, top, 0, bottom);
        layout.setLayoutParams(imgParams);
    }

    /**
     * Does nothing when no forgotten-password URL is configured. Otherwise the URL goes in as the
     * "requestUrl" parameter of an application entry with id "galaxy", the application center
     * turns that into a scheme URL, and the Router opens it.
     */
    public final void openForgotPasswordPage() {
        HCLog.d(TAG, "findIAMPwd");
        String findPwdUrl = AuthConfig.getForgetPwdEmailUrl();
        if (StringUtils.isEmpty(findPwdUrl)) {
            HCLog.e(TAG, "findIAMPwd | findPwdUrl is empty!");
            return;
        }
        HCApplicationInfo info = new HCApplicationInfo();
        info.setId("galaxy");
        Map<String, String> map = new HashMap<>();
        map.put("requestUrl", findPwdUrl);
        info.setParams(map);
        String appUrl = HCApplicationCenter.getInstance().resolveApplicationScheme(info);
        Router.getInstance().openUrl(appUrl);
    }

    /**
     * Records the error code and request URL for tracking, then stores a LoginRequest built from
     * the current fields with an empty slide code on the controller before handing off to the
     * shared failure handler.
     */
    public final void handleLoginFailed(HCErrorInfo info) {
        HCLog.d(TAG, "handleLoginFailed ");
        LoginFinishUtils.trackClick("login_IAMlogin", "failure_" + info.getErrCode() + "_" + info.getRequestUrl());
        LoginRequest request = new LoginRequest();
        request.setLoginType("native");
        request.setUserName(userName);
        // Spaces are removed from the domain name, the same way as in doLogin, so "my corp" is
        // stored as "mycorp".
        request.setDomainName(domainName.replace(" ", ""));
        request.setPassword(password);
        request.setSlideCode("");
        LoginController.getInstance().setLoginRequest(request);
        LoginFailedHandler.handleIamChildAccountFailed(this, info, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Runs when the user clicks the failure dialog, and clears the password input
                // through its own clear-all method.
                binding.accountPwdEdit.needSoftKeyBoardCleanAll();
            }
        });
    }

    /**
     * Sets the "UID" statistics parameter to the user's domain id, then shows the service contract
     * check. Confirm and cancel both call the same finishing step, so the answer does not change
     * the outcome here.
     */
    public final void handleLoginSuccess(HCUserInfoData data) {
        UBAStatManager.getInstance().putParam("UID", data.getDomainId());
        LoginFinishUtils.trackClick("login_IAMlogin", "success");
        LoginHelper.checkServiceContract(this, data, new DialogCallback() {
            @Override
            public void onConfirm() {
                LoginFinishUtils.handleLoginSuccess(NativeIAMLoginActivity.this);
            }

            @Override
            public void onCancel() {
                LoginFinishUtils.handleLoginSuccess(NativeIAMLoginActivity.this);
            }
        });
    }

    @Override
    public boolean canScreenShot() {
        return false;
    }

    @Override
    public void onKeyboardHidden() {
        compressed = false;
        scheduleFocusCheck();
        if (needRestoreTitle) {
            needRestoreTitle = false;
            applyCompressedMargins(binding.iamTitleLayout, expandedTopMargin, expandedBottomMargin);
        }
        if (needRestoreTop) { // 如果top高度隐藏，恢复top 显示
            needRestoreTop = false;
            // A top margin of 0 takes back the negative margin that shifted the root layout up.
            setLayoutTopMargin(binding.iamLoginRootLayout, 0);
            binding.iamTitleParentLayout.setVisibility(View.VISIBLE);
            binding.iamAccountLayout.setVisibility(View.VISIBLE);
            binding.iamSubAccountLayout.setVisibility(View.VISIBLE);
        }
        adjustBottomLayout(functionArea, availableHeight);
    }

    @Override
    public void onKeyboardShown(int keyboardHeight) {
        compressed = true;
        // The history drop-downs are closed and their icons reset only when history exists,
        // because domainNames stays null otherwise.
        if (domainNames != null && domainNames.length > 0) { // 如果有下拉历史时 键盘弹起 隐藏
            binding.iamAccountEdit.setRightIcon(R.mipmap.account_more);
            binding.iamSubAccountEdit.setRightIcon(R.mipmap.account_more);
            binding.iamAccountHistoryLayout.setVisibility(View.GONE);
            binding.iamSubAccountHistoryLayout.setVisibility(View.GONE);
        }
        // Stays meaningful only after the layout listeners have filled lViewHeight, tViewHeight
        // and bViewHeight; before that they are zero.
        int diffHeight = (lViewHeight + keyboardHeight) + topCompressOffset - screenHeight;
        if (diffHeight <= 0) {
            HCLog.i(TAG, "top view not need compress");
        } else {
            int bOffset = tViewHeight - bViewHeight - topBarHeight;
            // When the overflow is small, at or below the title height minus subtitle and top bar,
            // squeezing the title margins is enough. Anything larger moves the whole root layout
            // up.
            if (diffHeight > bOffset) {
                needRestoreTop = true;
                // 把top 去掉
                if (diffHeight <= tViewHeight - topBarHeight) { // 显示title text
                    showTopTitle(binding.iamTitleParentLayout);
                } else { // 处理显示第几个输入框  可能自己挤压自己
                    showTopTitle(binding.iamTitleParentLayout);
                    if (binding.iamAccountEdit.isFocused()) {
                        diffHeight = tViewHeight - topBarHeight;
                    } else {
                        if (binding.iamSubAccountEdit.isFocused()) {
                            // For the sub-account input, the account row hides once the overflow
                            // passes the title space by more than half a row.
                            int offset = inputRowHeight / 2;
                            if (diffHeight > tViewHeight - topBarHeight + offset) {
                                binding.iamAccountLayout.setVisibility(View.INVISIBLE);
                            }
                        } else {
                            if (binding.accountPwdEdit.isFocused()) {
                                int offset = inputRowHeight;
                                // For the password input, both rows above hide past one and a half
                                // rows beyond the title space, and only the account row hides past
                                // half a row.
                                if (diffHeight > tViewHeight - topBarHeight + offset + inputRowHeight / 2) {
                                    binding.iamAccountLayout.setVisibility(View.INVISIBLE);
                                    binding.iamSubAccountLayout.setVisibility(View.INVISIBLE);
                                } else {
                                    if (diffHeight > tViewHeight - topBarHeight + inputRowHeight / 2) {
                                        binding.iamAccountLayout.setVisibility(View.INVISIBLE);
                                    }
                                }
                            }
                        }
                    }
                }
                // A negative top margin pulls the whole root layout up by the overflow;
                // onKeyboardHidden resets it to 0 because needRestoreTop was set.
                setLayoutTopMargin(binding.iamLoginRootLayout, -diffHeight);
            } else {
                needRestoreTitle = true;
                // Splits the overflow evenly between the margins, with the top one also clearing
                // the top bar. Example: overflow 300 and top bar 200 give top 350 and bottom 150.
                applyCompressedMargins(binding.iamTitleLayout, diffHeight / 2 + topBarHeight, diffHeight / 2);
            }
        }
        // Takes the function area off the parent's bottom edge and gives it a fixed top margin
        // while the keyboard is up.
        resetBottomLayout(functionArea, bottomGapSmall);
    }

    /**
     * Replaces the layout params with fresh LinearLayout params, so only the match-parent width,
     * wrap-content height and this top margin are kept; a negative value shifts the view up.
     */
    public final void setLayoutTopMargin(LinearLayout layout, int top) {
        LinearLayout.LayoutParams nameParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        nameParams.setMargins(0, top, 0, 0);
        layout.setLayoutParams(nameParams);
    }

    public void showLoginLoading() {
        binding.loginButton.startLoading(this);
    }

    public void hideLoginLoading() {
        binding.loginButton.stopLoading(this);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            int rawX = (int) event.getRawX();
            int rawY = (int) event.getRawY();
            // Read before focus is cleared, so the keyboard is hidden for the view that had focus
            // when the press began.
            View currentFocus = getCurrentFocus();
            boolean inAccount = ViewHitTest.isPointInView(binding.iamAccountEdit, rawX, rawY);
            boolean inSubAccount = ViewHitTest.isPointInView(binding.iamSubAccountEdit, rawX, rawY);
            boolean inPassword = ViewHitTest.isPointInView(binding.accountPwdEdit, rawX, rawY);
            if (!inAccount && !inSubAccount && !inPassword) { // 点击输入框以外区域时收起键盘
                binding.iamSubAccountEdit.clearFocus();
                binding.iamAccountEdit.clearFocus();
                binding.accountPwdEdit.clearFocus();
                ClickDebouncer.hideKeyboard(currentFocus);
            }
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_iam_login;
    }

    @Override
    public boolean isShowTitleBar() {
        return false;
    }

    @Override
    public String getTAG() {
        return TAG;
    }

    @Override
    public void initData() {
        CacheManager.getInstance().get("isFirstIntoLoginPager", (cacheKey, cacheMetaData) -> {
            // The overlay shows until the guide has been acknowledged, which stores "true".
            setOverlayVisible(!"true".equals(cacheKey));
        });
        binding.titleText.setText(HCLanguage.getString("m_login_iam_account_login"));
        binding.loginButton.setText(HCLanguage.getString("m_global_login"));
        binding.loginButton.setSubmitButtonType(1);
        // The SessionHolder token and ticket values become the initial domain and user names, and
        // the holder is then cleared so they are only used once.
        domainName = SessionHolder.getInstance().getToken();
        userName = SessionHolder.getInstance().getTicket();
        SessionHolder.getInstance().clear();
        fillAccountHistory();
    }

    /**
     * With saved accounts, both inputs get drop-down icons. If either name is still empty, both
     * are replaced by the first saved entry, and empty parts become "". The lists show at most the
     * first three entries, so five saved accounts give three rows. Without history, the inputs
     * just show the current names.
     */
    public final void fillAccountHistory() {
        List<KeyValuePair> enterpriseLists = LoginDataCenter.getInstance().getEnterpriseAccounts();
        if (!SafeListUtils.isEmpty(enterpriseLists)) { // 记录用过的登录方式历史记录
            binding.iamAccountEdit.setRightIcon(R.mipmap.account_more);
            binding.iamSubAccountEdit.setRightIcon(R.mipmap.account_more);
            if (StringUtils.isEmpty(domainName) || StringUtils.isEmpty(userName)) {
                domainName = StringUtils.isEmpty(enterpriseLists.get(0).getKey()) ? "" : enterpriseLists.get(0).getKey();
                userName = StringUtils.isEmpty(enterpriseLists.get(0).getValue()) ? "" : enterpriseLists.get(0).getValue();
            } else {
                HCLog.d(TAG, "iamAccount iamSubAccount is empty");
            }
            // Once the text watchers are registered, these setText calls also update the fields
            // through them.
            binding.iamAccountEdit.setText(domainName);
            binding.iamSubAccountEdit.setText(userName);
            if (enterpriseLists.size() > 3) {
                // subList gives a view of the first three entries; it is only read to fill the
                // arrays below.
                enterpriseLists = enterpriseLists.subList(0, 3);
            } else {
                HCLog.d(TAG, "enterpriseLists.size   = " + enterpriseLists.size());
            }
            domainNames = new String[enterpriseLists.size()];
            userNames = new String[enterpriseLists.size()];
            for (int i = 0; i < enterpriseLists.size(); i++) {
                domainNames[i] = enterpriseLists.get(i).getKey();
                userNames[i] = enterpriseLists.get(i).getValue();
            }
            // The adapters are backed by the same arrays the click handlers index, so a list
            // position maps straight to the right name.
            binding.accountList.setAdapter(new ArrayAdapter(this, R.layout.item_history, R.id.tv_account, domainNames));
            binding.subAccountList.setAdapter(new ArrayAdapter(this, R.layout.item_history, R.id.tv_account, userNames));
        } else {
            HCLog.d(TAG, "enterpriseLists  is emtpy !!");
            binding.iamAccountEdit.setText(domainName);
            binding.iamSubAccountEdit.setText(userName);
        }
    }

    public void setOverlayVisible(boolean visible) {
        binding.mantleLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void initViewAndEventListeners(View rootView) {
        binding = ActivityIamLoginBinding.bind(rootView);
        LayoutUtils.applyScreenHeight(binding.statusBarView, this);
        binding.backLayout.setOnClickListener(this);
        initTexts(rootView);
        int topMargin = DensityUtils.getStatusBarHeight(this);
        ViewGroup.MarginLayoutParams marginLayoutParams =
                (LinearLayout.LayoutParams) binding.mantleIdLayout.getLayoutParams();
        marginLayoutParams.setMargins(0, topMargin, DensityUtils.dpToPx(this, 2), 0);
        binding.mantleIdLayout.setLayoutParams(marginLayoutParams);

        binding.arrowImage.setImageResource(R.mipmap.icon_guide_arrow_right);
        binding.idLoginMantleText.setText(HCLanguage.getString("m_login_change_type_huawei_id"));
        binding.mantleMessageText.setText(HCLanguage.getString("m_login_huawei_id_mantle_message"));
        binding.mantleMessageText.setTypeface(FontUtil.loadMediumTypeface(this));
        binding.mantleLayout.setOnClickListener(null);
        binding.knowButton.setOnClickListener(view -> onDismissGuideClick(view));
        setupMeasureListeners();
        setupListeners();
    }

    /**
     * Converts every dp constant to pixels first, because the layout listeners below and the
     * keyboard callbacks both read these values.
     */
    public void setupMeasureListeners() {
        screenHeight = DensityUtils.getScreenHeight(this);
        topBarHeight = DensityUtils.getStatusBarHeight(this) + DensityUtils.dpToPx(this, 44);
        inputRowHeight = DensityUtils.dpToPx(this, 70);
        bottomGapThreshold = DensityUtils.dpToPx(this, 20);
        bottomGapLarge = DensityUtils.dpToPx(this, 60);
        bottomGapSmall = DensityUtils.dpToPx(this, 30);
        topCompressOffset = DensityUtils.dpToPx(this, 80);
        expandedTopMargin = DensityUtils.dpToPx(this, 84);
        expandedBottomMargin = DensityUtils.dpToPx(this, 45);
        binding.iamLoginRootLayout.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        int height = binding.iamLoginRootLayout.getMeasuredHeight();
                        // Only the first real measurement counts, when lViewHeight is still 0 and
                        // the height is positive. The listener then removes itself, so later
                        // keyboard shifts cannot overwrite the keyboard-free height.
                        // availableHeight is derived at this point and used to place the bottom
                        // area.
                        if (lViewHeight == 0 && height > 0) { // 需要判断是被第一次加载的 才去调用该方法
                            binding.iamLoginRootLayout.getViewTreeObserver()
                                    .removeOnGlobalLayoutListener(this);
                            lViewHeight = height;
                            availableHeight = screenHeight - lViewHeight;
                            adjustBottomLayout(functionArea, availableHeight);
                        } else {
                            HCLog.d(TAG, "not is first measure");
                        }
                    }
                });
        binding.subtitleText.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        int height = binding.subtitleText.getMeasuredHeight();
                        // Kept even when zero. The listener stays attached, updating the value,
                        // until a positive height is seen.
                        bViewHeight = height; // b的默认高度

                        if (bViewHeight > 0) { // 需要判断是被第一次加载的 才去调用该方法
                            binding.subtitleText.getViewTreeObserver()
                                    .removeOnGlobalLayoutListener(this);
                        } else {
                            HCLog.d(TAG, "not is first measure");
                        }
                    }
                });
        binding.iamTitleParentLayout.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        int height = binding.iamTitleParentLayout.getMeasuredHeight();
                        // Recorded the same way as the subtitle height; onKeyboardShown treats
                        // this as the full title area when working out its limits.
                        tViewHeight = height; // t的默认高度
                        if (tViewHeight > 0) { // 需要判断是被第一次加载的 才去调用该方法
                            binding.iamTitleParentLayout.getViewTreeObserver()
                                    .removeOnGlobalLayoutListener(this);
                        } else {
                            HCLog.d(TAG, "not is first measure");
                        }
                    }
                });
    }

    public void setupListeners() {
        binding.findPwdText.setOnClickListener(this);
        // The watcher reports keyboard changes of the root layout back to this activity's
        // onKeyboardShown and onKeyboardHidden.
        new RootViewHeightWatcher(binding.iamLoginRootLayout).setListener(this);
        binding.iamAccountEdit.setRightIconListener(view -> onDomainIconClick(view));
        binding.iamSubAccountEdit.setRightIconListener(view -> onUserIconClick(view));
        bindDropdownItemClicks();
        addDomainWatcher();
        addUserWatcher();
        addPasswordWatcher();
        binding.accountPwdEdit.setRightIconListener(view -> onPasswordVisibleClick(view));
        // The debounced listener is meant to drop rapid repeated taps. A real tap clears focus,
        // hides the keyboard and logs in with an empty slide code.
        binding.loginButton.setOnClickListener(new DebouncedClickListener2() {
            @Override
            public void onNoDoubleClick(View view) {
                clearFocusForLogin();
                ClickDebouncer.hideKeyboard(view);
                doLogin("");
            }
        });
    }

    /**
     * Sets the input hints and starts the password hidden. It also stores the function area used
     * by the bottom-layout methods and turns off copy and paste on the password input.
     */
    public final void initTexts(View rootView) {
        binding.iamAccountEdit.setHint(HCLanguage.getString("m_hwid_iam_account"));
        binding.iamSubAccountEdit.setHint(HCLanguage.getString("m_hwid_iam_email"));
        binding.accountPwdEdit.setHint(HCLanguage.getString("m_hwid_iam_pwd"));
        binding.accountPwdEdit.setLoginPwdVisible(false);
        binding.findPwdText.setText(HCLanguage.getString("m_global_forget_password"));
        functionArea = (LinearLayout) rootView.findViewById(R.id.ll_function_area);
        EditTextUtils.disableCopyAndPaste(binding.accountPwdEdit);
    }

    /**
     * Each click opens or closes the domain history. Opening it records a tracking click and hides
     * the keyboard. The user-name list is always closed and its icon reset, though its flag is
     * left as it is.
     */
    private void onDomainIconClick(View view) {
        domainListExpanded = !domainListExpanded;
        if (domainListExpanded) {
            LoginFinishUtils.trackClick("login_IAMaccountlist", "");
            ClickDebouncer.hideKeyboard(getCurrentFocus());
        }
        binding.iamAccountEdit.setRightIcon(
                domainListExpanded ? R.mipmap.icon_more_up : R.mipmap.account_more);
        binding.iamAccountHistoryLayout.setVisibility(domainListExpanded ? View.VISIBLE : View.GONE);
        binding.iamSubAccountEdit.setRightIcon(R.mipmap.account_more);
        binding.iamSubAccountHistoryLayout.setVisibility(View.GONE);
    }

    /**
     * Mirrors onDomainIconClick for the user-name history, closing the domain list each time.
     */
    private void onUserIconClick(View view) {
        userListExpanded = !userListExpanded;
        if (userListExpanded) {
            ClickDebouncer.hideKeyboard(getCurrentFocus());
        }
        binding.iamSubAccountEdit.setRightIcon(
                userListExpanded ? R.mipmap.icon_more_up : R.mipmap.account_more);
        binding.iamSubAccountHistoryLayout.setVisibility(userListExpanded ? View.VISIBLE : View.GONE);
        binding.iamAccountEdit.setRightIcon(R.mipmap.account_more);
        binding.iamAccountHistoryLayout.setVisibility(View.GONE);
    }

    /**
     * Toggles the password between shown and hidden and swaps the icon to match. The caret is then
     * put at the end of the text, so after a toggle typing goes on from the last character.
     */
    private void onPasswordVisibleClick(View view) {
        LoginFinishUtils.trackClick("login_IAMpasswordVisible", "");
        passwordVisible = !passwordVisible;
        binding.accountPwdEdit.setRightIcon(
                passwordVisible ? R.mipmap.password_show : R.mipmap.pwd_invisible);
        binding.accountPwdEdit.setLoginPwdVisible(passwordVisible);
        if (binding.accountPwdEdit.getText() != null) {
            binding.accountPwdEdit.setSelection(binding.accountPwdEdit.getText().length());
        }
    }

    /**
     * Hides the overlay and writes to the cache so later openings can find out the guide was
     * dismissed.
     */
    private void onDismissGuideClick(View view) {
        setOverlayVisible(false);
        CacheManager.getInstance().put("true", "isFirstIntoLoginPager");
    }

    public final void bindDropdownItemClicks() {
        binding.accountList.setOnItemClickListener((parent, view, position, id) -> onDomainItemSelected(parent, view, position, id));
        binding.subAccountList.setOnItemClickListener((parent, view, position, id) -> onUserItemSelected(parent, view, position, id));
    }

    /**
     * Tracking ids are one-based, so position 0 is recorded as "login_IAMaccountname1". Setting
     * the text also updates domainName through the watcher, and the list then closes.
     */
    private void onDomainItemSelected(AdapterView<?> parent, View view, int position, long id) {
        LoginFinishUtils.trackClick("login_IAMaccountname" + (position + 1), "");
        binding.iamAccountEdit.setText(domainNames[position]);
        binding.iamAccountEdit.setRightIcon(R.mipmap.account_more);
        binding.iamAccountHistoryLayout.setVisibility(View.GONE);
    }

    /**
     * Same as onDomainItemSelected for the user-name list, indexing userNames by position.
     */
    private void onUserItemSelected(AdapterView<?> parent, View view, int position, long id) {
        LoginFinishUtils.trackClick("login_IAMusername" + (position + 1), "");
        binding.iamSubAccountEdit.setText(userNames[position]);
        binding.iamSubAccountEdit.setRightIcon(R.mipmap.account_more);
        binding.iamSubAccountHistoryLayout.setVisibility(View.GONE);
    }

    public final void addDomainWatcher() {
        binding.iamAccountEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each watcher copies its text into the matching field, then sets the button to
                // type 0 only when all three fields are non-empty, and to type 1 otherwise.
                domainName = String.valueOf(s);
                binding.loginButton.setSubmitButtonType(!PasswordValidator.areAllNonEmpty(domainName, userName, password) ? 1 : 0);
            }

            @Override
            public void afterTextChanged(Editable s) {
                HCLog.d(TAG, "hwid iam hwidIamAccountET afterTextChanged ");
            }
        });
    }

    public final void addUserWatcher() {
        binding.iamSubAccountEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                userName = String.valueOf(s);
                binding.loginButton.setSubmitButtonType(!PasswordValidator.areAllNonEmpty(domainName, userName, password)
                        ? 1 : 0);
            }

            @Override
            public void afterTextChanged(Editable s) {
                HCLog.d(TAG, "hwid iam hwidIamSubAccountET afterTextChanged ");
            }
        });
    }

    /**
     * 密码edittext输入
     */
    public final void addPasswordWatcher() {
        // Turns on the input's clear-all behaviour, which the failure dialog later uses through
        // needSoftKeyBoardCleanAll.
        binding.accountPwdEdit.addSoftKeyBoardCleanAll();
        binding.accountPwdEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                password = String.valueOf(s);
                binding.loginButton.setSubmitButtonType(!PasswordValidator.areAllNonEmpty(domainName, userName, password) ? 1 : 0);
            }

            @Override
            public void afterTextChanged(Editable s) {
                HCLog.d(TAG, "hwid iam iamAccountPwdET afterTextChanged ");
            }
        });
    }

    /**
     * 发起登录请求，slideCode 为滑块校验码
     */
    public void doLogin(String slideCode) {
        HCLog.i(TAG, "Login !!!");
        showLoginLoading();
        LoginRequest request = new LoginRequest();
        request.setLoginType("native");
        request.setUserName(userName);
        request.setDomainName(domainName.replace(" ", ""));
        request.setPassword(password);
        request.setSlideCode(slideCode);
        LoginController.getInstance().setLoginRequest(request);
        LoginController.getInstance().login(this, new ProtectVerifyCallback() {
            @Override
            public void onFailure(HCErrorInfo errorInfo) {
                hideLoginLoading();
                HCLog.d(TAG, "login | onFailed");
                handleLoginFailed(errorInfo);
            }

            @Override
            public void onSuccess(HCUserInfoData hcUserInfoData) {
                HCLog.d(TAG, "accountLogin | onSuccess");
                handleLoginSuccess(hcUserInfoData);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 111 && resultCode == 112) {
            if (data == null) {
                HCLog.i(TAG, "onActivityResult | data is null");
                return;
            }
            doLogin(data.getStringExtra("slideCode"));
        }
    }

    @Override
    public void onBackClick() {
        Map<String, String> param = new HashMap<>();
        param.put("isSkipServiceContract", "true");
        String pageUrl = HCApplicationCenter.getInstance().openPage("login", param);
        Router.getInstance().openUrl(pageUrl);
        finish();
        ActivityUtils.exitAnimation(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.rl_back) {
            onBackClick();
        } else if (v.getId() == R.id.tv_find_pwd) {
            // Focus and keyboard are cleared before leaving, so no input stays active behind the
            // opened page.
            LoginFinishUtils.trackClick("login_IAMforgotPassword", "");
            clearFocusForLogin();
            ClickDebouncer.hideKeyboard(v);
            openForgotPasswordPage();
        } else {
            HCLog.d(TAG, "id = " + v.getId());
        }
    }

    /**
     * INVISIBLE hides the title area but keeps its space, so the heights used for the upward shift
     * still match the layout. The plain title text is shown in its place.
     */
    public final void showTopTitle(View view) {
        if (view != null) {
            view.setVisibility(View.INVISIBLE);
        }
        setTitleVisible(true);
    }

    public void setTitleVisible(boolean isShow) {
        HCLog.d(TAG, "showTitle | isShow = " + isShow);
        binding.titleText.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    /**
     * Hides the area when the spare height is at most 20dp. Otherwise it is pinned to the parent's
     * bottom, with a 30dp margin above 60dp of spare height and half of 60dp below that, so both
     * cases come to about 30dp.
     */
    public void adjustBottomLayout(LinearLayout linearLayout, int viewHeight) {
        if (linearLayout == null) {
            return;
        }

        if (viewHeight <= bottomGapThreshold) {
            linearLayout.setVisibility(View.GONE);
        } else {
            int bottomMargin = viewHeight > bottomGapLarge ?
                    bottomGapSmall : bottomGapLarge / 2;
            RelativeLayout.LayoutParams bottomLayoutParam = (RelativeLayout.LayoutParams) linearLayout.getLayoutParams();
            bottomLayoutParam.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            bottomLayoutParam.setMargins(0, 0, 0, bottomMargin);
            linearLayout.setLayoutParams(bottomLayoutParam);
        }
    }

    /**
     * Reverses the bottom pinning from adjustBottomLayout and puts the area at the given top
     * margin; onKeyboardShown passes bottomGapSmall.
     */
    public void resetBottomLayout(LinearLayout linearLayout, int top) {
        if (linearLayout == null) {
            HCLog.e(TAG, "set BottomView  view is null !!");
            return;
        }
        RelativeLayout.LayoutParams bottomLayoutParam = (RelativeLayout.LayoutParams) linearLayout.getLayoutParams();
        bottomLayoutParam.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        bottomLayoutParam.setMargins(0, top, 0, 0);
        linearLayout.setLayoutParams(bottomLayoutParam);
    }
}

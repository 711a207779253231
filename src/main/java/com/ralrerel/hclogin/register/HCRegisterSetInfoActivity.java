/*
 * A registration screen where the user picks an account name and password, checks both as they are
 * typed and again on the server, and then sends a register request. Each keystroke runs
 * InputCheckUtil, which shows or hides the error lines and enables or disables the submit button.
 * When a field loses focus, verifyAccount or verifyPwd starts a server check and raises an
 * in-flight flag. A submit click made while a check is still running sets isNeedRegister, and the
 * check's callback then either calls doRegister or stops the loading. Alongside this, the keyboard
 * listener and the global layout listener share nMaxViewHeight, nCurViewHeight and keyBoardHeight,
 * which changeUI uses to move the title when space is short.
 */
package com.ralrerel.hclogin.register;

import android.content.DialogInterface;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.hclogin.R;
import com.ralrerel.hccommonui.button.HCSubmitButton;
import com.ralrerel.hccommonui.widget.CustomerEditText;
import com.ralrerel.hclogin.modle.PwdIntensityParamsModel;
import com.ralrerel.hclogin.modle.RegisterReqModel;
import com.ralrerel.hclogin.modle.VerifyAccountReqModel;
import com.ralrerel.hcmiddleware.data.datamodel.HCUserInfoData;
import com.ralrerel.hcmobileframework.activity.HCBaseActivity;
import com.ralrerel.hcmobileframework.login.HCLoginTypeEnum;

import app.modules.common.SingleClickListener;
import com.lormenia.portalapp.foundation.DeviceUtils;
import unnamed.ClickDebouncer;
import app.modules.common.util.MainThreadUtil;
import unnamed.DensityUtils;
import app.modules.common.util.SoftKeyboardWatcher;
import unnamed.StringUtils;
import app.modules.common.util.ViewUtil;
import app.modules.framework.activity.ActivityStackManager;
import unnamed.ActivityUtils;
import app.modules.framework.application.manager.LoginStateManager;
import app.modules.framework.login.LoginResultCallback;
import app.modules.framework.login.LoginUserHelper;
import app.modules.framework.login.RegisterSourceManager;
import app.modules.framework.router.Router;
import app.modules.framework.schema.SchemaManager;
import app.modules.login.callback.PwdIntensityCallback;
import app.modules.login.callback.RegisterCallback;
import app.modules.login.callback.VerifyAccountCallback;
import app.modules.login.helper.LoginHelper;
import app.modules.login.request.LoginRequestManager;
import app.modules.login.util.InputCheckUtil;
import app.modules.login.util.StatusBarUtil;
import app.modules.middleware.language.LanguageUtil;
import com.lormenia.portalapp.log.HCLog;
import app.modules.middleware.network.model.ErrorInfo;
import app.modules.middleware.statistics.ClickStatistics;
import app.modules.middleware.track.TrackEvent;
import app.modules.middleware.track.TrackManager;
import app.modules.ui.dialog.HCAlertDialog;
import app.modules.ui.toast.ToastUtil;
import app.modules.ui.transition.ActivityTransitionUtil;

import java.util.HashMap;

public class HCRegisterSetInfoActivity extends HCBaseActivity implements SoftKeyboardWatcher.OnKeyboardStateListener, ViewTreeObserver.OnGlobalLayoutListener {
    private static final String TAG = HCRegisterSetInfoActivity.class.getSimpleName();

    private CustomerEditText accountET;

    private CustomerEditText pwdET;

    /**
     * Latest text of the account field, written by its text watcher on every change and read by
     * the password check, the server checks and doRegister.
     */
    private String account;

    /**
     * Latest text of the password field, written by the password watcher and sent as is in the
     * register request.
     */
    private String pwd;

    /**
     * Whether the password is shown in plain text; it starts false to match the masked field set
     * up in initViewAndEventListeners.
     */
    private boolean pwdVisible;

    private ImageView backIV;

    private LinearLayout llTitle;

    private TextView errorAccountTV;

    private TextView errorPwdTV;

    private HCSubmitButton registerSubmitBtn;

    /**
     * True while the server account check is running; set in verifyAccount and cleared in both of
     * its callbacks.
     */
    private boolean isVerifiingAccount;

    private boolean isVerifiingPwd;

    /**
     * Set when submit is pressed while a server check is running, so the check's callback can
     * finish or cancel that deferred registration.
     */
    private boolean isNeedRegister;

    private RelativeLayout mRelativeLayout;

    private int statusBarHeight;

    private int keyBoardHeight;

    private int screenHeight;

    private LinearLayout ll_account_pwd;

    /**
     * Height of the account and password panel, taken from the first layout pass that finds it
     * zero; the error-line offsets are added on top of this base.
     */
    private int nMaxViewHeight;

    /**
     * Height of the account and password panel as last accounted for, compared on each layout pass
     * to spot an error line that has just appeared.
     */
    private int nCurViewHeight;

    /**
     * Set and cleared by the keyboard callbacks, and read by the delayed check in
     * checkIfKeyHiddenConsumRight.
     */
    private boolean keyBoardShow;

    private TextView tvTitle;

    private LinearLayout llInfo;

    /**
     * 软键盘弹出
     */
    @Override
    public void onKeyboardShown(int hasFocus) {
        // The flag is raised first so that a pending 400 ms focus check started by an earlier hide
        // sees the keyboard is back and keeps focus.
        keyBoardShow = true;

        // The int parameter is used as the keyboard height in pixels, which changeUI subtracts
        // from the screen height.
        keyBoardHeight = hasFocus;
        // The expected panel height is rebuilt from the error lines, counting 66 px for each
        // visible one; for example, a base of 400 gives 466 with one error and 532 with both.
        if (nCurViewHeight != nMaxViewHeight) {
            if (errorPwdTV.getVisibility() == View.GONE && errorAccountTV.getVisibility() == View.GONE) {
                nCurViewHeight = nMaxViewHeight;
            } else if (errorPwdTV.getVisibility() == View.VISIBLE && errorAccountTV.getVisibility() == View.VISIBLE) {
                nCurViewHeight = nMaxViewHeight + 132;
            } else {
                nCurViewHeight = nMaxViewHeight + 66;
            }
        }

        changeUI();

    }

    @Override
    public void onKeyboardHidden() {
        keyBoardShow = false;

        // The delayed check is queued before the fields are reset below; it reads keyBoardShow
        // only when it runs, 400 ms later.
        checkIfKeyHiddenConsumRight();

        keyBoardHeight = 0;

        // Puts back the large title with 59 dp above and below, which together are the 118 dp that
        // changeUI treats as its maximum margin, and clears any top margin changeUI gave llInfo.
        llTitle.setVisibility(View.VISIBLE);

        tvTitle.setVisibility(View.GONE);

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, DensityUtils.dp2px(this, 59), 0, DensityUtils.dp2px(this, 59));
        llTitle.setLayoutParams(layoutParams);

        LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        llp.setMargins(0, 0, 0, 0);
        llInfo.setLayoutParams(llp);
    }

    /**
     * 延时400毫秒检测软键盘是否隐藏
     */
    private void checkIfKeyHiddenConsumRight() {
        // The no-argument Handler posts to the calling thread's looper, which is the UI thread
        // here because keyboard callbacks arrive from layout.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Focus is dropped only if the keyboard stayed hidden for the whole delay, so
                // moving between the two fields, which may hide and reshow the keyboard, keeps the
                // cursor.
                if (!keyBoardShow) {
                    clearInputFocus();
                }
            }
        }, 400);
    }

    /**
     * 清除输入框焦点
     */
    private void clearInputFocus() {
        // Clearing focus calls the fields' focus listeners with false, so this can start the
        // server account and password checks.
        accountET.clearFocus();
        pwdET.clearFocus();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_register_set_info;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initViewAndEventListeners(View rootView) {
        StatusBarUtil.setStatusBarView(rootView.findViewById(R.id.status_bar), this);

        // 账号input
        accountET = rootView.findViewById(R.id.et_account);
        // 密码input
        pwdET = rootView.findViewById(R.id.et_pwd);
        // The password starts masked, which matches pwdVisible starting false.
        pwdET.setLoginPwdVisiable(false);
        // 返回按钮
        backIV = rootView.findViewById(R.id.iv_back);
        // 大标题布局
        llTitle = rootView.findViewById(R.id.ll_title);
        // 账号错误提示
        errorAccountTV = rootView.findViewById(R.id.tv_error_account);
        // 密码错误提示
        errorPwdTV = rootView.findViewById(R.id.tv_error_pwd);
        // 软件键盘弹起之后，控件跟随变化
        mRelativeLayout = rootView.findViewById(R.id.rl_root);

        // 小标题控件
        tvTitle = rootView.findViewById(R.id.title);

        // 注册按钮
        registerSubmitBtn = rootView.findViewById(R.id.btn_register);

        // 账号密码布局
        ll_account_pwd = rootView.findViewById(R.id.ll_account_pwd);

        llInfo = rootView.findViewById(R.id.ll_info);

        // These helpers use the views found above, so they must run after every findViewById in
        // this method.
        bindTexts(rootView);
        setupListeners();
        initLayoutMetrics();
    }

    /**
     * 绑定文本
     *
     * @param rootView 根布局
     */
    private void bindTexts(View rootView) {
        TextView titleTV = rootView.findViewById(R.id.tv_big_title);
        titleTV.setText(LanguageUtil.getString("m_register_setting_account_pwd"));

        accountET.setHint(LanguageUtil.getString("m_register_account"));
        pwdET.setHint(LanguageUtil.getString("m_login_pwd"));

        errorAccountTV.setText(LanguageUtil.getString("m_register_account_length_error"));
        // The password error line starts with the account-length text; setPwdError and verifyPwd
        // replace it before it is shown.
        errorPwdTV.setText(LanguageUtil.getString("m_register_account_length_error"));

        registerSubmitBtn.setText(LanguageUtil.getString("m_register_set_account"));
        // The button starts disabled (type 1) until both fields pass their checks.
        setSubmitButtonState(false);

        tvTitle.setText(LanguageUtil.getString("m_register_setting_account_pwd"));
    }

    /**
     * 初始化监听器
     */
    private void setupListeners() {

        // Back taps go to this activity's onClick, which sends iv_back to onBackClick.
        backIV.setOnClickListener(this);

        new SoftKeyboardWatcher(mRelativeLayout).addListener(this);

        registerSubmitBtn.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // Hiding the keyboard here can call onKeyboardHidden and, 400 ms later, clear
                // focus and start server checks.
                ClickDebouncer.hideKeyboard(view);
                // 账号验证中，不允许重复点击
                if (isVerifiingAccount) {
                    HCLog.debug(TAG, "isVerifiingAccount !!! ");
                    isNeedRegister = true;
                    registerSubmitBtn.startLoading(HCRegisterSetInfoActivity.this);
                    return;
                }
                //密码验证中，不允许点击
                if (isVerifiingPwd) {
                    HCLog.debug(TAG, "isVerifiingPwd !!! ");
                    isNeedRegister = true;
                    registerSubmitBtn.startLoading(HCRegisterSetInfoActivity.this);
                    return;
                }
                // 点击之后按钮loading，不允许重复点击
                registerSubmitBtn.startLoading(HCRegisterSetInfoActivity.this);
                doRegister();
            }
        });

        // 账号变化
        accountET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                account = s.toString();
                String str = InputCheckUtil.checkAccount(account);
                setAccountError(str);
                // input框有一处未填或存在报错时，按钮不可点
                setSubmitButtonState(errorAccountTV.getVisibility() == View.GONE && !StringUtils.isEmpty(pwd) && errorPwdTV.getVisibility() == View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // 密码变化
        setupPwdWatcher();

        // 焦点改变
        setupFocusListeners();

        // 密码可见性切换控件
        pwdET.setRightIconListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickStatistics.trackViewClick(v);
                LoginHelper.trackEvent("login_PasswordVisible", "");
                // Flips between plain and masked text, updating the icon and the input mode
                // together.
                pwdVisible = !pwdVisible;
                pwdET.setRightIcon(pwdVisible ? R.mipmap.password_show : R.mipmap.pwd_invisible);
                pwdET.setLoginPwdVisiable(pwdVisible);
                // Puts the cursor back at the end of the text after the input mode changes.
                pwdET.setSelection(pwdET.getText().length());
            }
        });
    }

    /**
     * 初始化控件大小数据
     */
    private void initLayoutMetrics() {
        statusBarHeight = DensityUtils.getStatusBarHeight(this);

        WindowManager wm = getWindowManager();
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        // The full display height in pixels is the starting point of changeUI's space calculation.
        screenHeight = outMetrics.heightPixels;

        // This listener is never removed, so onGlobalLayout runs on every layout pass of the panel
        // for the life of the screen.
        ll_account_pwd.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    /**
     * 初始化焦点切换监听
     */
    private void setupFocusListeners() {
        // 账号失去焦点调用验证接口
        accountET.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                Log.d(TAG, "onFocusChange | hasFocus = " + b);
                if (!b) {
                    // An empty account is not sent to the server.
                    if (StringUtils.isEmpty(account)) {
                        return;
                    }
                    // The server check runs only when the local check passed, so a known format
                    // error is not sent as a request.
                    if (errorAccountTV.getVisibility() == View.GONE) {
                        verifyAccount();
                    }
                }
            }
        });

        // 密码失去焦点调用强度校验接口
        pwdET.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (!b) {
                    if (StringUtils.isEmpty(pwd)) {
                        return;
                    }
                    // Same rule as the account field: the password strength is checked on the
                    // server only when the local password check shows no error.
                    if (errorPwdTV.getVisibility() == View.GONE) {
                        verifyPwd();
                    }
                }
            }
        });
    }

    /**
     * 设置按钮状态
     */
    private void setSubmitButtonState(boolean selected) {
        // True becomes button type 0 and false becomes type 1; every error path in this class
        // passes false.
        int state = selected ? 0 : 1;
        registerSubmitBtn.setSubmitButtonType(state);
    }

    /**
     * 监听输入框密码改变
     */
    private void setupPwdWatcher() {
        pwdET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                pwd = s.toString();
                // The password rule also gets the current account and the phoneNumber intent
                // extra, so the result can depend on them. Editing the account does not run this
                // check again.
                String str = InputCheckUtil.checkPassword(pwd, account,
                        getIntent().getStringExtra("phoneNumber"));//密码合规检查
                setPwdError(str);
                // Mirrors the account watcher's rule, with the roles of the two fields swapped.
                setSubmitButtonState(errorPwdTV.getVisibility() == View.GONE && !StringUtils.isEmpty(account) && errorAccountTV.getVisibility() == View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void onBackClick() {
        // 添加本地埋点
        TrackEvent trackEvent = new TrackEvent();
        // Builds a local click event for the back action on this page and reports it before the
        // quit dialog opens.
        trackEvent.setWindowId(""); //窗口或浮窗类唯一标识
        trackEvent.setEventName("back");
        trackEvent.setEventType("click");
        trackEvent.setPageName(HCRegisterSetInfoActivity.class.getSimpleName()); //页面名 或 浮窗类唯一标识
        trackEvent.setEventProperty(""); //事件属性，该参数可缺省
        //上报操作
        TrackManager.getInstance().report(trackEvent);

        // 清除输入框焦点
        clearInputFocus();
        showQuitDialog();
    }

    /**
     * 注册
     */
    private void doRegister() {
        // Cleared at once so that a later check callback does not start a second registration.
        isNeedRegister = false;
        // The account is checked again because the error line can be stale: setAccountError leaves
        // it as it was while the field is unfocused.
        String str = InputCheckUtil.checkAccount(account);
        if (!StringUtils.isEmpty(str)) {
            registerSubmitBtn.stopLoading(HCRegisterSetInfoActivity.this);
            errorAccountTV.setVisibility(View.VISIBLE);
            errorAccountTV.setText(str);
            setSubmitButtonState(false);
            return;
        }
        // 注册请求参数实体类
        RegisterReqModel model = new RegisterReqModel();
        model.setUserName(account);
        model.setUserPwd(pwd);
        model.setPhoneNum(getIntent().getStringExtra("phoneNumber"));
        model.setSmsCode(getIntent().getStringExtra("verifyCode"));
        model.setClientIp(DeviceUtils.getIpAddress(this));
        model.setMachineNo(DeviceUtils.getSN());
        model.setDeviceId(DeviceUtils.getDeviceId(this));
        model.setIsAdsPush("true"); // 广告推送参数

        LoginRequestManager.register(this, model, new RegisterCallback() {
            @Override
            public void onFailed(ErrorInfo data) {
                HCLog.info(TAG, "register | onFailed | errorInfo = " + data);
                LoginHelper.trackEvent("register_register",
                        "failure_" + data.getErrorCode() + "_" + data.getErrorDetail());
                LoginHelper.trackEvent("reg_register_failure", RegisterSourceManager.getInstance().getSourceTrack());
                registerSubmitBtn.stopLoading(HCRegisterSetInfoActivity.this);
                handleRegisterError(data);
            }

            @Override
            public void onSuccess(HCUserInfoData data) {
                // 注册成功，保存自己的账号等信息
                HCLog.info(TAG, "register | onSuccess | userInfoData = " + data);

                TrackManager.getInstance().setUserProperty("UID", data.getDomainId());

                // An empty source track is reported as "initiative", so success events always
                // carry a method.
                String method = RegisterSourceManager.getInstance().getSourceTrack();
                if (StringUtils.isEmpty(method)) {
                    method = "initiative";
                }
                LoginHelper.trackEvent("register_register", "success");

                // 注册成功上报
                TrackManager.getInstance().reportEvent("register_register", method);

                LoginHelper.trackEvent("reg_register_success", method);
                // 自定义点击统计
                LoginHelper.trackClickEvent("reg_android", "click", "registerSubmitBtn", "0");
                // 完善用户信息
                data.setUserType(HCLoginTypeEnum.ACCOUNT_LOGIN.getType());
                handleUserInfo(data);
            }
        });
    }

    /**
     * 设置账号提示错误
     *
     * @param errorString 错误文本
     */
    private void setAccountError(String errorString) {
        HCLog.debug(TAG, "setAccountError  = " + errorString + " ||  accountET.isFocused() = " + accountET.isFocused());
        // The error line is updated only while the field has focus, so a server error shown after
        // focus left, such as "account exists", stays until the user edits in the field again.
        if (accountET.isFocused()) {
            if (StringUtils.isEmpty(errorString)) {
                errorAccountTV.setVisibility(View.GONE);
            } else {
                errorAccountTV.setVisibility(View.VISIBLE);
                errorAccountTV.setText(errorString);
            }
        }
    }

    /**
     * 设置密码提示错误
     * @param error 错误文本
     */
    private void setPwdError(String error) {
        HCLog.debug(TAG, "setPwdError  = " + error + " ||  pwdET.isFocused() = " + pwdET.isFocused());
        // Same focus rule as setAccountError, so a server strength error stays visible until the
        // password is edited with focus.
        if (pwdET.isFocused()) {
            if (StringUtils.isEmpty(error)) {
                errorPwdTV.setVisibility(View.GONE);
            } else {
                errorPwdTV.setVisibility(View.VISIBLE);
                errorPwdTV.setText(error);
            }
        }
    }

    /**
     * 点击事件处理
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.iv_back) {
            // 返回
            onBackClick();
        } else {
            HCLog.debug(TAG, "id  =  " + id);
        }
    }

    /**
     * 账号密码区域高度变化时调整界面
     */
    @Override
    public void onGlobalLayout() {
        // Tracks panel height changes. For example, with a base and current height of 400, one
        // error line appearing measures 466; the difference is 66, so nCurViewHeight becomes 466
        // and the title is laid out again.
        int curMaxViewHeight = ll_account_pwd.getMeasuredHeight();

        // The first layout pass seeds both heights from the measured panel, so a zero here means
        // the panel has not been measured yet.
        if (nMaxViewHeight == 0) {
            nMaxViewHeight = curMaxViewHeight;
        }
        if (nCurViewHeight == 0) {
            nCurViewHeight = curMaxViewHeight;
        }
        // 此面板当前与 nCurViewHeight 相等。
        if (curMaxViewHeight == nCurViewHeight) {
            return;
        }

        // 当前高度与上次的高度做比较，高度增加，说明检测出错误提示
        int distance = curMaxViewHeight - nCurViewHeight;
        // Only a growth of exactly 66 px triggers changeUI. Shrinking, or growing by any other
        // amount such as 132 for two errors at once, only updates nCurViewHeight without a
        // relayout.
        if (curMaxViewHeight > nCurViewHeight && distance == 66) {
            if (errorPwdTV.getVisibility() == View.GONE && errorAccountTV.getVisibility() == View.GONE) {
                nCurViewHeight = nMaxViewHeight;
            } else if (errorPwdTV.getVisibility() == View.VISIBLE && errorAccountTV.getVisibility() == View.VISIBLE) {
                nCurViewHeight = nMaxViewHeight + 132;
            } else {
                nCurViewHeight = nMaxViewHeight + 66;
            }
            changeUI();
        } else {
            // 当前panel高度与nCurViewHeight不同，可能是键盘收缩（或真正的面板大小变化）
            nCurViewHeight = curMaxViewHeight;
        }

    }

    private void changeUI() {
        // Free height equals screen minus keyboard, panel, status bar and 32 dp. For example, 2000
        // - 800 - 700 - 80 - 96 = 324 at density 3, which is not negative, so the layout is left
        // as it is.
        int remainViewHeight = screenHeight - keyBoardHeight
                - nCurViewHeight - statusBarHeight - DensityUtils.dp2px(this, 32);
        int max = DensityUtils.dp2px(this, 118); // 大标题上下边距之和
        if (remainViewHeight < 0) {
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            // When the free height is negative, the shortfall is taken from the 118 dp of title
            // margins. For example, a shortfall of 100 at density 3 gives 354 - 100 = 254, which
            // is split as 127 above and 127 below the title.
            remainViewHeight = max - Math.abs(remainViewHeight);

            // 剩余高度足够显示大标题
            if (remainViewHeight >= 0) {
                llTitle.setVisibility(View.VISIBLE);

                tvTitle.setVisibility(View.GONE);

                layoutParams.setMargins(0, remainViewHeight / 2, 0, remainViewHeight / 2);
                llTitle.setLayoutParams(layoutParams);

                LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                llp.setMargins(0, 0, 0, 0);
                llInfo.setLayoutParams(llp);
            } else {
                llTitle.setVisibility(View.GONE);

                tvTitle.setVisibility(View.VISIBLE);

                // When even the margins are not enough, the large title is hidden and llInfo is
                // shifted by what remains plus 42 dp. For example, -46 + 126 gives a top margin of
                // 80, while -146 + 126 = -20 leaves the margin unchanged.
                int dstwidth = remainViewHeight + DensityUtils.dp2px(this, 66 - 24);
                if (dstwidth > 0) {

                    LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    llp.setMargins(0, dstwidth, 0, 0);
                    llInfo.setLayoutParams(llp);
                }
            }
        }
    }

    /**
     * 处理注册失败
     */
    private void handleRegisterError(ErrorInfo errorInfo) {
        // With no error details, only a generic server error toast is shown.
        if (errorInfo == null) {
            ToastUtil.showToast(LanguageUtil.getString("t_login_err_server"));
            return;
        }

        String error_code = errorInfo.getErrorCode();
        String errorMessage = errorInfo.getErrorMsg();
        // 需要重新登录
        if ("register.0006".equals(error_code)) {
            this.showReLoginDialog();
            return;
        }

        if (!StringUtils.isEmpty(errorMessage)) {
            ToastUtil.showToast(errorMessage);
        } else {
            ToastUtil.showToast(LanguageUtil.getString("t_login_err_server"));
        }

        // For this code, the toast shows first and the screen closes after 1800 ms, but only if
        // the activity is still alive then.
        if ("PASSWORD.0014".equals(error_code)) {
            MainThreadUtil.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (ActivityUtils.isActivityAlive(HCRegisterSetInfoActivity.this)) {
                        finish();
                        ActivityTransitionUtil.exitTransition(HCRegisterSetInfoActivity.this);
                    }
                }
            }, 1800);
        }

    }

    private void showReLoginDialog() {
        HCAlertDialog.Builder b = new HCAlertDialog.Builder(HCRegisterSetInfoActivity.this);
        b.setTitle(LanguageUtil.getString("d_register_re_login"));
        b.setTitleOnly(true);
        // The dialog cannot be cancelled and has only a confirm button, so the user has to go
        // through re-login.
        b.setCancelable(false);
        b.setSingleButton(true);
        b.setPositiveButton(LanguageUtil.getString("oper_global_confirm"), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Opens the login page through a schema that carries the registration source,
                // target schema and mode, then runs relogin through LoginStateManager.
                HashMap<String, String> params = new HashMap<>();
                params.put("sourceTrack", RegisterSourceManager.getInstance().getSourceTrack());
                params.put("targetSchema", RegisterSourceManager.getInstance().getTargetSchema());
                params.put("mode", RegisterSourceManager.getInstance().getMode());
                Router.getInstance().openUrl(SchemaManager.getInstance().buildSchema("login", params));

                ActivityTransitionUtil.enterTransition(HCRegisterSetInfoActivity.this);

                // 重登
                LoginStateManager.getInstance()
                		.relogin(microApplication, false);
            }
        });
        b.create().show();
    }

    private void showQuitDialog() {
        //弹出 确认弹窗
        HCAlertDialog.Builder builder = new HCAlertDialog.Builder(ActivityStackManager.getInstance().getTopActivity());
        builder.setTitle(LanguageUtil.getString("m_register_quit"));
        builder.setMessage(LanguageUtil.getString("m_register_quit_message"));
        builder.setTitleOnly(false);
        builder.setPositiveButton(LanguageUtil.getString("d_user_verified_quit"), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Only the confirm button closes the screen; the cancel button does nothing, so
                // the dialog just closes.
                finish();
                ActivityTransitionUtil.exitTransition(HCRegisterSetInfoActivity.this);
            }
        });
        builder.setNegativeButton(LanguageUtil.getString("oper_global_cancel"), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        builder.create().show();
    }

    /**
     * 处理用户信息
     *
     * @param dataBean 用户信息
     */
    private void handleUserInfo(HCUserInfoData dataBean) {
        // Saves the new user, then reports the login result as true or false depending on which
        // callback the save calls.
        LoginUserHelper.saveUserInfo(this, dataBean, new LoginResultCallback() {
            @Override
            public void success() {
                LoginHelper.onLoginResult(HCRegisterSetInfoActivity.this, true);
            }

            @Override
            public void failed() {
                LoginHelper.onLoginResult(HCRegisterSetInfoActivity.this, false);
            }
        });
    }

    /**
     * 校验账号
     */
    private void verifyAccount() {
        HCLog.info(TAG, "verifyAccount");
        // The flag is raised before the request and cleared in both callbacks, so a submit click
        // in between is deferred.
        isVerifiingAccount = true;
        // 验证账号请求参数实体类
        VerifyAccountReqModel model = new VerifyAccountReqModel();
        model.setUsername(account);

        LoginRequestManager.verifyAccount(this, model, new VerifyAccountCallback() {
            @Override
            public void onSuccess() {
                HCLog.debug(TAG, "verifyAccount  success !!! ");
                isVerifiingAccount = false;
                HCLog.debug(TAG, "verifyAccount | onSuccess | isNeedRegister = " + isNeedRegister);
                // Finishes a submit that was put off while this check was running.
                if (isNeedRegister) {
                    doRegister();
                }
            }

            @Override
            public void onFailed(String error_code, String errorMessage) {
                HCLog.debug(TAG, "verifyAccount  failed  errorCode  =  " + error_code + "  ||  errorMsg = " + errorMessage);
                isVerifiingAccount = false;
                // A failed check cancels a deferred submit and stops the button's loading.
                if (isNeedRegister) {
                    registerSubmitBtn.stopLoading(HCRegisterSetInfoActivity.this);
                    isNeedRegister = false;
                } else {
                    HCLog.debug(TAG, "verifyAccount onFailed  !isNeedRegister");
                }
                // The message defaults to "account exists", which register.0004 also uses; any
                // other code shows the server's message when one is given.
                String msg = LanguageUtil.getString("m_register_account_is_alive");
                if ("register.0004".equals(error_code)) {
                    msg = LanguageUtil.getString("m_register_account_is_alive");
                } else if (!StringUtils.isEmpty(errorMessage)) {
                    msg = errorMessage;
                }
                errorAccountTV.setVisibility(View.VISIBLE);
                errorAccountTV.setText(msg);
                // 按钮禁用
                setSubmitButtonState(false);
            }
        });
    }

    /**
     * 校验密码是否合规
     */
    private void verifyPwd() {
        HCLog.debug(TAG, "verifiedPwd !! ");
        isVerifiingPwd = true;
        PwdIntensityParamsModel model = new PwdIntensityParamsModel();
        model.setPassword(pwd);

        LoginRequestManager.checkPwdIntensity(this, model, new PwdIntensityCallback() {
            @Override
            public void onSuccess() {
                HCLog.debug(TAG, "verifiedPwd  success ");
                isVerifiingPwd = false;
                HCLog.debug(TAG, "checkedPwdIntensity | onSuccess | isNeedRegister = " + isNeedRegister);
                if (isNeedRegister) {
                    doRegister();
                }
            }

            @Override
            public void onFailed(String errorCode, String errorMessage) {
                HCLog.debug(TAG, "verifiedPwd  failed  errorCode = " + errorCode + " || errorMsg = " + errorMessage);
                isVerifiingPwd = false;
                if (isNeedRegister) {
                    registerSubmitBtn.stopLoading(HCRegisterSetInfoActivity.this);
                    isNeedRegister = false;
                } else {
                    HCLog.debug(TAG, "verifyAccount onFailed  !isNeedRegister");
                }
                // Falls back to the generic server error text when the server gives no message.
                if (StringUtils.isEmpty(errorMessage)) {
                    errorMessage = LanguageUtil.getString("t_login_err_server");
                }
                errorPwdTV.setVisibility(View.VISIBLE);
                errorPwdTV.setText(errorMessage);
                setSubmitButtonState(false);
            }
        });
    }

    @Override
    public boolean isShowTitleBar() {
        return false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // A touch that starts outside both fields drops their focus and hides the keyboard, which
        // can start server checks; the touch is still passed on, so a tapped button works as
        // usual.
        if(ev.getAction() == MotionEvent.ACTION_DOWN){
            //当ActionEvent.ACTION_DOWN时获取当前焦点控件
            int rawx = (int) ev.getRawX();
            int rawy = (int) ev.getRawY();
            // The focused view is read before focus is cleared, so hideKeyboard gets the field
            // that had the keyboard.
            View v = getCurrentFocus();
            boolean account = ViewUtil.isTouchInView(accountET, rawx, rawy);
            boolean pwd = ViewUtil.isTouchInView(pwdET, rawx, rawy);
            if(!account && !pwd){
                //点击事件在非各个editText内
                accountET.clearFocus();
                pwdET.clearFocus();
                ClickDebouncer.hideKeyboard(v);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public String getTAG() {
        // Returns the same simple class name as TAG.
        return HCRegisterSetInfoActivity.class.getSimpleName();
    }
}

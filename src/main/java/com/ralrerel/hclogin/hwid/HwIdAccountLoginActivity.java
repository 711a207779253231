/*
 * Runs an account-and-password login page. initViewAndEventListeners creates the
 * AccountLoginViewHelper and finds the views, then measures the layout and wires the listeners.
 * Every later method that touches viewHelper depends on that step having run first. Two text
 * watchers copy the typed values into account and password and update the submit button type on
 * each keystroke. A login click either calls login directly, or, for e-mail or phone input, first
 * asks for matching account numbers, which may open a chooser. Results go to handleLoginSuccess or
 * handleLoginFailed, and slideImgFlag, set by onActivityResult, is consumed by the next login
 * request.
 */
package com.ralrerel.hclogin.hwid;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.example.hclogin.R;
import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hccommonui.button.HCSubmitButton;
import com.ralrerel.hclogin.modle.AccountInfo;
import com.ralrerel.hclogin.modle.AccountNumberParamsModel;
import com.ralrerel.hclogin.modle.LoginParamsModel;
import com.ralrerel.hclogin.modle.LoginReqModel;
import com.ralrerel.hcmiddleware.data.datamodel.HCUserInfoData;
import com.ralrerel.hcmobileframework.applicationcenter.HCApplicationCenter;
import com.ralrerel.hcmobileframework.boothcenter.model.HCApplicationInfo;
import com.ralrerel.hcmobileframework.login.HCLoginTypeEnum;

import lib.common.analytics.info.ReportDataStore;
import lib.mapp.commonui.anim.TransitionUtil;
import lib.mapp.commonui.dialog.ActionSheetDialog;
import lib.mapp.commonui.toast.ToastUtil;
import unnamed.ClickDebouncer;
import lib.mapp.foundation.util.SoftKeyboardStateHelper;
import unnamed.StringUtils;
import lib.mapp.foundation.util.ViewTouchUtil;
import lib.mapp.framework.login.EnvironmentConfig;
import lib.mapp.framework.login.LoginResultCallback;
import lib.mapp.framework.login.LoginSuccessHandler;
import lib.mapp.framework.login.LoginUrlProvider;
import lib.mapp.framework.router.Router;
import lib.mapp.login.callback.AccountLoginCallback;
import lib.mapp.login.callback.AccountNumberCallback;
import lib.mapp.login.helper.AccountLoginView;
import lib.mapp.login.helper.AccountLoginViewHelper;
import lib.mapp.login.helper.LoginHelper;
import lib.mapp.login.request.LoginRequest;
import lib.mapp.login.util.AccountNumberUtil;
import lib.mapp.login.util.LoginCheckUtil;
import lib.mapp.login.util.StatusBarUtil;
import lib.mapp.middleware.language.Localization;
import lib.mapp.middleware.network.model.ErrorInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Account and password login page.
 */
public class HwIdAccountLoginActivity extends HwIdBaseLoginActivity
        implements SoftKeyboardStateHelper.SoftKeyboardStateListener, AccountLoginView {

    public LinearLayout rootLayout;

    public HCSubmitButton loginButton;

    public TextView findPwdTextView;

    public ListView accountHistoryListView;

    public TextView subtitleTextView;

    /**
     * Names shown in the account history list, indexed the same way as the list rows; null until
     * showAccountHistory has run.
     */
    public String[] accountHistory;

    public TextView titleTextView;

    /**
     * Owns the input fields and layout measurements; created in initViewAndEventListeners and used
     * by nearly every other method.
     */
    public AccountLoginViewHelper viewHelper;

    /**
     * Set by onActivityResult for one request/result pair and cleared by consumeSlideImgFlag when
     * the next login request is built.
     */
    public boolean slideImgFlag = false;

    /**
     * Whether the password is currently shown; flipped by the password field's right icon.
     */
    public boolean isPwdVisible;

    /**
     * Whether the account history dropdown is open; flipped by the account field's right icon and
     * used to pick the icon and the layout visibility.
     */
    public boolean isAccountExpand;

    /**
     * Account value actually sent in requests; it can differ from the field text when a masked
     * name from the chooser is shown.
     */
    public String account = "";

    /**
     * Mirrors the password field text, updated by the password watcher on every change.
     */
    public String password = "";

    /**
     * Masked name last picked in the multi-account chooser; the account watcher compares the field
     * text against it.
     */
    public String desenseName = "";

    /**
     * Encrypted account name paired with desenseName; it replaces the field text in account while
     * the field shows desenseName.
     */
    public String encryptName = "";

    /**
     * Resets the helper's stored heights, then registers two global layout listeners that record
     * the measured heights of the subtitle and the login content. Each listener removes itself
     * only after it sees a positive height, so a pass that measures 0 leaves it attached for the
     * next layout pass.
     */
    public final void initLayoutMeasure() {
        viewHelper.resetLayoutHeight();
        subtitleTextView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                HCLog.d("HwIdAccountLoginActivity", "HwidAccount  tvSubtitle onGlobalLayout");
                viewHelper.setSubtitleHeight(subtitleTextView.getMeasuredHeight());
                if (viewHelper.getSubtitleHeight() > 0) {
                    subtitleTextView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                } else {
                    HCLog.d("HwIdAccountLoginActivity", "HwidAccount tvSubtitle not is first measure");
                }
            }
        });
        viewHelper.getLoginContentView().getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                HCLog.d("HwIdAccountLoginActivity", "HwidAccount onGlobalLayout ");
                viewHelper.setLoginContentHeight(viewHelper.getLoginContentView().getMeasuredHeight());
                if (viewHelper.getLoginContentHeight() > 0) {
                    viewHelper.getLoginContentView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
                } else {
                    HCLog.d("HwIdAccountLoginActivity", "HwidAccount not is first measure");
                }
            }
        });
    }

    /**
     * Opens the find-password page by resolving an application scheme for id "galaxy" with the URL
     * passed as the "requestUrl" parameter, then routing to it. When the URL provider returns an
     * empty value, it only logs the error and nothing opens.
     */
    public final void findPwd() {
        HCLog.d("HwIdAccountLoginActivity", "findPwd");
        String findPwdUrl = LoginUrlProvider.getFindPwdUrl();
        if (StringUtils.isEmpty(findPwdUrl)) {
            HCLog.e("HwIdAccountLoginActivity", "findPwd | findPwdUrl is empty!");
            return;
        }
        HCApplicationInfo info = new HCApplicationInfo();
        info.setId("galaxy");
        Map<String, String> params = new HashMap<>();
        params.put("requestUrl", findPwdUrl);
        info.setParams(params);
        Router.getInstance().openUrl(HCApplicationCenter.getInstance().resolveApplicationScheme(info));
    }

    /**
     * Looks up how many accounts belong to the typed e-mail or phone number. A failure or a single
     * match both fall through to a normal login with the typed value. Several matches stop the
     * loading spinner and open the chooser, and login then starts only from a pick in that dialog.
     */
    public final void getAccountNumber() {
        HCLog.d("HwIdAccountLoginActivity", "Hwid getAccountNumber");
        AccountNumberParamsModel model = new AccountNumberParamsModel();
        // an e-mail address is sent as such, anything else as a phone number
        if (LoginCheckUtil.matches(account,
                "^[a-zA-Z0-9_+&*-]+(?:\\.[a-zA-Z0-9_+&*-]+)*@(?:[a-zA-Z0-9-]+\\.)+[a-zA-Z]{2,7}$")) {
            model.setEmail(account);
        } else {
            model.setPhoneNumber(account);
        }
        HCLog.d("HwIdAccountLoginActivity", "Hwid getAccountNumber");
        AccountNumberUtil.getAccountNumber(this, model, new AccountNumberCallback() {
            @Override
            public void onFailed() {
                HCLog.d("HwIdAccountLoginActivity", "Hwid getAccountNumber | onFailed");
                login();
            }

            @Override
            public void onSingleAccount(List<AccountInfo> list) {
                login();
            }

            @Override
            public void onDataSuccess(List<AccountInfo> list) {
                HCLog.d("HwIdAccountLoginActivity", "Hwid getAccountNumber  onDataSuccess");
                loginButton.stopLoading(HwIdAccountLoginActivity.this);
                // Both arrays are filled from the same AccountInfo at each index, so
                // showMultiAccountDialog can read the same position from each and get a matching
                // pair.
                String[] desenseNames = new String[list.size()];
                String[] encryptNames = new String[list.size()];
                for (int index = 0; index < list.size(); index++) {
                    AccountInfo info = list.get(index);
                    desenseNames[index] = info.getDesenseName();
                    encryptNames[index] = info.getEncryptName();
                }
                showMultiAccountDialog(desenseNames, encryptNames);
            }
        });
    }

    /**
     * Returns the slide image flag and resets it.
     */
    public boolean consumeSlideImgFlag() {
        boolean flag = this.slideImgFlag;
        // Clearing the flag here means it reaches only one login request; the next attempt sends
        // false unless onActivityResult sets it again.
        this.slideImgFlag = false;
        return flag;
    }

    /**
     * Stops the spinner, tracks a failure event and hands the error to handleLoginError with a
     * LoginParamsModel built from the current account and password. For an error code "E1" with
     * sub-code "S2", the tracked label is "failure_E1_S2".
     */
    public final void handleLoginFailed(ErrorInfo errorInfo) {
        loginButton.stopLoading(this);
        LoginParamsModel model = new LoginParamsModel();
        model.setPwd(password);
        model.setUserType(String.valueOf(HCLoginTypeEnum.ACCOUNT_LOGIN.getType()));
        model.setVerificationFlag("");
        LoginHelper.trackEvent("login_login",
                "failure_" + errorInfo.getErrorCode() + "_" + errorInfo.getSubErrorCode());
        model.setDomainName("");
        model.setUserName(account);
        handleLoginError(errorInfo.getErrorCode(), errorInfo.getErrorMessage(), errorInfo.getResponseData(), model);
    }

    /**
     * Stores the domain id under "UID" for reporting, tracks success and marks the user data as an
     * account login. It then passes the data to LoginSuccessHandler, and both callback outcomes
     * call finishLogin, so the page finishes either way.
     */
    public void handleLoginSuccess(HCUserInfoData data) {
        ReportDataStore.getInstance().putString("UID", data.getDomainId());
        LoginHelper.trackEvent("login_login", "success");
        data.setUserType(HCLoginTypeEnum.ACCOUNT_LOGIN.getType());
        LoginSuccessHandler.onLoginSuccess(this, data, new LoginResultCallback() {
            @Override
            public void onSuccess() {
                LoginHelper.finishLogin(HwIdAccountLoginActivity.this);
            }

            @Override
            public void onFailure() {
                LoginHelper.finishLogin(HwIdAccountLoginActivity.this);
            }
        });
    }

    /**
     * The login button and the find-password text both use this activity as their click listener,
     * so their handling is in onClick. The keyboard helper on the root layout reports to
     * onSoftKeyboardShow and onSoftKeyboardClosed.
     */
    public void initListeners() {
        loginButton.setOnClickListener(this);
        findPwdTextView.setOnClickListener(this);
        new SoftKeyboardStateHelper(rootLayout).addSoftKeyboardStateListener(this);
        viewHelper.getAccountEditText().setRightIconListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggles the history dropdown. Opening it also hides the keyboard. The visibility
                // is set with 0 (View.VISIBLE) when open and 8 (View.GONE) when closed.
                isAccountExpand = !isAccountExpand;
                if (isAccountExpand) {
                    LoginHelper.trackEvent("login_accountlist", "");
                    ClickDebouncer.hideSoftInput(HwIdAccountLoginActivity.this.getCurrentFocus());
                } else {
                    HCLog.d("HwIdAccountLoginActivity", "Hwid  not isAccountExpand !!");
                }
                viewHelper.getAccountEditText()
                        .setRightIcon(isAccountExpand ? R.mipmap.icon_more_up : R.mipmap.account_more);
                viewHelper.getAccountHistoryLayout().setVisibility(isAccountExpand ? 0 : 8);
            }
        });
        initAccountWatcher();
        initPwdWatcher();
        accountHistoryListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // accountHistory is null until showAccountHistory runs, so a click before then
                // only logs. Tapping the third row tracks "login_accountname3". Setting the text
                // fires the account watcher, which updates account, and the dropdown is closed
                // without flipping isAccountExpand.
                if (accountHistory != null) {
                    LoginHelper.trackEvent("login_accountname" + (position + 1), "");
                    viewHelper.getAccountEditText().setText(accountHistory[position]);
                    viewHelper.getAccountEditText().setRightIcon(R.mipmap.account_more);
                    viewHelper.getAccountHistoryLayout().setVisibility(8);
                } else {
                    HCLog.d("HwIdAccountLoginActivity", "hwid  individualData is empty ");
                }
            }
        });
        viewHelper.getPasswordEditText().setRightIconListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LoginHelper.trackEvent("login_PasswordVisible", "");
                // Flips visibility, updates the icon and the field mode, then places the cursor
                // after the last character so typing continues at the end.
                isPwdVisible = !isPwdVisible;
                viewHelper.getPasswordEditText()
                        .setRightIcon(isPwdVisible ? R.mipmap.password_show : R.mipmap.pwd_invisible);
                viewHelper.getPasswordEditText().setLoginPwdVisible(isPwdVisible);
                Editable text = viewHelper.getPasswordEditText().getText();
                if (text != null) {
                    viewHelper.getPasswordEditText().setSelection(text.length());
                }
            }
        });
    }

    public final void initLayout() {
        initLayoutMeasure();
    }

    /**
     * Builds the request from the shared fields. Spaces are removed from the account, so "ab cd"
     * is sent as "abcd". The password is sent unchanged, and the slide flag is read and cleared in
     * the same step.
     */
    public final void login() {
        HCLog.i("HwIdAccountLoginActivity", "Login !!!");
        LoginReqModel model = new LoginReqModel();
        model.setUserName(account.replace(" ", ""));
        model.setUserPwd(password);
        model.setSlideImgFlag(consumeSlideImgFlag());
        LoginRequest.accountLogin(this, model, new AccountLoginCallback() {
            @Override
            public void onFailed(ErrorInfo errorInfo) {
                // Stops the spinner before delegating, because handleLoginFailed goes on to error
                // handling while the button would otherwise stay in its loading state.
                loginButton.stopLoading(HwIdAccountLoginActivity.this);
                HCLog.d("HwIdAccountLoginActivity", "accountLogin | onFailed");
                handleLoginFailed(errorInfo);
            }

            @Override
            public void onSuccess(HCUserInfoData data) {
                HCLog.d("HwIdAccountLoginActivity", "accountLogin | onSuccess");
                HwIdAccountLoginActivity.this.handleLoginSuccess(data);
            }
        });
    }

    public final void initAccountWatcher() {
        viewHelper.getAccountEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                HCLog.d("HwIdAccountLoginActivity", "Hwid  accountET afterTextChanged");
            }

            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
                HCLog.d("HwIdAccountLoginActivity", "Hwid accountET beforeText ");
            }

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
                // Every edit starts from the raw field text, so editing away from the chooser's
                // masked name drops the encrypted value again.
                account = String.valueOf(sequence);
                // the masked name shown in the field stands for the encrypted account name
                if (!StringUtils.isEmpty(account) && account.equals(desenseName)) {
                    account = encryptName;
                } else {
                    HCLog.d("HwIdAccountLoginActivity",
                            "Hwid  etAccount text  account is empty or account = desenseName");
                }
                // The button type is 1 when isLoginInputValid rejects the account and password
                // pair and 0 when it accepts it. The password watcher uses the same expression, so
                // both fields give the same result.
                loginButton.setSubmitButtonType(!LoginCheckUtil.isLoginInputValid(account, password) ? 1 : 0);
            }
        });
    }

    /**
     * Keeps the array for row-click lookups and binds each string into tv_account of item_history,
     * so list position i shows history[i].
     */
    @Override
    public void showAccountHistory(String[] history) {
        accountHistory = history;
        accountHistoryListView.setAdapter(new ArrayAdapter(this, R.layout.item_history, R.id.tv_account, history));
    }

    /**
     * Mirrors the password field into password and recomputes the button type with the same rule
     * as the account watcher.
     */
    public final void initPwdWatcher() {
        viewHelper.getPasswordEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                HCLog.d("HwIdAccountLoginActivity", "Hwid accountPwdET afterTextChanged");
            }

            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
                HCLog.d("HwIdAccountLoginActivity", "Hwid accountPwdET beforeTextChanged");
            }

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
                HCLog.d("HwIdAccountLoginActivity", "Hwid accountPwdET onTextChanged");
                password = String.valueOf(sequence);
                loginButton.setSubmitButtonType(!LoginCheckUtil.isLoginInputValid(account, password) ? 1 : 0);
            }
        });
    }

    /**
     * Shows the masked names in an action sheet. Picking a row stores the matching masked and
     * encrypted pair, sets account to the encrypted name and shows the masked name in the field.
     * Cancelling only logs, because the spinner was already stopped when the chooser opened.
     */
    public final void showMultiAccountDialog(String[] desenseNames, String[] encryptNames) {
        ActionSheetDialog dialog = new ActionSheetDialog(this);
        dialog.setCancelText(getString(R.string.cancel));
        dialog.setItems(Localization.getString("d_login_multiaccount_title"), null, desenseNames);
        dialog.setOnSheetItemClickListener(new ActionSheetDialog.OnSheetItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // desenseName must be set before setText runs below: the text change fires the
                // account watcher, which sees the masked text, matches it against desenseName and
                // keeps encryptName in account.
                desenseName = desenseNames[position];
                encryptName = encryptNames[position];
                account = encryptName;
                HCLog.d("HwIdAccountLoginActivity", "Hwid onItemClick | account = " + account);
                viewHelper.getAccountEditText().setText(desenseName);
                // Logs in right away only when the password field already has text; otherwise the
                // user has to press the login button again.
                if (!StringUtils.isEmpty(String.valueOf(viewHelper.getPasswordEditText().getText()))) {
                    loginButton.startLoading(HwIdAccountLoginActivity.this);
                    login();
                } else {
                    HCLog.d("HwIdAccountLoginActivity", "hwid account is empty");
                }
            }
        });
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                HCLog.d("HwIdAccountLoginActivity", "hwid  cancel !");
            }
        });
        dialog.setOutsideCancelable(true);
        dialog.showDialog();
    }

    @Override
    public void setAccount(String accountName) {
        // Lets the view helper set the request account directly, without changing the field text
        // or firing the watcher.
        account = accountName;
    }

    public final void showTitle(boolean isShow) {
        HCLog.d("HwIdAccountLoginActivity", "showTitle | isShow = " + isShow);
        // 0 and 8 are View.VISIBLE and View.GONE.
        titleTextView.setVisibility(isShow ? 0 : 8);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Action 0 is MotionEvent.ACTION_DOWN, so only the start of each touch is checked. Raw
        // screen coordinates are compared against both input fields.
        if (event.getAction() == 0) {
            int rawX = (int) event.getRawX();
            int rawY = (int) event.getRawY();
            // The focused view is read before clearFocus runs, so hideSoftInput still gets the
            // view that held the keyboard.
            View currentFocus = getCurrentFocus();
            boolean inAccount = ViewTouchUtil.isTouchInView(viewHelper.getAccountEditText(), rawX, rawY);
            boolean inPassword = ViewTouchUtil.isTouchInView(viewHelper.getPasswordEditText(), rawX, rawY);
            if (!inAccount && !inPassword) {
                viewHelper.getPasswordEditText().clearFocus();
                viewHelper.getAccountEditText().clearFocus();
                ClickDebouncer.hideSoftInput(currentFocus);
            } else {
                HCLog.i("HwIdAccountLoginActivity", "HwidAccount  touch other");
            }
        }
        // The event is always passed on, so a touch outside the fields hides the keyboard and
        // still reaches the view that was touched.
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onSoftKeyboardClosed() {
        HCLog.d("HwIdAccountLoginActivity", "Hwid  onSoftKeyboardClosed");
        // Lets the helper undo the layout change it made in onSoftKeyboardShow.
        viewHelper.restoreLayout(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_hwid_account_login;
    }

    @Override
    public void onSoftKeyboardShow(int keyboardHeight) {
        HCLog.d("HwIdAccountLoginActivity", "Hwid  onSoftKeyboardShow");
        // The history array is passed along so the helper can account for the dropdown when it
        // shifts the layout for the keyboard height.
        viewHelper.adjustForKeyboard(keyboardHeight, this, accountHistory);
    }

    /**
     * The reverse of showTopTitle: hides the page title and makes the given view visible (0) when
     * it is not null.
     */
    public void hintTopTitle(View view) {
        showTitle(false);
        if (view != null) {
            view.setVisibility(0);
        }
    }

    @Override
    public void initData() {
        // Sets the button label and starts the button at type 1, the same value the watchers use
        // for invalid input. It then asks the helper to load the history, passing this page as its
        // AccountLoginView.
        HCLog.i("HwIdAccountLoginActivity", "initData");
        HCLog.d("HwIdAccountLoginActivity", " mode = " + EnvironmentConfig.getInstance().getMode());
        loginButton.setText(Localization.getString("m_global_login"));
        loginButton.setSubmitButtonType(1);
        viewHelper.loadAccountHistory(this);
    }

    @Override
    public void initViewAndEventListeners(View view) {
        (viewHelper = new AccountLoginViewHelper(this)).initViews(view);
        StatusBarUtil.setStatusBarHeight(view.findViewById(R.id.status_bar), this);
        view.findViewById(R.id.rl_back).setOnClickListener(this);
        titleTextView = (TextView) view.findViewById(R.id.title);
        rootLayout = (LinearLayout) view.findViewById(R.id.ll_login_root_view);
        loginButton = (HCSubmitButton) view.findViewById(R.id.btn_login);
        (findPwdTextView = (TextView) view.findViewById(R.id.tv_find_pwd))
                .setText(Localization.getString("m_global_forget_password"));
        accountHistoryListView = (ListView) view.findViewById(R.id.lv_account_history);
        subtitleTextView = (TextView) view.findViewById(R.id.tv_subtitle);
        initLayout();
        initListeners();
    }

    @Override
    public void handleReLoginFailed(ErrorInfo errorInfo) {
        HCLog.d("HwIdAccountLoginActivity", "handleReLoginFailed");
        // Error codes "-3", "-2" and "-1" map to the network error, network timeout and server
        // error texts. Any other code also shows the server error text, but without logging the
        // message.
        if ("-3".equals(errorInfo.getErrorCode())) {
            HCLog.i("HwIdAccountLoginActivity", "handleReLoginFailed errorMessage = " + errorInfo.getErrorMessage());
            ToastUtil.showText(Localization.getString("t_global_network_error"));
        } else if ("-2".equals(errorInfo.getErrorCode())) {
            HCLog.i("HwIdAccountLoginActivity", "handleReLoginFailed errorMessage = " + errorInfo.getErrorMessage());
            ToastUtil.showText(Localization.getString("t_global_network_timeout"));
        } else if ("-1".equals(errorInfo.getErrorCode())) {
            HCLog.i("HwIdAccountLoginActivity", "handleReLoginFailed errorMessage = " + errorInfo.getErrorMessage());
            ToastUtil.showText(Localization.getString("t_global_server_error"));
        } else {
            ToastUtil.showText(Localization.getString("t_global_server_error"));
        }
    }

    @Override
    public void handleReLoginSuccess(HCUserInfoData data) {
        // A re-login success follows the same path as a normal login success.
        handleLoginSuccess(data);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        HCLog.d("HwIdAccountLoginActivity", "HwidAccountLogin  onActivityResult requestCode = " + requestCode);
        // Only this request/result pair sets the flag; other results leave it unchanged until the
        // next login consumes it.
        if (requestCode == 111 && resultCode == 112) {
            slideImgFlag = true;
        }
    }

    @Override
    public void onBackClick() {
        // Opens the "login" app with isSkipServiceContract set to "true", then finishes this page
        // and applies the back transition after finish.
        Map<String, String> params = new HashMap<>();
        params.put("isSkipServiceContract", "true");
        String url = HCApplicationCenter.getInstance().buildAppUrl("login", params);
        Router.getInstance().openUrl(url);
        finish();
        TransitionUtil.applyBackTransition(this);
    }

    @Override
    public void onClick(View view) {
        // The base class handles the click first; this method then handles the ids of this page.
        super.onClick(view);
        if (view.getId() == R.id.rl_back) {
            onBackClick();
        } else if (view.getId() == R.id.btn_login) {
            viewHelper.clearInputFocus(this);
            ClickDebouncer.hideSoftInput(view);
            // The spinner starts before either path; login failures and the multi-account chooser
            // stop it again.
            loginButton.startLoading(this);
            // e-mail addresses and phone numbers may map to several accounts
            if (!LoginCheckUtil.matches(account,
                    "^[a-zA-Z0-9_+&*-]+(?:\\.[a-zA-Z0-9_+&*-]+)*@(?:[a-zA-Z0-9-]+\\.)+[a-zA-Z]{2,7}$")
                    && !LoginCheckUtil.isPhoneNumber(account)) {
                // Input that is neither an e-mail address nor a phone number logs in directly;
                // e-mail or phone input goes through getAccountNumber first.
                login();
            } else {
                getAccountNumber();
            }
        } else if (view.getId() == R.id.tv_find_pwd) {
            viewHelper.clearInputFocus(this);
            ClickDebouncer.hideSoftInput(view);
            LoginHelper.trackEvent("login_ForgotPassword", "");
            findPwd();
        } else {
            HCLog.i("HwIdAccountLoginActivity", "id = " + view.getId());
        }
    }

    @Override
    public void stopLoginLoading() {
        loginButton.stopLoading(this);
    }

    @Override
    public void startLoginLoading() {
        loginButton.startLoading(this);
    }

    @Override
    public void showTopTitle(View view) {
        if (view != null) {
            // Visibility 4 is View.INVISIBLE, so the given view keeps its space while the page
            // title is shown.
            view.setVisibility(4);
        }
        showTitle(true);
    }

    @Override
    public boolean canScreenShot() {
        // Returning false reports to the base class that screenshots are not allowed on this page.
        return false;
    }

    @Override
    public String getTAG() {
        return "HwIdAccountLoginActivity";
    }

    @Override
    public boolean isShowTitleBar() {
        // The page draws its own title and back button in its layout, so it reports false for the
        // framework title bar.
        return false;
    }
}

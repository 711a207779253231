/*
 * Runs a native account-and-password login screen. Text watchers keep userAccount and password in
 * step with the two edit fields and set the submit button's type. On submit, input that is neither
 * an email nor a phone number goes straight to login. An email or phone number first fetches the
 * bound account numbers, and the user may pick one from a dialog. Login results come back through
 * ProtectVerifyCallback. Failures reset the controller's request and hand off to the failure
 * handler, while success runs the service-contract check and then the shared success handling.
 * Soft-keyboard and layout measurements are handed to a LoginSoftKeyboardAdapter built in
 * initViewAndEventListeners.
 */
package com.ralrerel.hclogin.iamlogin.hwid;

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
import com.lormenia.portalapp.network.service.model.HCErrorInfo;
import com.lormenia.portalapp.uba.UBAStatManager;
import com.ralrerel.hccommonui.button.HCSubmitButton;
import com.ralrerel.hclogin.iamlogin.modle.LoginRequest;
import com.ralrerel.hclogin.modle.AccountInfo;
import com.ralrerel.hclogin.modle.AccountNumberParamsModel;
import com.ralrerel.hcmiddleware.data.datamodel.HCUserInfoData;
import com.ralrerel.hcmobileframework.applicationcenter.HCApplicationCenter;
import com.ralrerel.hcmobileframework.boothcenter.model.HCApplicationInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.AccountCallback;
import unnamed.TopTitleCallback;
import unnamed.ActionSheetDialog;
import unnamed.ActivityUtils;
import unnamed.AuthConfig;
import unnamed.DebouncedClickListener2;
import unnamed.DialogCallback;
import unnamed.HCLanguage;
import unnamed.ClickDebouncer;
import unnamed.LayoutUtils;
import unnamed.LoginController;
import unnamed.LoginFailedHandler;
import unnamed.LoginFinishUtils;
import unnamed.LoginHelper;
import unnamed.LoginRegisterUtils;
import unnamed.LoginSoftKeyboardAdapter;
import unnamed.PasswordValidator;
import unnamed.ProtectVerifyCallback;
import unnamed.RootViewHeightWatcher;
import unnamed.Router;
import unnamed.StringUtils;
import unnamed.TokenStore;
import unnamed.ViewHitTest;

/**
 * Receives keyboard open and close events from a RootViewHeightWatcher, and title show or hide
 * requests through TopTitleCallback.
 */
public class NativeAccountLoginActivity extends IAMHwIdBaseLoginActivity
        implements RootViewHeightWatcher.OnKeyboardVisibilityListener, TopTitleCallback {
    private final static String TAG = NativeAccountLoginActivity.class.getSimpleName();

    /**
     * Created in initViewAndEventListeners before any other view field is read, because the layout
     * observers, watchers and keyboard callbacks all go through it.
     */
    public LoginSoftKeyboardAdapter loginViewHelper;
    public LinearLayout loginRootView;
    public HCSubmitButton submitButton;
    public TextView findPwdText;
    public ListView accountHistoryList;
    /**
     * Stays null until onItemsLoaded runs, so onAccountItemClick checks it before indexing.
     */
    public String[] accountNames;
    public TextView titleText;
    public TextView subtitleText;

    /**
     * Holds either the typed text or, after a bound account is picked, its encryptedAccount value;
     * login strips spaces from it before sending.
     */
    public String userAccount = "";
    public String password = "";
    /**
     * Flipped on each tap of the account field's right icon; it drives both the icon and the
     * history layout's visibility.
     */
    public boolean accountExpanded;

    @Override
    public boolean canScreenShot() {
        return false;
    }

    @Override
    public String getTAG() {
        return TAG;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_hwid_account_login;
    }

    @Override
    public boolean isShowTitleBar() {
        return false;
    }

    @Override
    public void onBackClick() {
        Map<String, String> params = new HashMap<>();
        params.put("isSkipServiceContract", "true");
        // Reopens the "login" page with isSkipServiceContract set to "true", then closes this
        // screen with an exit transition.
        String url = HCApplicationCenter.getInstance().openPage("login", params);
        Router.getInstance().openUrl(url);
        finish();
        ActivityUtils.applyExitTransition(this);
    }

    @Override
    public void initData() {
        HCLog.i(TAG, "initData");
        HCLog.d(TAG, " mode = " + TokenStore.getInstance()
                .getRefreshToken());
        submitButton.setText(HCLanguage.getString("m_global_login"));
        // Starts at type 1, the same value the watchers set whenever isValidPair rejects the
        // current account and password.
        submitButton.setSubmitButtonType(1);
        // Runs after initViewAndEventListeners has bound the views, so loginViewHelper is already
        // set.
        loginViewHelper.fillDefaultAccount(this);
    }

    @Override
    public void initViewAndEventListeners(View contentView) {
        loginViewHelper = new LoginSoftKeyboardAdapter(this);
        // Binds the helper's own views first, because the findViewById calls and listeners below
        // read fields it exposes, such as getSubTitleParent.
        loginViewHelper.bindViews(contentView);
        LayoutUtils.applyScreenHeight(contentView.findViewById(R.id.status_bar), this);
        View back = contentView.findViewById(R.id.rl_back);
        back.setOnClickListener(this);
        titleText = contentView.findViewById(R.id.title);
        loginRootView = contentView.findViewById(R.id.ll_login_root_view);
        submitButton = contentView.findViewById(R.id.btn_login);
        findPwdText = contentView.findViewById(R.id.tv_find_pwd);
        findPwdText.setText(HCLanguage.getString("m_global_forget_password"));
        accountHistoryList = contentView.findViewById(R.id.lv_account_history);
        subtitleText = contentView.findViewById(R.id.tv_subtitle);
        // The layout observers read subtitleText and loginViewHelper, so they are attached only
        // after both are assigned.
        setupLayoutListeners();
        bindListeners();
    }

    public final void setupLayoutListeners() {
        setupLayoutObservers();
    }

    /**
     * Both listeners keep measuring on every layout pass until they get a height above zero, then
     * remove themselves, so each height is stored once from the first non-empty measure.
     */
    public final void setupLayoutObservers() {
        loginViewHelper.observeInitialLayout();
        subtitleText.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                HCLog.d(TAG, "HwidAccount  tvSubtitle onGlobalLayout");
                loginViewHelper.setTitleHeight(subtitleText.getMeasuredHeight());
                // A zero height means the subtitle has not been laid out yet, so the listener
                // stays attached and tries again on the next pass.
                if (loginViewHelper.getTitleHeight() > 0) {
                    subtitleText.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                } else {
                    HCLog.d(TAG, "HwidAccount tvSubtitle not is first measure");
                }
            }
        });
        // The parent's measured height is stored as the visible height, using the same
        // remove-once-positive rule as the subtitle.
        loginViewHelper.getSubTitleParent().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                HCLog.d(TAG, "HwidAccount onGlobalLayout ");
                loginViewHelper.setVisibleHeight(loginViewHelper.getSubTitleParent().getMeasuredHeight());
                if (loginViewHelper.getVisibleHeight() > 0) {
                    loginViewHelper.getSubTitleParent().getViewTreeObserver().removeOnGlobalLayoutListener(this);
                } else {
                    HCLog.d(TAG, "HwidAccount not is first measure");
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        HCLog.d(TAG, "HwidAccountLogin  onActivityResult requestCode = " + requestCode);
        // Only the pair requestCode 111 with resultCode 112 carries a slide code; every other
        // result is ignored here beyond the super call.
        if (requestCode == 111 && resultCode == 112) {
            if (data == null) {
                HCLog.i(TAG, "onActivityResult | data is null");
            } else {
                // A missing slideCode extra is passed to login as null.
                login(data.getStringExtra("slideCode"));
            }
        }
    }

    public void bindListeners() {
        findPwdText.setOnClickListener(this);

        // The watcher reports keyboard open and close to this activity through onKeyboardShown
        // and onKeyboardHidden.
        RootViewHeightWatcher listener = new RootViewHeightWatcher(loginRootView);
        // The watcher is not kept in a field; it reports through this activity's onKeyboardShown
        // and onKeyboardHidden.
        listener.setListener(this);

       // The account field's right icon opens and closes the history list instead of editing the
       // text.
       loginViewHelper.getAccountEdit().setRightIconListener(view -> toggleAccountList(view));
       bindAccountWatcher();
       bindPasswordWatcher();

        accountHistoryList.setOnItemClickListener((parent, view, position, id) -> onAccountItemClick(parent, view, position, id));
        loginViewHelper.getPwdEdit().setRightIconListener((view) -> togglePasswordVisible(view));

        // DebouncedClickListener2 routes clicks to onNoDoubleClick, which clears focus, hides the
        // keyboard and shows loading before it picks a login path.
        submitButton.setOnClickListener(new DebouncedClickListener2() {
            @Override
            public void onNoDoubleClick(View v) {
                loginViewHelper.clearEditFocus(NativeAccountLoginActivity.this);
                ClickDebouncer.hideKeyboard(v);
                submitButton.startLoading(NativeAccountLoginActivity.this);
                if(!PasswordValidator.matchesRegex(userAccount,
                        "^[a-zA-Z0-9_+&*-]+(?:\\.[a-zA-Z0-9_+&*-]+)*@(?:[a-zA-Z0-9-]+\\.)+[a-zA-Z]{2,7}$")
                        && !PasswordValidator.isPhoneNumber(userAccount)) {
                    login("");
                } else {
                    // Account-number lookup applies only to email or phone input; its callbacks
                    // either open the selection dialog or fall back to login("").
                    startAccountLogin();
                }
            }
        });
    }

    public final void bindPasswordWatcher() {
        loginViewHelper.getPwdEdit().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                HCLog.d(TAG, "Hwid accountPwdET beforeTextChanged");
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                HCLog.d(TAG, "Hwid accountPwdET onTextChanged");
                // Keeps the raw password in step with the field so login and handleLoginError read
                // the current text.
                password = String.valueOf(s);
                // Type 0 when isValidPair accepts the current account and password, otherwise 1;
                // the account watcher applies the same rule.
                submitButton.setSubmitButtonType(PasswordValidator.isValidPair(userAccount, password)
                        ? 0 : 1);
            }

            @Override
            public void afterTextChanged(Editable s) {
                HCLog.d(TAG, "Hwid accountPwdET afterTextChanged");
            }
        });
    }

    public final void bindAccountWatcher() {
        loginViewHelper.getAccountEdit().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                HCLog.d(TAG, "Hwid accountET beforeText ");
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Mirrors the field text first, then may swap it for the encrypted identifier
                // below.
                userAccount = String.valueOf(s);
                // When the field shows the display name chosen in the selection dialog, the
                // encrypted identifier is what gets sent. Any other text, including an edit of
                // that name, is sent as typed.
                if (!StringUtils.isEmpty(userAccount) && userAccount.equals(displayAccount)) {
                    userAccount = encryptedAccount;
                } else {
                    HCLog.d(TAG, "Hwid  etAccount text  account is empty or account = desenseName");
                }
                submitButton.setSubmitButtonType(PasswordValidator.isValidPair(userAccount, password)
                        ? 0 : 1);
            }

            @Override
            public void afterTextChanged(Editable s) {
                HCLog.d(TAG, "Hwid  accountET afterTextChanged");
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Back and forgot-password clicks are matched by view id; any other id is only logged.
        if (v.getId() == R.id.rl_back) {
            onBackClick();
        } else if (v.getId() == R.id.tv_find_pwd) {
            loginViewHelper.clearEditFocus(this);
            ClickDebouncer.hideKeyboard(v);
            LoginFinishUtils.trackClick("login_ForgotPassword", "");
            openFindPassword();

        } else {
            HCLog.i(TAG, "id = " + v.getId());
        }
    }

    public final void openFindPassword() {
        HCLog.i(TAG, "findPwd");
        // If no forgot-password URL is configured, the method logs an error and opens nothing.
        String findPwd = AuthConfig.getForgetPwdPhoneUrl();
        if (StringUtils.isEmpty(findPwd)) {
            HCLog.e(TAG, "findPwd | findPwdUrl is empty!");
            return;
        }
        HCApplicationInfo appInfo = new HCApplicationInfo();
        // The URL is wrapped as the requestUrl parameter of application "galaxy" and resolved to a
        // scheme, which the Router then opens.
        appInfo.setId("galaxy");
        Map<String, String> info = new HashMap<>();
        info.put("requestUrl", findPwd);
        appInfo.setParams(info);
        String forgetPwdUrl = HCApplicationCenter.getInstance()
                .resolveApplicationScheme(appInfo);
        Router.getInstance()
                .openUrl(forgetPwdUrl);
    }

    /**
     * Hides the title and makes the given view visible, the opposite of showTopTitle; a null view
     * changes only the title.
     */
    public void hintTopTitle(View v) {
        setTitleShown(false);
        if (v != null){
            v.setVisibility(View.VISIBLE);
        }

    }

    public final void setTitleShown(boolean isShow) {
        HCLog.d(TAG, "showTitle | isShow = " + isShow);
        titleText.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    /**
     * Shows the title and sets the given view INVISIBLE, so it keeps its layout space.
     */
    @Override
    public void showTopTitle(View v) {
        if (v != null){
            v.setVisibility(View.INVISIBLE);
        }

        setTitleShown(true);
    }

    @Override
    public void onKeyboardHidden() {
        HCLog.d(TAG, "Hwid  onSoftKeyboardClosed");
        loginViewHelper.onSoftKeyboardClosed(this);
    }

    @Override
    public void onKeyboardShown(int softKeyboardHeight) {
        HCLog.d(TAG, "Hwid  onSoftKeyboardShow");
        // accountNames is handed over as it stands, so it may still be null if onItemsLoaded has
        // not run yet.
        loginViewHelper.onSoftKeyboardOpened( softKeyboardHeight, this, accountNames);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is checked, so a tap outside both edit fields clears their focus and
        // hides the keyboard once, at the start of the gesture.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            int x = (int) ev.getRawX();
            int y = (int) ev.getRawY();

            View currentFocusView = getCurrentFocus();
            boolean inEtAccount = ViewHitTest.isPointInView(loginViewHelper.getAccountEdit(), x, y);
            boolean inPwd = ViewHitTest.isPointInView(loginViewHelper.getPwdEdit(), x, y);

            // The hit test uses raw screen coordinates, so ViewHitTest is expected to compare
            // against on-screen positions.
            if (!inEtAccount && !inPwd) {
                loginViewHelper.getPwdEdit().clearFocus();
                loginViewHelper.getAccountEdit().clearFocus();
                ClickDebouncer.hideKeyboard(currentFocusView);
            } else {
                HCLog.i(TAG, "HwidAccount  touch other");
            }
        }
        // Every event still reaches the normal dispatch, whether or not focus was cleared.
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Logs in with the current account and password and the given slide code.
     *
     * @param code the slide-captcha code returned by the verification view, or an empty string when
     *             no verification is needed
     */
    public final void login(String code) {
        HCLog.i(TAG, "Login !!!");

        LoginRequest request = new LoginRequest();
        request.setLoginType("native");
        // Spaces are stripped only here. Example: "138 0000 0000" is sent as "13800000000".
        request.setUserName(userAccount.replace(" ", ""));
        request.setPassword(password);
        // The request is stored on the LoginController singleton before login is called, so that
        // call reads this request.
        request.setSlideCode(code);
        LoginController.getInstance()
                .setLoginRequest(request);
        // Only the failure path stops the loading state here; on success the button is left
        // loading while onLoginSuccess runs.
        LoginController.getInstance().login(NativeAccountLoginActivity.this, new ProtectVerifyCallback() {
            @Override
            public void onFailure(HCErrorInfo errorInfo) {
                submitButton.stopLoading(NativeAccountLoginActivity.this);
                HCLog.d(TAG, "accountLogin | onFailed");
                handleLoginError(errorInfo);
            }

            @Override
            public void onSuccess(HCUserInfoData userInfoData) {
                NativeAccountLoginActivity.this.onLoginSuccess(userInfoData);
            }
        });

    }

    /**
     * Set together with encryptedAccount in onAccountSelected; the account watcher compares the
     * field text to this value.
     */
    public String displayAccount = "";
    public String encryptedAccount = "";

    @Override
    public void onMessage(String userAccount) {
        // Sets userAccount directly, without updating the field text or the submit button type.
        this.userAccount = userAccount;
    }

    /**
     * Looks up the account numbers bound to the entered email address or phone number.
     * If any are returned, the user picks one first; otherwise the login starts directly.
     */
    public final void startAccountLogin() {
        HCLog.i(TAG, "Hwid getAccountNumber");

        AccountNumberParamsModel params = new AccountNumberParamsModel();
        // Uses the same email pattern as the submit handler; any other input reaching this method
        // is sent as a phone number.
        if (PasswordValidator.matchesRegex(userAccount,
                "^[a-zA-Z0-9_+&*-]+(?:\\.[a-zA-Z0-9_+&*-]+)*@(?:[a-zA-Z0-9-]+\\.)+[a-zA-Z]{2,7}$")) {
            params.setEmail(this.userAccount);
        } else {
            params.setPhoneNumber(this.userAccount);
        }
        HCLog.i(TAG, "Hwid getAccountNumber");

        LoginRegisterUtils.getAccountNumber(NativeAccountLoginActivity.this, params, new AccountCallback() {
            @Override
            public void onDataSuccess(List<AccountInfo> accountNumbers) {
                HCLog.i(TAG, "Hwid getAccountNumber  onDataSuccess");
                submitButton.stopLoading(NativeAccountLoginActivity.this);
                // Builds two parallel arrays, so index i in the dialog maps to the same
                // AccountInfo's display and encrypted names.
                String[] arrayDesense = new String[accountNumbers.size()];
                String[] arrayEncrypt = new String[accountNumbers.size()];
                for (int i = 0; i < accountNumbers.size(); i++) {
                    AccountInfo accountItem = accountNumbers.get(i);
                    arrayDesense[i] = accountItem.getDesenseName();
                    arrayEncrypt[i] = accountItem.getEncryptName();
                }

                // Nothing logs in until an item is picked; cancelling the dialog only logs.
                showAccountSelectionDialog(arrayDesense, arrayEncrypt);

            }

            @Override
            public void onNoData(List<AccountInfo> data) {
                login("");
            }

            @Override
            public void onFailed() {
                HCLog.d(TAG, "Hwid getAccountNumber | onFailed");
                login("");
            }
        });

    }

    private void toggleAccountList(View v) {
        // Opening the list also hides the keyboard; closing it only logs before the icon and
        // visibility are updated.
        accountExpanded = !accountExpanded;
        if (accountExpanded) {
            LoginFinishUtils.trackClick("login_accountlist", "");
            ClickDebouncer.hideKeyboard(getCurrentFocus());

        } else {
            HCLog.d(TAG, "Hwid  not isAccountExpand !!");
        }
        // Both the icon and the history layout follow accountExpanded, so the two stay in step.
        loginViewHelper.getAccountEdit().setRightIcon(accountExpanded ? R.mipmap.icon_more_up : R.mipmap.account_more);
        loginViewHelper.getHistoryLayout().setVisibility(accountExpanded ? View.VISIBLE : View.GONE);
    }

    private void onAccountItemClick(AdapterView<?> adapterView, View itemView, int position, long id) {
        // Guards against taps before onItemsLoaded has filled the list.
        if (accountNames != null) {
            LoginFinishUtils.trackClick("login_accountname" + (position + 1), "");
            // Setting the text fires the account watcher, which updates userAccount and the button
            // type. The list is then closed, but accountExpanded is not reset.
            loginViewHelper.getAccountEdit().setText(accountNames[position]);
            loginViewHelper.getAccountEdit().setRightIcon(R.mipmap.account_more);
            loginViewHelper.getHistoryLayout().setVisibility(View.GONE);
        } else {
            HCLog.d(TAG, "hwid  individualData is empty ");
        }
    }

    public boolean passwordVisible;

    private void togglePasswordVisible(View v) {
        LoginFinishUtils.trackClick("login_PasswordVisible", "");
        passwordVisible = !passwordVisible;
        loginViewHelper.getPwdEdit().setRightIcon(passwordVisible ? R.mipmap.password_show : R.mipmap.pwd_invisible);
        // After the visibility change the cursor is moved to the end of the password, so it does
        // not jump to the start.
        loginViewHelper.getPwdEdit().setLoginPwdVisible(passwordVisible);
        CharSequence pwd = loginViewHelper.getPwdEdit().getText();
        if (pwd != null) {
            loginViewHelper.getPwdEdit().setSelection(pwd.length());
        }
    }

    private void onAccountSelected(String[] displayAccounts, String[] encryptedAccounts, int position) {
        // Index comes from the dialog and is used on both parallel arrays, so both arrays must
        // have matching lengths.
        displayAccount = displayAccounts[position];
        encryptedAccount= encryptedAccounts[position];
        // Set before setText because the watcher sees displayAccount in the field and maps it back
        // to encryptedAccount.
        userAccount = encryptedAccount;
        HCLog.d(TAG, "Hwid onItemClick | account = " + userAccount);
        // The field text is set after displayAccount, so the watcher sees the new display name and
        // maps it to encryptedAccount.
        loginViewHelper.getAccountEdit().setText(displayAccount);

        // Picking an account logs in at once only when a password is already typed; otherwise the
        // user must press submit.
        if (!StringUtils.isEmpty(String.valueOf(loginViewHelper.getPwdEdit().getText()))) {
            submitButton.startLoading(this);
            login("");
        } else {
            HCLog.d(TAG, "hwid account is empty");
        }
    }

    /**
     * Cancelling the selection dialog has no effect beyond this log line.
     */
    public static void onAccountDialogCancel(DialogInterface dialogInterface) {
        HCLog.d(TAG, "hwid  cancel !");
    }

    /**
     * Show the account-number selection dialog for accounts matching one phone number or email address.
     *
     * @param displayAccounts   display-friendly account names
     * @param encryptedAccounts encrypted account identifiers parallel to displayAccounts
     */
    public final void showAccountSelectionDialog(String[] displayAccounts, String[] encryptedAccounts) {
        ActionSheetDialog dialog = new ActionSheetDialog(this);
        dialog.setCancelButtonText(getString(com.ralrerel.hcgalaxy.R.string.cancel));
        String title = HCLanguage.getString("d_login_multiaccount_title");
        dialog.setColoredItems(title, null, displayAccounts);
        dialog.setItemClickListener(
                index -> onAccountSelected(displayAccounts, encryptedAccounts, index));
        dialog.setOnCancelListener(
                d -> onAccountDialogCancel(d));
        // setSheetCancelable(true) lets the sheet be dismissed without a choice, which routes to
        // onAccountDialogCancel.
        dialog.setSheetCancelable(true);
        dialog.present();
    }

    @Override
    public void onItemsLoaded(String[] items) {
        // The same array feeds the history list and the soft-keyboard handling in
        // onKeyboardShown.
        accountNames = items;
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.item_history, R.id.tv_account, accountNames);
        accountHistoryList.setAdapter(adapter);
    }

    /**
     * Handle the failure scenarios returned by the actual login API.
     *
     * @param error the login failure returned by the server
     */
    public final void handleLoginError(HCErrorInfo error) {
        submitButton.stopLoading(this);
        // The tracking value joins code and URL with underscores. Example: error code E and
        // request URL U give "failure_E_U".
        String info = "failure_" + error.getErrCode() + "_" + error.getRequestUrl();
        LoginFinishUtils.trackClick("login_login", info);
        // Replaces the controller's request with an empty slide code and an empty domain name. The
        // user name here is the raw userAccount, without the space stripping done in login.
        LoginRequest request = new LoginRequest();
        request.setLoginType("native");
        request.setUserName(userAccount);
        request.setDomainName("");
        request.setPassword(password);
        request.setSlideCode("");
        LoginController.getInstance()
                .setLoginRequest(request);
        // The dialog click listener passed here clears the password field through
        // clearPasswordInput.
        LoginFailedHandler.handleIamLoginFailed(this, error, (dialog, which) -> clearPasswordInput(dialog, which));
    }

    private void clearPasswordInput(DialogInterface dialog, int which) {
        // Ignores which dialog button was pressed; any click it receives clears the whole password
        // input.
        loginViewHelper.getPwdEdit().needSoftKeyBoardCleanAll();
    }

    /**
     * Callback invoked when the account login succeeds, runs the business follow-up logic.
     *
     * @param userInfoData the logged-in user's information returned by the server
     */
    public void onLoginSuccess(HCUserInfoData userInfoData) {
        // The server's domain id is recorded as the "UID" statistics parameter before success
        // tracking.
        UBAStatManager.getInstance()
                .putParam("UID", userInfoData.getDomainId());
        LoginFinishUtils.trackClick("login_login", "success");
        // Confirming and cancelling the contract dialog both lead to the same handleLoginSuccess
        // call, so the choice does not change the outcome here.
        LoginHelper.checkServiceContract(this, userInfoData, new DialogCallback() {

            @Override
            public void onConfirm() {
                LoginFinishUtils.handleLoginSuccess(NativeAccountLoginActivity.this);
            }

            @Override
            public void onCancel() {
                LoginFinishUtils.handleLoginSuccess(NativeAccountLoginActivity.this);
            }
        });
    }
}

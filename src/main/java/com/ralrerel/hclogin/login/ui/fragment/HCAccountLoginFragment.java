/*
 * Drives an account-and-password login screen: text watchers copy the inputs into the `account`
 * and `password` fields and re-rate the submit button on each keystroke. A login click either logs
 * in directly or, for an email or phone value, first asks `AccountNumberRequest` which accounts
 * match. When several accounts match, a list dialog lets the user pick one; the field `account`
 * then holds the encrypted name while the input shows the masked name, and the account watcher
 * keeps that mapping. `initViews` must run before `initData` and `initOthers`, since both use the
 * views it looks up. A history list, a password-visibility toggle and a touch handler that drops
 * focus round out the screen.
 */
package com.ralrerel.hclogin.login.ui.fragment;

import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.hclogin.R;
import com.ralrerel.hccommonui.button.HCSubmitButton;
import com.ralrerel.hclogin.modle.AccountInfo;
import com.ralrerel.hclogin.modle.AccountNumberParamsModel;
import com.ralrerel.hcmobileframework.applicationcenter.HCApplicationCenter;
import com.ralrerel.hcmobileframework.login.HCLoginTypeEnum;

import f.k.d.c.ListDialog;
import f.k.h.j.KeyboardLayoutHelper;
import unnamed.AuthConfig;
import unnamed.ClickDebouncer;
import unnamed.Router;
import unnamed.StringUtils;
import f.k.h.j.ViewBounds;
import f.k.l.c.AccountNumberCallback;
import f.k.l.c.AccountViewCallback;
import f.k.l.c.LoginTypeCallback;
import f.k.l.f.LoginTracker;
import f.k.l.f.TouchEventCallback;
import f.k.l.h.AccountNumberRequest;
import f.k.l.h.AccountValidator;
import f.k.n.j.ResourceUtils;
import com.ralrerel.hcmiddleware.log.Logger;
import f.k.n.s.ClickUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 描述：账号密码登录
 */

public class HCAccountLoginFragment extends BaseLoginFragment implements View.OnClickListener,KeyboardLayoutHelper.Listener,
        AccountViewCallback, LoginTypeCallback, TouchEventCallback {
    /**
     * Root layout handed to `KeyboardLayoutHelper` in `initData`; it is null until `initViews`
     * runs.
     */
    private LinearLayout loginRootView;
    private HCSubmitButton loginButton;
    private TextView findPwdText;
    private ListView accountHistoryList;
    private TextView subtitleText;

    /**
     * Value passed to `login`; after a dialog pick it holds the encrypted name rather than the
     * visible text. It starts as "" so `canSubmit` and the regex never see null.
     */
    private String account = "";
    /**
     * Mirrors the password input, kept current by the watcher from `bindPasswordWatcher`.
     */
    private String password = "";

    // 以下 displayAccount，encryptedAccount 仅当多账号登录时使用
    private String displayAccount = "";
    /**
     * Set together with `displayAccount` in `showAccountDialog`, from the same index of two
     * parallel arrays.
     */
    private String encryptedAccount = "";
    /**
     * Starts false, so the first tap on the eye icon shows the password.
     */
    private boolean passwordVisible;
    /**
     * True while the history list is open; only the account input's right-icon listener flips it.
     */
    private boolean accountExpanded;
    /**
     * Null until `showAccountHistory` runs; the item click handler checks for null before
     * indexing.
     */
    private String[] accountHistory;

    // 计算AccountLoginSubtitle高度
    private void measureAccountSubTitle() {
        // Waits for a layout pass to record the measured height in `viewHelper`. The listener
        // removes itself only once the height is positive, so a pass that measures zero keeps it
        // listening for the next one.
        viewHelper.getAccountSubTitleView().getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        Logger.info("HCAccountLoginFragment", "AccountLoginFragment calAccountSubTitleHeight onGlobalLayout");
                        viewHelper.setAccountSubTitleHeight(viewHelper.getAccountSubTitleView().getMeasuredHeight());
                        if (viewHelper.getAccountSubTitleHeight() > 0) {
                            viewHelper.getAccountSubTitleView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        } else {
                            Logger.info("HCAccountLoginFragment", "AccountLoginFragment not is first measure");
                        }
                    }
                });
    }

    // 计算中tvSubtitle高度
    private void measureSubtitleTextHeight() {
        // Same pattern as `measureAccountSubTitle`: the listener stays attached until the subtitle
        // measures a height above zero, then detaches itself.
        subtitleText.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        Logger.info("HCAccountLoginFragment", "AccountLoginFragment  tvSubtitle onGlobalLayout");
                        viewHelper.setSubtitleTextHeight(subtitleText.getMeasuredHeight());
                        if (viewHelper.getSubtitleTextHeight() > 0) {
                            subtitleText.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        } else {
                            Logger.info("HCAccountLoginFragment", "AccountLoginFragment tvSubtitle not is first measure");
                        }
                    }
                });
    }

    /**
     * 输入的账号满足正则表达式认为是邮箱，或者电话，获取账号列表
     */
    private void queryAccountNumber() {
        Logger.info("HCAccountLoginFragment", "getAccountNumber");
        AccountNumberParamsModel model = new AccountNumberParamsModel();
        if (AccountValidator.matchesRegex(account,
                "^[a-zA-Z0-9_+&*-]+(?:\\.[a-zA-Z0-9_+&*-]+)*@(?:[a-zA-Z0-9-]+\\.)+[a-zA-Z]{2,7}$")) {
            model.setEmail(account);
        } else {
            model.setPhoneNumber(account);
        }
        // Failure and the plain accounts-loaded result both fall back to logging in with the typed
        // account. The button's loading state, started in `onClick`, is passed on to `login`. Only
        // the multiple-accounts result asks the user to choose.
        AccountNumberRequest.query(loginActivity, model, new AccountNumberCallback() {
            @Override
            public void onFailed() {
                Logger.info("HCAccountLoginFragment", "getAccountNumber | onFailed");
                login(account, account, password, HCLoginTypeEnum.ACCOUNT_LOGIN.getValue(), loginButton);
            }

            @Override
            public void onAccountsLoaded(List<AccountInfo> accountInfos) {
                login(account, account, password, HCLoginTypeEnum.ACCOUNT_LOGIN.getValue(), loginButton);
            }

            @Override
            public void onMultipleAccounts(List<AccountInfo> accountInfos) {
                // Loading stops because nothing more happens until the user picks an entry in the
                // dialog.
                loginButton.stopLoading(loginActivity);
                // Both arrays are filled by index from the same `AccountInfo`, so a dialog
                // position picks the matching masked and encrypted names.
                String[] displayNames = new String[accountInfos.size()];
                String[] encryptedNames = new String[accountInfos.size()];
                for (int i = 0; i < accountInfos.size(); i++) {
                    AccountInfo info = accountInfos.get(i);
                    displayNames[i] = info.getDesenseName();
                    encryptedNames[i] = info.getEncryptName();
                }
                showAccountDialog(displayNames, encryptedNames);
            }
        });
    }

    private void bindPasswordWatcher() {
        viewHelper.getPasswordInput().addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                Logger.debug("HCAccountLoginFragment", "accountPwdET beforeTextChanged");
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Button type 1 is set whenever `canSubmit` rejects the pair, 0 when it accepts
                // it; the account watcher applies the same rule.
                password = String.valueOf(s);
                loginButton.setSubmitButtonType(
                        !AccountValidator.canSubmit(account, password) ? 1 : 0);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void bindAccountWatcher() {
        viewHelper.getAccountInput().addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                Logger.debug("HCAccountLoginFragment", "accountET afterTextChanged");
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                Logger.debug("HCAccountLoginFragment", "accountET beforeText s = " + s);

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each change first stores the raw text, and the check below may then replace it.
                account = String.valueOf(s);
                // 若当前文字与展示的账号一致，修正账号
                if (!StringUtils.isEmpty(account)
                        && account.equals(displayAccount)) {
                    account = encryptedAccount;
                } else {
                    Logger.debug("HCAccountLoginFragment", "etAccount text  account = " + account);
                }

                // Recomputed on every account change too, so editing either field re-enables or
                // disables the button.
                loginButton.setSubmitButtonType(
                        !AccountValidator.canSubmit(account, password) ? 1 : 0);
            }

        });
    }

    @Override
    public void showAccountHistory(String[] strings) {
        // Kept so the item click handler and `onLoginTypeSelected` can reach the same array the
        // adapter shows; each string goes into `tv_account` of `item_history`.
        accountHistory = strings;
        accountHistoryList
                .setAdapter(new ArrayAdapter(loginActivity, R.layout.item_history, R.id.tv_account, strings));
    }

    private void bindHistoryItemClick() {
        accountHistoryList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ClickUtils.debounce(view);
                if (accountHistory != null) {
                    // The event name is 1-based: tapping position 0 logs "login_accountname1".
                    LoginTracker.track("login_accountname" + (position + 1), "");
                    // `setText` triggers the account watcher, which updates `account` and the
                    // button state.
                    viewHelper.getAccountInput().setText(accountHistory[position]);
                    // Collapses the list and restores the closed icon. `accountExpanded` itself is
                    // not changed here.
                    viewHelper.getAccountInput().setRightIcon(R.mipmap.account_more);
                    viewHelper.getAccountHistoryLayout().setVisibility(View.GONE);
                } else {
                    Logger.debug("HCAccountLoginFragment", "individualData is empty ");
                }
            }
        });
    }

    /**
     * 消息框
     */
    private void showAccountDialog(final String[] displayNames, final String[] encryptedNames) {
        // Shows the masked names only; the encrypted names stay in the click closure,
        // index-matched.
        ListDialog dialog = new ListDialog(loginActivity);

        dialog.setNegativeText(getString(com.ralrerel.hcgalaxy.R.string.cancel));

        dialog.setListItems(
                ResourceUtils.getResString("d_login_multiaccount_title"),
                R.color.hc_color_c6,
                null,
                displayNames);

        dialog.setItemClickListener(new ListDialog.ItemSelectListener() {
            @Override
            public void onItemClick(int position) {
                displayAccount = displayNames[position];
                encryptedAccount = encryptedNames[position];
                // 修正账户
                account = encryptedAccount;

                Logger.debug("HCAccountLoginFragment", "onItemClick | account = " + account);

                viewHelper.getAccountInput().setText(displayAccount);
                // Login starts at once only if the password input already has text; otherwise the
                // choice just fills the field and the user presses login.
                if (!StringUtils.isEmpty(String.valueOf(viewHelper.getPasswordInput().getText()))) {
                    // Loading restarts here because `onMultipleAccounts` stopped it before the
                    // dialog opened.
                    loginButton.startLoading(loginActivity);
                    login(account, account, password, HCLoginTypeEnum.ACCOUNT_LOGIN.getValue(), loginButton);
                } else {
                    Logger.debug("HCAccountLoginFragment", "account is empty");
                }
            }
        });

        // Cancelling does nothing further; the button was already taken out of loading.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
            }
        });
        dialog.setDialogCancelable(true);
        dialog.showDialog();
    }

    @Override
    public void setAccountName(String accountName) {
        // Sets the login value directly without touching the input text, so the watcher does not
        // run.
        this.account = accountName;
    }

    @Override
    public void attachView() {
        viewHelper.attachView(this);
    }

    @Override
    public void onLoginTypeSelected(int loginType) {
        // Passes the stored history, which may still be null if none was shown.
        viewHelper.selectLoginType(loginType, this, accountHistory);
    }

    @Override
    public void hideLoading() {
        loginButton.stopLoading(loginActivity);
    }

    @Override
    public void hintTopTitle(View view) {
        super.hintTopTitle(view);
    }

    @Override
    public void showLoading() {
        loginButton.startLoading(loginActivity);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_account_login;
    }

    /**
     * Every handled branch first resets the view helper and hides the keyboard before doing its
     * own work.
     */
    @Override
    public void onClick(View view) {
        ClickUtils.debounce(view);
        if (view.getId() == R.id.ll_change_login_type) {
            viewHelper.resetView(this);
            ClickDebouncer.hideKeyboard(view);
            LoginTracker.track("login_IAMlogin", "");
            if (loginActivity != null) {
                // Hands control to the IAM login type; a null activity only logs.
                loginActivity.setLoginType(HCLoginTypeEnum.IAM_LOGIN.getValue());
            } else {
                Logger.debug("HCAccountLoginFragment", "loginActivity  is empty");
            }
        } else if (view.getId() == R.id.btn_login) {
            viewHelper.resetView(this);
            ClickDebouncer.hideKeyboard(view);
            // Loading starts before the branch; both paths end in `login` or in the dialog, which
            // stops it.
            loginButton.startLoading(loginActivity);
            // Emails and phone numbers may map to several accounts, so they go through the lookup;
            // any other value is passed to `login` as both account arguments.
            if (AccountValidator.matchesRegex(account,
                    "^[a-zA-Z0-9_+&*-]+(?:\\.[a-zA-Z0-9_+&*-]+)*@(?:[a-zA-Z0-9-]+\\.)+[a-zA-Z]{2,7}$")
                    || AccountValidator.isPhoneNumber(account)) {
                queryAccountNumber();
            } else {
                login(account, account, password, HCLoginTypeEnum.ACCOUNT_LOGIN.getValue(), loginButton);
            }
        } else if (view.getId() == R.id.tv_find_pwd) {
            viewHelper.resetView(this);
            ClickDebouncer.hideKeyboard(view);
            LoginTracker.track("login_ForgotPassword", "");
            String findPwdUrl = AuthConfig.getForgetPwdPhoneUrl();
            // With no configured URL the tap only resets the view and hides the keyboard.
            if (StringUtils.isEmpty(findPwdUrl)) {
                return;
            }
            Map<String, String> params = new HashMap<>();
            params.put("requestUrl", findPwdUrl);
            // Opens the "galaxy" page with the reset URL passed under the key `requestUrl`.
            Router.getInstance().openUrl(HCApplicationCenter.getInstance().openPage("galaxy", params));
        } else {
            Logger.debug("HCAccountLoginFragment", "id = " + view.getId());
        }
    }

    @Override
    public void initOthers() {
        loginButton.setText(ResourceUtils.getResString("m_global_login"));
        Logger.debug("HCAccountLoginFragment", "initData");
        // Type 1 is the state the watchers set when `canSubmit` fails, so the button starts that
        // way until valid input arrives.
        loginButton.setSubmitButtonType(1);
        viewHelper.bindView(this);
    }

    @Override
    public void initData() {
        // Uses views looked up in `initViews`; calling this first would dereference null fields.
        viewHelper.getLoginTypeSwitch().setOnClickListener(this);
        loginButton.setOnClickListener(this);
        findPwdText.setOnClickListener(this);
        // The activity forwards touches to `handleTouchEvent` and login-type choices to
        // `onLoginTypeSelected`.
        loginActivity.setTouchListener(this);
        loginActivity.setLoginCallback(this);
        new KeyboardLayoutHelper(loginRootView)
                .setListener(this);
        viewHelper.getAccountInput().setRightIconListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickUtils.debounce(v);
                // Opening the list also hides the keyboard; the icon and the list visibility below
                // follow the new flag value.
                accountExpanded = !accountExpanded;
                if (accountExpanded) {
                    LoginTracker.track("login_accountlist", "");
                    ClickDebouncer.hideKeyboard(loginActivity.getCurrentFocus());
                } else {
                    Logger.debug("HCAccountLoginFragment", "not isAccountExpand !!");
                }
                viewHelper.getAccountInput().setRightIcon(accountExpanded ? R.mipmap.icon_more_up : R.mipmap.account_more);
                viewHelper.getAccountHistoryLayout().setVisibility(accountExpanded ? View.VISIBLE : View.GONE);
            }
        });
        bindAccountWatcher();
        bindPasswordWatcher();
        bindHistoryItemClick();
        viewHelper.getPasswordInput().setRightIconListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickUtils.debounce(v);
                LoginTracker.track("login_PasswordVisible", "");
                // Toggles visibility, updates the eye icon, then moves the caret to the end of the
                // text so it stays after the last character after the switch.
                passwordVisible = !passwordVisible;
                viewHelper.getPasswordInput().setRightIcon(passwordVisible ? R.mipmap.password_show : R.mipmap.pwd_invisible);
                viewHelper.getPasswordInput().setLoginPwdVisiable(passwordVisible);
                viewHelper.getPasswordInput().setSelection(viewHelper.getPasswordInput().getText().length());
            }
        });
    }

    @Override
    public void showTopTitle(View activityRootView) {
        super.showTopTitle(activityRootView);
    }

    @Override
    public void initViews() {
        loginRootView = rootView.findViewById(R.id.ll_login_root_view);
        loginButton = rootView.findViewById(R.id.btn_login);
        RelativeLayout relativeLayout = rootView.findViewById(R.id.rl_other_function);
        findPwdText = rootView.findViewById(R.id.tv_find_pwd);
        findPwdText.setText(ResourceUtils.getResString("m_global_forget_password"));
        accountHistoryList = rootView.findViewById(R.id.lv_account_history);
        subtitleText = rootView.findViewById(R.id.tv_subtitle);
    }

    @Override
    public void initListeners() {
        // The view helper is initialised before the two height listeners, which write their
        // results into it.
        viewHelper.initViewHelper();
        measureSubtitleTextHeight();
        measureAccountSubTitle();
    }

    @Override
    public void handleTouchEvent(MotionEvent event) {
        Logger.debug("HCAccountLoginFragment", "onFragmentKeyEvent ");
        // Raw coordinates are screen-based and are tested against the bounds of each input.
        int windowX = (int) event.getRawX();
        int windowY = (int) event.getRawY();
        // Focus is read before `clearFocus` so the keyboard is hidden through the view that
        // actually had it.
        View currentFocus = loginActivity.getCurrentFocus();
        boolean isFocusOnAccount = ViewBounds.contains(viewHelper.getAccountInput(), windowX, windowY);
        boolean isFocusOnPassword = ViewBounds.contains(viewHelper.getPasswordInput(), windowX, windowY);

        // A touch outside both inputs clears their focus and hides the keyboard; a touch inside
        // either input only logs.
        if (!isFocusOnAccount && !isFocusOnPassword) {
            //点击空白区域
            viewHelper.getPasswordInput().clearFocus();
            viewHelper.getAccountInput().clearFocus();
            ClickDebouncer.hideKeyboard(currentFocus);
        } else {
            Logger.debug("HCAccountLoginFragment", "touch other");
        }
    }

}

/*
 * Runs a login screen with two modes: account login (loginType "p" or "0") and IAM login ("1"),
 * switched from the title bar's right action. Text watchers on the name, domain and password
 * fields copy trimmed input into nameText, domainText and pwdText, and enable the login button
 * once the password and the fields the mode needs are filled in. Stored users are fetched from
 * UserRepository for the current mode to fill the dropdowns and prefill the fields. A cached
 * last-login record chooses the starting mode in initData. Pressing login either checks first how
 * many accounts share an e-mail or phone number, or goes straight to login(), which looks up the
 * stored user's project name and hands a LoginParamsModel to LoginDispatcher.
 */
package com.ralrerel.hclogin;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.hclogin.R;
import unnamed.StringUtils;
import com.ralrerel.hclogin.callback.UserListCallback;
import com.ralrerel.hclogin.common.DropdownPopup;
import com.ralrerel.hclogin.common.EmailChecker;
import com.ralrerel.hclogin.common.PhoneChecker;
import com.ralrerel.hclogin.common.UserRepository;
import com.ralrerel.hclogin.modle.HCUserModel;
import com.ralrerel.hclogin.modle.LoginParamsModel;
import com.ralrerel.hclogin.passwordreset.ContactInfoActivity;
import com.ralrerel.hclogin.passwordreset.IamConfirmActivity;
import com.ralrerel.hclogin.pictureverification.CaptchaVerifier;
import unnamed.CacheCallback2;
import unnamed.CacheManager;
import com.ralrerel.hcmiddleware.data.datamodel.HCCacheMetaData;
import com.ralrerel.hcmiddleware.resource.ResourceManager;
import com.ralrerel.hcmiddleware.analytics.Analytics;
import com.ralrerel.hcmiddleware.log.Logger;
import com.ralrerel.hcmiddleware.networking.NetworkManager;
import com.ralrerel.hcmiddleware.networking.NetworkRequest;
import com.ralrerel.hcmiddleware.networking.NetworkResponse;
import com.ralrerel.hcmiddleware.networking.ResponseCallback;
import com.ralrerel.hcmobileframework.activity.ActivityManager;
import com.ralrerel.hcmobileframework.activity.HCBaseActivity;
import com.ralrerel.hcmobileframework.router.Router;
import com.ralrerel.hcmobileframework.microapp.MicroApp;
import com.ralrerel.hcmobileframework.microapp.manager.MicroAppManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * HCBaseActivity calls the overridden hooks below for the layout, the title bar's look and text,
 * view setup, data loading and back handling.
 */
public class LoginActivity extends HCBaseActivity {

    private static final String logTag = "LoginActivity";

    private LinearLayout iamLayout;
    private ImageButton nameMoreButton;
    private ImageButton childMoreButton;
    private ImageButton nameClearButton;
    private ImageButton pwdClearButton;
    private ImageButton domainClearButton;

    private EditText nameEdit;
    private EditText pwdEdit;
    private EditText domainEdit;
    private Button registerButton;
    /**
     * Static, so it is shared by every instance of this activity; set in
     * initViewAndEventListeners, hidden by all three watchers on any edit and shown by
     * checkAccountCount.
     */
    public static TextView warnText;
    private Button forgetButton;
    private Button loginButton;
    /**
     * Trimmed contents of the second field, kept current by domainWatcher; in IAM mode it holds
     * the user name, as doLogin and login() show.
     */
    private String domainText;
    /**
     * Trimmed contents of the first field, kept current by nameWatcher and set directly by
     * updateNameList; in IAM mode it holds the domain name.
     */
    private String nameText;
    /**
     * Trimmed password, written only by pwdWatcher; null until the password field first changes.
     */
    private String pwdText;
    // "p" and "0" mean account login, "1" means IAM login
    private String loginType = "p";
    private ImageButton pwdHideButton;
    private ImageButton pwdShowButton;
    private String projectName;
    /**
     * Read from the launching intent; onBackClick uses it and doLogin forwards it to
     * LoginDispatcher.
     */
    private String originalScene;

    /**
     * Returned by getTitleContentText, so it must be changed before refreshTitleContentText is
     * called.
     */
    private String titleText = "账户登录";


    private Context context;
    private View userDivider;
    private View domainDivider;

    /**
     * A new popup is built on each dropdown-button click; both item listeners dismiss whichever
     * one is current.
     */
    private DropdownPopup<String> dropdown;
    /**
     * Account mode: stored user names, last-returned first, duplicates kept. IAM mode: distinct
     * domain names in the same order.
     */
    private List<String> nameList;
    /**
     * User names stored under the domain currently in nameText, filled by updateDomainList.
     */
    private List<String> domainList;

    private LoginParamsModel loginParams;

    @Override
    protected String getTAG() {
        return LoginActivity.class.getSimpleName();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_login;
    }

    @Override
    protected String getTitleContentText() {
        return titleText;
    }

    @Override
    protected int getTitleLayoutColor() {
        return getResources().getColor(R.color.hc_color_c4);
    }

    @Override
    protected int getTitleLeftIconSize() {
        return 40;
    }

    @Override
    protected int getTitleLeftIconResId() {
        return R.mipmap.back_black;
    }

    @Override
    protected int getTitleLeftIconPadding() {
        return 0;
    }


    @Override
    protected int getTitleContentColor() {
        return getResources().getColor(R.color.hc_color_c1);
    }

    @Override
    protected int getTitleRightContextColor() {
        return getResources().getColor(R.color.hc_color_c2);
    }

    /**
     * Switches mode. Account to IAM goes through switchToIamLogin; IAM to account undoes the same
     * steps inline: title, hint, cleared fields, names reloaded for the new type, IAM layout
     * hidden, password cleared and masked, and the button greyed out.
     */
    @Override
    protected void onRightIconClick() {
        if (loginType.equals("p") || loginType.equals("0")) {
            Analytics.getInstance().trackEvent("loginPage", "iamLoginButton", "btn", "", "'c9770c4dac06fe3b76ec9c7ad47273d0'");
            switchToIamLogin();
            trackPageOpen();
        } else if ("1".equals(loginType)) {
            Analytics.getInstance().trackEvent("loginPage", "loginButton", "btn", "", "'c9770c4dac06fe3b76ec9c7ad47273d0'");
            titleText = "账户登录";
            nameEdit.setHint("账户名/邮箱/手机号");
            // loginType must change before trackPageOpen and loadNameList, because both read it to
            // pick the event name and the query type.
            loginType = "p";
            trackPageOpen();
            // setText("") fires the watchers, so nameText and domainText become empty as well.
            nameEdit.setText("");
            domainEdit.setText("");
            loadNameList();
            refreshTitleContentText();
            refreshTitleRightTextStr("IAM账户登录");
            iamLayout.setVisibility(View.GONE);

            // Clearing the password fires pwdWatcher with length 0, which already disables the
            // button; the lines below set the same state directly.
            pwdEdit.setText("");
            loginButton.setEnabled(false);
            loginButton.setBackground(getResources().getDrawable(R.drawable.button_red_unclickable));
            loginButton.setTextColor(getResources().getColor(R.color.hc_color_c4));
            // Resets the show/hide pair to the masked state, matching the transformation set
            // below.
            pwdHideButton.setVisibility(View.VISIBLE);
            pwdShowButton.setVisibility(View.GONE);
            pwdEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }

    /**
     * Finds the views, attaches the watchers, then loads stored names for the initial type "p".
     */
    @Override
    protected void initViewAndEventListeners(View v) {

        domainClearButton = (ImageButton) v.findViewById(R.id.btn_domainName_clear);
        nameClearButton = (ImageButton) v.findViewById(R.id.btn_name_clear);
        pwdClearButton = (ImageButton) v.findViewById(R.id.btn_pwd_clear);


        registerButton = (Button) v.findViewById(R.id.register);
        warnText = (TextView) v.findViewById(R.id.txt_warn_login);
        forgetButton = (Button) v.findViewById(R.id.btn_forget_login);
        userDivider = v.findViewById(R.id.view_divide_user);
        domainDivider = v.findViewById(R.id.view_divide_domain);
        nameMoreButton = (ImageButton) v.findViewById(R.id.btn_name_more);
        childMoreButton = (ImageButton) v.findViewById(R.id.btn_child_more);

        // The lists must exist before loadNameList, whose callback clears and fills them.
        nameList = new ArrayList<>();
        domainList = new ArrayList<>();

        iamLayout = (LinearLayout) v.findViewById(R.id.ll_iam);
        iamLayout.setVisibility(View.GONE);

        nameEdit = (EditText) v.findViewById(R.id.et_name_login);
        domainEdit = (EditText) v.findViewById(R.id.et_domainName_login);
        pwdEdit = (EditText) v.findViewById(R.id.et_pwd_login);
        loginButton = (Button) v.findViewById(R.id.btn_login);

        pwdHideButton = (ImageButton) v.findViewById(R.id.btn_pwd_hide);
        pwdShowButton = (ImageButton) v.findViewById(R.id.btn_pwd_show);

        // Watchers are attached before loadNameList so that its prefill through setText also
        // updates nameText.
        nameEdit.addTextChangedListener(nameWatcher);
        domainEdit.addTextChangedListener(domainWatcher);
        pwdEdit.addTextChangedListener(pwdWatcher);

        loadNameList();

        // Starts disabled; only the watchers or the mode-switch code change it.
        loginButton.setEnabled(false);
        bindClickListeners();
    }

    @Override
    protected void initData() {
        refreshTitleRightTextStr("IAM账户登录");
        // Kept only when present, so an intent without the extra leaves originalScene null and
        // onBackClick uses the default.
        if(getIntent().hasExtra("originalScene")){
            originalScene = getIntent().getStringExtra("originalScene");
        }
        // Saved here because the dropdown click handlers need a Context to build DropdownPopup.
        context = this;
        // The cached value is a JSON record of which only lastLoginType is read; a null or empty
        // value keeps the default account mode.
        CacheManager.getInstance().get("LAST_LOGIN_USER_NAME_Encrypt", new CacheCallback2() {
            @Override
            public void onCompletion(Object o, HCCacheMetaData metaData) {

                if (o == null) {
                    return;
                }

                if (StringUtils.isEmpty(o.toString())) {
                    return;
                }

                try {
                    JSONObject user = new JSONObject(o.toString());
                    String lastLoginType = user.optString("lastLoginType");
                    // An empty or missing lastLoginType leaves loginType at "p".
                    if (!StringUtils.isEmpty(lastLoginType)) {
                        loginType = lastLoginType;
                    }
                    // Only "1" changes the screen; any other stored type, such as "0", keeps the
                    // account-mode layout built in initViewAndEventListeners.
                    if ("1".equals(loginType)) {
                        switchToIamLogin();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
        new CaptchaVerifier().attach(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent lets the check below, and later getIntent calls, see the new
        // extras rather than the first launch's.
        setIntent(intent);
        // Only the exact string "true" clears the password, which also disables the login button
        // through pwdWatcher.
        if ("true".equals(getIntent().getStringExtra("clearPwd"))){
            Logger.info(logTag, "onNewIntent:clear");
            pwdEdit.setText("");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning to this screen records another page-open event for
        // the current mode.
        trackPageOpen();
    }

    /**
     * Chooses the event name from loginType: "1" records the IAM page, any other value the account
     * page.
     */
    private void trackPageOpen(){
        if ("1".equals(loginType)) {
            Analytics.getInstance().trackEvent("loginPage", "iamLoginPageOpen", "other", "", "'c9770c4dac06fe3b76ec9c7ad47273d0'");
        }
        else {
            Analytics.getInstance().trackEvent("loginPage", "open", "other", "", "'c9770c4dac06fe3b76ec9c7ad47273d0'");
        }
    }

    /**
     * Puts the screen into IAM mode: loginType becomes "1" before loadNameList so the stored-user
     * query uses the IAM type, the IAM layout is shown and the right title action changes to the
     * account-login label so it can switch back.
     */
    private void switchToIamLogin(){
        titleText = "IAM账户登录";
        loginType = "1";
        nameEdit.setText("");
        domainEdit.setText("");
        loadNameList();
        refreshTitleContentText();
        iamLayout.setVisibility(View.VISIBLE);

        refreshTitleRightTextStr("账户登录");
        nameEdit.setHint("账户名");

        pwdEdit.setText("");
        loginButton.setEnabled(false);
        loginButton.setBackground(getResources().getDrawable(R.drawable.button_red_unclickable));

        loginButton.setTextColor(getResources().getColor(R.color.hc_color_c4));
        pwdHideButton.setVisibility(View.VISIBLE);

        pwdShowButton.setVisibility(View.GONE);

        pwdEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
    }

    /**
     * Walks users from last to first, so the last element is treated as the newest and prefills
     * the first field. Example in IAM mode with users [A@d1, B@d2, C@d1]: i=2 prefills "d1" and
     * the list becomes [d1]; i=1 gives [d1, d2]; i=0 finds d1 already present and skips it.
     */
    private void updateNameList(List<HCUserModel> users) {
        if (nameList != null && nameList.size() > 0) {
            nameList.clear();
        }
        // An empty result leaves nameList empty and the fields as they were.
        if (users.size() <= 0) {
            return;
        }
        for (int i = users.size() - 1; i >= 0; i--) {
            // Any loginType other than "p" or "0" is treated as IAM.
            if (!loginType.equals("p") && !loginType.equals("0")) {
                String domain = users.get(i).getDomainName();
                if (i == users.size() - 1) {
                    nameText = domain;
                    // setText fires nameWatcher, which writes the same trimmed text back into
                    // nameText.
                    nameEdit.setText(nameText);
                    nameEdit.setSelection(nameEdit.length());
                    // Runs after nameText is set, because updateDomainList filters stored users by
                    // it.
                    loadDomainList();
                }
                boolean isRepeat = false;
                // Linear scan for duplicates; only IAM mode removes repeats, since several users
                // can share one domain.
                for (int j = 0; j < nameList.size(); j++) {
                    if (domain.equals(nameList.get(j))) {
                        isRepeat = true;
                    }
                }
                if (!isRepeat) {
                    nameList.add(domain);
                }
            }
            else {
                String name = users.get(i).getUserName();
                if (i == users.size() - 1) {
                    nameText = name;
                    nameEdit.setText(nameText);
                    nameEdit.setSelection(nameEdit.length());
                }
                nameList.add(name);
            }
        }
    }

    /**
     * Collects the user names whose domain equals nameText, newest first. Every match sets
     * domainText to domainList.get(0), so the field holds the newest match. Example: users [A@d1,
     * B@d2, C@d1] with nameText "d1" give domainList [C, A] and the field shows C.
     */
    private void updateDomainList(List<HCUserModel> users) {
        if (domainList != null && domainList.size() > 0) {
            domainList.clear();
        }
        if (users.size() <= 0) {
            return;
        }
        for (int i = users.size() - 1; i >= 0; i--) {
            String domain = users.get(i).getDomainName();
            if (nameText.equals(domain)) {
                domainList.add(users.get(i).getUserName());
                domainText = domainList.get(0);
                this.domainEdit.setText(domainText);
                this.domainEdit.setSelection(this.domainEdit.length());
            }
        }
    }

    /**
     * arg2 is the position in nameList, the list this listener's popup was built from.
     */
    private AdapterView.OnItemClickListener nameItemClickListener = new AdapterView.OnItemClickListener() {

        @Override
        public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
            dropdown.dismiss();

            nameEdit.setText(nameList.get(arg2));
            nameEdit.setSelection(nameEdit.getText().length());

            // In IAM mode a new domain changes which users belong to it, so the second field is
            // refilled and prefilled for it.
            if ("1".equals(loginType)) {
                loadDomainList();
            }
        }
    };

    /**
     * Sets domainText directly; the watcher also sets it again when the field changes.
     */
    private AdapterView.OnItemClickListener domainItemClickListener = new AdapterView.OnItemClickListener() {

        @Override
        public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
            dropdown.dismiss();
            domainText = domainList.get(arg2);
            domainEdit.setText(domainText);
            domainEdit.setSelection(domainEdit.getText().length());
        }
    };

    /**
     * Keeps pwdText current and decides whether the login button is enabled.
     */
    TextWatcher pwdWatcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (!StringUtils.isEmpty(s.toString().trim())) {
                pwdClearButton.setVisibility(View.VISIBLE);
            } else {
                pwdClearButton.setVisibility(View.INVISIBLE);
            }
            // Any edit hides an earlier login warning.
            warnText.setVisibility(View.INVISIBLE);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // pwdText is trimmed, but the length check below uses the untrimmed text.
            pwdText = s.toString().trim();
            boolean flag = !StringUtils.isEmpty(nameText) && !StringUtils.isEmpty(domainText);
            // False in IAM mode, so IAM login needs both fields; account mode needs only the name.
            boolean flag_email_phone = loginType.equals("p") || loginType.equals("0") ?
                    !StringUtils.isEmpty(nameText) : false;
            // Needs at least 6 characters. Example: account mode, name "alice", password "abc123"
            // (length 6) enables the button; in IAM mode with an empty second field both flags are
            // false and it stays disabled.
            if (s.length() > 5 && flag || s.length() > 5 && flag_email_phone) {
                loginButton.setEnabled(true);
                loginButton.setBackground(getResources().getDrawable(R.drawable.button_red_filled));
                loginButton.setTextColor(getResources().getColor(R.color.hc_color_c4));
            } else {
                loginButton.setEnabled(false);
                loginButton.setBackground(getResources().getDrawable(R.drawable.button_red_unclickable));
                loginButton.setTextColor(getResources().getColor(R.color.hc_color_c4));
            }
        }
    };

    /**
     * Keeps nameText current and, once a long enough password exists, re-evaluates the login
     * button.
     */
    TextWatcher nameWatcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (!StringUtils.isEmpty(s.toString().trim())) {
                nameClearButton.setVisibility(View.VISIBLE);
            } else {
                nameClearButton.setVisibility(View.INVISIBLE);
                // In IAM mode the user list depends on the domain typed here, so the dropdown
                // button for the second field is hidden while it is empty.
                if ("1".equals(loginType)) {
                    childMoreButton.setVisibility(View.GONE);
                }
            }
            warnText.setVisibility(View.INVISIBLE);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            nameText = s.toString().trim();
            // Reduces to: pwdText is null, empty, or shorter than 6 characters; in that case the
            // button state is left as it was.
            if (StringUtils.isEmpty(pwdText) || !StringUtils.isEmpty(pwdText) && pwdText.length() < 6) {
                return;
            }
            boolean flag = !StringUtils.isEmpty(nameText) && !StringUtils.isEmpty(domainText);
            boolean flag_email_phone = loginType.equals("p") || loginType.equals("0")
                    ? !StringUtils.isEmpty(nameText) : false;
            if (flag || flag_email_phone) {
                loginButton.setEnabled(true);
                loginButton.setBackground(getResources().getDrawable(R.drawable.button_red_filled));
                loginButton.setTextColor(getResources().getColor(R.color.hc_color_c4));
            } else {
                loginButton.setEnabled(false);
                loginButton.setBackground(getResources().getDrawable(R.drawable.button_red_unclickable));
                loginButton.setTextColor(getResources().getColor(R.color.hc_color_c4));
            }
        }
    };

    /**
     * Keeps domainText current; unlike the other two watchers it enables the button only when both
     * fields are filled, whatever the mode.
     */
    TextWatcher domainWatcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (!StringUtils.isEmpty(s.toString().trim())) {
                domainClearButton.setVisibility(View.VISIBLE);
            } else {
                domainClearButton.setVisibility(View.INVISIBLE);
            }
            warnText.setVisibility(View.INVISIBLE);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            domainText = s.toString().trim();
            // Same password-length gate as in nameWatcher.
            if (StringUtils.isEmpty(pwdText) || !StringUtils.isEmpty(pwdText) && pwdText.length() < 6) {
                return;
            }
            boolean flag = !StringUtils.isEmpty(nameText) && !StringUtils.isEmpty(domainText);
            if (flag) {
                loginButton.setEnabled(true);
                loginButton.setBackground(getResources().getDrawable(R.drawable.button_red_filled));
                loginButton.setTextColor(getResources().getColor(R.color.hc_color_c4));
            } else {
                loginButton.setEnabled(false);
                loginButton.setBackground(getResources().getDrawable(R.drawable.button_red_unclickable));
                loginButton.setTextColor(getResources().getColor(R.color.hc_color_c4));
            }
        }
    };

    /**
     * Wires every button. The clear buttons work through setText(""), so the watchers also update
     * the cached text, the clear icons and the login button.
     */
    private void bindClickListeners() {
        pwdClearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pwdEdit.setText("");
            }
        });

        nameClearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                nameEdit.setText("");
            }
        });

        domainClearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                domainEdit.setText("");
            }
        });

        nameMoreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Equivalent to nameList being null or empty; nothing opens when no names are
                // stored.
                if (nameList == null || nameList != null && nameList.size() < 1) {
                    return;
                }
                // A fresh popup is built each time, sized to the divider's current width and
                // anchored below it.
                dropdown = new DropdownPopup<>(context, nameList, nameItemClickListener);
                dropdown.setWidth(userDivider.getWidth());
                dropdown.showAsDropDown(userDivider);
            }
        });

        childMoreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (domainList == null || domainList != null && domainList.size() < 1) {
                    return;
                }
                dropdown = new DropdownPopup<>(context, domainList, domainItemClickListener);
                dropdown.setWidth(domainDivider.getWidth());
                dropdown.showAsDropDown(domainDivider);
            }
        });

        pwdHideButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pwdHideButton.setVisibility(View.GONE);
                pwdShowButton.setVisibility(View.VISIBLE);
                // Shows the plain text; the cursor moves to the end because changing the
                // transformation can reset the selection.
                pwdEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                pwdEdit.setSelection(pwdEdit.getText().length());
            }
        });

        pwdShowButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pwdHideButton.setVisibility(View.VISIBLE);
                pwdShowButton.setVisibility(View.GONE);
                pwdEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
                pwdEdit.setSelection(pwdEdit.getText().length());
            }
        });

        loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The loading view is shown before any branch; checkAccountCount hides it on a
                // warning or failure.
                showLoadingView();
                if (!loginType.equals("p") && !loginType.equals("0")) {
                    Analytics.getInstance().trackEvent("loginPage", "iamLogin", "btn", "", "'c9770c4dac06fe3b76ec9c7ad47273d0'");
                    login();
                } else {
                    Analytics.getInstance().trackEvent("loginPage", "login", "btn", "", "'c9770c4dac06fe3b76ec9c7ad47273d0'");
                    // In account mode, an e-mail or phone number may match several accounts, so it
                    // is checked before logging in; other names log in directly.
                    if (EmailChecker.isEmail(nameText) || PhoneChecker.isPhone(nameText)) {
                        checkAccountCount();
                    } else {
                        login();
                    }
                }
            }
        });

        registerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Analytics.getInstance().trackEvent("loginPage", "register", "btn", "", "'c9770c4dac06fe3b76ec9c7ad47273d0'");
                Router.getInstance().openUrl("hcloud://cloudapp/reactNative?componentName=consoleEntry&pageName=Register");
            }
        });

        forgetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Analytics.getInstance().trackEvent("loginPage", "forgetPassword", "text", "", "'c9770c4dac06fe3b76ec9c7ad47273d0'");
                Intent intent;
                // Account mode and IAM mode open different password-reset screens.
                if (loginType.equals("p") || loginType.equals("0")) {
                    intent = new Intent(LoginActivity.this, ContactInfoActivity.class);
                    startActivity(intent);
                } else {
                    intent = new Intent(LoginActivity.this, IamConfirmActivity.class);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Queries every stored user of the current loginType (no name or domain filter). The results
     * touch widgets, so they are applied on the UI thread.
     */
    private void loadNameList() {
        UserRepository.getInstance().queryUsers(loginType, null, null, new UserListCallback() {
            @Override
            public void onResult(HCUserModel user, final List<HCUserModel> users) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // updateNameList must run first, since the visibility check below reads
                        // the list it refills.
                        updateNameList(users);
                        if (nameList == null || nameList != null && nameList.size() < 1) {
                            nameMoreButton.setVisibility(View.GONE);
                        } else {
                            nameMoreButton.setVisibility(View.VISIBLE);
                        }
                    }
                });
            }

            // On failure the lists and fields are left unchanged.
            @Override
            public void onFailure() {

            }
        });
    }

    /**
     * Runs the same unfiltered query; the match on nameText happens in updateDomainList.
     */
    private void loadDomainList() {
        UserRepository.getInstance().queryUsers(loginType, null, null, new UserListCallback() {
            @Override
            public void onResult(HCUserModel user, final List<HCUserModel> users) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        updateDomainList(users);
                        if (domainList == null || domainList != null && domainList.size() < 1) {
                            childMoreButton.setVisibility(View.GONE);
                        } else {
                            childMoreButton.setVisibility(View.VISIBLE);
                        }
                    }
                });
            }

            @Override
            public void onFailure() {
            }
        });
    }

    /**
     * Builds the login request. In IAM mode the fields swap roles: nameText is sent as the domain
     * name and domainText as the user name. The project id comes from the projectName field and
     * the project name from the argument.
     */
    private void doLogin(String projectName) {
        loginParams = new LoginParamsModel();
        if (!loginType.equals("p") && !loginType.equals("0")) {
            loginParams.setDomainName(nameText);
            loginParams.setUserName(domainText);
        } else {
            loginParams.setDomainName(domainText);
            loginParams.setUserName(nameText);
        }
        loginParams.setProjectName(projectName);
        loginParams.setPassword(pwdText);
        loginParams.setLoginType(loginType);
        loginParams.setProjectId(this.projectName);

        // originalScene is forwarded so the dispatcher can act on how this screen was opened.
        LoginDispatcher.getInstance().login(this, loginParams, originalScene);
    }

    // An e-mail or phone number may belong to several accounts; such logins are refused with a hint
    private void checkAccountCount() {
        // Sends the e-mail or phone number to the IAM service, reads how many accounts use it, and
        // continues to login() only when there is at most one.
        try {
            // Computed once and final so the callbacks reuse it, both for the request key and for
            // which hint to show.
            final boolean isEmail = EmailChecker.isEmail(nameText);
            NetworkRequest request = new NetworkRequest<>();
            request.setContext(this);
            request.setPath("/iamService");
            request.setActionId("10315");
            JSONObject jsonParams = new JSONObject();
            if (isEmail) {
                jsonParams.put("email", nameText);
            } else {
                jsonParams.put("phoneNumber", nameText);
            }
            request.setParams(jsonParams);

            NetworkManager.getInstance().send(request, new ResponseCallback() {
                @Override
                public void successCallback(String rawData, Object extData, NetworkResponse response) {
                    try {
                        JSONObject replyData = new JSONObject(rawData);
                        // Any other return code, or a missing one, only hides the loading view.
                        if (replyData.has("returnCode") && "00000000".equals(replyData.optString("returnCode"))) {
                            // accountNumber arrives as a string; for example "2" parses to 2,
                            // which is more than 1 and shows the warning.
                            int num = Integer.valueOf(replyData.getJSONObject("data").getString("accountNumber"));
                            if (num > 1) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // An e-mail shared by several accounts shows the hint
                                        // keyed m_use_phone_login; a shared phone number shows the
                                        // hint keyed m_user_email_login.
                                        if (isEmail) {
                                            hideLoadingView();
                                            warnText.setVisibility(View.VISIBLE);
                                            warnText.setText(ResourceManager.getString("m_use_phone_login"));
                                        } else {
                                            hideLoadingView();
                                            warnText.setVisibility(View.VISIBLE);
                                            warnText.setText(ResourceManager.getString("m_user_email_login"));
                                        }
                                    }
                                });
                            } else {
                                // Zero or one account continues to login() with the loading view
                                // still shown.
                                login();
                            }
                        } else {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    hideLoadingView();
                                }
                            });
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void failureCallback(String s, String s1, String s2, Object o, NetworkResponse networkResponse) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            hideLoadingView();
                        }
                    });
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void login() {
        // Defaults to the account-mode order, so queryUsers receives the user name first and the
        // domain second.
        String name = nameText;
        String domain = domainText;

        // in IAM mode the first field holds the domain name and the second the user name
        if ("1".equals(loginType)) {
            // Swapping here gives queryUsers the same user-name-then-domain order as in account
            // mode.
            name = domainText;
            domain = nameText;
        }

        // Both a found user and a miss or failure reach doLogin; the lookup supplies the project
        // name when a stored user matches and "" otherwise.
        UserRepository.getInstance().queryUsers(loginType, name, domain, new UserListCallback() {
            @Override
            public void onResult(HCUserModel user, List<HCUserModel> users) {
                if (user == null) {
                    Logger.info(logTag, "userCount==null");
                    doLogin("");
                } else {
                    String projectName = user.getProjectName();
                    doLogin(projectName);
                }
            }

            @Override
            public void onFailure() {
                Logger.info(logTag, "userCount failureCallback");
                doLogin("");
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Marks the current micro app inactive when this screen is destroyed; nothing is done if
        // none is current.
        MicroApp microApp = MicroAppManager.getInstance().getCurrentMicroApp();
        if(microApp != null){
            MicroAppManager.getInstance().setActive(microApp, false);
        }
    }

    @Override
    protected void onBackClick(){
        // Without originalScene the base class's back behaviour runs.
        if(StringUtils.isEmpty(originalScene)){
            super.onBackClick();
        }else{
            // Only the CLEAR_TOP value acts, by clearing the activity stack; any other value does
            // nothing on back.
            if(originalScene.equals(LoginOriginalSceneEnum.CLEAR_TOP.getValue())){
                ActivityManager.getInstance().clearTop();
            }
        }
    }


}

/*
 * Runs the IAM login screen, where the user enters an account, a sub-account and a password, and
 * then submits them through the inherited login call. onAttach registers the fragment with the
 * host HCLoginActivity for touch events and login callbacks. initView looks up the views,
 * initListener wires clicks, dropdowns and text watchers, and initData fills in the button and the
 * saved accounts. The three text watchers copy each edit into the account, subAccount and password
 * fields that the login button reads. Heights measured after layout are stored in viewHelper, and
 * the keyboard callbacks use them to shift the title and root view while the keyboard is open and
 * to restore them afterwards.
 */
package com.ralrerel.hclogin.login.ui.fragment;

import android.content.Context;
import android.os.Handler;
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
import com.ralrerel.hccommonui.widget.CustomerEditText;
import com.ralrerel.hclogin.login.ui.HCLoginActivity;
import com.ralrerel.hcmobileframework.applicationcenter.HCApplicationCenter;
import com.ralrerel.hcmobileframework.login.HCLoginTypeEnum;

import unnamed.ViewUtils;
import unnamed.AuthConfig;
import unnamed.ClickDebouncer;
import unnamed.Router;
import app.core.common.util.KeyboardWatcher;
import unnamed.StringUtils;
import app.core.login.listener.LoginCallback;
import app.core.login.listener.TouchListener;
import app.core.login.helper.LoginCache;
import app.core.login.helper.LoginTracker;
import app.core.framework.entity.enterprise.EnterpriseInfo;
import com.ralrerel.hcmiddleware.log.Logger;
import app.core.framework.lang.ResourceUtils;
import app.core.framework.report.ClickReporter;
import app.core.login.check.LoginInputChecker;
import app.core.platform.account.EnterpriseListManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * IAM登录页面
 */
public class HCIAMLoginFragment extends BaseLoginFragment implements View.OnClickListener,
        KeyboardWatcher.Listener, TouchListener, LoginCallback
{
    /**
     * 账号
     */
    public String account = "";

    /**
     * Sub-account text as typed; the sub-account watcher and loadAccountHistory keep it current,
     * and the login click sends it.
     */
    public String subAccount = "";

    /**
     * Password as typed; only the password watcher writes it, so it starts empty and is never
     * filled from the cache.
     */
    public String password = "";

    /**
     * 根view
     */
    public LinearLayout rootView;

    /**
     * 标题容器
     */
    public RelativeLayout titleParent;

    /**
     * 标题布局
     */
    public LinearLayout titleLayout;

    /**
     * 修改登录方式
     */
    public LinearLayout changeLoginTypeLayout;

    /**
     * Host activity, cast in onAttach; only the change-login-type click checks it for null, and
     * the other uses assume it is set.
     */
    public HCLoginActivity loginActivity2;

    /**
     * 账号
     */
    public CustomerEditText accountEdit;

    /**
     * Sub-account input; its right icon toggles the sub-account history dropdown.
     */
    public CustomerEditText subAccountEdit;

    /**
     * 密码
     */
    public CustomerEditText passwordEdit;

    /**
     * 登录
     */
    public HCSubmitButton loginButton;

    /**
     * 找回密码
     */
    public TextView findPwdText;

    /**
     * Whether the account dropdown is open; the right-icon click flips it.
     */
    public boolean accountListVisible;

    /**
     * Starts false to match the hidden password that initView sets; each eye-icon click flips it.
     */
    public boolean passwordVisible;

    /**
     * 账号历史布局
     */
    public LinearLayout accountHistoryLayout;

    /**
     * Holds subAccountListView and is shown or hidden as one unit.
     */
    public LinearLayout subAccountHistoryLayout;

    /**
     * Account input row; compressTopView hides it when the root view moves far enough up, and
     * onKeyboardHidden shows it again.
     */
    public LinearLayout accountLayout;

    /**
     * Sub-account input row, hidden and restored in the same way as accountLayout.
     */
    public LinearLayout subAccountLayout;

    public ListView accountListView;

    public ListView subAccountListView;

    /**
     * At most three saved accounts, matched by index with subAccountNames; stays null when no
     * enterprise list exists.
     */
    public String[] accountNames;

    public String[] subAccountNames;

    /**
     * Same toggle flag as accountListVisible, but for the sub-account dropdown.
     */
    public boolean subAccountListVisible;

    /**
     * Read by the delayed focus-clearing task, so it must be updated before that task runs.
     */
    public boolean keyboardShowing;

    /**
     * Only measured; its height feeds compressTopView through viewHelper.
     */
    public TextView subtitleText;

    /**
     * 底部布局 找回账号，找回密码
     */
    public LinearLayout functionArea;

    /**
     * 标记原始布局是否向上滚动
     */
    public boolean rootMoved = false;

    /**
     * 标记标题布局是否需要还原
     */
    public boolean titleMoved = false;

    /**
     * Sends every click to one handler that branches on the view id; unknown ids are only logged.
     */
    @Override
    public void onClick(View v)
    {
        // Reports every click first, before the id checks, including ids that no branch handles.
        ClickReporter.report(v);
        int viewId = v.getId();
        if (viewId == R.id.ll_change_login_type)
        {
            // 点击切换登录方式
            LoginTracker.trackEvent("login_accountlogin", "");

            // Clears focus before hiding the keyboard so that no edit keeps the cursor when the
            // login type changes.
            clearAllEditFocus();
            ClickDebouncer.hideKeyboard(v);
            if (loginActivity2 != null)
            {
                loginActivity2.switchLoginType(HCLoginTypeEnum.ACCOUNT_LOGIN.getType());
            }
        }
        else if (viewId == R.id.btn_login)
        {
            // 点击登录按钮
            clearAllEditFocus();
            ClickDebouncer.hideKeyboard(v);
            // Starts the spinner before login; onLoginFinished stops it, and onLoginStarted may
            // start it again.
            loginButton.startLoading(loginActivity2);
            // Sends the field values, not the edit text; the watchers keep the two in sync.
            login(account, subAccount, password, HCLoginTypeEnum.IAM_LOGIN.getType(), loginButton);
        }
        else if (viewId == R.id.tv_find_pwd)
        {
            // 找回密码
            LoginTracker.trackEvent("login_IAMforgotPassword", "");
            clearAllEditFocus();
            ClickDebouncer.hideKeyboard(v);
            String findPwdUrl = AuthConfig.getForgetPwdEmailUrl();
            // With no recovery URL configured, the click only clears focus and hides the keyboard.
            if (StringUtils.isEmpty(findPwdUrl))
            {
                return;
            }
            // Builds a page route with the URL under "requestUrl" and hands it to the Router.
            Map<String, String> params = new HashMap<>();
            params.put("requestUrl", findPwdUrl);
            Router.getInstance().openUrl(HCApplicationCenter.getInstance().openPage("galaxy", params));
        }
        else
        {
            // 其他
            Logger.d("LoginWidget", "id = " + v.getId());
        }
    }

    /**
     * Layout inflated into contentView, which initView then searches.
     */
    @Override
    public int getLayoutId()
    {
        return R.layout.fragment_iam_login;
    }

    /**
     * Dereferences the views that initView assigns, so it must run after initView.
     */
    @Override
    public void initListener()
    {
        // 点击切换登录方式
        changeLoginTypeLayout.setOnClickListener(this);
        // 登录
        loginButton.setOnClickListener(this);
        // 找回密码
        findPwdText.setOnClickListener(this);

        // 键盘弹起或是收起边框监听
        KeyboardWatcher keyboardWatcher = new KeyboardWatcher(rootView);
        // Makes this fragment receive onKeyboardShown and onKeyboardHidden for the root view.
        keyboardWatcher.setListener(this);

        // Opens or closes the account history and always closes the sub-account list, so at most
        // one dropdown is open at a time.
        accountEdit.setRightIconListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                ClickReporter.report(view);
                accountListVisible = !accountListVisible;
                if (accountListVisible)
                {
                    LoginTracker.trackEvent("login_IAMaccountlist", "");
                    // Hides the keyboard only when opening; getCurrentFocus can be null if no view
                    // has focus.
                    ClickDebouncer.hideKeyboard(loginActivity2.getCurrentFocus());
                }
                accountEdit.setRightIcon(accountListVisible
                        ? R.mipmap.icon_more_up
                        : R.mipmap.account_more);
                accountHistoryLayout.setVisibility(accountListVisible ? View.VISIBLE : View.GONE);
                subAccountEdit.setRightIcon(R.mipmap.account_more);
                subAccountHistoryLayout.setVisibility(View.GONE);
            }
        });
        // Mirror of the account dropdown toggle: it shows the sub-account list and closes the
        // account list.
        subAccountEdit.setRightIconListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                ClickReporter.report(view);
                subAccountListVisible = !subAccountListVisible;
                if (subAccountListVisible)
                {
                    ClickDebouncer.hideKeyboard(loginActivity2.getCurrentFocus());
                }
                subAccountEdit.setRightIcon(subAccountListVisible
                        ? R.mipmap.icon_more_up
                        : R.mipmap.account_more);
                subAccountHistoryLayout.setVisibility(subAccountListVisible ? View.VISIBLE : View.GONE);
                accountEdit.setRightIcon(R.mipmap.account_more);
                accountHistoryLayout.setVisibility(View.GONE);
            }
        });

        // Item clicks index accountNames and subAccountNames, which loadAccountHistory fills.
        setHistoryItemClickListeners();

        bindAccountTextWatcher();

        bindSubAccountTextWatcher();

        bindPasswordTextWatcher();

        // Switches the password between shown and hidden and swaps the eye icon to match.
        passwordEdit.setRightIconListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                ClickReporter.report(view);
                LoginTracker.trackEvent("login_IAMpasswordVisible", "");
                passwordVisible = !passwordVisible;
                passwordEdit.setRightIcon(passwordVisible
                        ? R.mipmap.password_show
                        : R.mipmap.pwd_invisible);
                passwordEdit.setLoginPwdVisiable(passwordVisible);
                // Puts the cursor after the last character again after the visibility changes.
                passwordEdit.setSelection(passwordEdit.getText().length());
            }
        });
    }

    /**
     * Finds every view in contentView; the later setup and measuring steps use these references.
     */
    @Override
    public void initView()
    {
        rootView = contentView.findViewById(R.id.ll_iam_login_root_view);

        titleParent = contentView.findViewById(R.id.rl_iam_title_parent);

        titleLayout = contentView.findViewById(R.id.ll_iam_title);

        changeLoginTypeLayout = contentView.findViewById(R.id.ll_change_login_type);

        accountEdit = contentView.findViewById(R.id.et_iam_account);

        accountHistoryLayout = contentView.findViewById(R.id.ll_iam_account_history);

        subAccountEdit = contentView.findViewById(R.id.et_iam_sub_account);

        subAccountHistoryLayout = contentView.findViewById(R.id.ll_iam_sub_account_history);

        // 密码默认隐藏
        passwordEdit = contentView.findViewById(R.id.et_account_pwd);
        // The password starts hidden, matching passwordVisible being false.
        passwordEdit.setLoginPwdVisiable(false);

        // 登录按钮
        loginButton = contentView.findViewById(R.id.btn_login);

        // 底部布局
        RelativeLayout otherFunctionParent = contentView.findViewById(R.id.rl_other_function_parent);
        findPwdText = contentView.findViewById(R.id.tv_find_pwd);
        // Sets the label from a localized string key, not from the layout.
        findPwdText.setText(ResourceUtils.getString("m_global_forget_password"));

        accountLayout = contentView.findViewById(R.id.ll_iam_account);

        subAccountLayout = contentView.findViewById(R.id.ll_iam_sub_account);

        accountListView = contentView.findViewById(R.id.lv_account);

        subAccountListView = contentView.findViewById(R.id.lv_sub_account);

        subtitleText = contentView.findViewById(R.id.tv_subtitle);

        functionArea = contentView.findViewById(R.id.ll_function_area);
    }

    /**
     * Each step registers a layout listener, so the heights reach viewHelper only after a layout
     * pass; until then compressTopView sees whatever values viewHelper already holds.
     */
    @Override
    public void initViewMeasure()
    {
        // 设置原始布局上移距离
        initTopLayoutMeasure();
        // 获取副标题高度
        initSubtitleMeasure();
        // 获取标题容器高度
        initTitleMeasure();
    }

    /**
     * Called by the activity when login ends; it stops the button spinner.
     */
    @Override
    public void onLoginFinished()
    {
        this.loginButton.stopLoading(loginActivity2);
    }

    @Override
    public void onLoginStarted()
    {
        this.loginButton.startLoading(loginActivity2);
    }

    /**
     * Undoes what onKeyboardShown did, using titleMoved and rootMoved to know which changes to
     * reverse.
     */
    @Override
    public void onKeyboardHidden()
    {
        // Set before the delayed task is scheduled; if the keyboard reopens within 300 ms, the
        // task sees true and keeps focus.
        keyboardShowing = false;
        // 清除焦点
        scheduleClearFocus();
        // 还原标题位置
        if (titleMoved)
        {
            titleMoved = false;
            // Animates the title from its current offset back to the original margin.
            viewHelper.animateOffset(titleLayout, viewHelper.getOriginTitleMargin(),
                    viewHelper.getViewHeight());
        }
        // Puts the root back at translation 0 and shows again every row that compressTopView may
        // have hidden.
        if (rootMoved)
        {
            // 标记为关闭
            rootMoved = false;
            // 根布局
            viewHelper.translateView(rootView, 0);
            // 标题容器
            titleParent.setVisibility(View.VISIBLE);
            // 账号与子账号输入布局
            accountLayout.setVisibility(View.VISIBLE);
            subAccountLayout.setVisibility(View.VISIBLE);
        }

        // Works on the change-login-type row that onKeyboardShown made invisible.
        hintTopTitle(changeLoginTypeLayout);
        // 隐藏找回账号，找回密码布局
        viewHelper.hideView(functionArea);
    }

    /**
     * Collapses the dropdowns, hides the login-type switch, pushes content up by the distance the
     * keyboard would cover, and shows the recovery links.
     */
    @Override
    public void onKeyboardShown(int i)
    {
        keyboardShowing = true;
        // 收起账号历史
        if (accountNames != null && accountNames.length > 0)
        {
            accountEdit.setRightIcon(R.mipmap.account_more);
            subAccountEdit.setRightIcon(R.mipmap.account_more);
            accountHistoryLayout.setVisibility(View.GONE);
            subAccountHistoryLayout.setVisibility(View.GONE);
        }

        // 收起切换登录模式布局
        changeLoginTypeLayout.setVisibility(View.INVISIBLE);

        // Overlap between keyboard and content. Example: topOffset 1800, i 800, scrollOffset 100,
        // topViewHeight 2300 gives 400, so compressTopView(400) runs; a result of 0 or less moves
        // nothing.
        int distance = viewHelper.getTopOffset()
                + i
                + viewHelper.getScrollOffset()
                - viewHelper.getTopViewHeight();
        if (distance > 0)
        {
            compressTopView(distance);
        }
        else
        {
            Logger.d("LoginWidget", "top view not need compress");
        }

        // 显示找回账号，找回密码布局
        viewHelper.showView(functionArea);
    }

    /**
     * Button type 1 is the state the watchers choose when the input fails the check; the watchers
     * switch it to 0 once it passes.
     */
    @Override
    public void initData()
    {
        this.loginButton.setText(ResourceUtils.getString("m_global_login"));
        this.loginButton.setSubmitButtonType(1);

        // The setText calls inside loadAccountHistory run any text watchers that are already
        // bound, which updates the fields and the button type.
        loadAccountHistory();
    }

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);

        // Throws ClassCastException if the host is not an HCLoginActivity.
        this.loginActivity2 = (HCLoginActivity) getActivity();
        if (this.loginActivity2 != null)
        {

            this.loginActivity2.setTouchListener(this);
            this.loginActivity2.setLoginCallback(this);
        }
    }

    /**
     * Receives raw screen touches from the activity; a touch outside all three edits clears focus
     * and hides the keyboard.
     */
    @Override
    public void onTouch(MotionEvent motionEvent)
    {
        int x = (int) motionEvent.getRawX();
        int y = (int) motionEvent.getRawY();
        View currentFocus = loginActivity2.getCurrentFocus();
        // Uses raw screen coordinates, so the check works across nested layouts; a touch on a
        // history list counts as outside.
        boolean clickedAccount = ViewUtils.isTouchInView(accountEdit, x, y);
        boolean clickedSubAccount = ViewUtils.isTouchInView(subAccountEdit, x, y);
        boolean clickedPassword = ViewUtils.isTouchInView(passwordEdit, x, y);
        if (!clickedAccount && !clickedSubAccount && !clickedPassword)
        {
            subAccountEdit.clearFocus();
            accountEdit.clearFocus();
            passwordEdit.clearFocus();
            // 关闭键盘
            ClickDebouncer.hideKeyboard(currentFocus);
        }
    }

    /**
     * 初始化原始布局高度
     */
    public final void initTopLayoutMeasure()
    {
        // One-time listener: it waits until the root has a nonzero height while topOffset is still
        // 0.
        rootView.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener()
                {
                    @Override
                    public void onGlobalLayout()
                    {
                        int height = HCIAMLoginFragment.this.rootView.getMeasuredHeight();
                        // Because topOffset is set here, later layout passes fail this check and
                        // only log.
                        if (viewHelper.getTopOffset() == 0 && height > 0)
                        {
                            // Removed first so that the padding and hiding below run only once.
                            rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            // 设置上移偏移值
                            viewHelper.setTopOffset(height);
                            // 设置顶部布局内边距
                            viewHelper.setTopViewPadding(viewHelper.getTopViewHeight()
                                    - viewHelper.getTopOffset());
                            // 隐藏找回账号，找回密码布局
                            viewHelper.hideView(functionArea);

                        }
                        else
                        {
                            Logger.d("LoginWidget", "not is first measure");
                        }
                    }
                });
    }

    /**
     * 初始化标题容器高度
     */
    public final void initTitleMeasure()
    {
        // Stores every measurement, including 0, and keeps listening until the title container has
        // a positive height.
        titleParent.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener()
                {
                    @Override
                    public void onGlobalLayout()
                    {
                        int height = HCIAMLoginFragment.this.titleParent.getMeasuredHeight();
                        viewHelper.setTitleHeight(height);
                        if (viewHelper.getTitleHeight() > 0)
                        {
                            titleParent.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        }
                        else
                        {
                            Logger.d("LoginWidget", "not is first measure");
                        }
                    }
                });
    }

    /**
     * 初始化副标题高度
     */
    public final void initSubtitleMeasure()
    {
        // Same pattern as initTitleMeasure, for the subtitle height that compressTopView
        // subtracts.
        subtitleText.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener()
                {
                    @Override
                    public void onGlobalLayout()
                    {
                        int height = HCIAMLoginFragment.this.subtitleText.getMeasuredHeight();
                        viewHelper.setSubtitleHeight(height);
                        if (viewHelper.getSubtitleHeight() > 0)
                        {
                            subtitleText.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        }
                        else
                        {
                            Logger.d("LoginWidget", "not is first measure");
                        }
                    }
                });
    }

    /**
     * 清除所有edittext的焦点
     */
    public final void clearAllEditFocus()
    {
        // Used before every click action and by the delayed task after the keyboard hides.
        accountEdit.clearFocus();
        subAccountEdit.clearFocus();
        passwordEdit.clearFocus();
    }

    /**
     * 延迟清除焦点，键盘再次弹起时不清除
     */
    public final void scheduleClearFocus()
    {
        // Handler tied to the calling thread's looper; the 300 ms delay leaves room for the
        // keyboard to reopen when focus moves between fields.
        new Handler().postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                if (!keyboardShowing)
                {
                    clearAllEditFocus();
                }
            }
        }, 300L);
    }

    /**
     * 按照距离上移顶部布局与隐藏的布局
     *
     * @param distance 上移距离
     */
    public final void compressTopView(int distance)
    {
        // Chooses one of three tiers by distance. Example: titleHeight 300, subtitle 80, margin 40
        // gives a first-tier limit of 180 and maxTitleDistance 260.
        int titleHeight = viewHelper.getTitleHeight();
        int subtitleHeight = viewHelper.getSubtitleHeight();
        int titleMargin = viewHelper.getTitleMargin();
        int itemSpace = viewHelper.getFieldSpacing();
        // First tier, for example distance 100: only the title moves, animated to margin 40+50=90
        // with offset 50, and the root stays in place.
        if (distance <= titleHeight - subtitleHeight - titleMargin)
        {
            titleMoved = true;
            viewHelper.animateOffset(titleLayout,
                    titleMargin + distance / 2,
                    distance / 2);
        }
        else
        {
            // Second tier, for example 200: the whole root moves up 200 and the compact top title
            // is shown.
            int maxTitleDistance = titleHeight - titleMargin;
            if (distance <= maxTitleDistance)
            {
                rootMoved = true;
                showTopTitle(titleParent);
            }
            else
            {
                rootMoved = true;
                showTopTitle(titleParent);

                // 判断当前是哪个输入框获取了焦点
                if (accountEdit.isFocused())
                {
                    // Third tier with the account field focused: the shift is capped at
                    // maxTitleDistance so the field stays on screen.
                    distance = maxTitleDistance;
                }
                else if (subAccountEdit.isFocused())
                {
                    // With itemSpace 100, the limit is 260+50=310; a larger distance hides the
                    // account row, which would otherwise sit under the top area.
                    int distanceDecade = maxTitleDistance + itemSpace / 2;
                    if (distance > distanceDecade)
                    {
                        accountLayout.setVisibility(View.INVISIBLE);
                    }
                }
                else if (passwordEdit.isFocused())
                {
                    // Password focused, itemSpace 100: distance 400 passes 310 but not 410, so
                    // only the account row is hidden; above 410 both rows are hidden.
                    int distanceDecade = maxTitleDistance + itemSpace + itemSpace / 2;
                    if (distance > distanceDecade)
                    {
                        accountLayout.setVisibility(View.INVISIBLE);
                        subAccountLayout.setVisibility(View.INVISIBLE);
                    }
                    else if (distance > maxTitleDistance + itemSpace / 2)
                    {
                        accountLayout.setVisibility(View.INVISIBLE);
                    }
                }
            }

            // Runs in the second and third tiers only; the shift is negative, so the root moves
            // up.
            viewHelper.translateView(rootView, -distance);
        }
    }

    /**
     * 加载历史账号
     */
    public final void loadAccountHistory()
    {
        // 获取账号
        account = LoginCache.getInstance().getAccount();
        // The cached account and sub-account are kept only when both are non-empty; otherwise both
        // are replaced from the first list entry below.
        subAccount = LoginCache.getInstance().getSubAccount();
        LoginCache.getInstance().getPassword();
        List<EnterpriseInfo> enterpriseLists = EnterpriseListManager.getInstance().getEnterpriseList();
        // With no enterprise list, the fields come from the cache, accountNames stays null and no
        // adapters are set.
        if (enterpriseLists == null || enterpriseLists.size() <= 0)
        {
            Logger.d("LoginWidget", "enterpriseLists  is emtpy !!");
            accountEdit.setText(account);
            subAccountEdit.setText(subAccount);
            return;
        }
        // The dropdown arrow appears only when history entries exist.
        accountEdit.setRightIcon(R.mipmap.account_more);
        subAccountEdit.setRightIcon(R.mipmap.account_more);
        if ((!StringUtils.isEmpty(account))
                && (!StringUtils.isEmpty(subAccount)))
        {
            Logger.d("LoginWidget", "account = " + account + " || subAccount = " + subAccount);
        }
        else
        {
            // A null or empty value in the first entry becomes "", so the fields never get a null
            // from here.
            account = StringUtils.isEmpty(enterpriseLists.get(0).getAccount()) ? ""
                    : enterpriseLists.get(0).getAccount();
            subAccount = StringUtils.isEmpty(enterpriseLists.get(0).getSubAccount()) ? ""
                    : enterpriseLists.get(0).getSubAccount();
        }
        accountEdit.setText(account);
        subAccountEdit.setText(subAccount);
        // 只取最近的三个账号
        if (enterpriseLists.size() > 3)
        {
            // Keeps only the first three entries; the arrays below are sized to match, so the list
            // has 1 to 3 rows.
            enterpriseLists = enterpriseLists.subList(0, 3);
        }
        else
        {
            Logger.d("LoginWidget", "enterpriseLists.size   = " + enterpriseLists.size());
        }
        accountNames = new String[enterpriseLists.size()];
        subAccountNames = new String[enterpriseLists.size()];
        for (int i = 0; i < enterpriseLists.size(); i++)
        {
            // Copied as-is, so an entry may be null here even though the prefilled fields above
            // never are.
            accountNames[i] = enterpriseLists.get(i).getAccount();
            subAccountNames[i] = enterpriseLists.get(i).getSubAccount();
        }
        // Each name is shown in the tv_account text view of the item_history row.
        accountListView.setAdapter(
                new ArrayAdapter<>(loginActivity2, R.layout.item_history, R.id.tv_account,
                        accountNames));
        subAccountListView.setAdapter(
                new ArrayAdapter<>(loginActivity2, R.layout.item_history, R.id.tv_account,
                        subAccountNames));
    }

    /**
     * 绑定账号历史的item点击事件
     */
    public final void setHistoryItemClickListeners()
    {
        // A position maps directly to an index in the arrays. Example: the second row sends
        // "login_IAMaccountname2" and fills accountNames[1].
        accountListView.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id)
            {
                ClickReporter.report(view);
                LoginTracker.trackEvent("login_IAMaccountname" + (position + 1),
                        "");

                // setText runs the account watcher, which updates account and the button type.
                accountEdit.setText(accountNames[position]);
                accountEdit.setRightIcon(R.mipmap.account_more);
                accountHistoryLayout.setVisibility(View.GONE);
            }
        });
        subAccountListView.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id)
            {
                ClickReporter.report(view);
                LoginTracker.trackEvent("login_IAMusername" + (position + 1),
                        "");

                // Same as the account list; setText runs the sub-account watcher.
                subAccountEdit.setText(subAccountNames[position]);
                subAccountEdit.setRightIcon(R.mipmap.account_more);
                subAccountHistoryLayout.setVisibility(View.GONE);
            }
        });
    }

    /**
     * 绑定账户编号改变监听
     */
    public final void bindAccountTextWatcher()
    {
        // On every change, it copies the text into account and sets the button type to 0 if
        // LoginInputChecker accepts all three fields, or to 1 if not.
        accountEdit.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2)
            {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2)
            {
                account = String.valueOf(charSequence);
                loginButton.setSubmitButtonType(
                        LoginInputChecker.isIamInputValid(account, subAccount, password) ? 0
                                : 1);
            }

            @Override
            public void afterTextChanged(Editable editable)
            {

            }
        });
    }

    /**
     * 绑定子账户改变监听
     */
    public final void bindSubAccountTextWatcher()
    {
        // Same as the account watcher, but it writes subAccount.
        subAccountEdit.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2)
            {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2)
            {
                subAccount = String.valueOf(charSequence);
                loginButton.setSubmitButtonType(
                        LoginInputChecker.isIamInputValid(account, subAccount, password) ? 0
                                : 1);
            }

            @Override
            public void afterTextChanged(Editable editable)
            {

            }
        });
    }

    /**
     * 绑定密码改变监听
     */
    public final void bindPasswordTextWatcher()
    {
        // Same as the account watcher, but it writes password, the only place password is set.
        passwordEdit.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2)
            {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2)
            {
                password = String.valueOf(charSequence);
                loginButton.setSubmitButtonType(
                        LoginInputChecker.isIamInputValid(account, subAccount, password) ? 0
                                : 1);
            }

            @Override
            public void afterTextChanged(Editable editable)
            {

            }
        });
    }
}

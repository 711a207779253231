/*
 * Runs the main settings screen: notification status, problem feedback, mode setting, a
 * personalized-recommendation switch, interest labels, permission management, a privacy feedback
 * link, and login or logout. initViewAndEventListeners binds the layout and wires clicks, initData
 * sets the login button and fetches the recommendation switch from the server, and onStart
 * refreshes the notification status whenever the screen is shown. The recommendSwitchOn field is
 * shared by the fetch and toggle callbacks, and it decides, together with a console preference
 * flag, whether the interest-label row is visible. Logout shows a simple confirmation for one
 * account or a chooser for several.
 */
package com.ralrerel.hcmine.ui.activity.setup;

import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcmiddleware.data.datamodel.HCMoreAccountModel;
import com.ralrerel.hcmine.R;
import com.ralrerel.hcmine.databinding.ActivitySetUpBinding;
import com.ralrerel.hcmine.interestlabel.presentation.view.InterestLabelManageActivity;
import com.ralrerel.hcmine.ui.activity.feedback.ProblemFeedbackActivity;
import com.ralrerel.hcmine.ui.activity.permissionmanagement.PermissionManagementActivity;
import com.ralrerel.hcmobileframework.activity.HCBaseActivity;
import com.ralrerel.hcmobileframework.applicationcenter.HCApplicationCenter;
import com.ralrerel.hcmobileframework.memorycenter.model.HCConfigModel;
import com.ralrerel.hcwidget.recommend.RecommendResultModel;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import unnamed.ActionSheetDialog;
import unnamed.ActivityStack;
import unnamed.ActivityUtils;
import unnamed.CloudConfig;
import unnamed.ConsoleConfigManager;
import unnamed.DebouncedClickListener2;
import unnamed.EventListener;
import unnamed.EventReporter;
import unnamed.FontsUtil;
import unnamed.HCLanguage;
import unnamed.InterestLabelLogTag;
import unnamed.ListenerRegistry2;
import unnamed.LoginHelper;
import unnamed.LogoutLogic;
import unnamed.MapUtils;
import unnamed.MineUtils;
import unnamed.MoreAccountDataCenter;
import unnamed.RecommendSwitchApi;
import unnamed.RecommendResultCallback;
import unnamed.RecommendViewManager;
import unnamed.Router;
import unnamed.ServiceLocator2;
import unnamed.TextStyleUtils;
import unnamed.ToastUtils;
import unnamed.UserDataCenter;

public class HCSetUpActivity extends HCBaseActivity {

    private static final String TAG = "HCSetUpActivity";

    /**
     * Assigned in initViewAndEventListeners, and every later method dereferences it, so that
     * method must run before initData or any callback.
     */
    public ActivitySetUpBinding binding;

    /**
     * Local mirror of the server-side recommendation switch; it stays false until a fetch
     * succeeds, and a toggle always sends its negation.
     */
    public boolean recommendSwitchOn = false;

    @Override
    public String getTAG() {
        return HCSetUpActivity.class.getSimpleName();
    }

    @Override
    public String getTitleContentText() {
        return HCLanguage.getString("m_global_setting");
    }

    @Override
    public boolean isShowCommonTitle() {
        return true;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_set_up;
    }

    @Override
    public void initViewAndEventListeners(View contentView) {
        this.binding = ActivitySetUpBinding.bind(contentView);

        TextView name = binding.tvMessageNotification;
        binding.rlNotification.setOnClickListener(this);
        binding.btnOutLogin.setOnClickListener(this);
        name.setText(HCLanguage.getString("m_message_notification"));
        binding.tvMessageSwitchPrompt.setText(HCLanguage.getString("m_message_notice_prompt"));

        // 问题反馈
        binding.rlProblemFeedback.setOnClickListener(this);
        binding.tvProblemFeedback.setText(HCLanguage.getString("m_problem_feedback_title"));
        binding.tvProblemFeedbackSubtitle.setText(HCLanguage.getString("m_problem_feedback_sub_title"));

        // 模式设置
        binding.tvModeSetting.setText(getString(R.string.mine_app_mode_setting_message));
        binding.rlModeSetting.setOnClickListener(this);

        // 推荐服务开关
        binding.flSwitchContainer.setOnClickListener(new RecommendSwitchListener());

        // The label and permission rows use method references rather than the shared onClick.
        binding.llLabelManage.setOnClickListener(this::onInterestLabelClick);
        binding.tvPermissionManagementTitle.setText(R.string.mine_permission_management);
        binding.llPermissionManagement.setOnClickListener(this::onPermissionManagementClick);
        // Each "mine_preference_closed" event refetches the switch status; the listener is removed
        // in onDestroy.
        ListenerRegistry2.getInstance().addListener("mine_preference_closed", preferenceListener);

        setupPrivacyFeedbackLink();
    }

    @Override
    public void initData() {
        // 账号登录状态
        binding.btnOutLogin
                .setText(HCLanguage.getString(UserDataCenter.getInstance().isLoggedIn()
                        ? "d_user_verified_quit" : "m_global_login"));
        binding.btnOutLogin.setTypeface(FontsUtil.getTypeface(this));
        // The block of rows that needs a session is shown only when the user is logged in.
        binding.llNeedLogin.setVisibility(UserDataCenter.getInstance().isLoggedIn() ? View.VISIBLE : View.GONE);

        // The fetch is asynchronous, so the switch and label row keep their layout defaults until
        // the callback runs.
        loadRecommendStatus();
    }

    /**
     * 兴趣标签跳转
     *
     * @param view 当前view
     */
    private void onInterestLabelClick(View view) {
        // A logging service, looked up by its class, records the tap before the label manager
        // opens.
        ServiceLocator2.get(InterestLabelLogTag.class).log();
        Intent intent = new Intent(this, InterestLabelManageActivity.class);
        startActivity(intent);
    }

    /**
     * 权限管理跳转
     *
     * @param view 当前view
     */
    private void onPermissionManagementClick(View view) {
        openPermissionManagement();
    }

    /**
     * Built as a field initializer so the instance exists when initViewAndEventListeners registers
     * it, and the same object is removed in onDestroy.
     */
    public final EventListener preferenceListener = new EventListener() {
        @Override
        public void update(String data) {
            loadRecommendStatus();
        }
    };

    public class RecommendSwitchListener extends DebouncedClickListener2 {
        @Override
        public void onNoDoubleClick(View view) {
            // Both callbacks hide the loading view, so it never stays up after a reply.
            showLoadingView();
            // Local state flips only in onSuccess, so a failure leaves the switch and field
            // unchanged. For example, with the switch off the request sends true; on success the
            // field becomes true, the switch is checked, label visibility is recomputed,
            // "recommend_notice" is dispatched, and the click is tracked with the "open" status
            // string.
            RecommendSwitchApi.updateSwitch(HCSetUpActivity.this, !recommendSwitchOn, new RecommendResultCallback() {
                @Override
                public void onSuccess(Object data) {
                    hideLoadingView();
                    recommendSwitchOn = !recommendSwitchOn;
                    binding.shRecommend.setChecked(recommendSwitchOn);
                    RecommendViewManager.getInstance().setRecommendEnabled(recommendSwitchOn);
                    updateModeSettingVisibility();
                    ListenerRegistry2.getInstance().dispatchEmptyUpdate("recommend_notice");
                    trackClick("setting_PrivacySettings_PersonalizedRecommendation", HCSetUpActivity.this.getString(
                            recommendSwitchOn ? R.string.mine_set_up_privacy_status_open :
                                    R.string.mine_set_up_privacy_status_close));
                }

                @Override
                public void onFailure() {
                    hideLoadingView();
                }
            });
        }
    }

    public final void openModeSetting() {
        startActivity(new Intent(HCSetUpActivity.this, HCModeSettingActivity.class));
        ActivityUtils.enterTransition(this);
    }

    public final void openPermissionManagement() {
        startActivity(new Intent(HCSetUpActivity.this, PermissionManagementActivity.class));
        ActivityUtils.enterTransition(this);
    }

    public final void loadRecommendStatus() {
        // The sub-account check runs on both success and failure, so restricted accounts get
        // locked even when the fetch fails.
        RecommendSwitchApi.fetchSwitchStatus(this, new RecommendResultCallback() {
            @Override
            public void onSuccess(Object data) {
                // Null data leaves the previous switch state in place.
                if (data != null) {
                    RecommendResultModel result = (RecommendResultModel) data;
                    // Only a status of exactly 1 counts as on, and any other value turns the
                    // switch off.
                    recommendSwitchOn = (1 == result.getSwitchStatus());
                    binding.shRecommend.setChecked(recommendSwitchOn);
                    updateModeSettingVisibility();
                }
                applySubAccountRestrictions();
            }

            @Override
            public void onFailure() {
                applySubAccountRestrictions();
            }
        });
    }

    public final void updateModeSettingVisibility() {
        // The row is shown only when the switch is checked and the console preference is true. It
        // reads the widget rather than the field, and both callbacks keep the two in step before
        // calling here.
        boolean visible = binding.shRecommend.isChecked() && isPreferenceSwitchOn();
        binding.llLabelManage.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public final boolean isPreferenceSwitchOn() {
        HCConfigModel model = ConsoleConfigManager.getInstance().getConfigModel();
        // A missing config model or a null or false flag all give false, because
        // Boolean.TRUE.equals accepts null.
        return model != null && Boolean.TRUE.equals(model.getPreferenceSwitchV2());
    }

    public final void setupPrivacyFeedbackLink() {
        String fullText = getString(R.string.mine_privacy_feedback_text);
        String linkText = getString(R.string.mine_privacy_feedback_link);

        SpannableStringBuilder builder = new SpannableStringBuilder(fullText);
        // ClickableSpan receives taps only when the TextView has a link movement method.
        binding.tvPrivacyFeedback.setMovementMethod(LinkMovementMethod.getInstance());

        // The clickable range covers the first occurrence of the link text inside the full
        // sentence.
        int start = fullText.indexOf(linkText);
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // The router opens the "galaxy" page with the cloud-configured privacy feedback
                // URL passed as requestUrl.
                Map<String, String> params = new HashMap<>();
                params.put("requestUrl", CloudConfig.getInstance().getPrivacyFeedbackUrl());
                Router.getInstance().openUrl(
                        HCApplicationCenter.getInstance().openPage("galaxy", params));
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Draws the link in the themed link colour with no underline.
                ds.setColor(TextStyleUtils.getColor("app_mine_permission_tip_link_text_color"));
                ds.setUnderlineText(false);
            }
        }, start, start + linkText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        binding.tvPrivacyFeedback.setText(builder);
    }

    @Override
    public void onBackClick() {
        // The back action is reported before the base back handling and the exit transition, with
        // a label joining the settings title and the class name.
        trackClick("setting_logout",
                HCLanguage.getString("m_global_setting") + " " + HCSetUpActivity.class.getSimpleName());
        super.onBackClick();
        ActivityUtils.exitTransition(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Refreshed on every start, so returning from the system notification settings shows the
        // new state.
        updateNoticeStatus();
    }

    public final void updateNoticeStatus() {
        boolean isOpen = MineUtils.isNotificationEnabled(this);
        binding.tvMessageSwitchStatus.setTextColor(TextStyleUtils
                .getColor(isOpen ? "app_mine_setup_service_notice_status_open_text_color" :
                        "app_mine_setup_service_notice_status_close_text_color"));
        binding.tvMessageSwitchStatus
                .setText(HCLanguage.getString(isOpen ? "m_message_notice_open" : "m_message_notice_close"));
        // The hint prompt appears only while notifications are off.
        binding.tvMessageSwitchPrompt.setVisibility(isOpen ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onDestroy() {
        // The listener is removed before the base teardown, so no preference event reaches this
        // screen after it is destroyed.
        ListenerRegistry2.getInstance().removeListener("mine_preference_closed", preferenceListener);
        super.onDestroy();
    }

    public final void applySubAccountRestrictions() {
        // When MineUtils.isUserIdMismatch() is true, the subtitle is replaced by the sub-account
        // tip and both the switch and its container stop taking taps. Nothing in this class turns
        // them back on.
        if (MineUtils.isUserIdMismatch()) {
            binding.tvSubTitle.setText(HCLanguage.getString("m_privacy_setting_subaccount_tip"));
            binding.shRecommend.setClickable(false);
            binding.flSwitchContainer.setEnabled(false);
        }
    }

    public final void logoutAllAccounts() {
        // The sign-out, the saved session id and the logout call all run before the account count
        // is checked, so they happen even on the single-account path.
        LoginHelper.signOutAll(this);
        UserDataCenter.getInstance().setExtraState(UserDataCenter.getInstance().getRecentSessionId());
        LogoutLogic.getInstance().logout(ActivityStack.getInstance().getCurrentActivity(), true);
        LinkedHashMap<String, HCMoreAccountModel> hcMoreAccountModels = MoreAccountDataCenter.getInstance()
                .getAccountShowList();
        // With a null list or one account, a toast is shown and the method returns, skipping the
        // cache clearing, the "logoutNotice" dispatch and finish().
        if (hcMoreAccountModels == null || hcMoreAccountModels.size() <= 1) {
            ToastUtils.show("only single account");
            return;
        }
        for (Map.Entry<String, HCMoreAccountModel> stringHCMoreAccountModelEntry : hcMoreAccountModels.entrySet()) {
            // Account list keys are cloud tokens, and each one is used to drop that account's
            // cache before the whole account cache is cleared.
            String cloudToken = stringHCMoreAccountModelEntry.getKey();
            MoreAccountDataCenter.getInstance().removeCache(cloudToken);
        }
        MoreAccountDataCenter.getInstance().clearAccountCache();
        LoginHelper.clearLoginCache();
        ListenerRegistry2.getInstance().dispatchEmptyUpdate("logoutNotice");
        finish();
    }

    public final void logoutCurrentAccount() {
        LoginHelper.logoutCurrentAccount(this);
        // After the current account is logged out, the router sends the user to the homepage.
        Router.getInstance().openUrl(HCApplicationCenter.getInstance().openPageById("homepage"));
    }

    public final void trackClick(String action, String label) {
        // Reports with an empty first argument, the "click" type and no extra data.
        EventReporter.getInstance().report("", action, "click", label, null);
    }

    private void onLogoutAccountChosen(final int position, View v) {
        // Position 0 matches the first chooser item, "logout current account", and any other
        // position logs out every account.
        if (position == 0) {
            trackClick("setting_logout_LogoutCurrent", "");
            logoutCurrentAccount();
        } else {
            trackClick("setting_logout_LogoutAll", "");
            logoutAllAccounts();
        }
    }

    private void onLogoutConfirmClick(final int position, View v) {
        // The confirm sheet has one item, so any position logs out the current account.
        trackClick("setting_logout_confirm", "");
        logoutCurrentAccount();
    }

    public final void onLogoutClick() {
        trackClick("setting_logout", "");
        // Starts as true, so a null or empty account list logs an error and still gets the
        // single-account confirmation. Exactly one account also confirms, and two or more open the
        // chooser.
        boolean isSingleAccountLogin = true;

        AbstractMap<String, HCMoreAccountModel> hcMoreAccountModels = MoreAccountDataCenter.getInstance()
                .getAccountShowList();
        if (!MapUtils.isNullOrEmpty(hcMoreAccountModels)) {
            if (hcMoreAccountModels.size() != 1) {
                isSingleAccountLogin = false;
            }
        } else {
            HCLog.e(TAG, "hcMoreAccountModels is empty!!!");
        }

        if (isSingleAccountLogin) {
            showLogoutConfirmDialog();
        } else {
            showLogoutAccountChooser();
        }
    }

    public final void showLogoutAccountChooser() {
        // Both items start unchecked, and the order of arr sets the positions that
        // onLogoutAccountChosen tests.
        final boolean[] selected = { false, false };
        String[] arr = new String[] { HCLanguage.getString("d_multiaccount_logout_current_account"),
                HCLanguage.getString("d_multiaccount_logout_all_account") };

        ActionSheetDialog dialog = new ActionSheetDialog(this);
        dialog.setCancelButtonText(HCLanguage.getString("oper_global_cancel"));
        dialog.setCheckableItems(selected, HCLanguage.getString("d_multiaccount_choose_title"), arr);
        dialog.setItemViewClickListener(this::onLogoutAccountChosen);
        dialog.setSheetCancelable(false);
        dialog.present();
    }

    public final void showLogoutConfirmDialog() {
        final String[] arr = new String[] { HCLanguage.getString("oper_global_confirm") };
        // The lone confirm item starts checked.
        final boolean[] selected = new boolean[] { true };
        ActionSheetDialog dialog = new ActionSheetDialog(this);
        dialog.setCancelButtonText(HCLanguage.getString("oper_global_cancel"));
        dialog.setCheckableItems(selected, HCLanguage.getString("d_multiaccount_logout_current_account_sure"), arr);
        dialog.setItemViewClickListener(this::onLogoutConfirmClick);
        dialog.setSheetCancelable(false);
        dialog.present();
    }

    public final void navigateToLogin() {
        Map<String, String> params = new HashMap<>();
        // Opens the login page in clearTop mode, tagged with "setting" as its source.
        params.put("mode", "clearTop");
        params.put("sourceTrack", "setting");
        Router.getInstance().openUrl(HCApplicationCenter.getInstance().openPage("login", params));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_out_login) {
            // Logged-out users go to login, and logged-in users go through the logout dialogs.
            if (!UserDataCenter.getInstance().isLoggedIn()) {
                navigateToLogin();
            } else {
                onLogoutClick();
            }
        } else if (v.getId() == R.id.rl_problem_feedback) {
            trackClick("BugFeedback", "");
            startActivity(new Intent(HCSetUpActivity.this, ProblemFeedbackActivity.class));
            ActivityUtils.enterTransition(this);
        } else if (v.getId() == R.id.rl_notification) {
            trackClick("setting_NoticesOnOff", "");
            MineUtils.openNotificationSettings(this);
        } else if (v.getId() == R.id.rl_mode_setting) {
            // Mode setting opens HCModeSettingActivity with the enter transition.
            openModeSetting();
        } else {
            // Views wired to this listener but not matched above are only logged.
            HCLog.i(getTAG(), "unhandled view click, id = " + v.getId());
        }
    }
}

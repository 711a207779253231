/*
 * Privacy settings screen built around a personalized-recommendation switch. initData asks the
 * recommendation service for the current state and shows it. The interest-label row is shown only
 * when the switch is on and the remote config enables it, and sub-accounts then get a disabled
 * switch and a tip. Tapping the switch container sends the inverted state to the service; the
 * field, the switch, the shared setting and the label row change only after success. Other rows
 * open the interest-label and permission-management pages, and a link inside the feedback text
 * opens a web page.
 */
package com.ralrerel.hcmine.ui.activity.setup;

import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.ralrerel.hcmine.R;
import com.ralrerel.hcmine.databinding.ActivityPrivacyBinding;
import com.ralrerel.hcmine.interestlabel.presentation.view.InterestLabelManageActivity;
import com.ralrerel.hcmine.ui.activity.permissionmanagement.PermissionManagementActivity;
import com.ralrerel.hcmobileframework.activity.HCBaseActivity;
import com.ralrerel.hcmobileframework.applicationcenter.HCApplicationCenter;
import com.ralrerel.hcmobileframework.memorycenter.model.HCConfigModel;
import com.ralrerel.hcwidget.recommend.RecommendResultModel;

import java.util.HashMap;
import java.util.Map;

import unnamed.PrivacyRecommendService;
import unnamed.ServiceCallback;
import unnamed.RecommendSettings;
import unnamed.ConfigManager;
import unnamed.SubAccountChecker;
import unnamed.DebouncedClickListener;
import unnamed.ListenerRegistry2;
import unnamed.Router;
import unnamed.AnalyticsTracker;
import unnamed.EventListener;
import unnamed.StringResolver;
import unnamed.InterestLabelService;
import unnamed.ActivityTransition;
import unnamed.ConfigCache;
import unnamed.ServiceLocator;

/**
 * 隐私设置
 *
 */
public class HCPrivacyActivity extends HCBaseActivity {
    /**
     * Last switch state the service reported or accepted. Toggles are computed from this field,
     * not from the widget, so the widget only mirrors it.
     */
    public boolean mRecommendKench = false;

    public ActivityPrivacyBinding binding;

    /**
     * Re-queries the switch state when "mine_preference_closed" fires; it is registered in
     * initViewAndEventListeners and removed in onDestroy.
     */
    public EventListener mPerferenceCloseEventListener = new EventListener() {
        @Override
        public void update(String message) {
            initData();
        }
    };

    @Override
    public int getLayoutResId() {
        return R.layout.activity_privacy;
    }

    @Override
    public String getTAG() {
        return "HCPrivacyActivity";
    }

    @Override
    public String getTitleContentText() {
        return StringResolver.getString("m_privacy_setting_title");
    }

    /**
     * True only when a config is cached and its preference switch flag is Boolean.TRUE; a missing
     * config or a null flag counts as disabled.
     */
    public final boolean isPreferenceSwitchEnabled() {
        HCConfigModel config = ConfigCache.getInstance().getConfig();
        return config != null && Boolean.TRUE.equals(config.getPreferenceSwitchV2());
    }

    @Override
    public void initData() {
        // The callbacks write to binding, so initViewAndEventListeners must already have set it.
        PrivacyRecommendService.querySwitchStatus(this, new ServiceCallback() {
            @Override
            public void onSuccess(Object result) {
                if (result != null) {
                    RecommendResultModel model = (RecommendResultModel) result;
                    // A status of 1 turns the switch on; any other value leaves it off.
                    mRecommendKench = 1 == model.getSwitchStatus();
                    binding.recommendSwitch.setChecked(mRecommendKench);
                    updateContainerVisibility();
                }
                // Runs after both success and failure, so a sub-account is restricted even when
                // the query fails or returns null.
                applySubAccountRestrictions();
            }

            @Override
            public void onFailure() {
                applySubAccountRestrictions();
            }
        });
    }

    /**
     * For example, a checked switch with the config flag absent gives GONE, while both true gives
     * VISIBLE.
     */
    public final void updateContainerVisibility() {
        boolean showContainer = binding.recommendSwitch.isChecked()
            && isPreferenceSwitchEnabled();
        binding.labelManageContainer.setVisibility(showContainer ? View.VISIBLE : View.GONE);
    }

    public final void applySubAccountRestrictions() {
        // The toggle listener is attached to switchContainer, so that container is disabled here
        // along with the switch itself.
        if (SubAccountChecker.isSubAccount()) {
            binding.recommendSwitch.setClickable(false);
            binding.switchContainer.setEnabled(false);
            binding.subTitleText.setText(StringResolver.getString("m_privacy_setting_subaccount_tip"));
        }
    }

    @Override
    public void initViewAndEventListeners(View contentView) {
        // Throws NullPointerException naming the view if any required child is missing from the
        // layout.
        binding = ActivityPrivacyBinding.bind(contentView);

        // Setup switch click listeners
        binding.switchContainer.setOnClickListener(new SwitchClickListener());

        binding.labelManageContainer.setOnClickListener(v -> openInterestLabelManage(v));

        binding.permissionManagementTitle.setText(R.string.mine_permission_management);
        binding.permissionManagementContainer.setOnClickListener(v -> onPermissionManagementClick(v));

        // Setup privacy feedback link
        setupPrivacyFeedbackLink();

        // Registers the field instance so that removeListener in onDestroy receives the same
        // object.
        ListenerRegistry2.getInstance().addListener("mine_preference_closed", mPerferenceCloseEventListener);
    }

    @Override
    public boolean isShowTitleBottomLine() {
        return true;
    }

    private void openInterestLabelManage(View v) {
        // Calls prepare on the located service before starting the label page.
        InterestLabelService interestLabelService = ServiceLocator.get(InterestLabelService.class);
        interestLabelService.prepare();
        startActivity(new Intent(this, InterestLabelManageActivity.class));
    }

    private void onPermissionManagementClick(View v) {
        openPermissionManagement();
    }

    public final void openPermissionManagement() {
        Intent intent = new Intent(this, PermissionManagementActivity.class);
        startActivity(intent);
        ActivityTransition.playEnterAnimation(this);
    }

    public final void setupPrivacyFeedbackLink() {
        String feedbackFullText = getString(R.string.mine_privacy_feedback_text);
        String feedbackLinkText = getString(R.string.mine_privacy_feedback_link);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(feedbackFullText);

        // LinkMovementMethod lets the TextView pass taps on to the clickable span.
        binding.privacyFeedbackText.setMovementMethod(LinkMovementMethod.getInstance());

        // The span covers the first occurrence of the link text inside the full text, so the link
        // string must appear within the full string.
        int linkStartIndex = feedbackFullText.indexOf(feedbackLinkText);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Open privacy feedback webpage
                Map<String, String> paramMap = new HashMap<>();
                // The feedback URL is read at tap time, not when the span is built.
                paramMap.put("requestUrl", ConfigManager.getInstance().getPrivacyFeedbackUrl());
                Router.getInstance().openUrl(HCApplicationCenter.getInstance().openPage("galaxy", paramMap));
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(getColor(com.ralrerel.hcwidget.R.color.bar_chart_due));
                ds.setUnderlineText(false);
            }
        };

        spannableStringBuilder.setSpan(clickableSpan, linkStartIndex, linkStartIndex + feedbackLinkText.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.privacyFeedbackText.setText(spannableStringBuilder);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ListenerRegistry2.getInstance().removeListener("mine_preference_closed", mPerferenceCloseEventListener);
    }

    /**
     * Debounced handler on the switch container that writes the inverted state to the service.
     */
    public class SwitchClickListener extends DebouncedClickListener {
        @Override
        public void onNoDoubleClick(View view) {
            showLoadingView();
            // The request uses the confirmed value inverted, so a field of false sends true.
            boolean newSwitchStatus = !mRecommendKench;
            PrivacyRecommendService.updateSwitchStatus(HCPrivacyActivity.this, newSwitchStatus, new ServiceCallback() {
                @Override
                public void onSuccess(Object result) {
                    hideLoadingView();
                    // Flipping only on success leaves the field, the switch and the stored setting
                    // unchanged after a failed request.
                    mRecommendKench = !mRecommendKench;
                    binding.recommendSwitch.setChecked(mRecommendKench);
                    RecommendSettings.getInstance().setRecommendEnabled(mRecommendKench);
                    updateContainerVisibility();
                    // Tells "recommend_notice" listeners with an empty update once the new state
                    // is stored.
                    ListenerRegistry2.getInstance().dispatchEmptyUpdate("recommend_notice");
                    // Logs the click with the new state as a label: "开启" when on and "关闭" when
                    // off.
                    AnalyticsTracker.getInstance()
                            .track("",
                                    "setting_PrivacySettings_PersonalizedRecommendation",
                                    "click", mRecommendKench ? "开启" : "关闭", null);
                }

                @Override
                public void onFailure() {
                    hideLoadingView();
                }
            });
        }
    }
}

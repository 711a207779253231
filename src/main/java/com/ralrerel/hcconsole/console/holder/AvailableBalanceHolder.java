/*
 * Shows the account's available balance card. loadFloorUi sets the title and picks the billing and
 * recharge application entries from the floor contents. refreshUI then fills the amount from the
 * first monitor statistic of the loaded console data. The amount can be shown or masked by tapping
 * the title; the choice is stored in UserDataCenter and applied again on each refresh. When data
 * is missing, the card falls back to a gray "--" and hides the eye icon, which also blocks the
 * toggle until valid data arrives.
 */
package com.ralrerel.hcconsole.console.holder;

import android.view.View;

import androidx.annotation.NonNull;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcconsole.R;
import com.ralrerel.hcconsole.databinding.ViewAvailableBalanceBinding;
import com.ralrerel.hcconsole.datamodel.HCConsoleData;
import com.ralrerel.hcconsole.datamodel.HCConsoleResourceModel;
import com.ralrerel.hcmobileframework.applicationcenter.HCApplicationCenter;
import com.ralrerel.hcmobileframework.boothcenter.model.HCApplicationInfo;
import com.ralrerel.hcmobileframework.boothcenter.model.HCConsoleContentModel;

import java.util.List;

import unnamed.AmountFormatter;
import unnamed.DebouncedClickListener2;
import unnamed.FontUtil;
import unnamed.HCLanguage;
import unnamed.ListenerRegistry2;
import unnamed.Router;
import unnamed.EventReporter;
import unnamed.SafeListUtils;
import unnamed.TextUtil;
import unnamed.ToastUtils;
import unnamed.UserDataCenter;

/**
 * 可用余额卡片
 */
public class AvailableBalanceHolder extends BaseTabFloorHolder {

    private static final String TAG = "AvailableBalanceHolder";

    /**
     * Assigned in initViews, which the base constructor calls before this class's field
     * initializers run; it must keep no initializer, or the binding would be reset to null after
     * construction.
     */
    public ViewAvailableBalanceBinding binding;

    /**
     * 可用余额
     */
    public HCApplicationInfo billingAppInfo;

    /**
     * 充值
     */
    public HCApplicationInfo rechargeAppInfo;
    /**
     * Tracking id passed with every click report from trackClick; it is initialized after the base
     * constructor, which is fine because initViews never reads it.
     */
    public String costTrackingId = "HCApp.Console.cost.002";

    public AvailableBalanceHolder(int floorType, @NonNull View itemView) {
        super(floorType, itemView);
    }

    @Override
    public void initViews() {
        // Runs from the base constructor, so floorType is not yet set here.
        binding = ViewAvailableBalanceBinding.bind(itemView);

        binding.tvTitle.setTypeface(FontUtil.loadMediumTypeface(itemView.getContext()));
        binding.tvTopUp.setTypeface(FontUtil.loadMediumTypeface(itemView.getContext()));

        bindClickListeners();
    }

    /**
     * Both balance views, the plain one and the masked one, open the billing center.
     * DebouncedClickListener2 drops rapid repeat taps.
     */
    public final void bindClickListeners() {
        binding.tvTopUp.setOnClickListener(this::onRechargeClick);
        binding.llTitle.setOnClickListener(this::onEyeClick);
        binding.tvBalance.setOnClickListener(new DebouncedClickListener2() {
            @Override
            public void onNoDoubleClick(View v) {
                handleBalanceClick(AvailableBalanceHolder.this);
            }
        });
        binding.tvBalanceAnonymous.setOnClickListener(new DebouncedClickListener2() {
            @Override
            public void onNoDoubleClick(View v) {
                handleBalanceClick(AvailableBalanceHolder.this);
            }
        });
    }

    /**
     * Static hop used by both anonymous listeners; it delegates to openBillingCenter, which
     * reports the click before navigating.
     */
    public static void handleBalanceClick(AvailableBalanceHolder holder) {
        holder.openBillingCenter();
    }

    private void onRechargeClick(View view) {
        // Resolves the recharge entry captured by updateAppId into a URL for the router; the entry
        // is whatever the last floor load set.
        String s = HCApplicationCenter.getInstance().resolveApplicationScheme(rechargeAppInfo);
        Router.getInstance().openUrl(s);
        trackClick("cost_TopUp", "充值");
    }

    private void onEyeClick(View view) {
        // When isHwcResource holds, a toast is shown instead of toggling, and the stored
        // visibility is left untouched.
        if (UserDataCenter.getInstance().isHwcResource()) {
            ToastUtils.show(HCLanguage.getString("m_resource_customer_no_limits"));
            return;
        }
        // The icon is gone only after showHiddenBalance, when the card shows "--", so there is
        // nothing to reveal or mask.
        if (binding.eyeStateIcon.getVisibility() == View.GONE) {
            return;
        }
        // True when the plain amount is not visible, so the toggle reveals it. For example, a
        // visible amount gives false: tvBalance is hidden, the masked view is shown with the
        // closed eye, and false is stored.
        boolean hidden = binding.tvBalance.getVisibility() != View.VISIBLE;
        binding.tvBalance.setVisibility(hidden ? View.VISIBLE : View.GONE);
        binding.tvBalanceAnonymous.setVisibility(hidden ? View.GONE : View.VISIBLE);
        binding.eyeStateIcon.setImageResource(hidden ? R.drawable.svg_eye_open : R.drawable.svg_eye_close);
        // Persists the new state so applyEyeState restores it on the next refreshUI; the broadcast
        // that follows carries "console" plus the new state, e.g. "consoletrue".
        UserDataCenter.getInstance().setShowBalance(hidden);
        // 通知个人信息页面更新头像和可用余额显示隐藏状态
        ListenerRegistry2.getInstance().dispatchUpdate("available_balance_change", "console" + hidden);
    }

    /**
     * Shows again the eye icon that showHiddenBalance may have hidden, then picks the icon and the
     * visible balance view from the stored preference.
     */
    public final void applyEyeState(boolean isShowBalance) {
        binding.eyeStateIcon.setVisibility(View.VISIBLE);
        binding.eyeStateIcon.setImageResource(isShowBalance ? R.drawable.svg_eye_open : R.drawable.svg_eye_close);
        binding.tvBalance.setVisibility(isShowBalance ? View.VISIBLE : View.GONE);
        binding.tvBalanceAnonymous.setVisibility(isShowBalance ? View.GONE : View.VISIBLE);
    }

    public final void trackClick(String componentId, String componentName) {
        EventReporter.getInstance().report(costTrackingId,
                componentId, "click", componentName, null);
    }

    @Override
    public void requestData() {
        // Change events reload with the "cache" request type here, while the base class uses
        // "logic".
        requestCardData("cache");
    }

    @Override
    public String getCacheKey() {
        return "console_available_balance_cache_key_v2";
    }

    @Override
    public void refreshUI(HCConsoleData data) {
        // A missing model, an empty statistic list or an empty first value each fall back to the
        // gray "--" state; only the first statistic is read as the balance.
        if (data == null || data.getConsoleResourceModel() == null) {
            HCLog.warn(TAG, "refreshUI data model is null");
            showHiddenBalance();
            return;
        }
        List<HCConsoleResourceModel.MonitorStatistic> statistics = data.getConsoleResourceModel().getMonitorStatistics();
        if (SafeListUtils.isEmpty(statistics)) {
            HCLog.warn(TAG, "refreshUI statistics is null");
            showHiddenBalance();
            return;
        }
        String monitorValue = statistics.get(0).getValue();
        if (TextUtil.isEmpty(monitorValue)) {
            HCLog.warn(TAG, "refreshUI monitorValue is empty");
            showHiddenBalance();
            return;
        }
        // The eye state is applied before the amount so a card recovering from "--" gets its icon
        // and the correct view back.
        applyEyeState(UserDataCenter.getInstance().isShowBalance());
        showBalance(monitorValue);
    }

    @Override
    public void showEmptyUi() {
        // Used when the user is not logged in; the card only logs and keeps its current views.
        HCLog.info(TAG, "loadEmptyUi");
    }

    @Override
    public void loadFloorUi(HCConsoleContentModel hcConsoleContentModel) {
        if (hcConsoleContentModel == null) {
            HCLog.warn(TAG, "loadFloorUi hcConsoleContentModel is null");
            return;
        }
        binding.tvTitle.setText(hcConsoleContentModel.getTitle());
        // Application entries are refreshed on every floor load.
        updateAppId(hcConsoleContentModel);
    }

    public final void showBalance(String value) {
        // The text is "¥" followed by whatever AmountFormatter returns for the raw value; the
        // color is reset because showHiddenBalance may have turned it gray.
        String amount = AmountFormatter.format(value);
        String content = String.format("¥%s", amount);
        binding.tvBalance.setTextColor(itemView.getContext().getColor(R.color.hc_color_c0));
        binding.tvBalance.setText(content);
    }

    public final void showHiddenBalance() {
        // Forces the plain view visible and the masked view gone so "--" shows whatever the
        // preference is, and hides the eye so onEyeClick ignores taps.
        binding.eyeStateIcon.setVisibility(View.GONE);
        binding.tvBalanceAnonymous.setVisibility(View.GONE);
        binding.tvBalance.setVisibility(View.VISIBLE);
        binding.tvBalance.setText("--");
        binding.tvBalance.setTextColor(itemView.getContext().getColor(R.color.console_text_gray));
    }

    public final void openBillingCenter() {
        trackClick("cost_BillingCenter", "账户金额");
        String s = HCApplicationCenter.getInstance().resolveApplicationScheme(billingAppInfo);
        Router.getInstance().openUrl(s);
    }

    /**
     * 默认每次刷新UI时, 都去更新下 appId
     */
    public final void updateAppId(final HCConsoleContentModel hcConsoleContentModel) {
        List<HCConsoleContentModel> contentList = hcConsoleContentModel.getContents();
        if (SafeListUtils.isEmpty(contentList)) {
            HCLog.info(TAG, "updateAppId contents empty");
            return;
        }
        // Null items and ids other than "accountBalance" and "recharge" are skipped. A later match
        // overwrites an earlier one, and an entry absent from this load keeps its previous value.
        for (HCConsoleContentModel item : contentList) {
            if (item == null) {
                continue;
            }
            HCApplicationInfo hcApplicationInfo = item.getApplicationInfo();
            if (hcApplicationInfo != null && "accountBalance".equals(hcApplicationInfo.getId())) {
                billingAppInfo = hcApplicationInfo;
            } else if (hcApplicationInfo != null && "recharge".equals(hcApplicationInfo.getId())) {
                rechargeAppInfo = hcApplicationInfo;
            }
        }
    }

    @Override
    public String getChangeEventName() {
        // Same name that onEyeClick dispatches; the base constructor registers requestData under
        // this name.
        return "available_balance_change";
    }
}

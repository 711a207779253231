/*
 * Screen showing the account's cash balance, credit line, debt and debt alarm, acting as the view
 * for HCAccountBalancePresenter. The presenter is built in initViewAndEventListeners. initData,
 * pull-to-refresh, onResume and reloadDataException ask it for balance data with request types 1,
 * 4, 3 and 1. It answers through showLoadingStatus, showAccountBalance, showErrorStatus and
 * hideLoadingStatus. Values from the last balance reply are kept in fields and reused by the
 * credit explanation dialog, the arrears link and alarm submissions. Alarm changes pass through
 * confirm dialogs and updateAlarmSetting, and the switch changes only in updateAlarmStatus after
 * the server accepts.
 */
package com.ralrerel.hcaccountbalance.ui.activity;

import android.app.ActivityManager;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import unnamed.StringUtils;
import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.haaccountbalance.R;
import com.ralrerel.haaccountbalance.databinding.ActivityHcaccountbalanceBinding;
import com.ralrerel.hcaccountbalance.model.HCAccountBalanceModel;
import com.ralrerel.hcaccountbalance.model.entity.HCAccountBalance;
import com.ralrerel.hcaccountbalance.presenter.HCAccountBalancePresenter;
import unnamed.ActivityUtils2;
import com.ralrerel.hcmobileframework.activity.HCBaseActivity;
import com.ralrerel.hcmobileframework.applicationcenter.HCApplicationCenter;

import contract.IAccountBalanceView;

import alarmdialog.AlarmInputInitializer;
import alarmdialog.CloseAlarmDialogCreator;
import alarmdialog.ModifyQuotaDialogCreator;
import alarmdialog.OpenAlarmDialogCreator;

import customdialog.CommonDialog;

import unnamed.ListenerRegistry2;
import unnamed.EventListener;

import helper.AccountBalanceTracker;
import helper.TextFormatter;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import unnamed.ToastHelper;

import transition.ActivityTransitionHelper;

import router.RechargeRouter;

import recharge.RechargeFlagStore;

import language.LanguageHelper;

import user.UserInfoHolder;

public class HCAccountBalanceActivity extends HCBaseActivity implements IAccountBalanceView {
    private static final String TAG = "HCAccountBalanceActivity";
    /**
     * Created in initViewAndEventListeners and set to null in onDestroy; every query goes through
     * it.
     */
    public HCAccountBalancePresenter presenter;

    public CommonDialog.Builder openWarningDialog;
    public CommonDialog.Builder modifyQuotaDialog;

    /**
     * This field and the amount fields below are filled by showAccountBalance and stay null until
     * the first usable balance reply; beId goes to the arrears screen and to alarm updates.
     */
    public String beId;
    public String balanceAmountText;
    public String creditAmountText;
    public String totalDebtText;
    public TextView titleRightText;
    public BigDecimal totalDebtDecimal;
    public ActivityHcaccountbalanceBinding mBinding;
    private EventListener returnMainListener;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_hcaccountbalance;
    }

    @Override
    public void initViewAndEventListeners(View view) {
        // The order matters: the binding comes first, then the presenter, texts and listeners.
        // initListeners sets a click listener on titleRightText, which initTexts looks up, and the
        // refresh listener calls the presenter.
        mBinding = ActivityHcaccountbalanceBinding.bind(view);
        presenter = new HCAccountBalancePresenter(new HCAccountBalanceModel(), this);
        initTexts();
        initListeners();
    }

    public final void initTexts() {
        // 设置 TextView 的文本内容和红色字体
        String debtTipText = LanguageHelper.getString("m_account_debt_tip");
        SpannableStringBuilder debtTipSpannable = new SpannableStringBuilder(debtTipText);
        ForegroundColorSpan debtSpan = new ForegroundColorSpan(Color.parseColor("#C7000B"));
        // Colors the whole debt tip red; the see-detail link appended after it keeps its own blue
        // color.
        debtTipSpannable.setSpan(debtSpan, 0, debtTipText.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        // 设置 "查看详情" 的文本内容和跳转链接
        String seeDetailText = LanguageHelper.getString("m_arrears_see_detail");
        SpannableString seeDetailSpannable = new SpannableString(seeDetailText);
        ForegroundColorSpan detailSpan = new ForegroundColorSpan(Color.parseColor("#526ECC"));
        seeDetailSpannable.setSpan(detailSpan, 0, seeDetailSpannable.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        // Tapping the appended link opens the arrears list, and updateDrawState turns off the
        // default link underline.
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                startArrearsListActivity();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };
        seeDetailSpannable.setSpan(clickableSpan, 0, seeDetailSpannable.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        // 拼接文本
        debtTipSpannable.append(seeDetailSpannable);
        // 设置文本内容
        mBinding.tvDebtTip.setMovementMethod(LinkMovementMethod.getInstance());
        // The movement method set just before is what lets the ClickableSpan react to taps.
        mBinding.tvDebtTip.setText(debtTipSpannable);

        mBinding.tvCreditsTitle.setText(String.format("%s(¥)", LanguageHelper.getString("m_account_balance_credits")));
        mBinding.tvDebtAlarmTitle.setText(LanguageHelper.getString("m_account_balance_debt_alarm"));
        mBinding.tvAlarmAmountTitle.setText(LanguageHelper.getString("m_alarm_amount"));
        mBinding.btnRecharge.setText(LanguageHelper.getString("oper_me_balance_recharge"));
        mBinding.tvAlarmOpenTip.setText(LanguageHelper.getString("m_amount_alarm_open_tip"));

        // The right-hand text of the shared title bar becomes the entry to deal records.
        titleRightText = (TextView) titleView.findViewById(com.ralrerel.hccommonui.R.id.title_right_text);
        titleRightText.setText(LanguageHelper.getString("m_account_deal_records"));
        titleRightText.setVisibility(View.VISIBLE);
        titleRightText.setTextColor(ResourcesCompat.getColor(getResources(), R.color.hc_color_c2, getTheme()));
    }

    public final void startArrearsListActivity() {
        Intent intent = new Intent(this, HCArrearsListActivity.class);
        // beId is null until a balance reply has been shown.
        intent.putExtra("actionBeId", beId);
        ActivityUtils2.safeStartActivity(this, intent);
        ActivityTransitionHelper.applyForwardAnimation(this);
        AccountBalanceTracker.trackArrearsDetailClick();
    }

    public final void initListeners() {
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // Request type 4 makes the presenter rely on the refresh layout's own spinner instead
            // of the loading overlay; user info is refreshed alongside.
            presenter.queryBalance(HCAccountBalanceActivity.this, "2", 4);
            presenter.queryUserInfo(HCAccountBalanceActivity.this);
        });
        mBinding.ivQuestion.setOnClickListener(this);
        mBinding.btnRecharge.setOnClickListener(this);
        mBinding.flSwitchContainer.setOnClickListener(this);
        mBinding.llWarningThresholdContainer.setOnClickListener(this);
        titleRightText.setOnClickListener(this);

        // On the "returnMain" event this screen's task is moved to the front with
        // MOVE_TASK_WITH_HOME; the same listener object is removed in onDestroy.
        returnMainListener = new EventListener() {
            @Override
            public void update(String arg) {
                HCLog.d(TAG, "RETURN_MAIN !!!");
                ActivityManager am = (ActivityManager) HCAccountBalanceActivity.this.getSystemService(ACTIVITY_SERVICE);
                am.moveTaskToFront(HCAccountBalanceActivity.this.getTaskId(), ActivityManager.MOVE_TASK_WITH_HOME);
            }
        };
        ListenerRegistry2.getInstance().addListener("returnMain", returnMainListener);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.btn_recharge) {
            openRecharge();
        } else if (id == R.id.fl_switch_container) {
            toggleAlarmSwitch();
        } else if (id == R.id.ll_warning_threshold_container) {
            showModifyQuotaDialog();
            AccountBalanceTracker.trackModifyQuotaClick();
        } else if (id == R.id.iv_question) {
            showCreditExplainDialog();
        } else if (id == titleRightText.getId()) {
            openDealRecords();
        } else {
            HCLog.d(TAG, "click default ");
        }
    }

    public final void openDealRecords() {
        AccountBalanceTracker.trackDealRecordsClick();
        // Deal records open through the router at the URL registered under "dealRecords".
        String url = HCApplicationCenter.getInstance().getUrl("dealRecords");
        RechargeRouter.getInstance().route(url);
    }

    public final void showCreditExplainDialog() {
        CommonDialog.Builder creditExplainDialog = new CommonDialog.Builder(this);

        // Builds the available-credit formula from the cached amount strings, then appends the
        // debt amount.
        SpannableStringBuilder msgSpan = new SpannableStringBuilder(
                "可用额度 = 现金余额¥" + balanceAmountText + " + " + "可用信用额度" + "¥" + creditAmountText + " - " + "欠费金额");
        SpannableString totalDebtSpan = new SpannableString("¥" + totalDebtText);
        // The debt is colored red only when it is above zero; a zero or not yet loaded debt keeps
        // the default color.
        if (totalDebtDecimal != null && totalDebtDecimal.compareTo(BigDecimal.ZERO) > 0) {
            totalDebtSpan.setSpan(new ForegroundColorSpan(Color.parseColor("#C7000B")), 0, totalDebtSpan.length(),
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }
        msgSpan.append(totalDebtSpan);

        // The single button closes the dialog through onCloseWarningConfirm.
        creditExplainDialog.setTitle(LanguageHelper.getString("m_available_credit_explain"))
                .setMessage(msgSpan)
                .setCancelable(true)
                .setPositiveButtonColor(ContextCompat.getColor(this, R.color.hc_color_c6))
                .setPositiveButton(LanguageHelper.getString("d_global_i_know"),
                        (dialog1, which) -> onCloseWarningConfirm(dialog1, which))
                .create()
                .show();
    }

    public final void toggleAlarmSwitch() {
        // The switch is not flipped here: a checked switch asks to disable and an unchecked one
        // asks for an amount to enable. The switch changes only after the server accepts.
        if (mBinding.switchAlarm.isChecked()) {
            showDisableAlarmDialog();
        } else {
            showOpenWarningDialog();
        }
        // Tracks the checked state as it is at click time, since neither dialog has changed it
        // yet.
        AccountBalanceTracker.trackAlarmSwitchClick(mBinding.switchAlarm.isChecked());
    }

    // open warning dialog
    public final void showOpenWarningDialog() {
        // The builder is kept in openWarningDialog because the confirm handler reads the typed
        // amount from it.
        openWarningDialog = new OpenAlarmDialogCreator().create(this,
                (dialog, which) ->onOpenWarningConfirm(dialog, which),
                (dialog, which) -> onOpenWarningCancel(dialog, which));
        Dialog dialog = openWarningDialog.create();
        new AlarmInputInitializer().init(this, openWarningDialog);
        dialog.show();
    }

    private void onOpenWarningConfirm(DialogInterface dialog, int which) {
        HCLog.i(TAG, "OpenWarningDialog click confirm.");
        AccountBalanceTracker.trackDialogConfirm();
        // Shares the validation and request path with the modify-quota dialog.
        submitAlarmAmount(openWarningDialog.getInputText());
    }

    public final void submitAlarmAmount(String amount) {
        // Accepts 1 to 8 digits without a leading zero, that is 1 to 99999999: "500" passes, while
        // "0", "0500" and "123456789" fail with a toast and no request.
        if (!StringUtils.matches(amount, "^([1-9]{1})[0-9]{0,7}$")) {
            showToast(LanguageHelper.getString("t_check_alarm_amount"));
            return;
        }
        // Status "1" switches the alarm on with the given amount; user id and name come from what
        // queryUserInfo stored.
        presenter.updateAlarmSetting(this, UserInfoHolder.getInstance().getUserId(),
                UserInfoHolder.getInstance().getUserName(), beId, "1", amount);
    }

    public static void onOpenWarningCancel(DialogInterface dialog, int which) {
        HCLog.i(TAG, "OpenWarningDialog click cancel.");
        AccountBalanceTracker.trackDialogCancel();
    }

    // disable alarm dialog
    public final void showDisableAlarmDialog() {
        new CloseAlarmDialogCreator().create(this, (dialog, which) -> onDisableAlarm(dialog, which),
                (dialog, which) -> onCloseWarningCancel(dialog, which)).create().show();
    }

    public static void onCloseWarningCancel(DialogInterface dialog, int which) {
        HCLog.i(TAG, "CloseWarningDialog click cancel.");
    }

    private void onDisableAlarm(DialogInterface dialog, int which) {
        HCLog.i(TAG, "CloseWarningDialog click confirm.");
        // Disabling sends status "2" with amount "0"; on success updateAlarmStatus unchecks the
        // switch because the status is not "1".
        presenter.updateAlarmSetting(this, UserInfoHolder.getInstance().getUserId(),
                UserInfoHolder.getInstance().getUserName(), beId, "2", "0");
    }

    public static void onCloseWarningConfirm(DialogInterface dialog, int which) {
        HCLog.i(TAG, "CloseWarningDialog click confirm.");
        dialog.dismiss();
    }

    // recharge
    public final void openRecharge() {
        // Marks the balance as stale so onResume reloads it with request type 3 when the user
        // comes back from recharge.
        RechargeFlagStore.getInstance().setNeedRefresh(true);

        Map<String, String> rechargeEntranceType = new HashMap<>();
        // The entrance type is added to the recharge URL as a parameter.
        rechargeEntranceType.put("rechargeEntranceType", "ConsumerAccount");
        String hwCloudsRechargeUrl =
                HCApplicationCenter.getInstance().getUrlWithParams("recharge", rechargeEntranceType);

        RechargeRouter.getInstance().route(hwCloudsRechargeUrl);
        AccountBalanceTracker.trackRechargeClick();
    }

    // modify quota dialog
    public final void showModifyQuotaDialog() {
        // Kept in a field so onModifyQuotaConfirm can read the new amount, which then takes the
        // same validation and request as enabling.
        modifyQuotaDialog = new ModifyQuotaDialogCreator().create(this,
                (dialog, which) -> onModifyQuotaConfirm(dialog, which),
                (dialog, which) -> onModifyQuotaCancel(dialog, which));
        Dialog warningSelectDialog = modifyQuotaDialog.create();
        new AlarmInputInitializer().init(this, modifyQuotaDialog);
        warningSelectDialog.show();
    }

    private void onModifyQuotaConfirm(DialogInterface dialog, int which) {
        HCLog.i(TAG, "ModifyQuotaDialog click confirm.");
        AccountBalanceTracker.trackDialogConfirm();
        submitAlarmAmount(modifyQuotaDialog.getInputText());
    }

    public static void onModifyQuotaCancel(DialogInterface dialog, int which) {
        HCLog.i(TAG, "ModifyQuotaDialog click cancel.");
        AccountBalanceTracker.trackDialogCancel();
    }

    @Override
    public void initData() {
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The first load uses request type 1, which hides the content and any error view behind
        // the loading overlay.
        presenter.queryBalance(this, "2", 1);
        presenter.queryUserInfo(this);
    }

    @Override
    public String getTitleContentText() {
        return LanguageHelper.getString("m_me_account_balance");
    }

    @Override
    public String getTAG() {
        return TAG;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the exact listener object registered in initListeners, then detaches and drops
        // the presenter.
        ListenerRegistry2.getInstance().removeListener("returnMain", returnMainListener);
        presenter.detachView();
        presenter = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // 充值返回刷新余额
        if (RechargeFlagStore.getInstance().isNeedRefresh()) {
            // Type 3 shows only the loading overlay, so the current content stays visible. The
            // flag is cleared right after so the next resume does not reload again.
            presenter.queryBalance(this, "2", 3);
            RechargeFlagStore.getInstance().setNeedRefresh(false);
        }
    }

    @Override
    public void onBackClick() {
        // Leaves the shared refresh flag set after this screen closes.
        RechargeFlagStore.getInstance().setNeedRefresh(true);
        super.onBackClick();
        ActivityTransitionHelper.applyBackAnimation(this);
    }

    @Override
    public void reloadDataException() {
        // A retry from the error view repeats the first-load requests.
        presenter.queryBalance(this, "2", 1);
        presenter.queryUserInfo(this);
    }

    @Override
    public void showAccountBalance(HCAccountBalance balanceBean) {
        // Amounts arrive as strings. The formatted texts are cached for the explanation dialog,
        // and the raw debt is parsed to decide its color there.
        beId = balanceBean.getBeId();
        balanceAmountText = TextFormatter.formatAmount(balanceBean.getBSSCreditBonus().getBalanceAmount());
        creditAmountText = TextFormatter.formatAmount(balanceBean.getBSSCreditBonus().getCreditAmount());
        totalDebtText = TextFormatter.formatAmount(balanceBean.getTotalDebt());
        totalDebtDecimal = new BigDecimal(balanceBean.getTotalDebt());

        // alarmAmount is turned into a string before formatting and shown with a yuan sign.
        mBinding.tvAlarmAmount.setText(String.format("¥%s", TextFormatter.formatAmount("" + balanceBean.getAlarmAmount())));
        // Content hidden by a first load becomes visible only here, once a usable balance has
        // arrived.
        mBinding.llContent.setVisibility(View.VISIBLE);

        // Alarm status 1 means on, and any other value shows it as off.
        if (1 == balanceBean.getAlarmOpenStatus()) {
            mBinding.switchAlarm.setChecked(true);
            updateAlarmViews(true);
        } else {
            mBinding.switchAlarm.setChecked(false);
            updateAlarmViews(false);
        }

        BigDecimal balanceAmount = new BigDecimal(balanceBean.getBSSCreditBonus().getBalanceAmount());
        BigDecimal creditedAmount = new BigDecimal(balanceBean.getBSSCreditBonus().getCreditAmount());
        BigDecimal totalDebt = new BigDecimal(balanceBean.getTotalDebt());
        // Available credit is balance plus credit line minus debt. For example, 100 + 50 - 200 =
        // -50, which is below zero, so the value takes color c6 and the debt tip with its detail
        // link appears.
        BigDecimal creditAmount = balanceAmount.add(creditedAmount).subtract(totalDebt);
        mBinding.tvAvailableCredit.setText(TextFormatter.formatAmount(creditAmount.toString()));
        boolean hasArrears = creditAmount.compareTo(BigDecimal.ZERO) < 0;
        if (hasArrears) {
            mBinding.tvAvailableCredit.setTextColor(ContextCompat.getColor(this, R.color.hc_color_c6));
            mBinding.tvDebtTip.setVisibility(View.VISIBLE);
            AccountBalanceTracker.trackArrearsShow();
        } else {
            mBinding.tvAvailableCredit.setTextColor(ContextCompat.getColor(this, R.color.hc_color_c0));
            mBinding.tvDebtTip.setVisibility(View.GONE);
        }
    }

    /**
     * The threshold row and the open tip are visible only while the alarm is on, and the exposure
     * event is tracked each time it is shown as on.
     */
    public final void updateAlarmViews(boolean isAlarm) {
        if (isAlarm) {
            AccountBalanceTracker.trackAlarmOpenShow();
        }
        mBinding.llWarningThresholdContainer.setVisibility(isAlarm ? View.VISIBLE : View.GONE);
        mBinding.tvAlarmOpenTip.setVisibility(isAlarm ? View.VISIBLE : View.GONE);
    }

    @Override
    public void hideLoading() {
        hideLoadingView();
    }

    // 1: data error, 2: no permission, other: network error
    @Override
    public void showErrorStatus(int viewStatus) {
        // The presenter passes 0 both for no network and for onError, and both fall to the default
        // network-error case; the chosen icon and texts fill the shared exception view shown at
        // the end.
        switch (viewStatus) {
            case 1:
                exceptionViewWidget.setExceptionInfo(R.mipmap.icon_net_status_error,
                        LanguageHelper.getString("exp_90000003"),
                        LanguageHelper.getString("errMsg_later_reload"));
                break;
            case 2:
                exceptionViewWidget.setExceptionInfo(R.drawable.svg_icon_no_permission,
                        LanguageHelper.getString("m_account_balance_no_permission"),
                        LanguageHelper.getString("m_account_balance_please_open_permission"));
                break;
            default:
                exceptionViewWidget.setExceptionInfo(R.mipmap.icon_net_status_error,
                        LanguageHelper.getString("t_global_network_error"),
                        LanguageHelper.getString("t_global_network_reload"));
                break;
        }
        showExceptionView();
    }

    // 1: first load, 3: query on resume, 4: pull to refresh
    @Override
    public void showLoadingStatus(int radioType) {
        // Case 1 hides the content with INVISIBLE, keeping its layout, and clears an earlier error
        // view. Case 4 lets the refresh layout show its own spinner. Types 3 and any other value
        // only show the overlay.
        switch (radioType) {
            case 1:
                mBinding.llContent.setVisibility(View.INVISIBLE);
                hideExceptionView();
                showLoading();
                break;
            case 4:
                mBinding.refreshLayout.autoRefresh();
                break;
            case 3:
            default:
                showLoading();
                break;
        }
    }

    @Override
    public void showLoading() {
        showLoadingView();
    }

    @Override
    public void showToast(@NonNull String errorMsg) {
        ToastHelper.show(errorMsg);
    }

    @Override
    public void updateAlarmStatus(boolean isAlarmAmount, String alarmAmount) {
        // Applies the values just submitted: for example, true and "500" check the switch, show
        // the threshold row and set the text to ¥ plus the formatted 500.
        mBinding.switchAlarm.setChecked(isAlarmAmount);
        updateAlarmViews(isAlarmAmount);
        mBinding.tvAlarmAmount.setText(String.format("¥%s",
                TextFormatter.formatAmount(alarmAmount)));
    }

    @Override
    public void hideLoadingStatus(int viewStatus) {
        // Mirrors showLoadingStatus: type 4 ends the pull-to-refresh animation, and every other
        // type hides the overlay.
        if (viewStatus == 4) {
            mBinding.refreshLayout.finishRefresh();
        } else {
            hideLoading();
        }
    }
}

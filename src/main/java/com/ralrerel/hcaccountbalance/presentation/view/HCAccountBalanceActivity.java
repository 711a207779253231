/*
 * Shows the account balance screen: requests go to AccountBalanceViewModel as UiEvents, and each
 * ActionResult it publishes comes back through a forever-observer into onBalanceChanged, which
 * renders it. Balance items drive showBalance, which computes the displayed amount, colors it,
 * sets the alarm switch and the arrears tip bar, then hands the amount to retryAccountBalance.
 * retryAccountBalance can re-request silently every two seconds until the amount changes or the
 * configured retry limit is passed. The alarm dialogs keep their builders in fields so the confirm
 * handlers can read the typed amount, which submitQuota validates before a ShareEvent is sent. The
 * observer and two ListenerRegistry2 listeners are attached in initViewAndEventListeners and
 * removed again in onDestroy.
 */
package com.ralrerel.hcaccountbalance.presentation.view;

import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.haaccountbalance.R;
import com.ralrerel.haaccountbalance.databinding.ActivityHcaccountbalanceBinding;
import com.ralrerel.hcaccountbalance.presentation.model.viewmodel.AccountBalanceViewModel;
import com.ralrerel.hcmobileframework.activity.HCBaseActivity;
import com.ralrerel.hcmobileframework.applicationcenter.HCApplicationCenter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.AccountTrackingEvents;
import unnamed.ActionResult;
import unnamed.ActivityUtils;
import unnamed.ActivityUtils2;
import unnamed.AlarmStatusDialogFactory;
import unnamed.AmountFormatter;
import unnamed.ConfirmDialogBuilder;
import unnamed.ConsoleConfigManager;
import unnamed.AlertDialogBuilder;
import unnamed.EventListener;
import unnamed.FontUtil;
import unnamed.FontsUtil;
import unnamed.InputFieldStyler;
import unnamed.ListenerRegistry2;
import unnamed.MediaItem;
import unnamed.ModifyQuotaDialogBuilder;
import unnamed.DensityUtils;
import unnamed.StringUtils;
import unnamed.HCLanguage;
import unnamed.RefreshEvent;
import unnamed.Router;
import unnamed.TextStyle;
import unnamed.TextStyleUtils;
import unnamed.ThreadUtils;
import unnamed.ToastUtils;
import unnamed.UiEvent;

/**
 * 查看余额页面
 */
public class HCAccountBalanceActivity extends HCBaseActivity {
    /** 日志标签 */
    private static final String TAG = "HCAccountBalanceActivity";

    /** 首次加载 */
    private static final int STATE_LOADING = 1;

    /** 静默加载 */
    private static final int STATE_SILENT = 3;

    /** 下拉刷新 */
    private static final int STATE_REFRESH = 4;

    /** 服务异常 */
    private static final int SERVER_ERROR = 1;

    /** 无权限 */
    private static final int PERMISSION_ERROR = 2;

    /** ui数据交互中心 */
    private AccountBalanceViewModel viewModel;

    /** ui 管控对象 */
    private ActivityHcaccountbalanceBinding binding;

    /** 业务对象id */
    private String actionBeId;

    /** 额度 */
    private String creditLimit;

    /** 欠费 */
    private String creditOwed;

    /** 已使用 */
    private String creditUsed;

    /** ui 观察者 */
    private Observer<ActionResult> balanceObserver;

    /**
     * Stored so onDestroy can unregister this same instance from the "returnMain" channel; on each
     * event it brings this activity's task to the front.
     */
    private EventListener returnMainListener;

    /**
     * Stored for removal in onDestroy; on a "change_account_balance_number" event it starts a
     * silent balance request, but events arriving while the loading flag is set are dropped.
     */
    private EventListener balanceNumberListener;

    /** 补偿数字 */
    private String lastBalance = "";

    /** 重试次数 */
    private int retryCount = 1;

    /** 加载中控制开关 */
    private boolean loading = false;

    /** 欠费金额 */
    private BigDecimal arrearsAmount;

    /** 修改警戒金额弹窗 */
    private AlertDialogBuilder.Builder quotaDialogBuilder;

    /** 修改开启告警弹窗 */
    private AlertDialogBuilder.Builder accountBalanceBuilder;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_hcaccountbalance;
    }

    @Override
    public String getTAG() {
        return TAG;
    }

    @Override
    public String getTitleContentText() {
        return HCLanguage.getString("m_me_account_balance");
    }

    @Override
    public List<TextStyle> getTitleRightInfo() {
        // A single-entry list holding the deal-records text built by createTitleRightInfo, which
        // opens the transaction records page when tapped.
        List<TextStyle> titleRightInfoList = new ArrayList<>();
        titleRightInfoList.add(createTitleRightInfo());
        return titleRightInfoList;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initData(Bundle bundle) {
        // Requests the balance with the full-page loading state (content hidden, exception view
        // hidden, loading view shown), then sends a ContextEvent; both calls need the viewModel
        // created in initViewModel.
        loadWithState(STATE_LOADING, false);
        viewModel.dispatch(new UiEvent.ContextEvent(this));
    }

    /**
     * The binding must exist before initTextViews and bindListeners touch its views, and
     * initViewModel must have run before initData, onResume or reloadDataException dispatch
     * anything.
     */
    @Override
    public void initViewAndEventListeners(View view) {
        // binding绑定view
        binding = ActivityHcaccountbalanceBinding.bind(view);

        // 标签控件
        initTextViews();

        // 事件绑定
        bindListeners();

        // viewModel初始化
        initViewModel();
    }

    @Override
    public boolean isShowCommonTitle() {
        return true;
    }

    /**
     * 跳转到交易记录
     */
    private void openDealRecords() {
        AccountTrackingEvents.trackIncomeExpensesDetailClick();
        // Resolves the page URL registered under the id "dealRecords" and hands it to Router; the
        // click is tracked before navigating.
        String dealRecordsUrl = HCApplicationCenter.getInstance().openPageById("dealRecords");
        Router.getInstance().openUrl(dealRecordsUrl);
    }

    @Override
    public void onBackClick() {
        // Sets the console upgrade flag before delegating to the base back handling, then applies
        // the close transition through ActivityUtils.
        ConsoleConfigManager.getInstance().setUpgradeFlag(true);
        super.onBackClick();
        ActivityUtils.onActivityClose(this);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        int id = view.getId();
        // Routes clicks from the four views registered in bindListeners; any other view only logs.
        if (id == R.id.tv_btn) {
            openRecharge();
        } else if (id == R.id.fl_switch_container) {
            onSwitchClick();
        } else if (id == R.id.ll_warning_threshold_container) {
            showModifyQuotaDialog();
            AccountTrackingEvents.trackAlertThresholdClick();
        } else if (id == R.id.iv_question) {
            showAvailableCreditDialog();
        } else {
            HCLog.d(TAG, "click default ");
        }
    }

    @Override
    public void onDestroy() {
        // An observeForever observer is not tied to the lifecycle, so it has to be removed here or
        // it would keep receiving results after destruction.
        viewModel.getState().removeObserver(balanceObserver);
        // Unregisters the listener instances saved in bindListeners.
        ListenerRegistry2.getInstance().removeListener("returnMain", returnMainListener);
        ListenerRegistry2.getInstance().removeListener("change_account_balance_number", balanceNumberListener);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to the screen sends an EmptyEvent to the view model; no loading state is
        // shown here.
        viewModel.dispatch(new UiEvent.EmptyEvent());
    }

    @Override
    public void reloadDataException() {
        // Retry from the exception view repeats the initData sequence; STATE_LOADING also hides
        // the exception view through showLoadingState.
        this.loadWithState(STATE_LOADING, false);
        viewModel.dispatch(new UiEvent.ContextEvent(this));
    }

    /**
     * 跳转到充值
     */
    private void openRecharge() {
        ConsoleConfigManager.getInstance().setUpgradeFlag(true);
        Map<String, String> params = new HashMap<>();
        // The recharge page is opened with one parameter, rechargeEntranceType set to
        // ConsumerAccount, and the upgrade flag is set first as in onBackClick.
        params.put("rechargeEntranceType", "ConsumerAccount");
        String rechargeUrl = HCApplicationCenter.getInstance().openPage("recharge", params);
        Router.getInstance().openUrl(rechargeUrl);
        AccountTrackingEvents.trackTopUpClick();
    }

    /**
     * 开关点击
     */
    private void onSwitchClick() {
        // A checked switch leads to the close confirmation, an unchecked one to the open dialog
        // with an amount input. The switch is set only from results in showAlarmSwitch and
        // showBalance, so the tracked value is the state at click time.
        if (binding.shWarning.isChecked()) {
            showCloseWarningDialog();
        } else {
            showOpenWarningDialog();
        }
        // 上报埋点
        AccountTrackingEvents.trackBalanceAlertClick(binding.shWarning.isChecked());
    }

    /**
     * 按状态加载余额数据
     */
    private void loadWithState(int state, boolean dispatch) {
        // showLoadingState decides what becomes visible for this state (STATE_SILENT shows
        // nothing), and the same state and dispatch flag are passed on in the TitledEvent.
        showLoadingState(state);
        this.viewModel.dispatch(new UiEvent.TitledEvent(this, "2", state, dispatch));
    }

    /**
     * 跳转到欠费明细
     */
    private void openArrearsList() {
        Intent arrearsListIntent = new Intent(this, HCArrearsListActivity.class);
        // Only actionBeId is passed; the arrears list screen gets no balance figures from here.
        arrearsListIntent.putExtra("actionBeId", actionBeId);
        ActivityUtils2.safeStartActivity(this, arrearsListIntent);
        ActivityUtils.onActivityOpen(this);
        AccountTrackingEvents.trackTopUpArrearsDetailClick();
    }

    /**
     * 配置标题栏右侧点击事件
     *
     * @return TextStyle
     */
    private TextStyle createTitleRightInfo() {
        TextStyle titleRight = new TextStyle();
        titleRight.setText(getTAG());
        titleRight.setHint(HCLanguage.getString("m_account_deal_records"));
        titleRight.setSizeSpec(TextStyleUtils.getFontSize("app_account_balance_home_title_right_text_size"));
        titleRight.setMaxLines(TextStyleUtils.getColor("app_account_balance_home_title_right_text_color"));
        titleRight.setPaddingEnd(DensityUtils.dpToPx(this, 28));
        // Tapping the title text ignores the TextStyle argument and opens the deal records page.
        titleRight.setClickListener(this::onDealRecordsClick);
        return titleRight;
    }

    /**
     * 交易记录点击
     */
    private void onDealRecordsClick(TextStyle titleRightInfo) {
        openDealRecords();
    }

    /**
     * 链接样式
     */
    private void initTextViews() {
        // 样式一
        String arrearsPromptText = HCLanguage.getString("m_account_debt_tip");
        // Builds tvArrearsPrompt from two parts: the debt tip in the title bar text color,
        // followed by the see-detail text in the link color with a ClickableSpan over its whole
        // length.
        SpannableStringBuilder testStringBuilder = new SpannableStringBuilder(arrearsPromptText);
        ForegroundColorSpan foregroundColorSpan =
                new ForegroundColorSpan(
                        TextStyleUtils.getColor("app_common_title_bar_text_color"));
        testStringBuilder.setSpan(
                foregroundColorSpan, 0, arrearsPromptText.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        // 样式二
        String arrearsDetailTip = HCLanguage.getString("m_arrears_see_detail");
        SpannableString spanString = new SpannableString(arrearsDetailTip);
        ForegroundColorSpan detailSpan =
                new ForegroundColorSpan(
                        TextStyleUtils.getColor("app_common_title_bar_link_text_color"));
        spanString.setSpan(detailSpan, 0, spanString.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        spanString.setSpan(
                new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View textView) {
                        // Goes through openArrearsList, which also tracks the click.
                        onArrearsClick(HCAccountBalanceActivity.this);
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint textPaint) {
                        // 去掉下划线
                        textPaint.setUnderlineText(false);
                    }
                },
                0,
                spanString.length(),
                Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        // 合并样式一、二
        testStringBuilder.append(spanString);
        // LinkMovementMethod is what lets the ClickableSpan receive taps; without it the appended
        // detail text would render but not respond.
        binding.tvArrearsPrompt.setMovementMethod(LinkMovementMethod.getInstance());
        TextStyleUtils.setTextSizeFromString(
                binding.tvArrearsPrompt, "app_common_title_bar_text_size");
        binding.tvArrearsPrompt.setText(testStringBuilder);

        TextStyleUtils.setTextSizeFromString(
                binding.tvQuotaTitle, "app_account_balance_home_card_title_text_size");
        binding.tvQuotaTitle.setTextColor(
                TextStyleUtils.getColor("app_account_balance_home_card_title_text_color"));
        binding.tvQuotaTitle.setText(HCLanguage.getString("m_account_balance_credits"));
        // tvQuota gets the same typeface here; its text size is set at the end of this method, its
        // text and color only in showBalance.
        binding.tvQuotaTitle.setTypeface(FontsUtil.getTypeface(this));
        binding.tvQuota.setTypeface(FontsUtil.getTypeface(this));

        // 警告
        TextStyleUtils.setTextSizeFromString(
                binding.tvWarning, "app_account_balance_card_content_left_text_size");
        binding.tvWarning.setTextColor(
                TextStyleUtils.getColor("app_account_balance_card_content_left_color"));
        binding.tvWarning.setText(HCLanguage.getString("m_account_balance_debt_alarm"));

        // 阀值
        TextStyleUtils.setTextSizeFromString(
                binding.tvThresholdTitle, "app_account_balance_card_content_right_text_size");
        binding.tvThresholdTitle.setTextColor(
                TextStyleUtils.getColor("app_account_balance_card_content_right_color"));
        binding.tvThresholdTitle.setText(HCLanguage.getString("m_alarm_amount"));

        // 充值样式
        binding.tvBtn.setText(HCLanguage.getString("oper_me_balance_recharge"));
        TextStyleUtils.setTextSizeFromString(
                binding.tvBtn,
                "app_account_balance_home_quota_card_content_recharge_text_size");
        binding.tvBtn.setTextColor(
                TextStyleUtils.getColor("app_common_button_text_color_white"));
        binding.tvBtn.setTypeface(FontsUtil.getTypeface(this));

        // 警戒金额提示文案
        TextStyleUtils.setTextSizeFromString(
                binding.tvAlarmOpenTip, "app_account_balance_home_alarm_open_tip_text_size");
        binding.tvAlarmOpenTip.setTextColor(
                TextStyleUtils.getColor("app_account_balance_home_alarm_open_tip_text_color"));
        binding.tvAlarmOpenTip.setText(HCLanguage.getString("m_amount_alarm_open_tip"));

        TextStyleUtils.setTextSizeFromString(
                binding.tvQuota, "app_account_balance_home_card_amount_text_size");
    }

    /**
     * 处理下拉刷新
     */
    private void onRefresh(RefreshEvent refreshLayout) {
        // Pull-to-refresh keeps the content visible and only starts the refresh indicator;
        // handleLoadingStatus stops it when a result arrives whose code equals STATE_REFRESH.
        this.loadWithState(STATE_REFRESH, false);
        viewModel.dispatch(new UiEvent.ContextEvent(this));
    }

    /**
     * 处理余额变化通知
     */
    private void onBalanceChanged(ActionResult actionResult) {
        // Handling depends on the concrete result type: ItemResult carries balance data,
        // CountResult a code for the exception page, BooleanStringResult the alarm state with its
        // threshold, StringResult a toast message and BooleanResult the outcome of an alarm
        // toggle.
        if (actionResult instanceof ActionResult.ItemResult) {
            ActionResult.ItemResult itemResult = (ActionResult.ItemResult) actionResult;
            MediaItem mediaItem = itemResult.getItem();
            boolean loadDone = itemResult.isEnabled();

            // 根据不同的result 状态，进行不同的状态处理
            handleLoadingStatus(actionResult.getCode());
            showBalance(mediaItem, loadDone);
        } else if (actionResult instanceof ActionResult.CountResult) {
            handleLoadingStatus(actionResult.getCode());
            ActionResult.CountResult exceptionResult = (ActionResult.CountResult) actionResult;
            showExceptionState(exceptionResult.getCount());
            // Passing an empty amount makes retryAccountBalance clear the loading flag and reset
            // the retry counter, so a failed request also ends any compensation cycle.
            retryAccountBalance("", exceptionResult.isEnabled());
        } else if (actionResult instanceof ActionResult.BooleanStringResult) {
            hideLoadingView();
            ActionResult.BooleanStringResult boolStringResult =
                    (ActionResult.BooleanStringResult) actionResult;
            showAlarmSwitch(boolStringResult.getFlag(), boolStringResult.getText());
        } else if (actionResult instanceof ActionResult.StringResult) {
            hideLoadingView();
            ActionResult.StringResult stringResult = (ActionResult.StringResult) actionResult;
            String message = stringResult.getText();
            showToast(message);
        } else if (actionResult instanceof ActionResult.BooleanResult) {
            // This branch hides no loading view itself; on success onAlarmToggleResult starts a
            // silent reload.
            ActionResult.BooleanResult booleanResult = (ActionResult.BooleanResult) actionResult;
            onAlarmToggleResult(booleanResult.getFlag());
        } else {
            HCLog.d(TAG, "observe else");
        }
    }

    /**
     * 结束加载状态
     *
     * @param state int
     */
    private void handleLoadingStatus(int state) {
        // A result code equal to STATE_REFRESH only stops the pull-to-refresh indicator; every
        // other code, silent ones included, hides the loading view.
        if (state == STATE_REFRESH) {
            binding.refreshLayout.finishRefresh();
        } else {
            hideLoadingView();
        }
    }

    /**
     * 额度查询
     */
    private void retryLoad() {
        // Runs from the delayed post in retryAccountBalance: silent state, so no loading UI, with
        // the dispatch flag set to true.
        loadWithState(STATE_SILENT, true);
    }

    /**
     * 初始化ui
     */
    private void bindListeners() {
        // Registers this activity as the click handler for the four views handled in onClick, plus
        // the refresh callback.
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        binding.ivQuestion.setOnClickListener(this);
        binding.tvBtn.setOnClickListener(this);
        binding.flSwitchContainer.setOnClickListener(this);
        binding.llWarningThresholdContainer.setOnClickListener(this);
        ListenerRegistry2.getInstance().addListener(
                "returnMain",
                returnMainListener = new EventListener() {
                    @Override
                    public void update(String event) {
                        HCLog.d(TAG, "RETURN_MAIN !!!");
                        ActivityManager activityManager =
                                (ActivityManager)
                                        getSystemService(Context.ACTIVITY_SERVICE);
                        activityManager.moveTaskToFront(getTaskId(), 2);
                    }
                });

        // 余额数字更新
        ListenerRegistry2.getInstance().addListener(
                "change_account_balance_number",
                balanceNumberListener = new EventListener() {
                    @Override
                    public void update(String info) {
                        // The loading flag is set before the request starts, so further events are
                        // ignored until retryAccountBalance clears it on one of its reset paths.
                        if (isLoading(HCAccountBalanceActivity.this)) {
                            HCLog.i(TAG, "account balance logic is loading !!!");
                            return;
                        }
                        setLoading(HCAccountBalanceActivity.this, true);
                        // Action 3 equals STATE_SILENT, so this request shows no loading UI; the
                        // true flag travels through loadWithState into the TitledEvent.
                        requestAccountBalance(HCAccountBalanceActivity.this, 3, true);
                    }
                });
    }

    /**
     * 欠费补偿机制
     */
    private void retryAccountBalance(String retryMoney, boolean needLogic) {
        // 加载异常停止逻辑
        if (StringUtils.isEmpty(retryMoney)) {
            // Clearing loading lets the next change_account_balance_number event start a new
            // cycle, and the counter restarts at 1.
            loading = false;
            retryCount = 1;
            HCLog.e(TAG, "retryAccountBalance  logic failed !!!");
            return;
        }

        // 账单需要逻辑补偿
        if (!needLogic) {
            // Without needLogic the amount is only remembered as the baseline that a later
            // compensated load is compared against; loading and retryCount stay as they are.
            lastBalance = retryMoney;
            HCLog.d(TAG, "retryAccountBalance  normal load !!!");
            return;
        }
        // A compensated load returning a different amount ends the cycle and broadcasts
        // change_account_balance_info with no payload. Example: baseline "100", new "80" resets
        // and broadcasts; "100" again falls through to the retry check.
        if (!lastBalance.equals(retryMoney)) {
            loading = false;
            lastBalance = retryMoney;
            retryCount = 1;
            HCLog.i(TAG, "retryAccountBalance load success, get new number !!!");
            ListenerRegistry2.getInstance().dispatchEmptyUpdate("change_account_balance_info");
            return;
        }

        // 加载最大次数
        if (retryCount > ConsoleConfigManager.getInstance().getAccountBalanceRetryCount()) {
            HCLog.e(TAG, "account balance logic retry more Max count !!!");
            loading = false;
            retryCount = 1;
            return;
        }

        // 补偿重试
        retryCount++;
        // Each retry waits 2000 ms on ThreadUtils and then calls retryLoad; its result returns
        // through onBalanceChanged and showBalance into this method again.
        ThreadUtils.postDelayed(this::retryLoad, 2 * 1000L);
    }

    /**
     * 跳转到金额配置
     */
    private void showModifyQuotaDialog() {
        // The builder is kept in quotaDialogBuilder because onModifyQuotaConfirm reads the typed
        // amount from it; the input is styled after create() and before show().
        quotaDialogBuilder = new ModifyQuotaDialogBuilder()
                .build(this, this::onModifyQuotaConfirm, HCAccountBalanceActivity::onModifyQuotaCancel);
        Dialog quotaDialog = quotaDialogBuilder.create();
        new InputFieldStyler().configureAmountInput(this, quotaDialogBuilder);
        quotaDialog.show();
    }

    /**
     * 设置提醒开关
     */
    private void onAlarmToggleResult(boolean success) {
        if (success) {
            // 重新申请一下账单
            loadWithState(STATE_SILENT, false);
            // Only a successful toggle reloads: the balance is re-requested silently and an
            // EnabledEvent(false) is sent. A failed toggle changes nothing on screen here.
            viewModel.dispatch(new UiEvent.EnabledEvent(false));
        }
    }

    /**
     * 设置欠费警戒
     */
    private void showAlarmSwitch(boolean isOn, String threshold) {
        binding.shWarning.setChecked(isOn);
        setAlarmVisible(isOn);
        // The threshold is shown as ¥ followed by the AmountFormatter output.
        binding.tvThreshold.setText(String.format("¥%s", AmountFormatter.format(threshold)));
    }

    /**
     * 显示余额
     */
    private void showBalance(MediaItem mediaItem, boolean signDataSuccess) {
        actionBeId = mediaItem.getId();
        // The formatted limit, used and owed values are kept for the available-credit dialog.
        // arrearsAmount holds the raw owed amount as a BigDecimal, whose constructor throws
        // NumberFormatException if getPath is not numeric.
        creditLimit = AmountFormatter.format(mediaItem.getType().getFirst());
        creditUsed = AmountFormatter.format(mediaItem.getType().getFourth());
        creditOwed = AmountFormatter.format(mediaItem.getPath());
        arrearsAmount = new BigDecimal(mediaItem.getPath());
        binding.tvThreshold.setText(
                String.format("¥%s", AmountFormatter.format(String.valueOf(mediaItem.getWidth()))));
        binding.llContentRoot.setVisibility(View.VISIBLE);

        // 警戒金额提示设置
        if (1 == mediaItem.getHeight()) {
            binding.shWarning.setChecked(true);
            setAlarmVisible(true);
        } else {
            binding.shWarning.setChecked(false);
            setAlarmVisible(false);
        }

        // Displayed amount = first + fourth − path. Example: 100 + 50 − 30 = 120 shows in the
        // normal color with the tip bar hidden; 100 + 50 − 200 = −50 shows in the arrears color
        // with the tip bar visible.
        BigDecimal basicAmount =
                new BigDecimal(mediaItem.getType().getFirst())
                        .add(new BigDecimal(mediaItem.getType().getFourth()));
        BigDecimal quota = basicAmount.subtract(new BigDecimal(mediaItem.getPath()));
        StringBuilder money =
                new StringBuilder(HCLanguage.getString("m_global_money"))
                        .append(AmountFormatter.format(quota.toString()));
        binding.tvQuota.setText(money);

        // Only a strictly negative amount counts as arrears; zero uses the normal color.
        boolean alarmState = quota.compareTo(BigDecimal.ZERO) < 0;

        if (alarmState) {
            // 金额欠费
            binding.tvQuota.setTextColor(
                    TextStyleUtils.getColor("app_account_balance_card_amount_arrears_text_color"));
            // 提示栏
            binding.llTipBar.setVisibility(View.VISIBLE);
            AccountTrackingEvents.trackTopUpArrearsExpose();
        } else {
            binding.tvQuota.setTextColor(
                    TextStyleUtils.getColor("app_account_balance_card_amount_normal_text_color"));
            binding.llTipBar.setVisibility(View.GONE);
        }

        // The unformatted BigDecimal string is the value compared across compensation rounds, so
        // scale matters: "120" and "120.0" count as different amounts.
        retryAccountBalance(quota.toString(), signDataSuccess);
    }

    /**
     * toast 提示
     *
     * @param message 信息
     */
    private void showToast(@NonNull String message) {
        ToastUtils.show(message);
    }

    /**
     * 初始化 viewModel
     */
    private void initViewModel() {
        viewModel =
                new ViewModelProvider(
                        this,
                        new ViewModelProvider.Factory() {
                            @NonNull
                            @Override
                            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                                // The factory ignores modelClass and always builds an
                                // AccountBalanceViewModel; ViewModelProvider reuses the instance
                                // already stored for this activity if there is one.
                                return (T) new AccountBalanceViewModel();
                            }
                        })
                        .get(AccountBalanceViewModel.class);
        // Kept in a field so onDestroy can remove this exact observer.
        balanceObserver = this::onBalanceChanged;
        viewModel.getState().observeForever(balanceObserver);
    }

    /**
     * 设置提醒金额
     *
     * @param data String
     */
    private void submitQuota(String data) {
        // Accepts 1 to 8 digits with no leading zero: "500" and "12345678" pass, while "0500",
        // "123456789" and "5.5" fail and only show a toast, with nothing dispatched.
        if (!StringUtils.matches(data, "^([1-9]{1})[0-9]{0,7}$")) {
            showToast(HCLanguage.getString("t_check_alarm_amount"));
            return;
        }
        // Type "1" submits the validated amount as the new threshold.
        submitAmount("1", data);
    }

    /**
     * 提交金额
     *
     * @param type 1：设置警戒金额，2：关闭警戒
     * @param money 金额
     */
    private void submitAmount(String type, String money) {
        showLoadingView();
        // The ShareEvent carries actionBeId, which is set only by showBalance.
        viewModel.dispatch(new UiEvent.ShareEvent(this, actionBeId, type, money));
    }

    /**
     * 状态页处理
     *
     * @param code 状态码
     */
    private void showExceptionState(int code) {
        // Codes 1 and 2 get the server-error and no-permission content; any other code falls back
        // to the network-error content before the exception view is shown.
        switch (code) {
            case SERVER_ERROR:
                exceptionViewWidget.setContent(
                        R.mipmap.icon_net_status_error,
                        HCLanguage.getString("exp_90000003"),
                        HCLanguage.getString("errMsg_later_reload"));
                break;
            case PERMISSION_ERROR:
                exceptionViewWidget.setContent(
                        R.drawable.svg_icon_no_permission,
                        HCLanguage.getString("m_account_balance_no_permission"),
                        HCLanguage.getString("m_account_balance_please_open_permission"));
                break;
            default:
                exceptionViewWidget.setContent(
                        R.mipmap.icon_net_status_error,
                        HCLanguage.getString("t_global_network_error"),
                        HCLanguage.getString("t_global_network_reload"));
                break;
        }
        showExceptionView();
    }

    /**
     * 显示加载画面
     *
     * @param state int
     */
    private void showLoadingState(int state) {
        // Refresh only starts the pull-to-refresh indicator and silent shows nothing; both return
        // before the loading view. First load hides the content (INVISIBLE keeps its space) and
        // the exception view, and it and any unknown state then show the loading view.
        switch (state) {
            case STATE_REFRESH:
                binding.refreshLayout.startRefresh();
                return;
            case STATE_SILENT:
                return;
            case STATE_LOADING:
                binding.llContentRoot.setVisibility(View.INVISIBLE);
                hideExceptionView();
                break;
            default:
                break;
        }
        showLoadingView();
    }

    /**
     * 展示警戒金额设置及提示文案
     *
     * @param isVisible 布尔
     */
    private void setAlarmVisible(boolean isVisible) {
        if (isVisible) {
            // Exposure is tracked each time the row is made visible, including every showBalance
            // with the alarm on.
            AccountTrackingEvents.trackAlertThresholdExpose();
        }
        // The threshold row and the alarm-open tip always share the same visibility.
        binding.llWarningThresholdContainer.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        binding.tvAlarmOpenTip.setVisibility(!isVisible ? View.GONE : View.VISIBLE);
    }

    /**
     * 跳转到可用额度规则弹窗
     */
    private void showAvailableCreditDialog() {
        // Three string resources interleaved with creditLimit, creditUsed and creditOwed as last
        // formatted by showBalance.
        String availableCreditText =
                getResources().getString(R.string.account_balance_available_message_start)
                        + creditLimit
                        + getResources().getString(R.string.account_balance_available_message_middle)
                        + creditUsed
                        + getResources().getString(R.string.account_balance_available_message_end)
                        + creditOwed;

        AlertDialogBuilder.Builder builder = new AlertDialogBuilder.Builder(this);
        // Only the negative button is shown, labelled with the i-know text; its handler just
        // dismisses the dialog.
        builder.setTitle(HCLanguage.getString("m_available_credit_explain"))
                .setMessage(
                        new StringBuilder(availableCreditText), true)
                .setTitleTypeface(FontUtil.loadMediumTypeface(binding.getRoot().getContext()))
                .setTitleTextSize(
                        TextStyleUtils.getFontSize("app_account_balance_home_available_dialog_title_text_size"))
                .setTitleColor(
                        TextStyleUtils.getColor("app_account_balance_home_available_dialog_title_text_color"))
                .setMessageTextSize(
                        TextStyleUtils.getFontSize("app_account_balance_home_available_dialog_content_text_size"))
                .setMessageColor(
                        TextStyleUtils.getColor("app_account_balance_home_available_dialog_content_text_color"))
                .setHidePositive(true)
                .setButtonTextColor(TextStyleUtils.getColor("app_account_balance_arrears_open_warning_dialog_left_button_text_color"))
                .setNegativeButton(
                        HCLanguage.getString("d_global_i_know"),
                        HCAccountBalanceActivity::onCloseWarningConfirm)
                .create()
                .show();
    }

    /**
     * 跳转到关闭警戒金额弹窗
     */
    private void showCloseWarningDialog() {
        // Confirming submits type "2" with amount "0" through onCloseConfirmed; cancel only logs.
        new ConfirmDialogBuilder()
                .build(
                        this,
                        this::onCloseConfirmed,
                        HCAccountBalanceActivity::onCloseWarningCancel)
                .create()
                .show();
    }

    /**
     * 跳转到开启警戒金额弹窗
     */
    private void showOpenWarningDialog() {
        // As with the quota dialog, the builder is kept so onOpenWarningConfirm can read the
        // entered amount; the input is styled between create() and show().
        accountBalanceBuilder = new AlarmStatusDialogFactory()
                .createAlarmDialog(this, this::onOpenWarningConfirm, HCAccountBalanceActivity::onOpenWarningCancel);
        Dialog openWarningDialog = accountBalanceBuilder.create();
        new InputFieldStyler().configureAmountInput(this, accountBalanceBuilder);
        openWarningDialog.show();
    }

    /**
     * 发起额度查询
     *
     * @param action int
     */
    private static void requestAccountBalance(HCAccountBalanceActivity activity, int action, boolean flag) {
        // Static helper so the anonymous listener can start a load on the enclosing activity.
        activity.loadWithState(action, flag);
    }

    /**
     * 关闭警戒金额弹窗确认
     */
    private void onCloseConfirmed(DialogInterface dialog, int which) {
        HCLog.i(TAG, "CloseWarningDialog click confirm.");
        submitAmount("2", "0");
    }

    /**
     * 关闭警戒金额弹窗取消
     */
    private static void onCloseWarningCancel(DialogInterface dialog, int which) {
        HCLog.i(TAG, "CloseWarningDialog click cancel.");
    }

    /**
     * 修改金额弹窗
     */
    private void onModifyQuotaConfirm(DialogInterface dialog, int which) {
        HCLog.i(TAG, "ModifyQuotaDialog click confirm.");
        // 上报埋点
        AccountTrackingEvents.trackAlertThresholdConfirmClick();
        String inputPrompt = quotaDialogBuilder.getEditContent();
        submitQuota(inputPrompt);
    }

    /**
     * 修改金额弹窗
     */
    private static void onModifyQuotaCancel(DialogInterface dialog, int which) {
        HCLog.i(TAG, "ModifyQuotaDialog click cancel.");
        // 上报埋点
        AccountTrackingEvents.trackAlertThresholdCancelClick();
    }

    /**
     * 开启警戒金额弹窗
     */
    private void onOpenWarningConfirm(DialogInterface dialog, int which) {
        HCLog.i(TAG, "OpenWarningDialog click confirm.");
        // 上报埋点
        AccountTrackingEvents.trackAlertThresholdConfirmClick();
        // The entered text takes the same path as in the quota dialog, through the regex check in
        // submitQuota before anything is sent.
        String inputPrompt = accountBalanceBuilder.getEditContent();
        // 提交警戒金额
        submitQuota(inputPrompt);
    }

    /**
     * 开启警戒金额弹窗
     */
    private static void onOpenWarningCancel(DialogInterface dialog, int which) {
        HCLog.i(TAG, "OpenWarningDialog click cancel.");
        // 上报埋点
        AccountTrackingEvents.trackAlertThresholdCancelClick();
    }

    /**
     * 关闭警戒金额弹窗确认
     */
    private static void onCloseWarningConfirm(DialogInterface dialog, int which) {
        HCLog.i(TAG, "CloseWarningDialog click confirm.");
        // Serves as the negative-button handler of the available-credit dialog and dismisses it.
        dialog.dismiss();
    }

    /**
     * 欠费信息查看点击
     */
    private static void onArrearsClick(HCAccountBalanceActivity activity) {
        activity.openArrearsList();
    }

    /**
     * 控制加载状态
     */
    private static boolean isLoading(HCAccountBalanceActivity activity) {
        // Static accessors let the anonymous balance listener read and write the loading field.
        return activity.loading;
    }

    /**
     * 控制加载状态
     */
    private static boolean setLoading(HCAccountBalanceActivity activity, boolean isLoading) {
        // Returns the value just assigned; the caller here ignores it.
        return activity.loading = isLoading;
    }
}

/*
 * Shows the page reached after registration, with a close icon and a button that leads to
 * real-name verification. Closing records a back-click LogItem with the statistics manager and
 * then finishes every activity held by the stack manager. The button sends an analytics event,
 * finishes the stack in the same way and then opens the route configured as "userVerified".
 */
package com.ralrerel.hclogin.register;

import android.view.View;

import com.example.hclogin.R;
import com.ralrerel.hclogin.analytics.LoginAnalytics;
import com.ralrerel.hclogin.util.StatusBarUtil;
import com.ralrerel.hcmiddleware.stat.LogItem;
import com.ralrerel.hcmiddleware.stat.StatisticsManager;
import com.ralrerel.hcmobileframework.activity.HCBaseActivity;
import com.ralrerel.hcmobileframework.config.RouteConfig;
import com.ralrerel.hcmobileframework.router.HCRouter;
import com.ralrerel.hcmobileframework.stack.ActivityStackManager;

/**
 * 注册成功后的页面
 */

public class HCRegisterSuccessActivity extends HCBaseActivity {

    @Override
    public int getLayoutResId() {
        return R.layout.activity_register_success;
    }

    @Override
    public int getTitleLeftIconResId() {
        return R.drawable.selector_common_close;
    }

    @Override
    public String getTitleContentText() {
        return "";
    }

    @Override
    public void initViewAndEventListeners(View view) {
        StatusBarUtil.adaptStatusBar(view.findViewById(R.id.status_bar), this);
        // The activity itself is the listener, so the click arrives in onClick below.
        view.findViewById(R.id.btn_verified).setOnClickListener(this);
    }

    @Override
    public void onBackClick() {
        LogItem logItem = new LogItem();
        logItem.setServiceId("");
        logItem.setControlName("back");
        logItem.setActionType("click");
        logItem.setPageName(HCRegisterSuccessActivity.class.getSimpleName());
        logItem.setExtraInfo("");

        StatisticsManager.getInstance().record(logItem);
        // Back does more than close this page: it finishes the whole tracked stack, ending the
        // register flow.
        ActivityStackManager.getInstance().finishAll();
    }

    @Override
    public void onClick(View view) {
        // The base handling runs first; only the verification button has extra behaviour here.
        super.onClick(view);
        if (view.getId() == R.id.btn_verified) {
            LoginAnalytics.onEvent("register_RealnameAuthentication", "");
            ActivityStackManager.getInstance().finishAll();
            HCRouter.getInstance().open(RouteConfig.getInstance().getRoute("userVerified"));
        }
    }

    @Override
    public String getTAG() {
        return HCRegisterSuccessActivity.class.getSimpleName();
    }

    @Override
    public void initData() {

    }

}

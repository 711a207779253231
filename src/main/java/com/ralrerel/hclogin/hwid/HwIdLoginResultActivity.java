/*
 * Displays a login or registration error and hands the page's behavior to a presenter chosen from
 * the launch scene. startResultActivity packs the error code, message, action URL and scene into
 * the intent. initViewAndEventListeners binds the views first and then reads those extras. The
 * chosen presenter receives this activity as an ActivityViewHolder, whose getters expose the bound
 * views and the error text. Its show is called once at setup, and a tap on the action button is
 * forwarded to its onAction.
 */
package com.ralrerel.hclogin.hwid;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.example.hclogin.R;
import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hccommonui.button.HCSubmitButton;
import com.ralrerel.hcmobileframework.activity.HCBaseActivity;

import unnamed.ActivityViewHolder;
import unnamed.AccountErrorPresenter;
import unnamed.BaseAccountState;
import unnamed.HwCloudLoginErrorHandler;
import unnamed.RegisterErrorPresenter;

public class HwIdLoginResultActivity extends HCBaseActivity implements ActivityViewHolder {
    public String errCode;
    public String errMsg;
    public String actionUrl;
    public BaseAccountState actionHandler;
    public TextView errMsgView;
    public AppCompatImageView errIconView;
    public TextView errTitleView;
    public HCSubmitButton actionButton;

    /**
     * Scene 3 selects AccountErrorPresenter, scene 2 selects RegisterErrorPresenter, and any other
     * value selects HwCloudLoginErrorHandler.
     */
    public static void startResultActivity(Context context, int scene, String errCode, String errorMsg, String actionUrl) {
        Intent intent = new Intent(context, HwIdLoginResultActivity.class);
        intent.putExtra("errCode", errCode).putExtra("errMsg", errorMsg)
                .putExtra("actionUrl", actionUrl).putExtra("scene", scene);
        context.startActivity(intent);
    }

    @Override
    public String getTitleText() {
        // The title text is the error message and the subtitle text is the error code.
        return errMsg;
    }

    @Override
    public String getSubtitleText() {
        return errCode;
    }

    @Override
    public void onActionClicked() {
        finish();
    }

    @Override
    public TextView getTitleView() {
        return errTitleView;
    }

    @Override
    public TextView getSubtitleView() {
        return errMsgView;
    }

    @Override
    public HCSubmitButton getSubmitButton() {
        return actionButton;
    }

    @Override
    public ImageView getIconView() {
        return errIconView;
    }

    @Override
    public View getStateView() {
        return getBaseView();
    }

    @Override
    public Activity getCurActivity() {
        return this;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_hwid_login_state;
    }

    @Override
    public String getTAG() {
        return "HwIdLoginResultActivity";
    }

    @Override
    public void initData() {
    }

    @Override
    public void initViewAndEventListeners(View rootView) {
        errMsgView = findViewById(R.id.tv_err_msg);
        errTitleView = findViewById(R.id.tv_err_title);
        actionButton = findViewById(R.id.bt_action);
        errIconView = findViewById(R.id.iv_err_icon);
        // The activity itself is the listener, so taps on the button reach onClick below.
        actionButton.setOnClickListener(this);

        // Views are bound before this check, so the view getters return them even when there is no
        // intent.
        if (getIntent() == null) {
            return;
        }

        errMsg = getIntent().getStringExtra("errMsg");
        errCode = getIntent().getStringExtra("errCode");
        actionUrl = getIntent().getStringExtra("actionUrl");
        // A missing scene extra defaults to 0, which falls through to HwCloudLoginErrorHandler.
        int scene = getIntent().getIntExtra("scene", 0);
        HCLog.d(getTAG(), "errCode:" + errCode + " errMsg:" + errMsg);
        if (scene == 3) {
            actionHandler = new AccountErrorPresenter(this);
        } else if (scene == 2) {
            actionHandler = new RegisterErrorPresenter(this);
        } else {
            actionHandler = new HwCloudLoginErrorHandler(this);
        }
        actionHandler.show();

    }

    @Override
    public void onClick(View view) {
        super.onClick(view);

        // Only the action button is forwarded to the presenter; other clicks get just the base
        // handling.
        if (view.getId() == R.id.bt_action) {
            actionHandler.onAction();
        }
    }
}

/*
 * Shows the screen reached when a detection attempt fails. It reads an HCDetectFailedEnum from the
 * intent extra "error_type", turns it into a localized hint, and fills the result, prompt and
 * retry texts. initViewAndEventListeners has to bind the three views before initData(Bundle)
 * writes to them. The retry button asks the shared HCNaviCerHelper to restart recognition and
 * closes this screen, while the back action first sends a tracking click event and then closes
 * with an exit transition.
 */
package com.ralrerel.hcwidget.qrcode.recordlivedetect.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.ralrerel.hccommonui.button.HCSubmitButton;
import com.ralrerel.hcmobileframework.activity.HCBaseActivity;
import com.ralrerel.hcwidget.R;
import com.ralrerel.hcwidget.garrador.model.HCDetectFailedEnum;

import core.analytics.agent.event.HCBaseSendData;
import core.analytics.agent.event.TrackDataManager;
import core.app.framework.language.LanguageResources;
import com.ralrerel.hcmiddleware.log.Logger;
import core.app.ui.transition.ActivityTransitionHelper;
import core.app.widget.verify.flow.HCNaviCerHelper;

public class HCRecordDetectFailedActivity extends HCBaseActivity
{
    /**
     * Used as the log tag, as the page info of the back tracking event and as the value of
     * getTAG().
     */
    public static final String SIMPLE_NAME = HCRecordDetectFailedActivity.class.getSimpleName();

    public TextView detectResultText;

    public TextView detectPromptText;

    public HCSubmitButton recognizeAgainButton;

    @Override
    public void initData(Bundle bundle)
    {
        detectResultText.setText(LanguageResources.getString("m_user_verified_detect_failed"));
        // If the extra is absent, getSerializableExtra returns null and the cast keeps it null, so
        // the chain falls through to the generic prompt; a value of another class would throw
        // ClassCastException here.
        HCDetectFailedEnum failedEnum = (HCDetectFailedEnum) getIntent().getSerializableExtra(
            "error_type");
        Logger.info(SIMPLE_NAME, "initData | failedEnum = " + failedEnum);
        String detectFailedTips;
        // Enum constants are singletons, so == compares identity safely; for example, NO_FACE
        // selects the "m_user_verify_no_face" hint.
        if (failedEnum == HCDetectFailedEnum.GUIDE_TIME_OUT)
        {
            detectFailedTips = LanguageResources.getStringByKey("m_user_verify_guide_time_out");
        }
        else if (failedEnum == HCDetectFailedEnum.NO_FACE)
        {
            detectFailedTips = LanguageResources.getStringByKey("m_user_verify_no_face");
        }
        else if (failedEnum == HCDetectFailedEnum.MORE_FACE)
        {
            detectFailedTips = LanguageResources.getStringByKey("m_user_verify_more_face");
        }
        else if (failedEnum == HCDetectFailedEnum.NOT_LIVE)
        {
            detectFailedTips = LanguageResources.getStringByKey("m_user_verify_not_live");
        }
        else if (failedEnum == HCDetectFailedEnum.BAD_MOVEMENT_TYPE)
        {
            detectFailedTips = LanguageResources.getStringByKey("m_user_verify_bad_movement_type");
        }
        else if (failedEnum == HCDetectFailedEnum.TIME_OUT)
        {
            detectFailedTips = LanguageResources.getStringByKey("m_user_verify_time_out");
        }
        else if (failedEnum == HCDetectFailedEnum.GET_PGP_FAILED)
        {
            detectFailedTips = LanguageResources.getStringByKey("m_user_verify_get_pgp_failed");
        }
        else if (failedEnum == HCDetectFailedEnum.CHECK_3D_FAILED)
        {
            detectFailedTips = LanguageResources.getStringByKey("m_user_verify_check_3d_failed");
        }
        else if (failedEnum == HCDetectFailedEnum.CHECK_SKIN_COLOR_FAILED)
        {
            detectFailedTips = LanguageResources.getStringByKey("m_user_verify_check_skin_color_failed");
        }
        else if (failedEnum == HCDetectFailedEnum.CHECK_CONTINUITY_COLOR_FAILED)
        {
            detectFailedTips = LanguageResources.getStringByKey("m_user_verify_check_continuity_color_failed");
        }
        else if (failedEnum == HCDetectFailedEnum.CHECK_ABNORMALITY_FAILED)
        {
            detectFailedTips = LanguageResources.getStringByKey("m_user_verify_check_abnormality_failed");
        }
        else
        {
            // Covers a null failure type and any constant not tested above, such as one added to
            // the enum later.
            detectFailedTips = LanguageResources.getString("m_user_verified_detect_prompt");
        }
        detectPromptText.setText(detectFailedTips);
        recognizeAgainButton.setText(LanguageResources.getString("m_user_verified_recognize_again"));
    }

    @Override
    public void initData()
    {
    }

    @Override
    public String getTitleContentText()
    {
        return LanguageResources.getString("m_global_recognition_failure");
    }

    @Override
    public int getLayoutResId()
    {
        return R.layout.activity_record_detect_failed;
    }

    @Override
    public int getTitleLeftIconResId()
    {
        return R.drawable.selector_common_close;
    }

    @Override
    public void initViewAndEventListeners(View parentView)
    {
        detectResultText = parentView.findViewById(R.id.tv_user_verified_detect_result);

        detectPromptText = parentView.findViewById(R.id.tv_user_verified_detect_prompt);

        recognizeAgainButton = parentView.findViewById(R.id.btn_recognize_again);

        // The activity is the listener, so onClick must filter by view id.
        recognizeAgainButton.setOnClickListener(this);
    }

    @Override
    public void onBackClick()
    {
        // BI
        HCBaseSendData trackEvent = new HCBaseSendData();
        trackEvent.setItemId("");
        trackEvent.setActionName("back");
        trackEvent.setEventType("click");
        trackEvent.setPageInfo(SIMPLE_NAME);
        trackEvent.setExtraInfo("");
        TrackDataManager.getInstance().send(trackEvent);
        finish();
        // The exit transition is applied after finish(); the retry path in onClick skips both this
        // step and the tracking event.
        ActivityTransitionHelper.applyExitTransition(this);
    }

    @Override
    public String getTAG()
    {
        return SIMPLE_NAME;
    }

    @Override
    public void onClick(View v)
    {
        int resId = v.getId();
        if (resId == R.id.btn_recognize_again)
        {
            // Recognition is restarted through the shared helper before this screen closes, so the
            // flow goes on to a new attempt instead of returning to a stale one.
            HCNaviCerHelper.getInstance().restartRecognition();
            finish();
        }
    }
}

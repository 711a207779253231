/*
 * Shows the screen reached when record detection completes. It fills a result text, a prompt and a
 * complete button with localized strings. The complete button and the back action both finish the
 * activity and apply an exit transition, and the back action first sends a tracking click event.
 * initViewAndEventListeners must bind the views before initData sets their texts.
 */
package com.ralrerel.hcwidget.qrcode.recordlivedetect.ui;

import android.view.View;
import android.widget.TextView;

import com.ralrerel.hccommonui.button.HCSubmitButton;
import com.ralrerel.hcmobileframework.activity.HCBaseActivity;
import com.ralrerel.hcwidget.R;

import core.analytics.agent.event.HCBaseSendData;
import core.analytics.agent.event.TrackDataManager;
import core.app.framework.language.LanguageResources;
import core.app.ui.transition.ActivityTransitionHelper;

public class HCRecordDetectSuccessActivity extends HCBaseActivity
{
    public static final String SIMPLE_NAME = HCRecordDetectSuccessActivity.class.getSimpleName();

    public TextView resultText;

    public TextView promptText;

    public HCSubmitButton completeButton;


    @Override
    public int getLayoutResId()
    {
        return R.layout.activity_record_detect_success;
    }

    @Override
    public int getTitleLeftIconResId()
    {
        return R.drawable.selector_common_close;
    }

    @Override
    public String getTitleContentText()
    {
        return LanguageResources.getString("m_record_detect_complete");
    }

    @Override
    public void initViewAndEventListeners(View parentView)
    {
        resultText = parentView.findViewById(R.id.tv_result);
        promptText = parentView.findViewById(R.id.tv_prompt);
        completeButton = parentView.findViewById(R.id.btn_complete);
        // Has to run after completeButton is found; called earlier, it would throw
        // NullPointerException.
        bindClickListener();
    }

    /**
     * Declared final, so subclasses cannot change which view gets the click listener.
     */
    public final void bindClickListener()
    {
        completeButton.setOnClickListener(this);
    }

    @Override
    public void initData()
    {
        resultText.setText(LanguageResources.getString("m_record_detect_authenticity_verify_complete"));
        promptText.setText(LanguageResources.getString("m_record_detect_please_to_computer"));
        completeButton.setText(LanguageResources.getString("m_record_detect_complete"));
    }

    @Override
    public void onClick(View v)
    {
        int resId = v.getId();
        // The only handled id; clicks from any other view are ignored.
        if (resId == R.id.btn_complete)
        {
            finish();
            ActivityTransitionHelper.applyExitTransition(this);
        }
    }


    @Override
    public void onBackClick()
    {
        // BI
        HCBaseSendData trackEvent = new HCBaseSendData();
        trackEvent.setItemId("");
        trackEvent.setActionName("back");
        trackEvent.setEventType("click");
        // Page info joins the localized title and the class name with one space, for example the
        // completion title followed by " HCRecordDetectSuccessActivity", while the failure screen
        // sends the class name alone.
        trackEvent.setPageInfo(LanguageResources.getString("m_record_detect_complete") + " " + SIMPLE_NAME);
        trackEvent.setExtraInfo("");
        TrackDataManager.getInstance().send(trackEvent);
        finish();
        ActivityTransitionHelper.applyExitTransition(this);
    }

    @Override
    public String getTAG()
    {
        return SIMPLE_NAME;
    }


}

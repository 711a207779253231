/*
 * Shows a confirmation screen after a successful feedback submission, with a styled title and a
 * complete button. The button calls onBackClick, which runs the base back handling and then the
 * exit transition, so the button and the back action leave the screen the same way.
 */
package com.ralrerel.hcmine.ui.activity.feedback;

import android.view.View;

import com.ralrerel.hcmine.R;
import com.ralrerel.hcmine.databinding.ActivityProblemFeedbackSuccessBinding;
import com.ralrerel.hcmobileframework.activity.HCBaseActivity;

import unnamed.ActivityUtils;
import unnamed.FontsUtil;
import unnamed.HCLanguage;
import unnamed.TextStyleUtils;

/**
 * 反馈成功显示界面
 *
 */
public class ProblemFeedbackSuccessActivity extends HCBaseActivity {
    
    @Override
    public int getLayoutResId() {
        return R.layout.activity_problem_feedback_success;
    }
    
    @Override
    public boolean isShowCommonTitle() {
        return true;
    }
    
    @Override
    public String getTitleContentText() {
        return HCLanguage.getString("m_submit_result");
    }
    
    @Override
    public void initViewAndEventListeners(View rootView) {
        // The binding stays local because only this method uses the views.
        ActivityProblemFeedbackSuccessBinding binding = ActivityProblemFeedbackSuccessBinding.bind(rootView);
        
        binding.completeButton.setNewVersionButton(7);
        binding.titleText.setTextColor(TextStyleUtils.getColor("app_mine_feed_back_success_text_color"));
        TextStyleUtils.setTextSizeFromString(binding.titleText, "app_mine_feed_back_success_text_size");
        binding.titleText.setTypeface(FontsUtil.getTypeface(this));
        binding.completeButton.setText(HCLanguage.getString("m_complete"));
        binding.completeButton.setOnClickListener(this::onCompleteClick);
    }
    
    private void onCompleteClick(View v) {
        // Shares the back path so the exit transition also applies to this button.
        onBackClick();
    }
    
    @Override
    public void initData() {}
    
    @Override
    public void onBackClick() {
        super.onBackClick();
        // Applied after the base handling, matching the exit of the form screen.
        ActivityUtils.exitWithTransition(this);
    }
    
    @Override
    public String getTAG() {
        return null;
    }
}

/*
 * Shows five selectable feedback rows, keeps each row's checked state in its own boolean field,
 * and on submit sends the selected labels as one report event before closing. initData builds the
 * label array. initViewAndEventListeners binds the views, sets the texts, and wires the row taps,
 * the submit button and the row height checks. Each row tap flips that row's flag, copies it into
 * the check box and recomputes the submit button type from all five flags. Submission reads the
 * flags, not the check boxes.
 */
package com.ralrerel.hcuserverified.ui;

import android.text.TextPaint;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import core.hc.framework.language.Localizer;
import core.hc.framework.report.ReportEvent;
import core.hc.framework.report.ReportManager;
import unnamed.ActivityUtils;
import unnamed.FontsUtil;
import unnamed.ToastHelper;
import core.hc.util.ViewClickListener;
import unnamed.DimenUtils;

import com.ralrerel.hcmobileframework.activity.HCBaseActivity;
import com.ralrerel.hcuserverified.R;
import com.ralrerel.hcuserverified.databinding.ActivityVerifiedFeedBackBinding;

/**
 * 标签选择activity
 */
public class HCVerifiedFeedBackActivity extends HCBaseActivity
{
    private ActivityVerifiedFeedBackBinding binding;

    /**
     * Filled in initData in row order, so indexes 0 to 4 match the first to fifth row flags.
     * getSelectedLabels indexes it directly and needs it to be non-null.
     */
    private String[] labels = null;

    // 第一行是否选中
    private boolean isFirstChecked = false;

    // 第二行是否选中
    private boolean isTwoChecked = false;

    // 第三行是否选中
    private boolean isThreeChecked = false;

    // 第四行是否选中
    private boolean isFourChecked = false;

    // 第五行是否选中
    private boolean isFiveChecked = false;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_verified_feed_back;
    }

    @Override
    public String getTAG() {
        return "HCVerifiedFeedBackActivity";
    }

    @Override
    public String getTitleContentText() {
        return Localizer.getString("m_user_verified_feedback");
    }

    @Override
    public void initData() {
        // The label texts come from Android string resources, while the visible row texts use
        // Localizer keys, so the reported label can differ from what the row shows.
        labels = new String[]
            {
                getResources().getString(R.string.overseas_documents_lable), getResources().getString(R.string.personal_lable),
                getResources().getString(R.string.business_license_lable), getResources().getString(R.string.business_face_lable),
                getResources().getString(R.string.corporate_account_lable)
            };
    }

    @Override
    public void initViewAndEventListeners(View rootView) {
        binding = ActivityVerifiedFeedBackBinding.bind(rootView);
        TextView tvSelectTitle = rootView.findViewById(R.id.tv_select_title);
        binding.tvSelectTitle.setText(Localizer.getString("m_user_verified_feed_back_title"));
        binding.tvSelectTitle.setTypeface(FontsUtil.getTypeface(this));
        // The check boxes are not clickable, so the row layout listener is the only way to change
        // a row; that listener keeps the flag and the box in step.
        binding.cbFirst.setClickable(false);
        binding.tvFirst.setText(Localizer.getString("m_user_verifide_overseas_documents"));
        binding.cbTwo.setClickable(false);
        binding.tvTwo.setText(Localizer.getString("m_user_verifide_personal"));
        binding.cbThree.setClickable(false);
        binding.tvThree.setText(Localizer.getString("m_user_verifide_business_license"));
        binding.cbFour.setClickable(false);
        binding.tvFour.setText(Localizer.getString("m_user_verifide_business_face"));
        binding.cbFive.setClickable(false);
        binding.tvFive.setText(Localizer.getString("m_user_verifide_corporate_account"));
        binding.submitButton.setText(Localizer.getString("m_user_verified_feed_back_submit"));
        // Starts at type 1, the same value applyCheckStateTo picks when no row is checked, which
        // matches the all-false starting flags.
        binding.submitButton.setSubmitButtonType(1);
        setupSubmitListener();
        setupCheckBoxListeners();
        setupLabelLayouts();
    }

    @Override
    public void onBackClick() {
        super.onBackClick();
        ActivityUtils.exitAnimation(this);
    }

    // 提交反馈
    private void submitFeedback() {
        // 上报数据
        ReportEvent reportEvent = new ReportEvent();
        reportEvent.setEventId("realname_EnterpriseAuthenticationFeedbackResult");
        reportEvent.setEventType("click");
        // The label is the concatenation built by getSelectedLabels.
        reportEvent.setLabel(getSelectedLabels());
        reportEvent.setResult("success");
        ReportManager.getInstance().report(reportEvent);
        // 提示并关闭界面
        ToastHelper.show(Localizer.getString("m_user_verified_feed_back"));
        ActivityUtils.exitAnimation(this);
        onBackClick();
    }

    // 动态组装已选标签内容
    private String getSelectedLabels() {
        // Appends the labels of the checked rows in fixed row order, with no separator. For
        // example, with the first and third rows checked the result is labels[0] followed directly
        // by labels[2]; with none checked it stays the empty string.
        String selectLabels = "";

        if (isFirstChecked) {
            selectLabels += labels[0];
        }
        if (isTwoChecked) {
            selectLabels += labels[1];
        }
        if (isThreeChecked) {
            selectLabels += labels[2];
        }
        if (isFourChecked) {
            selectLabels += labels[3];
        }
        if (isFiveChecked) {
            selectLabels += labels[4];
        }

        return selectLabels;
    }

    private void setupSubmitListener() {
        binding.submitButton.setOnClickListener(new ViewClickListener()
        {
            @Override
            public void onViewClick(View view) {
                submitFeedback();
            }
        });
    }

    private void setupCheckBoxListeners() {
        binding.llFirst.setOnClickListener(new ViewClickListener()
        {
            @Override
            public void onViewClick(View view) {
                // The flag is flipped before the call because applyCheckStateTo reads all five
                // flags to choose the button type and must see this row's new state.
                isFirstChecked = !isFirstChecked;
                applyCheckStateTo(isFirstChecked, binding.cbFirst);
            }
        });
        binding.llTwo.setOnClickListener(new ViewClickListener()
        {
            @Override
            public void onViewClick(View view) {
                isTwoChecked = !isTwoChecked;
                applyCheckStateTo(isTwoChecked, binding.cbTwo);
            }
        });
        binding.llThree.setOnClickListener(new ViewClickListener()
        {
            @Override
            public void onViewClick(View view) {
                isThreeChecked = !isThreeChecked;
                applyCheckStateTo(isThreeChecked, binding.cbThree);
            }
        });
        binding.llFour.setOnClickListener(new ViewClickListener()
        {
            @Override
            public void onViewClick(View view) {
                isFourChecked = !isFourChecked;
                applyCheckStateTo(isFourChecked, binding.cbFour);
            }
        });
        binding.llFive.setOnClickListener(new ViewClickListener()
        {
            @Override
            public void onViewClick(View view) {
                isFiveChecked = !isFiveChecked;
                applyCheckStateTo(isFiveChecked, binding.cbFive);
            }
        });
    }

    private void setupLabelLayouts() {
        // 文案过长时提高条目高度
        adjustHeightIfOverflow(binding.tvFirst, binding.llFirst);
        adjustHeightIfOverflow(binding.tvTwo, binding.llTwo);
        adjustHeightIfOverflow(binding.tvThree, binding.llThree);
        adjustHeightIfOverflow(binding.tvFour, binding.llFour);
        adjustHeightIfOverflow(binding.tvFive, binding.llFive);
    }

    /**
     * Uses a global layout listener so the measurement runs after the text view has a real width;
     * before layout getWidth returns 0. The text's full single-line width from its paint is
     * compared with the view width, and when the text is wider the row's height is set to 64dp.
     */
    private void adjustHeightIfOverflow(final TextView textView, final LinearLayout layout) {
        textView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener()
        {
            @Override
            public void onGlobalLayout() {
                TextPaint paint = textView.getPaint();
                paint.setTextSize(textView.getTextSize());
                if ((int) paint.measureText(textView.getText().toString()) > textView.getWidth()) {
                    // The cast holds only while the row is inside a LinearLayout; a different
                    // params type would throw ClassCastException.
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) layout.getLayoutParams();
                    layoutParams.height = DimenUtils.dpToPx(HCVerifiedFeedBackActivity.this, 64f);
                    layout.setLayoutParams(layoutParams);
                }
            }
        });
    }

    // 通用状态更新（复选框勾选/取消）
    private void applyCheckStateTo(boolean isChecked, CheckBox checkBox) {
        checkBox.setChecked(isChecked);
        // 根据选中的案例更新反馈按钮可用性
        binding.submitButton
            .setSubmitButtonType(isFirstChecked || isTwoChecked || isThreeChecked || isFourChecked || isFiveChecked
                ? 0
                : 1);
    }
}

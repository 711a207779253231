/*
 * Shows the approved verification result, with the document type, masked name and masked number
 * taken from intent extras. It then offers an NPS survey when the face verification manager holds
 * survey data. The activity registers with the event bus helper for its lifetime. Back and the
 * back button both report "success" for the exit event and finish the micro application; the
 * button first tells the user session that verification has finished. After layout, the top spacer
 * is raised to at least 30dp by taking space from the button's bottom margin.
 */
package com.ralrerel.hcuserverified.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import core.hc.framework.callback.result.ResultNotifier;
import core.hc.framework.language.Localizer;
import core.hc.framework.track.ClickTracker;
import core.hc.micro.app.manager.MicroApplicationManager;
import unnamed.StringUtils;
import core.hc.verified.UserSession;
import core.hc.verified.face.FaceVerifyManager;
import core.hc.verified.helper.EventBusHelper;
import core.hc.widget.nps.NpsDialogHelper;

import com.ralrerel.hccommonui.button.HCSubmitButton;
import com.ralrerel.hcmobileframework.activity.HCBaseActivity;
import com.ralrerel.hcuserverified.R;
import com.ralrerel.hcwidget.nps.model.NpsDataModel;

/**
 * 认证结果 审核通过页面
 */

public class HCVerifySuccessActivity extends HCBaseActivity
{
    private TextView resultText;

    private TextView certificateLabel;

    private TextView certificateValue;

    private TextView nameLabel;

    private TextView nameValue;

    private TextView idLabel;

    private TextView idValue;

    private HCSubmitButton backButton;

    private View topView;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_face_verified_success;
    }

    @Override
    public String getTAG() {
        return "HCVerifySuccessActivity";
    }

    @Override
    public int getTitleLeftIconResId() {
        return R.drawable.selector_common_close;
    }

    @Override
    public String getTitleContentText() {
        return Localizer.getString("m_verified_audit_results");
    }

    @Override
    public void initData() {
        // 返回 证件类型，真实姓名，证件号码
        String plfType = getIntent().getStringExtra("identifyType");
        String verifiedName = getIntent().getStringExtra("verifiedName");
        String verifiedNumber = getIntent().getStringExtra("verifiedNumber");
        // Defaults to false, so the button stays invisible unless the caller asks for it.
        boolean needButton = getIntent().getBooleanExtra("needButton", false);

        backButton.setText(Localizer.getString("m_global_back"));
        if (needButton) {
            backButton.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE, unlike GONE, keeps the button's space, so the page layout is the same
            // with or without the button.
            backButton.setVisibility(View.INVISIBLE);
        }

        resultText.setText(Localizer.getString("m_verified_certified"));
        certificateLabel.setText(Localizer.getString("m_verified_document"));
        certificateValue.setText(UserSession.getInstance().getIdentifyTypeName(plfType));
        // Masking is skipped for empty values and for values that already contain '*'.
        if (!StringUtils.isEmpty(verifiedName) && !verifiedName.contains("*")) {
            verifiedName = StringUtils.maskName(verifiedName);
        }
        nameValue.setText(verifiedName);
        nameLabel.setText(Localizer.getString("m_verified_name"));
        idLabel.setText(Localizer.getString("m_verified_license_number"));
        if (!StringUtils.isEmpty(verifiedNumber) && !verifiedNumber.contains("*")) {
            verifiedNumber = StringUtils.maskNumber(verifiedNumber);
        }
        idValue.setText(verifiedNumber);
        // The survey is shown only after all result fields are filled.
        showNpsSurvey();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        EventBusHelper.getInstance().register(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        EventBusHelper.getInstance().unregister(this);
        super.onDestroy();
    }

    @Override
    public void initViewAndEventListeners(View rootView) {
        resultText = rootView.findViewById(R.id.tv_result);
        certificateLabel = rootView.findViewById(R.id.tv_identify_certificate);
        certificateValue = rootView.findViewById(R.id.tv_identify_certificate_value);
        nameLabel = rootView.findViewById(R.id.tv_user_verified_result_name);
        nameValue = rootView.findViewById(R.id.tv_verified_name);
        idLabel = rootView.findViewById(R.id.tv_user_verified_result_id);
        idValue = rootView.findViewById(R.id.tv_verified_id);
        backButton = rootView.findViewById(R.id.btn_recognize_again);
        backButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view) {
                ClickTracker.trackClick(view);
                // The session is told that verification has finished before onBackClick reports
                // success and closes the micro application.
                UserSession.getInstance().onVerifyFinished(HCVerifySuccessActivity.this);
                onBackClick();
            }
        });

        // 顶部区域高度不足30dp时，减少按钮底部间距并补足顶部高度
        topView = rootView.findViewById(R.id.view_top);
        // Posting runs the check after the view has been laid out, when getMeasuredHeight returns
        // the real height instead of 0.
        topView.post(new Runnable()
        {
            @Override
            public void run() {
                LinearLayout.LayoutParams topViewParams = (LinearLayout.LayoutParams) topView.getLayoutParams();
                LinearLayout.LayoutParams buttonParams = (LinearLayout.LayoutParams) backButton.getLayoutParams();
                int marginBottom = buttonParams.bottomMargin;
                int baseHeight = Math.round(30 * getResources().getDisplayMetrics().density);
                int currentHeight = topView.getMeasuredHeight();

                if (currentHeight < baseHeight) {
                    // The bottom margin shrinks by exactly the missing height and the top view
                    // grows to 30dp, so the total vertical space stays the same. Example: at
                    // density 3 the base is 90px. With a measured height of 60 and a bottom margin
                    // of 120, the new margin is (120 - 90) + 60 = 90 and the top view becomes 90.
                    int deltaHeight = (marginBottom - baseHeight) + currentHeight;
                    buttonParams.setMargins(0, buttonParams.topMargin, 0, deltaHeight);
                    backButton.setLayoutParams(buttonParams);

                    topViewParams.height = baseHeight; // 设置 View 高度
                    topView.setLayoutParams(topViewParams);
                }
            }
        });
    }

    @Override
    public void onBackClick() {
        // 上报数据
        ResultNotifier.getInstance().notifyResult("user_verified_application_exit", "success");
        MicroApplicationManager.getInstance().finish(microApplication, true);
    }

    private void showNpsSurvey() {
        // 有NPS调查问卷数据时展示问卷
        NpsDataModel npsDataModel = FaceVerifyManager.getInstance().getNpsDataModel();
        if (npsDataModel != null) {
            // The ticket is attached only when the session needs one; otherwise the model is shown
            // as it was obtained.
            if (UserSession.getInstance().needTicket()) {
                npsDataModel.setTicket(FaceVerifyManager.getInstance().getTicket());
            }
            NpsDialogHelper.show(this, npsDataModel);
        }
    }
}

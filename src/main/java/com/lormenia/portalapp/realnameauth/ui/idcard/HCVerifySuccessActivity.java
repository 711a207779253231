/*
 * Shows the result screen after a successful real-name check. It reads the document type, name and
 * number from the Intent extras, masks the name and number unless they already contain an
 * asterisk, and then offers an NPS survey. The activity adds itself to ActivityStackManager in
 * onCreate and removes itself in onDestroy, so finishAll in onBackClick can close it together with
 * the other tracked screens. Both the back action and the optional button report
 * USER_VERIFIED_SUCCESS before closing. createContentView sets binding, and initViews and initData
 * both read it, so it must run before them.
 */
package com.lormenia.portalapp.realnameauth.ui.idcard;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.lormenia.portalapp.realnameauth.R;
import com.lormenia.portalapp.realnameauth.core.model.HCUserVerifiedStatusEnum;
import com.lormenia.portalapp.realnameauth.databinding.ActivityFaceVerifiedSuccessAuthBinding;
import com.lormenia.portalapp.nps.model.NpsDataModel;
import com.lormenia.portalapp.realnameauth.ui.BaseActivity;

import unnamed.ActivityStackManager;
import unnamed.AppState;
import unnamed.AuthInitVerifiedLogic;
import unnamed.NpsCallback;
import unnamed.NpsListener;
import unnamed.NpsManager;
import unnamed.StringUtils;
import unnamed.UserSession;
import unnamed.VerifiedTypes;

/**
 * 实名认证成功回显页面
 *
 */
public class HCVerifySuccessActivity extends BaseActivity {
    /**
     * 显示页面View绑定接口
     */
    public ActivityFaceVerifiedSuccessAuthBinding binding;

    /**
     * 初始化控件与页面
     *
     * @param savedInstanceState Bundle类型入参
     */
    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        baseBinding.tvTitleText.setText(R.string.m_verified_audit_results);
        baseBinding.ivLeftIcon.setImageResource(R.drawable.selector_common_close);
        binding.btnRecognizeAgain.setOnClickListener(this);

        // Deferred with post so that viewTop has been measured. Read directly inside initViews,
        // getMeasuredHeight would usually still be 0.
        binding.viewTop.post(new Runnable() {
            @Override
            public void run() {
                // 算出来的实际像素值,30dp对应的像素值
                int height = Math.round(30 * getResources().getDisplayMetrics().density);
                LinearLayout.LayoutParams topSetParams = (LinearLayout.LayoutParams) binding.viewTop.getLayoutParams();
                LinearLayout.LayoutParams buttonParams = (LinearLayout.LayoutParams) binding.btnRecognizeAgain.getLayoutParams();
                int measureHeight = binding.viewTop.getMeasuredHeight();
                // 顶部区域不足30dp时，补足其高度，并相应减少按钮的底部边距
                if (measureHeight < height) {
                    // The button's bottom margin shrinks by as much as the top area grows, so the
                    // total height stays the same. For example, at density 2.0 the target is 60px;
                    // with a measured height of 40px and a margin of 100px, the margin becomes 100
                    // - 60 + 40 = 80 and the top area gets 20px taller.
                    int bottomMargin = buttonParams.bottomMargin - height + measureHeight;
                    // setMargins also sets the left and right margins to 0, so any horizontal
                    // margins from the layout are dropped here.
                    buttonParams.setMargins(0, buttonParams.topMargin, 0, bottomMargin);
                    binding.btnRecognizeAgain.setLayoutParams(buttonParams);

                    topSetParams.height = height;
                    binding.viewTop.setLayoutParams(topSetParams);
                }
            }
        });
    }

    /**
     * 初始化数据
     */
    @Override
    public void initData() {
        String identifyType = getIntent().getStringExtra("identifyType");
        String verifiedName = getIntent().getStringExtra("verifiedName");
        String verifiedNumber = getIntent().getStringExtra("verifiedNumber");
        // If the extra is missing it defaults to false. The button is then INVISIBLE rather than
        // GONE, so it still takes its place in the layout and the margin math in initViews still
        // applies.
        boolean isShowNeedButton = getIntent().getBooleanExtra("needButton", false);
        binding.btnRecognizeAgain.setText(getString(R.string.m_global_back));
        if (isShowNeedButton) {
            binding.btnRecognizeAgain.setVisibility(View.VISIBLE);
        } else {
            binding.btnRecognizeAgain.setVisibility(View.INVISIBLE);
        }
        binding.tvResult.setText(R.string.m_verified_certified);
        binding.tvIdentifyCertificate.setText(R.string.m_verified_document);
        // 获取国际化的证件类型文案
        binding.tvIdentifyCertificateValue.setText(VerifiedTypes.getTypeName(identifyType));

        // 未脱敏的姓名先做脱敏处理
        if (!StringUtils.isEmpty(verifiedName) && !verifiedName.contains("*")) {
            verifiedName = StringUtils.maskName(verifiedName);
        }
        binding.tvVerifiedName.setText(verifiedName);
        binding.tvUserVerifiedResultName.setText(R.string.m_verified_name);
        binding.tvUserVerifiedResultId.setText(R.string.m_verified_license_number);
        // 未脱敏的证件号先做脱敏处理
        if (!StringUtils.isEmpty(verifiedNumber) && !verifiedNumber.contains("*")) {
            verifiedNumber = StringUtils.maskNumber(verifiedNumber);
        }
        binding.tvVerifiedId.setText(verifiedNumber);

        showNpsSurvey();
    }

    /**
     * 返回内容布局View(不含toolbar)
     *
     * @return View类型
     */
    @Override
    public View createContentView() {
        binding = ActivityFaceVerifiedSuccessAuthBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    /**
     * 动态设置返回按钮事件
     */
    @Override
    public void onBackClick() {
        // Reports the success status with an exit reason string, then finishes every activity
        // registered with ActivityStackManager, including this one.
        AuthInitVerifiedLogic.notifyVerifyResult(HCUserVerifiedStatusEnum.USER_VERIFIED_SUCCESS.stringValue(), "application_exit_success");
        ActivityStackManager.getInstance().finishAll();
    }

    /**
     * 设定公共点击事件监听器
     *
     * @param view View类型入参
     */
    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view.getId() == R.id.btn_recognize_again) {
            // The button calls finishCurrent first and then takes the same exit path as the back
            // action, so it also reports success.
            ActivityStackManager.getInstance().finishCurrent();
            onBackClick();
        }
    }

    /**
     * 销毁页面
     */
    @Override
    public void onDestroy() {
        // Removed before super.onDestroy so that the stack manager no longer holds this instance
        // once teardown begins.
        ActivityStackManager.getInstance().removeActivity(this);
        super.onDestroy();
    }

    /**
     * 创建页面
     *
     * @param savedInstanceState Bundle类型入参
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Registered before super.onCreate so the activity is already tracked while the base class
        // builds the page.
        ActivityStackManager.getInstance().addActivity(this);
        super.onCreate(savedInstanceState);
    }

    /**
     * 展示NPS问卷
     */
    public final void showNpsSurvey() {
        NpsDataModel npsDataModel = UserSession.getInstance().getNpsDataModel();
        if (npsDataModel != null) {
            // The ticket is copied onto the model only when AppState has one; otherwise the model
            // keeps whatever ticket it already held.
            if (AppState.getTicket() != null) {
                npsDataModel.setTicket(AppState.getTicket().getTicket());
            }
            // The listener and the callback get the AppState values as they are at this moment, so
            // later changes to AppState do not reach them. The last argument is passed as null.
            NpsManager.show(this, npsDataModel,
                    new NpsListener(AppState.isAuthEnabled(), AppState.isRealNameFinished(),
                            AppState.isRealNameActive(), AppState.getNickname(), AppState.getUserName()),
                    new NpsCallback(AppState.getMobileNumber(), AppState.getAppId(), AppState.getUserId(),
                            AppState.getAccountName()),
                    null);
        }
    }
}

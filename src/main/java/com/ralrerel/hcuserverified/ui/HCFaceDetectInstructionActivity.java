/*
 * Shows the screen shown before face verification: two rotating ring animations, a greeting with
 * the user's name highlighted, and an agreement line whose privacy-policy phrase opens the policy.
 * Tapping start first routes through the service-contract page when the account has not signed the
 * agreement, then resumes through the "allow_service_contract" value bus key. startFaceDetection
 * then checks the click lock, the agreement checkbox, the API level and the runtime permissions
 * before loading and starting the detector. initData uses the binding and animations made in
 * initViewAndEventListeners, so it must run after it. The activity registers itself with
 * FaceVerifyManager and the event bus, and onDestroy releases both.
 */
package com.ralrerel.hcuserverified.ui;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import shared.core.guard.click.ClickGuard;
import unnamed.DimenUtils;
import unnamed.StringUtils;
import shared.core.routing.loader.ModuleLoader;
import shared.core.routing.router.UrlRouter;
import shared.core.routing.router.face.FaceDetectNavigator;
import shared.core.service.account.manager.AccountManager;
import shared.core.service.bus.value.ValueBus;
import shared.core.service.bus.value.ValueObserver;
import shared.core.service.i18n.Localizer;
import com.lormenia.portalapp.log.HCLog;
import shared.core.service.permission.PermissionChecker;
import shared.core.service.report.ReportEvent;
import shared.core.service.report.ReportManager;
import unnamed.FontsUtil;
import unnamed.ActivityUtils;
import shared.core.verify.UserSession;
import shared.core.verify.event.EventBusHelper;
import shared.core.verify.face.FaceVerifyManager;
import shared.core.verify.text.LinkMovementHelper;

import com.ralrerel.hcmobileframework.activity.HCBaseActivity;
import com.ralrerel.hcuserverified.R;
import com.ralrerel.hcuserverified.databinding.ActivityVerifiedFaceStartBinding;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public class HCFaceDetectInstructionActivity extends HCBaseActivity implements ActivityCompat.OnRequestPermissionsResultCallback {

    private static final String TAG = "HCFaceDetectInstructionActivity";

    /**
     * May be set before initData runs; initData fills it from FaceVerifyManager only when it is
     * empty.
     */
    public  String userName;

    public ActivityVerifiedFaceStartBinding binding;
    //内圈圆环旋转动画
    public Animation innerCircleAnim;
    //外圈圆环旋转动画
    public Animation outerCircleAnim;

    /**
     * Sent with the permission request in startFaceDetection.
     */
    private static final int REQUEST_CODE = 2111;
    /**
     * startFaceDetection checks these one by one and requests all of them together when any is
     * missing.
     */
    public static final String[] permissions = new String[]{"android.permission.CAMERA", "android.permission.RECORD_AUDIO", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
    /**
     * 启动人脸
     */
    public final void startFaceDetection() {
        // While ClickGuard is locked, the tap is ignored and nothing else is checked.
        if (ClickGuard.isLocked()) {
            HCLog.d(TAG, "clickStart is locking!");
            return;
        }
        // An unchecked agreement box shakes the agreement row and stops the flow.
        if (!binding.choiceCheckBox.isChecked()) {
            HCLog.d(TAG, "not allow aggrement!");
            shakeView(binding.agreeContentLayout);
            return;
        }

        // Below Android M, permissions are granted at install time, so the detector is launched
        // without a runtime check.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            launchFaceDetector();
            return;
        }
        // For a signed account, the navigator opens face detection, and the permission loop below
        // is skipped.
        if (AccountManager.getInstance().isAgreementSigned()) {
            FaceDetectNavigator.openFaceDetect();
            return;
        }
        // Stays true only if every permission passes; the first missing one ends the loop.
        boolean hasPermission = true;
        for(String permission : permissions) {
            if (PermissionChecker.hasPermission(this, permission, "com.ralrerel.hcuserverified.ui")) {
                continue;
            }
            hasPermission = false;
            break;
        }
        if(hasPermission) {
            launchFaceDetector();
        } else {
            // The answer arrives in onRequestPermissionsResult, which launches the detector only
            // when all are granted.
            requestPermissions(permissions,REQUEST_CODE);
        }
    }

    public static void triggerStartDetection(HCFaceDetectInstructionActivity activity) {
        activity.startFaceDetection();
    }

    /**
     * Registered in onClick before the contract page opens. Only the value "true" restarts the
     * start flow; any other value is ignored. onDestroy removes it.
     */
    public ValueObserver contractListener = new ValueObserver() {
        @Override
        public void update(String data) {
            if ("true".equals(data)) {
                triggerStartDetection(HCFaceDetectInstructionActivity.this);
            }
        }
    };
    @Override
    public int getLayoutResId() {
        return R.layout.activity_verified_face_start;
    }

    @Override
    public String getTitleContentText() {
        return Localizer.text("m_user_verified_user");
    }
    @Override
    public void initData() {
        // Cleared again in onDestroy.
        FaceVerifyManager.getInstance().setCallback(this);
        if(StringUtils.isEmpty(userName)){
            userName = FaceVerifyManager.getInstance().getUserName();
        }
        String tmpUserName = StringUtils.nullToEmpty(userName);
        /*加载动画*/
        LinearInterpolator lin_inner = new LinearInterpolator();
        // Linear interpolators keep the ring rotation at constant speed, with no easing at the
        // ends.
        innerCircleAnim.setInterpolator(lin_inner);
        LinearInterpolator lin_outer = new LinearInterpolator();
        outerCircleAnim.setInterpolator(lin_outer);
        binding.outerImage.startAnimation(outerCircleAnim);
        binding.innerImage.startAnimation(innerCircleAnim);

        /**设置用户名，设置后的字符样式 */
        if (!StringUtils.isEmpty(tmpUserName)) {
            Map<String, String> params = new HashMap<>();
            params.put("username", tmpUserName);
            String u = Localizer.textWithParams("m_user_verified_operate_confirm",params);
            SpannableStringBuilder builderUserName = new SpannableStringBuilder(u);
            ForegroundColorSpan foregroundColorSpanUserName = new ForegroundColorSpan(getResources().getColor(R.color.hc_color_c16a100));
            if(builderUserName.length() != 0) {
                // The name is assumed to start at index 4 of the localized text. For the name "Li"
                // the span covers 4 to 6, so the text must be at least 4 plus the name length
                // long.
                builderUserName.setSpan(foregroundColorSpanUserName, 4, 4 + tmpUserName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            binding.confirmText.setText(builderUserName);
        }
        binding.startButton.setText(Localizer.text("m_user_verified_start_face_detector"));
        binding.modifyText.setText(Localizer.text("m_user_verified_modify_identify_info"));
        // Lets the ClickableSpan that setupPrivacyLink adds respond to taps.
        binding.messageText.setMovementMethod(LinkMovementHelper.getInstance());

        binding.messageText.setFocusable(false);
        binding.messageText.setClickable(false);
        binding.messageText.setLongClickable(false);

        // Needs the binding, so it runs after the views are bound.
        setupPrivacyLink();
    }

    @Override
    public void initViewAndEventListeners(View view) {
        binding = ActivityVerifiedFaceStartBinding.bind(view);
        //内圈圆形
        innerCircleAnim = AnimationUtils.loadAnimation(view.getContext(), R.anim.anim_inner_circle);
        //外圈圆形
        outerCircleAnim = AnimationUtils.loadAnimation(view.getContext(), R.anim.anim_outer_circle);

        binding.confirmText.setTypeface(FontsUtil.getTypeface(this));
        // These three views send their taps to onClick, which tells them apart by view id.
        binding.modifyText.setOnClickListener(this);
        binding.startButton.setOnClickListener(this);
        binding.leftText.setText(Localizer.text("m_userverify_full_face"));
        binding.centerText.setText(Localizer.text("m_userverify_head_up"));
        binding.rightText.setText(Localizer.text("m_userverify_lighting"));
        binding.agreeContentLayout.setOnClickListener(this);
    }

    /**
     * Reports a click event with the session user id, then closes with the exit animation; both
     * the modify button and back use it.
     */
    public final  void  reportModifyAndFinish(){
        ReportEvent reportEvent = new ReportEvent();
        reportEvent.setEventId("RealnameIndividualAuthentication_modify");
        reportEvent.setEventType("click");
        reportEvent.setUserId(UserSession.getSessionInfo().getUserId());
        ReportManager.getInstance().report(reportEvent);
        finish();
        ActivityUtils.exitAnimation(this);
    }
    /**
     * The faceDetector module is loaded before FaceVerifyManager starts the detector.
     */
    public final  void  launchFaceDetector(){
        ModuleLoader.getInstance().loadModule("faceDetector");
        FaceVerifyManager.getInstance().startDetector();
    }
    /**
     * 点击事件处理
     *
     * @param view 控件
     */
    @Override
    public void onClick(View view) {
        super.onClick(view);
        int id = view.getId();

        if (id == R.id.btn_modify) {
            /** 修改身份认证 */
            reportModifyAndFinish();
        } else if (id == R.id.btn_verified_start) {
            /** 开始人脸识别 */
            if (!AccountManager.getInstance().isAgreementSigned()) {
                // The observer is registered before the contract page opens, so the page's answer
                // is caught.
                ValueBus.getInstance().observe("allow_service_contract", contractListener);
                UrlRouter.getInstance().open("hcloud://cloudapp/serviceContract");
            } else {
                startFaceDetection();
            }
        } else if (id == R.id.cl_agree_content) {
            //隐私政策协议
            boolean checked = binding.choiceCheckBox.isChecked();
            // Tapping anywhere on the agreement row toggles the checkbox.
            binding.choiceCheckBox.setChecked(!checked);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are handed to FaceVerifyManager so that its flow can process them.
        FaceVerifyManager.getInstance().handleActivityResult(requestCode,resultCode,data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Registers with the event bus before the base class runs its create logic.
        EventBusHelper.getInstance().register(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        EventBusHelper.getInstance().unregister(this);
        ValueBus.getInstance().removeObserver("allow_service_contract", contractListener);
        super.onDestroy();
        // The callback is cleared only after the base teardown has run.
        FaceVerifyManager.getInstance().setCallback(null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result array, as from a cancelled request, leaves the detector unlaunched.
        if(grantResults.length == 0) {
            return;
        }
        for(int grantResult : grantResults) {
            // -1 is PackageManager.PERMISSION_DENIED; any single denial returns without launching.
            if(grantResult == -1) {
                return;
            }
        }

        //权限均已授予，启动人脸识别
        launchFaceDetector();
    }

    @Override
    public void onBackClick() {
        reportModifyAndFinish();
    }

    @Override
    public String getTAG() {
        return TAG;
    }

    public final void setupPrivacyLink() {
        String privacyText = Localizer.rawText("m_global_privacy_policy");
        String messageText = buildAgreementText();
        // When the text is empty or lacks the policy phrase, messageText keeps its existing text.
        if (StringUtils.isEmpty(messageText) || !messageText.contains(privacyText)) {
            return;
        }

        SpannableStringBuilder builder = new SpannableStringBuilder(messageText);
        // The zero-width space puts a character after the link, so taps past the end of the text
        // fall outside the span.
        builder.append("\u200B");
        // Only the first occurrence of the phrase becomes a link.
        int start = messageText.indexOf(privacyText);
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NotNull View widget) {
                FaceDetectNavigator.openPrivacyPolicy();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(getResources().getColor(R.color.hc_color_c16a100));
                // The link uses the highlight colour and has no underline.
                ds.setUnderlineText(false);
            }
        }, start, start + privacyText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.messageText.setText(builder);
    }

    /**
     * Estimates whether the agreement text fits on one line by taking the average character width
     * at 12sp. Example: a 40-character text measuring 480 px gives 12 px per character. On a 1080
     * px screen with 52dp = 156 px, the box is 1080 − 156 − 24 = 900 px, and 480 < 900 returns the
     * text unchanged. With a 4-character phrase the surplus is 12 × 7 = 84. A width of 950
     * overflows by 50 < 84, so the phrase moves to its own line; a width of 1000 overflows by 100
     * and is returned as is.
     */
    public final String buildAgreementText() {
        String content = Localizer.rawText("m_verified_agree_certification");
        String privacy = Localizer.rawText("m_global_privacy_policy");
        float low = 2;
        if (StringUtils.isEmpty(content) || content.length() <= 0) {
            return "";
        }
        TextPaint paint = new TextPaint();
        // Converts 12sp to pixels with the display's scaled density.
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        float f = paint.measureText(content);
        float singletextLength = f / content.length(); //获取单个文字的长度
        // Subtracts 52dp of side margins and two characters of slack from the screen width.
        float textViewWidth = DimenUtils.getScreenWidth(this) - DimenUtils.dp2px(this, 52) - singletextLength * low; //获取文字显示框的长度
        // Room needed to take the phrase off the line: its length plus three characters.
        float surplus = singletextLength * (privacy.length() + 3); //获取拼接文字的长度
        HCLog.i("FaceMessage", "all textLength = " + f + " || singletextLength = " + singletextLength + " || textViewWidth = " + textViewWidth);
        if (f < textViewWidth) {
            return content;
        } else if (f - textViewWidth < surplus) {
            // replace removes every occurrence of the phrase, and one copy is then appended after
            // a line break.
            return content.replace(privacy, "") + "\n" + privacy;
        }
        return content;
    }

    public final void shakeView(@NonNull View view) {
        // Moves ±10 px sideways. Ten reversing repeats of 50 ms give 11 passes, about 550 ms in
        // all.
        Animation shakeAnimation = new TranslateAnimation(-10, 10, 0, 0); //左右抖动
        shakeAnimation.setDuration(50);    //动画持续时间
        shakeAnimation.setRepeatCount(10); //动画重复次数
        shakeAnimation.setRepeatMode(Animation.REVERSE); //设置反方向执行
        view.startAnimation(shakeAnimation);
    }

}

/*
 * Instruction screen shown before face detection. It shows a confirmation sentence with the user's
 * masked name, two looping circle animations and a privacy agreement row whose link opens
 * WebViewActivity. The start button passes through three gates in order: no lock, agreement
 * checked, camera and audio permissions. Only then are the detector opened and FaceDetectManager
 * started, either directly or from the permission callback. The screen registers as
 * FaceDetectManager's listener in initData, clears it in onDestroy and forwards activity results
 * to it. Back and the modify button both log a modify event and close the screen.
 */
package com.lormenia.portalapp.realnameauth.ui.idcard;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import com.lormenia.portalapp.realnameauth.R;
import com.lormenia.portalapp.realnameauth.databinding.ActivityFaceDetectInstructionBinding;
import com.lormenia.portalapp.realnameauth.ui.BaseActivity;
import com.lormenia.portalapp.realnameauth.ui.WebViewActivity;

import authkit.common.lib.core.session.ActivityRegistry;
import authkit.common.lib.core.session.ResourceCleaner;
import authkit.common.lib.core.session.SdkSession;
import authkit.common.lib.core.session.face.FaceDetectManager;
import authkit.common.lib.core.session.face.FaceDetectRouter;
import authkit.common.lib.core.session.text.MovementUtil;
import com.ralrerel.hcmiddleware.log.Logger;
import authkit.common.lib.core.util.ActivityTransitionUtil;
import unnamed.FontsUtil;
import authkit.common.lib.core.util.PermissionUtil;
import authkit.common.lib.core.util.PrivacyUtil;
import unnamed.StringUtils;
import authkit.common.lib.analytics.EventTracker;
import authkit.common.lib.analytics.TrackEvent;

import org.jetbrains.annotations.NotNull;

public class HCFaceDetectInstructionActivity extends BaseActivity implements ActivityCompat.OnRequestPermissionsResultCallback {
    /**
     * Both permissions are checked and requested together; detection needs all of them granted.
     */
    public static final String[] permissions = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO
    };

    public ActivityFaceDetectInstructionBinding binding;

    /**
     * Nothing in this class assigns it except initData, which fills it from FaceDetectManager when
     * it is empty.
     */
    public String userName;

    /**
     * Both animations are loaded in initViews and started in initData, which relies on the base
     * class calling initViews first.
     */
    public Animation innerCircleAnim;

    public Animation outerCircleAnim;

    @Override
    public void initData() {
        // 设置监听
        FaceDetectManager.getInstance().setListener(this);
        if (StringUtils.isEmpty(userName)) {
            userName = FaceDetectManager.getInstance().getUserName();
        }
        // The masked form is what is displayed and highlighted.
        String realName = StringUtils.maskName(userName);
        LinearInterpolator linearInterpolator = new LinearInterpolator();
        innerCircleAnim.setInterpolator(linearInterpolator);
        outerCircleAnim.setInterpolator(linearInterpolator);
        binding.ivOuterCircle.startAnimation(outerCircleAnim);
        binding.ivInnerCircle.startAnimation(innerCircleAnim);
        if (!StringUtils.isEmpty(realName)) {
            String operationDescStr = getString(R.string.m_user_verified_operate_confirm, realName);
            SpannableStringBuilder builder = new SpannableStringBuilder(operationDescStr);
            ForegroundColorSpan blueSpan = new ForegroundColorSpan(getResources().getColor(R.color.hc_color_c16a100));
            if (builder.length() != 0) {
                // The highlight assumes the formatted string places the name at character 4. For
                // example, a three-character masked name is coloured over indices 4 to 6. The
                // string must be at least 4 plus the name length long.
                builder.setSpan(blueSpan, 4, 4 + realName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            binding.tvOperateConfirm.setText(builder);
        }
        binding.btnVerifiedStart.setText(getString(R.string.m_user_verified_start_face_detector));
        binding.btnModify.setText(R.string.m_user_verified_modify_identify_info);
        // The movement method lets the ClickableSpan from setAgreeText receive taps, while the
        // TextView itself takes no focus, click or long click.
        binding.tvAgreeContent.setMovementMethod(MovementUtil.getMovementMethod());
        binding.tvAgreeContent.setFocusable(false);
        binding.tvAgreeContent.setClickable(false);
        binding.tvAgreeContent.setLongClickable(false);
        // 同意隐私协议
        setAgreeText();
    }

    @Override
    public View createContentView() {
        binding = ActivityFaceDetectInstructionBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        baseBinding.titleText.setText(R.string.m_user_verified_user);
        innerCircleAnim = AnimationUtils.loadAnimation(this, R.anim.anim_inner_circle);
        outerCircleAnim = AnimationUtils.loadAnimation(this, R.anim.anim_outer_circle);
        binding.tvOperateConfirm.setTypeface(FontsUtil.getTypeface(this));

        binding.btnModify.setOnClickListener(this);
        binding.btnVerifiedStart.setOnClickListener(this);
        binding.tvFullFace.setText(R.string.m_userverify_full_face);
        binding.tvHeadUp.setText(R.string.m_userverify_head_up);
        binding.clAgreeContent.setOnClickListener(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded to FaceDetectManager after the default handling.
        FaceDetectManager.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackClick() {
        // Back takes the same path as the modify button, so it also logs the modify event.
        finishModify();
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        int id = view.getId();
        if (id == R.id.btn_modify) {

            finishModify();
        } else if (id == R.id.btn_verified_start) {

            startFaceDetect();
        } else if (id == R.id.cl_agree_content) {

            // Tapping anywhere on the agreement row toggles the checkbox.
            boolean checked = binding.cbAgree.isChecked();
            binding.cbAgree.setChecked(!checked);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Registered before the base onCreate, for the same early-return reason as the failed
        // screen.
        ActivityRegistry.getInstance().register(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        ActivityRegistry.getInstance().unregister(this);
        super.onDestroy();
        // Clears the listener set in initData so the manager no longer references this activity.
        FaceDetectManager.getInstance().setListener(null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] requestedPermissions,
                                           @NonNull int[] requestResults) {
        super.onRequestPermissionsResult(requestCode, requestedPermissions, requestResults);
        // An interrupted permission request returns empty result arrays; that case is logged and
        // ignored.
        if (requestResults.length == 0) {
            Logger.error("HCFaceDetectInstructionActivity", "onRequestPermissionsResult requestResults is empty!");
            return;
        }

        // Detection starts only when every requested permission was granted; a denial does
        // nothing. The request code is not checked.
        if (PermissionUtil.isAllGranted(requestResults)) {
            startDetection();
        }
    }

    public final void finishModify() {
//        用户侧日志 点击修改
        TrackEvent trackEvent = new TrackEvent();
        trackEvent.setEventName("RealnameIndividualAuthentication_modify");
        trackEvent.setEventType("click");
        trackEvent.setSessionId(SdkSession.getSessionId());
        EventTracker.getInstance().track(trackEvent);
        finish();
        ActivityTransitionUtil.exitTransition(this);
    }

    public final void startFaceDetect() {
        // Gate order matters: a locked session stops before the agreement check or any permission
        // prompt.
        if (ResourceCleaner.isLocking(this)) {
            Logger.warn("HCFaceDetectInstructionActivity", "clickStart is locking!");
            return;
        }

        if (!binding.cbAgree.isChecked()) {
            // 抖动
            Logger.warn("HCFaceDetectInstructionActivity", "not allow aggrement!");
            // An unchecked agreement shakes the row instead of starting detection.
            shakeView(binding.clAgreeContent);
            return;
        }

        if (!PermissionUtil.hasPermissions(this, permissions)) {
            // The flow continues in onRequestPermissionsResult once the user answers.
            ActivityCompat.requestPermissions(this, permissions, 2111);
            return;
        }

        startDetection();
    }

    public final void startDetection() {
        // The detector is opened before the manager is started.
        FaceDetectRouter.getInstance().openDetector("faceDetector");
        FaceDetectManager.getInstance().start();
    }

    public final void setAgreeText() {
        // The row is hidden when there is no config or either privacy text is empty.
        if (SdkSession.getConfig() == null || StringUtils.isEmpty(SdkSession.getConfig().getPrivacyLinkText()) ||
                StringUtils.isEmpty(SdkSession.getConfig().getPrivacyRemindText())) {
            Logger.error("HCFaceDetectInstructionActivity", "setVerifiedAgreeText agreeContext is Empty!");
            binding.clAgreeContent.setVisibility(View.GONE);
            return;
        }
        String prefix = SdkSession.getConfig().getPrivacyRemindText();
        String links = SdkSession.getConfig().getPrivacyLinkText();
        String privacyText = PrivacyUtil.buildPrivacyText(this, prefix, links);
        // The row is also hidden when the built text does not contain the link text, because the
        // span below needs its position.
        if (StringUtils.isEmpty(privacyText) || !privacyText.contains(links)) {
            binding.clAgreeContent.setVisibility(View.GONE);
            return;
        }

        SpannableStringBuilder sb = new SpannableStringBuilder(privacyText);
        // A zero-width space is appended so the link is never the last character of the text.
        sb.append("\u200B");
        // Uses the first occurrence of the link text. For example, with text "Read the Terms" and
        // link "Terms", the span covers indices 9 to 14.
        int start = privacyText.indexOf(links);
        sb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NotNull View view) {
                // The URL is read from the config at tap time; when it is empty, the tap only
                // logs.
                String requestUrl = SdkSession.getConfig().getRequestUrl();
                if (StringUtils.isEmpty(requestUrl)) {
                    Logger.warn("HCFaceDetectInstructionActivity", "setVerifiedAgreeText privacy requestUrl is empty");
                    return;
                }
                Intent intent = new Intent(HCFaceDetectInstructionActivity.this, WebViewActivity.class);
                intent.putExtra("page_title", SdkSession.getConfig().getPageTitle());
                intent.putExtra("request_url", requestUrl);
                HCFaceDetectInstructionActivity.this.startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Draws the link in the highlight colour without an underline.
                ds.setColor(HCFaceDetectInstructionActivity.this.getResources().getColor(R.color.hc_color_c16a100));
                ds.setUnderlineText(false);
            }
        }, start, start + links.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvAgreeContent.setText(sb);
    }

    // 抖动效果
    public final void shakeView(View view) {
        TranslateAnimation shakeAnim = new TranslateAnimation(-10f, 10f, 0f, 0f);
        shakeAnim.setDuration(50);
        shakeAnim.setRepeatCount(10);
        shakeAnim.setRepeatMode(Animation.REVERSE);
        view.startAnimation(shakeAnim);
    }
}

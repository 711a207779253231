/*
 * Instruction screen shown before face detection. It animates two circles, greets the verified
 * name and, when a privacy agreement is required, shows an agreement line with a checkbox and a
 * link that opens WebViewActivity. The start button goes through clickStart, which stops on
 * locking state or an unchecked agreement and then requests camera and microphone permissions.
 * Once they are granted, routeToFaceDetect runs. initData registers this activity with
 * GarraDorManager3 and onDestroy clears it again. Back and the modify button both report a modify
 * click and close the page.
 */
package com.lormenia.portalapp.garrador.ui.idcard;

import android.content.Intent;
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
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import com.lormenia.portalapp.garrador.R;
import com.lormenia.portalapp.garrador.databinding.ActivityFaceDetectInstructionSdkBinding;
import com.lormenia.portalapp.garrador.ui.AbstractBaseActivity;
import com.lormenia.portalapp.garrador.ui.WebViewActivity;
import com.lormenia.portalapp.log.HCLog;
import com.lormenia.portalapp.uba.UBAStatManager;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import unnamed.GarraDorConfig;
import unnamed.AgreementLogic;
import unnamed.SdkConfig;
import unnamed.LinkTouchMethod;
import unnamed.PermissionUtils;
import unnamed.SpanUtils;
import unnamed.StringUtils;
import unnamed.ActivityTransitions;
import unnamed.FontsUtil;
import unnamed.GarraDorManager3;
import unnamed.LanguageManager2;
import unnamed.StatInfo;

public class HCFaceDetectInstructionActivity extends AbstractBaseActivity implements ActivityCompat.OnRequestPermissionsResultCallback {
    /**
     * Both permissions must be granted before detection starts. clickStart requests them and
     * onRequestPermissionsResult checks the outcome.
     */
    public static final String[] PERMISSIONS = new String[]{"android.permission.CAMERA", "android.permission.RECORD_AUDIO"};

    public ActivityFaceDetectInstructionSdkBinding binding;
    /**
     * Loaded in initView and started in initData. The base onCreate calls initView first, so they
     * exist by the time they are started.
     */
    public Animation outerCircleAnimation;
    public Animation innerCircleAnimation;

    /**
     * Defaults to false, which hides the modify button.
     */
    public boolean isModifyEnabled() {
        return false;
    }

    /**
     * Defaults to false; when true, the start button does nothing.
     */
    public boolean isLockingState() {
        return false;
    }

    /**
     * Defaults to true. It controls the agreement block, the checkbox requirement in clickStart
     * and the agreement signing in routeToFaceDetect.
     */
    public boolean isPrivacyAgreementRequired() {
        return true;
    }

    /**
     * Signs the agreement first when it is required, then reports and starts the face detection
     * from this page.
     */
    public final void routeToFaceDetect() {
        if (isPrivacyAgreementRequired()) {
            HCLog.i(getTAG(), "routeToFaceDetect signPrivacyAgreement call");
            AgreementLogic.signPrivacyAgreement(this, "faceDetector");
        }
        // sendFaceDetectStat only logs in this class.
        sendFaceDetectStat();
        GarraDorManager3.getInstance().startFaceDetect();
    }

    public void sendFaceDetectStat() {
        HCLog.i(getTAG(), "sendFaceDetectStat");
    }

    public final void setVerifiedAgreeText() {
        // Missing privacy info, or an empty link or remind text, hides the whole agreement block.
        if (GarraDorConfig.getInstance().getPrivacyInfo() == null || StringUtils.isEmpty(GarraDorConfig.getInstance().getPrivacyInfo().getPrivacyLinkText()) || StringUtils.isEmpty(GarraDorConfig.getInstance().getPrivacyInfo().getPrivacyRemindText())) {
            HCLog.e(getTAG(), "setVerifiedAgreeText agreeContext is Empty!");
            binding.clAgreeContent.setVisibility(View.GONE);
            return;
        }
        String privacyBusinessName = GarraDorConfig.getInstance().getPrivacyInfo().getPrivacyRemindText();
        final String privacyName = GarraDorConfig.getInstance().getPrivacyInfo().getPrivacyLinkText();
        String privacyStatement = SpanUtils.buildText(this, privacyBusinessName, privacyName);
        // The link text must appear inside the built statement, because the clickable span is set
        // on that text; otherwise the block is hidden as well.
        if (StringUtils.isEmpty(privacyStatement) || !privacyStatement.contains(privacyName)) {
            binding.clAgreeContent.setVisibility(View.GONE);
            return;
        }
        SpannableStringBuilder ssb = new SpannableStringBuilder(privacyStatement).append("\u200b");
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NotNull View widget) {
                // The URL is read at click time, and an empty one leaves the tap without effect.
                String requestUrl = GarraDorConfig.getInstance().getPrivacyInfo().getRequestUrl();
                if (StringUtils.isEmpty(requestUrl)) {
                    HCLog.i(getTAG(), "setVerifiedAgreeText privacy requestUrl is empty");
                    return;
                }
                // These extras use the keys that WebViewActivity reads in initView.
                Intent webIntent = new Intent(HCFaceDetectInstructionActivity.this, WebViewActivity.class);
                webIntent.putExtra("page_title", GarraDorConfig.getInstance().getPrivacyInfo().getPageTitle());
                webIntent.putExtra("request_url", requestUrl);
                startActivity(webIntent);
            }

            @Override
            public void updateDrawState(TextPaint tp) {
                tp.setColor(getResources().getColor(R.color.live_detect_text_link));
                tp.setUnderlineText(false);
            }
        };
        SpanUtils.setClickableSpan(ssb, privacyStatement, privacyName, clickableSpan);
        // Three translated phrases are passed for bold styling within the statement.
        SpanUtils.setBoldSpans(ssb, privacyStatement, new String[]{LanguageManager2.getInstance().translate("privacy_bold_text_id_card_number"),
                LanguageManager2.getInstance().translate("privacy_bold_text_face_image"), LanguageManager2.getInstance().translate("privacy_bold_text_face_video")});
        binding.tvMessage.setText(ssb);
    }

    public final void shakeView(View view) {
        // Moves the view between -10 and 10 pixels horizontally for 50 ms per pass. A repeat count
        // of 10 gives 11 passes, each reversing direction, for about 550 ms in total.
        Animation shake = new TranslateAnimation(-10, 10, 0, 0);
        shake.setDuration(50);
        shake.setRepeatCount(10);
        shake.setRepeatMode(Animation.REVERSE);
        view.startAnimation(shake);
    }

    public String getTAG() {
        return "HCFaceDetectInstructionActivity";
    }

    @Override
    public void initData() {
        GarraDorManager3.getInstance().setActivity(this);
        String userName = StringUtils.toSafeString(GarraDorConfig.getInstance().getVerifiedName());
        LinearInterpolator lin = new LinearInterpolator();
        // Linear interpolation keeps both circle animations at a constant speed.
        innerCircleAnimation.setInterpolator(lin);
        outerCircleAnimation.setInterpolator(lin);
        binding.ivOuter.startAnimation(outerCircleAnimation);
        binding.ivInner.startAnimation(innerCircleAnimation);
        // With an empty name, the confirmation text is not set here.
        if (!StringUtils.isEmpty(userName)) {
            Map<String, String> data = new HashMap<>();
            data.put("username", userName);
            SpannableStringBuilder ssb = new SpannableStringBuilder(LanguageManager2.getInstance().translateWithParams("m_user_verified_operate_confirm", data));
            ForegroundColorSpan colouredSpan = new ForegroundColorSpan(getResources().getColor(R.color.live_detect_text_link));
            if (ssb.length() != 0) {
                // The colour span assumes the name starts at offset 4 of the translated text. For
                // a 3-character name it covers offsets 4 to 6, with an exclusive end of 7. The
                // length check only skips an empty translation.
                ssb.setSpan(colouredSpan, 4, 4 + userName.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            binding.tvUserVerifiedOperateConfirm.setText(ssb);
        }
        binding.btnDetectStart.setText(LanguageManager2.getInstance().translate("m_user_verified_start_face_detector"));
        binding.btnModify.setText(LanguageManager2.getInstance().translate("m_user_verified_modify_identify_info"));
        binding.btnModify.setVisibility(isModifyEnabled() ? View.VISIBLE : View.GONE);
        if (isPrivacyAgreementRequired()) {
            binding.clAgreeContent.setVisibility(View.VISIBLE);
            // LinkTouchMethod is set as the movement method for the link span that
            // setVerifiedAgreeText builds below.
            binding.tvMessage.setMovementMethod(LinkTouchMethod.getInstance());
            binding.tvMessage.setFocusable(false);
            binding.tvMessage.setClickable(false);
            binding.tvMessage.setLongClickable(false);
            setVerifiedAgreeText();
        } else {
            binding.clAgreeContent.setVisibility(View.GONE);
        }
    }

    @Override
    public View createContentView() {
        binding = ActivityFaceDetectInstructionSdkBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public boolean isTitleBarVisible() {
        return true;
    }

    @Override
    public String getTitleText() {
        return LanguageManager2.getInstance().translate("m_user_verified_user");
    }

    @Override
    public void onBackClick() {
        // The back press, the title icon (through the base onClick) and the modify button all end
        // in backToFrontPage.
        HCLog.i(getTAG(), "onBackClick backToFrontPage call");
        backToFrontPage();
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        innerCircleAnimation = AnimationUtils.loadAnimation(this, R.anim.anim_inner_circle);
        outerCircleAnimation = AnimationUtils.loadAnimation(this, R.anim.anim_outer_circle);
        binding.btnModify.setTypeface(FontsUtil.getTypeface(this));
        binding.tvUserVerifiedOperateConfirm.setTypeface(FontsUtil.getTypeface(this));
        binding.btnModify.setOnClickListener(this);
        binding.btnDetectStart.setOnClickListener(this);
        binding.tvCenter.setText(LanguageManager2.getInstance().translate("m_userverify_full_face"));
        binding.tvLeft.setText(LanguageManager2.getInstance().translate("m_userverify_head_up"));
        binding.tvRight.setText(LanguageManager2.getInstance().translate("m_userverify_lighting"));
        // A tap anywhere on the agreement row toggles the checkbox through onClick.
        binding.clAgreeContent.setOnClickListener(this);
    }

    public final void backToFrontPage() {
        // Sends the modify click, labelled with the bizId, before closing on every path that calls
        // this method.
        StatInfo uba = new StatInfo();
        uba.setCategory("RealnameIndividualAuthentication_modify");
        uba.setAction("click");
        uba.setLabel(GarraDorConfig.getInstance().getBizId());
        UBAStatManager.getInstance().sendEvent(uba);
        finish();
        ActivityTransitions.applyCloseAnimation(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        if (v.getId() == R.id.btn_modify) {
            backToFrontPage();
        } else if (v.getId() == R.id.btn_detect_start) {
            clickStart();
        } else if (v.getId() == R.id.cl_agree_content) {
            boolean isChecked = binding.cbChoice.isChecked();
            binding.cbChoice.setChecked(!isChecked);
        }
    }

    public final void clickStart() {
        // Checks run in order: locking state ends silently, an unchecked agreement shakes the
        // agreement row, and only then are permissions checked.
        if (isLockingState()) {
            HCLog.i(getTAG(), "clickStart is locking!");
            return;
        }
        if (isPrivacyAgreementRequired() && !binding.cbChoice.isChecked()) {
            HCLog.i(getTAG(), "not allow aggrement!");
            shakeView(binding.clAgreeContent);
            return;
        }
        // 需要动态申请Android权限："相机"，"录音"
        if (PermissionUtils.checkAndRequest(this, 2111, PERMISSIONS)) {
            routeToFaceDetect();
        }
    }

    @Override
    public void onDestroy() {
        // super first removes the activity from ActivityStack, then the manager drops the
        // reference that initData set.
        super.onDestroy();
        GarraDorManager3.getInstance().setActivity(null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result array comes from an interrupted request. Nothing starts, so the user
        // must press start again.
        if (grantResults.length == 0) {
            HCLog.e(getTAG(), "onRequestPermissionsResult requestResults is empty!");
            return;
        }
        // Detection starts only when every requested permission is granted.
        if (PermissionUtils.allPermissionsGranted(permissions, grantResults)) {
            routeToFaceDetect();
        }
    }
}

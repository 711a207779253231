/*
 * Entry screen of the bank-card step: it shows animated guide circles and capture tips, then opens
 * the camera once the camera permission is granted. The captured image is compressed, and its path
 * goes to BankCardPhotoActivity along with the ID-card name and number received in this screen's
 * intent; this screen then finishes. Both the modify action and back simply close the screen.
 * initView loads the two animations that initData configures and starts, so initView has to run
 * before initData.
 */
package com.lormenia.portalapp.realnameauth.ui.bankcard;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lormenia.portalapp.realnameauth.R;
import com.lormenia.portalapp.realnameauth.databinding.ActivityBankCardStartBinding;
import com.lormenia.portalapp.realnameauth.ui.AbstractAuthBaseActivity;

import unnamed.ActivityTransitions;
import unnamed.EventReporter;
import unnamed.AppState;
import unnamed.BankCheckUtils;
import unnamed.FontsUtil;
import unnamed.ImagePicker;
import com.ralrerel.hcmiddleware.log.Logger;
import unnamed.LanguageManager4;
import unnamed.PermissionHelper2;
import unnamed.StringUtils;

public class BankCardStartActivity extends AbstractAuthBaseActivity {
    private static final String TAG = "BankCardStartActivity";

    public ActivityBankCardStartBinding binding;
    /**
     * Null until initView loads it. initData calls setInterpolator on both animation fields and
     * would fail if it ran first.
     */
    public Animation innerCircleAnim;

    public Animation outerCircleAnim;

    @Override
    public View createContentView() {
        binding = ActivityBankCardStartBinding.inflate(getLayoutInflater());
        binding.tvModify.setTypeface(FontsUtil.getTypeface(this));
        return binding.getRoot();
    }

    @Override
    public String getTitleText() {
        return LanguageManager4.getInstance().getText("m_bankcard_verified_title");
    }

    @Override
    public void initData() {
        // A single linear interpolator is shared, so both animations run at a constant speed
        // without easing.
        LinearInterpolator lin = new LinearInterpolator();
        innerCircleAnim.setInterpolator(lin);
        outerCircleAnim.setInterpolator(lin);
        binding.ivOuter.startAnimation(outerCircleAnim);
        binding.ivInner.startAnimation(innerCircleAnim);
        binding.tvUserVerifiedOperateConfirm.setText(LanguageManager4.getInstance().getText("m_bankcard_verified_start_message"));
        binding.btnVerifiedStart.setText(LanguageManager4.getInstance().getText("m_bankcard_verified_start_photograph"));
        binding.tvModify.setText(LanguageManager4.getInstance().getText("m_user_verified_modify_identify_info"));
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        innerCircleAnim = AnimationUtils.loadAnimation(this, R.anim.anim_inner_circle);
        outerCircleAnim = AnimationUtils.loadAnimation(this, R.anim.anim_outer_circle);
        binding.tvUserVerifiedOperateConfirm.setTypeface(FontsUtil.getTypeface(this));
        binding.tvModify.setOnClickListener(this);
        binding.btnVerifiedStart.setOnClickListener(this);
        binding.tvLeft.setText(getString(R.string.real_name_bank_verified_without_glasses));
        binding.tvCenter.setText(LanguageManager4.getInstance().getText("m_userverify_full_face"));
        binding.tvRight.setText(LanguageManager4.getInstance().getText("m_userverify_lighting"));
    }

    public boolean shouldShowHelpButton() {
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logger.info(TAG, "requestCode = " + requestCode + " || resultCode = " + resultCode);
        // Forwards the result so ImagePicker can call the callback registered in pickPhoto.
        ImagePicker.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackClick() {
        backToFrontPage();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int btnId = v.getId();
        if (btnId == R.id.btn_modify) {
            EventReporter.getInstance().report("", "RealnameBankcardAuthentication_modify", "click", AppState.getRealNameToken(), "");
            backToFrontPage();
        } else if (btnId == R.id.btn_verified_start) {
            EventReporter.getInstance().report("", "RealnameBankcardAuthentication_shoot", "click", AppState.getRealNameToken(), "");
            // The camera opens only through the permission path, either at once or after the
            // permission result arrives.
            checkCameraPermission();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result array means the permission request was interrupted, so nothing is
        // opened.
        if (grantResults.length == 0) {
            Logger.warn(TAG, "onRequestPermissionsResult requestResults is empty!");
            return;
        }
        if (PermissionHelper2.handleRequestResult(this, permissions, grantResults)) {
            pickPhoto();
        }
    }

    public final void backToFrontPage() {
        Logger.debug(TAG, "backToFrontPage call");
        // The screen closes with no result passed back.
        finish();
        ActivityTransitions.applyCloseAnimation(this);
    }

    public final void checkCameraPermission() {
        Logger.debug(TAG, "clickStart call");
        // Uses request code 2111. A true result opens the camera right away. Otherwise nothing
        // happens here, and onRequestPermissionsResult can still open it once handleRequestResult
        // reports success.
        if (PermissionHelper2.requestPermissions(this, 2111, new String[]{"android.permission.CAMERA"})) {
            pickPhoto();
        } else {
            Logger.debug(TAG, "not checkPermissionFirst!!!");
        }
    }

    public final void pickPhoto() {
        Logger.debug(TAG, "routeToFaceDetect");
        ImagePicker.getInstance().showCamera(this, true, imagePath -> onPhotoPicked(imagePath));
    }

    private void onPhotoPicked(String imagePath) {
        // A cancelled capture returns with nothing changed. Unlike the photo screen, this method
        // does not check that the file exists.
        if (StringUtils.isEmpty(imagePath)) {
            Logger.warn(TAG, "imagePath is empty! onImagePickComplete  return ");
            return;
        }

        // The compressed path travels under "paramBankVerifiedphotoPath", which
        // BankCardPhotoActivity reads in initData.
        String photoPath = BankCheckUtils.getInstance().compressPhoto(BankCardStartActivity.this, imagePath);
        Intent intent = new Intent(BankCardStartActivity.this, BankCardPhotoActivity.class);
        intent.putExtra("paramBankVerifiedphotoPath", photoPath);
        intent.putExtra("paramBankVerifiedIdCardName", getIntent().getStringExtra("paramBankVerifiedIdCardName"));
        intent.putExtra("paramBankVerifiedIdCardNumber", getIntent().getStringExtra("paramBankVerifiedIdCardNumber"));
        startActivity(intent);
        // Finishing before the animation removes this screen, so going back from the photo screen
        // does not return here.
        finish();
        ActivityTransitions.applyOpenAnimation(BankCardStartActivity.this);
    }
}

/*
 * Shows a captured bank-card photo, lets the user retake it, and sends it for a quiet detection
 * check before moving on to the bank-info step. The photo path comes in as an intent extra from
 * the start screen and is kept in photoPath. Preview, retake, upload and cleanup all share that
 * field, and each replacement or success deletes the previous file through clearPhotoPath. The
 * next button starts a loading state that every outcome of uploadPhotoForCheck stops. A passing
 * check opens BankCardInfoActivity with the verified file URL and the ID-card name and number
 * carried forward. Failures show a two-second error banner, and all of them except error code "-3"
 * are also logged as verification failures.
 */
package com.lormenia.portalapp.realnameauth.ui.bankcard;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.lormenia.portalapp.garrador.core.model.DetectQuietResultModel;
import com.lormenia.portalapp.garrador.core.model.DetectQuietlyReqModel;
import com.lormenia.portalapp.network.service.model.HCErrorInfo;
import com.lormenia.portalapp.network.service.model.HCResponseModel;
import com.lormenia.portalapp.realnameauth.R;
import com.lormenia.portalapp.realnameauth.databinding.ActivityBankCardPhotoBinding;
import com.lormenia.portalapp.realnameauth.ui.AbstractAuthBaseActivity;

import java.io.File;

import unnamed.ActivityTransitions;
import unnamed.EventReporter;
import unnamed.AppState;
import unnamed.BankCheckUtils;
import unnamed.DensityUtils;
import unnamed.FileUtil;
import unnamed.FontsUtil;
import com.bumptech.glide.request.RequestOptions;
import unnamed.ImagePicker;
import unnamed.GarraDorHelper;
import unnamed.ReportTracker;
import com.ralrerel.hcmiddleware.log.Logger;
import unnamed.ResultCallback7;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import unnamed.StringUtils;
import unnamed.LanguageManager4;
import unnamed.UserSession;
import unnamed.VerifiedUploadLogManager;

public class BankCardPhotoActivity extends AbstractAuthBaseActivity {

    private static final String TAG = "BankCardPhotoActivity";

    public ActivityBankCardPhotoBinding binding;

    /**
     * Local path of the photo being previewed and uploaded. clearPhotoPath sets it to an empty
     * string after deleting the file it named.
     */
    public String photoPath;

    @Override
    public boolean allowScreenshot() {
        return true;
    }

    @Override
    public View createContentView() {
        binding = ActivityBankCardPhotoBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public String getTitleText() {
        return LanguageManager4.getInstance().getText("m_bankcard_verified_title");
    }

    @Override
    public void initData() {
        photoPath = getIntent().getStringExtra("paramBankVerifiedphotoPath");
        // When the intent carries no path, the value in the session's access-token slot is used
        // instead; onDestroy writes the current photo path into that slot.
        if (photoPath == null) {
            photoPath = UserSession.getInstance().getAccessToken();
        }
        // Does nothing when the path is empty or the file no longer exists, so the preview then
        // stays blank.
        loadPhotoPreview();
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        binding.tvMessage.setText(LanguageManager4.getInstance().getText("m_userverify_bank_card_photo_tip1"));
        binding.tvMessageOther.setText(LanguageManager4.getInstance().getText("m_userverify_bank_card_photo_tip2"));
        binding.tvMessage.setTypeface(FontsUtil.getTypeface(this));
        binding.tvMessageOther.setTypeface(FontsUtil.getTypeface(this));
        // Both listeners route to this activity's onClick, which dispatches by view id.
        binding.btnNext.setOnClickListener(this);
        binding.tvRestartPhotograph.setOnClickListener(this);
        binding.tvRestartPhotograph.setTypeface(FontsUtil.getTypeface(this));
        binding.btnNext.setText(LanguageManager4.getInstance().getText("oper_next_step"));
        binding.tvRestartPhotograph.setText(LanguageManager4.getInstance().getText("m_bankcard_verified_restart_photograph"));
    }

    public boolean shouldShowHelpButton() {
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the camera result so ImagePicker can call the callback registered in
        // pickPhotoAgain.
        ImagePicker.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackClick() {
        finish();
        ActivityTransitions.applyCloseAnimation(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.btn_next) {
            Logger.debug(TAG, "next click call");
            EventReporter.getInstance().report("", "RealnameBankcardAuthentication_shoot_next", "click", AppState.getRealNameToken(), "");
            // The loading state starts here. uploadPhotoForCheck stops it on every path, including
            // its early return on empty bytes.
            binding.btnNext.startLoading(this);
            uploadPhotoForCheck();
        } else if (v.getId() == R.id.tv_restart_photograph) {
            Logger.debug(TAG, "reset photo call");
            EventReporter.getInstance().report("", "RealnameBankcardAuthentication_ShootAgain", "click", AppState.getRealNameToken(), "");
            pickPhotoAgain();
        }
    }

    @Override
    public void onDestroy() {
        // Saves the current path into the session slot that initData falls back to. After a
        // successful check photoPath is "", so an empty string is stored.
        UserSession.getInstance().setAccessToken(photoPath);
        binding.llErrorToast.setVisibility(View.GONE);
        super.onDestroy();
    }

    public final void uploadPhotoForCheck() {
        // Re-decodes the file at photoPath into JPEG bytes on every upload rather than reusing
        // earlier bytes.
        byte[] picByte = readPhotoBytes();
        if (picByte == null || picByte.length == 0) {
            Logger.warn(TAG, "checkPhoto picByte is empty!");
            binding.btnNext.stopLoading(this);
            // Resource id 0 clears the preview, since the file could not be read.
            binding.ivPhoto.setImageResource(0);
            showPhotoFailed(getString(R.string.real_name_check_photo_byte_empty));
            return;
        }

        DetectQuietlyReqModel detectQuietlyReqModel = new DetectQuietlyReqModel();
        // The request uses a fixed upload type "2" and app id "userVerified". The ticket is set
        // only when AppState holds one and is left unset otherwise.
        detectQuietlyReqModel.setUploadType("2");
        detectQuietlyReqModel.setImage(picByte);
        detectQuietlyReqModel.setAppId("userVerified");
        if (AppState.getTicket() != null) {
            detectQuietlyReqModel.setTicket(AppState.getTicket().getTicket());
        }

        // Both callback methods stop the loading state before anything else, so the button becomes
        // usable again whatever the outcome.
        ReportTracker.detectQuietly(this, detectQuietlyReqModel, new ResultCallback7() {
            @Override
            public void onSuccess(Object detectResultModel) {
                binding.btnNext.stopLoading(BankCardPhotoActivity.this);
                if (detectResultModel == null) {
                    Logger.warn(TAG, "checkPhoto detectQuietly detectResultModel is empty!");
                    showPhotoFailed(BankCardPhotoActivity.this.getString(R.string.real_name_check_photo_detectQuietly_object_empty));
                    return;
                }

                // The callback object is cast to HCResponseModel and its data to
                // DetectQuietResultModel; another type here would throw ClassCastException.
                DetectQuietResultModel detectQuietResultModel = (DetectQuietResultModel) ((HCResponseModel) detectResultModel).getData();
                // Passes only when garraDor is exactly "success" and a verified file URL is
                // present. Null data or any other value counts as a failure.
                if (detectQuietResultModel != null && "success".equals(detectQuietResultModel.getGarraDor())
                        && !StringUtils.isEmpty(detectQuietResultModel.getVerifiedFileUrl())) {
                    goToBankInfo(detectQuietResultModel.getVerifiedFileUrl());
                } else {
                    Logger.warn(TAG, "checkPhoto detectQuietly detectQuietResultModel is empty!");
                    showPhotoFailed(BankCardPhotoActivity.this.getString(R.string.real_name_check_photo_detectQuietly_data_empty));
                }
            }

            @Override
            public void onError(HCErrorInfo hcErrorInfo) {
                binding.btnNext.stopLoading(BankCardPhotoActivity.this);
                // error code "-3" only shows the upload error hint
                if ("-3".equals(hcErrorInfo.getErrCode())) {
                    showPhotoCheckError(LanguageManager4.getInstance().getText("m_verified_up_photo_error"));
                } else {
                    // Every error code other than "-3" goes through showPhotoFailed, which also
                    // writes the server message to the failure log.
                    showPhotoFailed(hcErrorInfo.getErrorMsg());
                }
            }
        });
    }

    /**
     * The screen always shows the generic not-pass text. errorMessage only feeds the failure log
     * and falls back to that generic text when empty. For example, showPhotoFailed("") logs
     * "bankCheckPhotoFailed : " followed by the generic text.
     */
    public final void showPhotoFailed(String errorMessage) {
        String text = LanguageManager4.getInstance().getText("t_bankcard_verified_photo_not_pass");
        if (StringUtils.isEmpty(errorMessage)) {
            errorMessage = text;
        }
        showPhotoCheckError(text);
        VerifiedUploadLogManager.recordVerifiedFailure(this, AppState.getRealNameToken(), "bankCheckPhotoFailed : " + errorMessage);
    }

    public final void goToBankInfo(String bankImageUrl) {
        // The local file is deleted and photoPath emptied before navigation, so the later
        // onDestroy stores an empty path.
        clearPhotoPath();
        Intent intent = new Intent(BankCardPhotoActivity.this, BankCardInfoActivity.class);
        intent.putExtra("paramBankVerifiedIdCardName", getIntent().getStringExtra("paramBankVerifiedIdCardName"));
        intent.putExtra("paramBankVerifiedIdCardNumber", getIntent().getStringExtra("paramBankVerifiedIdCardNumber"));
        intent.putExtra("bankInamgeUrl", bankImageUrl);
        startActivity(intent);
        ActivityTransitions.applyOpenAnimation(this);
        // Finishing removes this screen, so going back from the info screen does not return to the
        // photo preview.
        finish();
    }

    public final byte[] readPhotoBytes() {
        // BitmapFactory.decodeFile returns null when the path is empty, missing or not a decodable
        // image; the caller checks the converted result for null or empty.
        Bitmap bitmap = BitmapFactory.decodeFile(photoPath);
        return FileUtil.bitmapToJpegBytes(bitmap);
    }

    public final void pickPhotoAgain() {
        // The camera callback passes the new image path to handlePickedImage.
        ImagePicker.getInstance().showCamera(this, true, imagePath -> handlePickedImage(imagePath));
    }

    private void handlePickedImage(String imagePath) {
        // A cancelled capture or a missing file leaves the current photo and preview untouched.
        if (StringUtils.isEmpty(imagePath) || !new File(imagePath).exists()) {
            Logger.debug(TAG, "bankCardphoto  onImagePickComplete  return ");
            return;
        }

        // The old photo file is deleted before photoPath is replaced, so at most one captured file
        // is kept by this screen.
        clearPhotoPath();
        // compressPhoto returns the path that preview, upload and cleanup use from now on.
        photoPath = BankCheckUtils.getInstance().compressPhoto(BankCardPhotoActivity.this, imagePath);
        loadPhotoPreview();
    }

    public final void loadPhotoPreview() {
        // Glide rejects loads for a destroyed activity, so the preview is skipped once the
        // activity is gone.
        if (!isValidPhotoFile(photoPath) || isDestroyed()) {
            Logger.debug(TAG, "photoPath is empty or file is not exists or activity is destroyed");
            return;
        }
        RequestOptions options = new RequestOptions()
                .transform(new RoundedCorners(DensityUtils.dpToPx(BankCardPhotoActivity.this, 24)));
        Glide.with(BankCardPhotoActivity.this)
                .load(photoPath)
                .apply(options)
                .into(binding.ivPhoto);
    }

    public final void clearPhotoPath() {
        // The deletion result is only logged. photoPath is cleared even when nothing was deleted.
        boolean isDelete = FileUtil.deleteFileOrDir(photoPath);
        Logger.debug(TAG, "dealWithSuccess isDelete = " + isDelete);
        photoPath = "";
    }

    public final Boolean isValidPhotoFile(String photoPath) {
        return (!StringUtils.isEmpty(photoPath) && new File(photoPath).exists());
    }

    public final void showPhotoCheckError(String message) {
        // While a banner is visible, new messages are dropped, not queued, until the delayed hide
        // runs.
        if (binding.llErrorToast.getVisibility() == View.VISIBLE) {
            Logger.debug(TAG, "showPhotoCheckErrorToast toast is visiable !");
            return;
        }
        binding.llErrorToast.setVisibility(View.VISIBLE);
        binding.tvErrorToast.setText(message);

        // Hides the banner after 2000 ms on the handler of the calling thread.
        new Handler().postDelayed(this::hidePhotoCheckError, 2000);
    }

    private void hidePhotoCheckError() {
        binding.llErrorToast.setVisibility(View.GONE);
    }
}

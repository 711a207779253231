/*
 * Shows the bank card photo from the previous step, lets the user retake it, and sends it for a
 * server-side quiet check before moving on to the card info screen. initData reads the photo path
 * from the launching intent, or from FaceVerifyManager when that extra is absent, and shows it in
 * the preview; pickPhoto replaces it. checkPhoto reads, encodes, size-checks and encrypts the
 * photo before calling QuietDetectRequester. On a pass, handleSuccess deletes the local file, sets
 * photoPath to "" and forwards the ID name and number extras plus the returned file URL.
 * Rejections go through showPhotoCheckErrorToast, which shows one message at a time for two
 * seconds.
 */
package com.ralrerel.hcuserverified.bankcard;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import common.mobile.middleware.language.Localizer;
import com.lormenia.portalapp.log.HCLog;
import common.mobile.middleware.network.ImageEncryptor;
import common.mobile.middleware.network.model.HCErrorModel;
import common.mobile.middleware.report.ReportEvent;
import common.mobile.middleware.report.ReportManager;
import common.mobile.tools.util.Base64Utils;
import unnamed.DimenUtils;
import unnamed.FileUtils;
import unnamed.SecureRandomUtils;
import unnamed.StringUtils;
import unnamed.ActivityUtils;
import common.mobile.verified.SessionInfoProvider;
import common.mobile.verified.face.FaceVerifyManager;
import common.mobile.verified.helper.BankCardManager;
import common.mobile.verified.helper.EventBusHelper;
import common.mobile.widget.detect.callback.HCDefaultResultCallback;
import common.mobile.widget.detect.request.QuietDetectRequester;
import common.mobile.widget.imagepicker.HCImagePicker;
import common.mobile.widget.imagepicker.HCPickImageCallBack;
import common.mobile.widget.result.VerifyFailureRecorder;

import com.bumptech.glide.Glide;
import com.lormenia.portalapp.network.service.model.HCResponseModel;
import com.ralrerel.hcmobileframework.activity.HCBaseActivity;
import com.ralrerel.hcuserverified.R;
import com.ralrerel.hcuserverified.databinding.ActivityPhotoBinding;
import com.ralrerel.hcwidget.garrador.model.DetectQuietResultModel;
import com.ralrerel.hcwidget.garrador.model.DetectQuietlyReqModel;

import java.io.File;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;

/**
 * <p>
 * 拍照上传页面
 */

public class BankCardPhotoActivity extends HCBaseActivity {
    private ActivityPhotoBinding binding;

    /**
     * Path of the current local photo. It is replaced on retake, set to "" after a successful
     * check, and passed to FaceVerifyManager.clearPhoto in onDestroy.
     */
    private String photoPath;

    /**
     * 获取当前展示layout的resId
     *
     * @return int
     */
    @Override
    public int getLayoutResId() {
        return R.layout.activity_photo;
    }

    /**
     * 获取当前activity的标题
     *
     * @return String
     */
    @Override
    public String getTitleContentText() {
        return Localizer.getString("m_bankcard_verified_title");
    }

    /**
     * 获取当前业务逻辑的TAG
     *
     * @return String
     */
    @Override
    public String getTAG() {
        return "BankCardPhotoActivity";
    }

    /**
     * 是否显示title底部的分隔线
     *
     * @return boolean 默认显示
     */
    @Override
    public boolean isShowTitleBottomLine() {
        return true;
    }


    /**
     * 请在此方法内准备初始化数据
     */
    @Override
    public void initData() {
        // The intent extra wins; the FaceVerifyManager fallback is used only when the extra is
        // missing (null), not when it is empty.
        photoPath = getIntent().getStringExtra("paramBankVerifiedphotoPath");
        if (photoPath == null) {
            photoPath = FaceVerifyManager.getInstance().getPhotoPath();
        }
        // The preview loads only when the path names an existing file; otherwise the image view is
        // left as it is and an info line is logged.
        loadPhotoPreview();
    }

    /**
     * 初始化控件项，为控件设置属性/相关属性 注册相应事件..
     *
     * @param view 根View对象
     */
    @Override
    public void initViewAndEventListeners(View view) {
        //提示信息跟随语言变化
        binding = ActivityPhotoBinding.bind(view);
        binding.messageText.setText(Localizer.getString("m_userverify_bank_card_photo_tip1"));
        binding.otherMessageText.setText(Localizer.getString("m_userverify_bank_card_photo_tip2"));

        binding.nextButton.setOnClickListener(this);
        binding.restartPhotographText.setOnClickListener(this);

        //国际化
        binding.nextButton.setText(Localizer.getString("oper_next_step"));
        binding.restartPhotographText.setText(Localizer.getString("m_bankcard_verified_restart_photograph"));
        binding.nextButton.setOnClickListener(this);
        binding.restartPhotographText.setOnClickListener(this);

        //设置照片布局高度
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.photoLayout.getLayoutParams();
        int height = DimenUtils.getScreenHeight(this);
        HCLog.debug(getTAG(), "height  =  " + height);
        // The photo area is sized to half the screen height using integer division, so a 2401 px
        // screen gives a 1200 px area.
        int viewHeight = height / 2;
        HCLog.debug(getTAG(), "viewHei = " + viewHeight);
        params.height = viewHeight;

        binding.photoLayout.setLayoutParams(params);
    }

    /**
     * Results are forwarded to HCImagePicker so that the retake callback registered in pickPhoto
     * can fire.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        HCImagePicker.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 标题返回事件
     */
    @Override
    public void onBackClick() {
        finish();
        ActivityUtils.playExitAnimation(this);
    }

    /**
     * onClick view.getId 获取触发该方法的控件id 具体到哪个功能由id判断
     *
     * @param view view
     */
    @Override
    public void onClick(View view) {
        // The button enters its loading state before checkPhoto runs; the empty-image, oversize
        // and server-callback paths each call stopLoading.
        if (view.getId() == R.id.btn_next) {
            ReportEvent event = new ReportEvent();
            event.setEventId("RealnameBankcardAuthentication_shoot_next");
            event.setEventType("click");
            event.setSource(SessionInfoProvider.getInstance().getSource());
            ReportManager.getInstance().report(event);
            binding.nextButton.startLoading(this);
            checkPhoto();
        } else if (view.getId() == R.id.tv_restart_photograph) {
            ReportEvent event = new ReportEvent();
            event.setEventId("RealnameBankcardAuthentication_ShootAgain");
            event.setEventType("click");
            event.setSource(SessionInfoProvider.getInstance().getSource());
            ReportManager.getInstance().report(event);
            // A retake leaves the current preview and photoPath alone until the picker returns a
            // usable file.
            pickPhoto();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        //注册event
        EventBusHelper.getInstance().register(this);
        // Registered before super.onCreate and paired with the unregister call in onDestroy.
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // After a successful check photoPath is "", so clearPhoto does not receive the file that
        // handleSuccess already deleted.
        FaceVerifyManager.getInstance().clearPhoto(photoPath);
        //取消订阅
        EventBusHelper.getInstance().unregister(this);
        binding.errorToastText.setVisibility(View.GONE);
        super.onDestroy();
    }

    /**
     * 校验图片
     */
    private void checkPhoto() {
        //先把整个bitmap读成字节数组
        byte[] imageData = readPhotoBytes();
        // A missing or undecodable file ends here: the preview is cleared with resource 0, loading
        // stops, and showPhotoNotPass both shows the message and records a failure.
        if (imageData == null || imageData.length <= 0) {
            binding.photoImage.setImageResource(0);
            binding.nextButton.stopLoading(this);
            showPhotoNotPass();
            return;
        }

        DetectQuietlyReqModel model = new DetectQuietlyReqModel();
        SecureRandom random;
        try {
            random = SecureRandomUtils.getSecureRandom();
        } catch (GeneralSecurityException e) {
            HCLog.error(getTAG(), "checkPhoto | genSecRandom occurs exception!");
            return;
        }

        // The index lies in 0..19. The same value is put on the model and passed to encrypt, so
        // the request carries the index its image was encrypted with.
        int index = random.nextInt(20);

        model.setUploadType("2");
        model.setIndex(index);

        // Base64 turns every 3 raw bytes into 4 characters, so the size checked below is about a
        // third larger than the byte array from readPhotoBytes.
        String imageBase64 = Base64Utils.encode(imageData);
        // 图片过大则不通过
        if (BankCardManager.getImageSize(imageBase64) > 8.0) {
            binding.nextButton.stopLoading(this);
            showPhotoNotPass();
            HCLog.error("BankCardPhotoActivity", "checkPhoto photo too big!");
            return;
        }

        model.setImage(ImageEncryptor.getInstance().encrypt(imageBase64, index));
        //appId写死"userVerified"
        model.setAppId("userVerified");

        // A ticket is attached only when the session says one is required; otherwise the model
        // goes out without one.
        if (SessionInfoProvider.getInstance().isTicketRequired()) {
            model.setTicket(FaceVerifyManager.getInstance().getTicket());
        }

        QuietDetectRequester.request(this, model, new HCDefaultResultCallback() {

            /**
             * 照片空栋校验成功
             *
             */
            @Override
            public void onSuccess(Object response) {
                binding.nextButton.stopLoading(BankCardPhotoActivity.this);
                // A null response is treated like a rejected photo, and the failure is recorded.
                if (response == null) {
                    showPhotoNotPass();
                    return;
                }

                // This cast expects the response to be an HCResponseModel whose data is a
                // DetectQuietResultModel.
                DetectQuietResultModel resultModel = (DetectQuietResultModel) ((HCResponseModel) response).getData();
                // Passing needs both the "success" garraDor value and a non-empty file URL. The
                // next screen depends on that URL.
                if (resultModel != null && "success".equals(resultModel.getGarraDor())
                        && !StringUtils.isEmpty(resultModel.getVerifiedFileUrl())) {
                    handleSuccess(resultModel.getVerifiedFileUrl());
                } else {
                    showPhotoNotPass();
                }

            }

            /**
             * 照片空栋校验失败
             *
             * @param hcErrorModel  HCErrorModel
             */
            @Override
            public void onError(HCErrorModel hcErrorModel) {
                binding.nextButton.stopLoading(BankCardPhotoActivity.this);
                String errorCode = hcErrorModel.getErrorCode();
                //照片不符合要求
                if (String.valueOf(-3).equals(errorCode)) {
                    String toastText = Localizer.getString("m_verified_up_photo_error");
                    showPhotoCheckErrorToast(toastText);
                } else {
                    showPhotoNotPass();
                }

            }
        });
    }

    /**
     * 展示照片不通过toast
     */
    private void showPhotoNotPass() {
        String errorMessage = Localizer.getString("t_bankcard_verified_photo_not_pass");
        showPhotoCheckErrorToast(errorMessage);
        // Every generic rejection is recorded against the session source, in addition to showing
        // the message.
        VerifyFailureRecorder.recordFailure(this, SessionInfoProvider.getInstance().getSource());
    }

    /*
    -- 照片验证通过
     */
    private void handleSuccess(String verifiedFileUrl) {
        // The local file is deleted before leaving, and photoPath is then cleared so that
        // onDestroy's clearPhoto no longer points at it.
        boolean isDelete = FileUtils.deleteFile(photoPath);
        HCLog.debug("BankCardPhotoActivity", "dealWithSuccess isDelete = " + isDelete);
        photoPath = "";
        Intent intent = new Intent(this, BankCardInfoActivity.class);
        intent.putExtra("paramBankVerifiedIdCardName", getIntent().getStringExtra("paramBankVerifiedIdCardName"));
        intent.putExtra("paramBankVerifiedIdCardNumber", getIntent().getStringExtra("paramBankVerifiedIdCardNumber"));
        // The key "bankInamgeUrl" is used exactly as spelled, and the receiving screen has to read
        // the same key.
        intent.putExtra("bankInamgeUrl", verifiedFileUrl);
        startActivity(intent);
        ActivityUtils.enterAnimation(this);
        // This screen finishes, so going back from the info screen does not return to an
        // already-checked photo.
        finish();
    }

    /**
     * 把整个bitmap读成字节数组
     *
     * @return 字节数组
     */
    private byte[] readPhotoBytes() {
        // The bitmap is decoded and then re-encoded by FileUtils.bitmapToBytes, so the bytes
        // checked and uploaded come from that conversion rather than straight from the file.
        Bitmap bitmap = BitmapFactory.decodeFile(photoPath);
        return FileUtils.bitmapToBytes(bitmap);
    }

    /**
     * 该方法为一次封装，判定该图片文件是否可以使用
     *
     * @param photoPath 图片文件路径
     * @return boolean 能使用为true
     */
    private Boolean isPhotoPathValid(String photoPath) {
        // This is true only for a non-empty path to a file that exists.
        return !StringUtils.isEmpty(photoPath) && new File(photoPath).exists();
    }

    /**
     * 拍照
     */
    private void pickPhoto() {
        HCImagePicker.getInstance().retakePhoto(this, new HCPickImageCallBack() {
            @Override
            public void onImagePickComplete(String path) {
                // If the pick is cancelled or the file is missing, the previous photoPath and
                // preview stay in place.
                if (StringUtils.isEmpty(path) || !(new File(path).exists())) {
                    HCLog.debug(getTAG(), "bankCardphoto  onImagePickComplete  return ");
                    return;
                }
                // The processed path replaces photoPath. The earlier file is not deleted here.
                photoPath = BankCardManager.getInstance().processPhoto(BankCardPhotoActivity.this, path);
                loadPhotoPreview();
            }
        });
    }

    /**
     * 根据文件路径展示照片缩略图
     */
    private void loadPhotoPreview() {
        if (isPhotoPathValid(photoPath)) {
            Glide.with(this)
                    .load(photoPath)
                    .into(binding.photoImage);
        } else {
            HCLog.info("BankCardPhotoActivity", "photoPath is empty or file is not exists");
        }
    }

    private void showPhotoCheckErrorToast(String text) {
        if (!isViewAlive()) {
            HCLog.info(getTAG(), "showPhotoCheckErrorToast toast view is not alive!");
            return;
        }

        // While one message is visible, new ones are dropped rather than replacing its text, so a
        // second rejection within two seconds shows nothing new.
        if (binding.errorToastText.getVisibility() == View.VISIBLE) {
            HCLog.info(getTAG(), "showPhotoCheckErrorToast toast is visiable !");
            return;
        }

        binding.errorToastText.setVisibility(View.VISIBLE);
        binding.errorToastText.setText(text);

        // The Handler takes the current thread's looper, and the message is hidden after 2000 ms
        // if the view check still passes.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isViewAlive()) {
                    binding.errorToastText.setVisibility(View.GONE);
                }
            }
        }, 2000L);
    }

    private boolean isViewAlive() {
        // This checks only the errorToastText reference held by the binding.
        return binding.errorToastText != null;
    }
}

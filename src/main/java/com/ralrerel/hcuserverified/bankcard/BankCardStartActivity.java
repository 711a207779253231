/*
 * Entry screen for bank card verification. It plays two circle animations and, when the start
 * button is tapped, checks the platform version, account restriction and four runtime permissions
 * before opening the camera through HCImagePicker. The returned photo is processed by
 * BankCardManager and passed, together with this screen's ID name and number extras, to
 * BankCardPhotoActivity, and then this screen finishes. A permission request is answered in
 * onRequestPermissionsResult, which opens the camera only if every result is granted.
 * initViewAndEventListeners must run before initData, because initData uses the binding and
 * animations it creates.
 */
package com.ralrerel.hcuserverified.bankcard;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import common.mobile.middleware.data.account.AccountManager;
import common.mobile.middleware.language.Localizer;
import com.lormenia.portalapp.log.HCLog;
import common.mobile.middleware.permission.PermissionChecker;
import common.mobile.middleware.report.ReportEvent;
import common.mobile.middleware.report.ReportManager;
import common.mobile.platform.face.navigation.FaceDetectNavigator;
import unnamed.StringUtils;
import unnamed.FontsUtil;
import unnamed.ActivityUtils;
import common.mobile.verified.SessionInfoProvider;
import common.mobile.verified.helper.BankCardManager;
import common.mobile.verified.helper.EventBusHelper;
import common.mobile.widget.imagepicker.HCImagePicker;
import common.mobile.widget.imagepicker.HCPickImageCallBack;

import com.ralrerel.hcmobileframework.activity.HCBaseActivity;
import com.ralrerel.hcuserverified.R;
import com.ralrerel.hcuserverified.databinding.ActivityBankCardVerifiedStartBinding;

/**
 * <p>
 * 业务开始页面
 */

public class BankCardStartActivity extends HCBaseActivity implements ActivityCompat.OnRequestPermissionsResultCallback {
    private ActivityBankCardVerifiedStartBinding binding;

    /**
     * Both animations are loaded in initViewAndEventListeners and started in initData, so they are
     * null until the first of those has run.
     */
    private Animation innerCircleAnimation;
    private Animation outerCircleAnimation;

    /**
     * The camera is opened only when all four permissions are held. If any one is missing, all
     * four are requested together.
     */
    private static final String[] REQUIRED_PERMISSIONS = {
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };

    @Override
    public int getLayoutResId() {
        return R.layout.activity_bank_card_verified_start;
    }

    @Override
    public String getTitleContentText() {
        return Localizer.getString("m_bankcard_verified_title");
    }

    @Override
    public String getTAG() {
        return "BankCardStartActivity";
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

    private void exitPage() {
        finish();
        ActivityUtils.playExitAnimation(this);
    }

    /**
     * 请在此方法内准备初始化数据
     */
    @Override
    public void initData() {
        LinearInterpolator linearInterpolator = new LinearInterpolator();
        // The two animations share one LinearInterpolator, so both circles turn at a constant
        // speed.
        innerCircleAnimation.setInterpolator(linearInterpolator);
        outerCircleAnimation.setInterpolator(linearInterpolator);

        binding.outerIcon.startAnimation(outerCircleAnimation);
        binding.innerIcon.startAnimation(innerCircleAnimation);

        binding.confirmText.setText(Localizer.getString("m_bankcard_verified_start_message"));
        binding.verifiedStartButton.setText(Localizer.getString("m_bankcard_verified_start_photograph"));

        binding.modifyText.setText(Localizer.getString("m_user_verified_modify_identify_info"));
    }

    /**
     * 初始化控件项，为控件设置属性/相关属性 注册相应事件..
     *
     * @param view view
     */
    @Override
    public void initViewAndEventListeners(View view) {
        binding = ActivityBankCardVerifiedStartBinding.bind(view);
        innerCircleAnimation = AnimationUtils.loadAnimation(view.getContext(), R.anim.anim_inner_circle);
        outerCircleAnimation = AnimationUtils.loadAnimation(view.getContext(), R.anim.anim_outer_circle);
        binding.confirmText.setTypeface(FontsUtil.getTypeface(this));
        binding.modifyText.setOnClickListener(this);
        binding.verifiedStartButton.setOnClickListener(this);

        binding.leftText.setText(Localizer.getString("m_userverify_full_face"));
        binding.centerText.setText(Localizer.getString("m_userverify_head_up"));
        binding.rightText.setText(Localizer.getString("m_userverify_lighting"));
    }

    /**
     * 标题返回事件
     */
    @Override
    public void onBackClick() {
        exitPage();
    }

    /**
     * onClick view.getId 获取触发该方法的控件id 具体到哪个功能由id判断
     *
     * @param view view
     */
    @Override
    public void onClick(View view) {
        // The base-class click handling runs first, then this screen handles the modify and start
        // buttons by id.
        super.onClick(view);
        int id = view.getId();
        if (id == R.id.btn_modify) {
            ReportEvent event = new ReportEvent();
            event.setEventId("RealnameBankcardAuthentication_modify");
            event.setEventType("click");
            event.setSource(SessionInfoProvider.getInstance().getSource());
            ReportManager.getInstance().report(event);
            // Modify only closes this screen and records the click, which leaves the user on the
            // screen underneath.
            exitPage();
        } else if (id == R.id.btn_verified_start) {
            ReportEvent event = new ReportEvent();
            event.setEventId("RealnameBankcardAuthentication_shoot");
            event.setEventType("click");
            event.setSource(SessionInfoProvider.getInstance().getSource());
            ReportManager.getInstance().report(event);
            requestCameraPermissions();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        //注册event
        EventBusHelper.getInstance().register(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        //取消订阅
        EventBusHelper.getInstance().unregister(this);
        super.onDestroy();
    }

    /**
     * 申请相机权限
     */
    private void requestCameraPermissions() {
        //Android版本小于M版本直接调用相机
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // Below API 23, permissions are granted at install time, so the camera opens at once.
            // The account restriction check below is also skipped on those versions.
            routeToFaceDetect();
            return;
        }

        if (AccountManager.getInstance().isRestricted()) {
            // A restricted account gets the platform tip and no camera or permission request.
            FaceDetectNavigator.showRestrictedTip();
            return;
        }
        boolean isPermissionGranted = true;
        // 检查是否具有相机、录音、读写SD卡权限
        for (String permission : REQUIRED_PERMISSIONS) {
            // The loop stops at the first permission that is not held, which is enough to decide
            // that a request is needed.
            if (!PermissionChecker.hasPermission(this, permission, "com.ralrerel.hcuserverified.bankcard")) {
                isPermissionGranted = false;
                break;
            }
        }

        if (isPermissionGranted) {
            routeToFaceDetect();
        } else {
            // Request code 2111 is used here, and the answer comes back through
            // onRequestPermissionsResult.
            requestPermissions(REQUIRED_PERMISSIONS, 2111);
        }
    }

    /**
     * 展示相机
     */
    private void routeToFaceDetect() {
        HCLog.debug("HCImagePicker", "routeToFaceDetect");
        HCImagePicker.getInstance().takePhoto(this, true, new HCPickImageCallBack() {

            @Override
            public void onImagePickComplete(String path) {
                // An empty path is treated as a cancelled capture, and the user stays on this
                // screen.
                if (StringUtils.isEmpty(path)) {
                    HCLog.debug(getTAG(), "onImagePickComplete  return ");
                    return;
                }
                // The processed path, not the raw capture path, is what BankCardPhotoActivity
                // receives in paramBankVerifiedphotoPath.
                String photoPath = BankCardManager.getInstance().processPhoto(BankCardStartActivity.this, path);

                Intent intent = new Intent(BankCardStartActivity.this, BankCardPhotoActivity.class);
                intent.putExtra("paramBankVerifiedphotoPath", photoPath);
                intent.putExtra("paramBankVerifiedIdCardName", getIntent().getStringExtra("paramBankVerifiedIdCardName"));
                intent.putExtra("paramBankVerifiedIdCardNumber", getIntent().getStringExtra("paramBankVerifiedIdCardNumber"));
                startActivity(intent);
                // This screen finishes before the next one animates in, so going back from the
                // photo screen does not land here.
                finish();
                ActivityUtils.enterAnimation(BankCardStartActivity.this);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        HCLog.debug("CameraonActivityResult", "requestCode = " + requestCode + " || resultCode = " + resultCode);
        // Results are forwarded to HCImagePicker so that the takePhoto callback in
        // routeToFaceDetect can fire.
        HCImagePicker.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result array, which happens when the request is interrupted, is ignored.
        if (grantResults.length == 0) {
            return;
        }
        boolean hasNotGranted = false;
        for (int i : grantResults) {
            // A single denial is enough to skip opening the camera, and the user has to tap start
            // again to retry.
            if (i == PackageManager.PERMISSION_DENIED) {
                hasNotGranted = true;
                break;
            }
        }
        //已全部授权
        if (!hasNotGranted) {
            routeToFaceDetect();
        }

    }
}

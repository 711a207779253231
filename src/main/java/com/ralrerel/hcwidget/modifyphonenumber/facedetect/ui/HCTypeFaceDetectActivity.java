/*
 * Start page of face detection for the phone-number change. It shows the user name stored by the
 * app delegate beside two looping circle animations. The start button leads through a chain of
 * gates: service contract consent if the user refused it, then camera permission, then a privacy
 * policy dialog, and only then GarraDorManager5.startFaceDetect.
 */
package com.ralrerel.hcwidget.modifyphonenumber.facedetect.ui;

import android.Manifest;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.ralrerel.hcmobileframework.activity.HCBaseActivity;
import com.ralrerel.hcwidget.R;
import com.ralrerel.hcwidget.databinding.ActivityModifyPhoneNumberFaceDetectStartBinding;

import unnamed.ActivityUtils;
import unnamed.EventListener;
import unnamed.EventReporter;
import unnamed.HCLanguage;
import unnamed.ArrayUtils;
import unnamed.ListenerRegistry2;
import unnamed.GarraDorManager5;
import unnamed.PermissionUtils;
import unnamed.PrivacyPolicyDialogs;
import unnamed.Router;
import unnamed.UserDataCenter;

public class HCTypeFaceDetectActivity extends HCBaseActivity
{
    /**
     * Request list for requestPermissions; only the camera is needed.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.CAMERA};

    private Animation innerCircleAnim;

    private Animation outerCircleAnim;

    private ActivityModifyPhoneNumberFaceDetectStartBinding binding;

    @Override
    public int getLayoutResId()
    {
        return R.layout.activity_modify_phone_number_face_detect_start;
    }

    @Override
    public String getTAG()
    {
        return "HCTypeFaceDetectActivity";
    }

    @Override
    public String getTitleContentText()
    {
        return HCLanguage.getString("m_modify_phone_number");
    }

    @Override
    public void initData()
    {
        // Registers this activity with GarraDorManager5. onDestroy sets it back to null.
        GarraDorManager5.getInstance().setActivity(this);

        // A linear interpolator keeps each animation at a constant rate instead of easing.
        LinearInterpolator lin = new LinearInterpolator();
        innerCircleAnim.setInterpolator(lin);
        outerCircleAnim.setInterpolator(lin);

        binding.ivOuter.startAnimation(outerCircleAnim);
        binding.ivInner.startAnimation(innerCircleAnim);

        // Reads the user name parked as the verify token by HCModifyPhoneNumberAppDelegate. For
        // example, a label "User name" and value "u1" give "User name: u1".
        String userName = GarraDorManager5.getInstance().getVerifyToken();
        String userNameText =
                String.format("%s: %s", HCLanguage.getString("m_global_user_name"), userName);
        binding.tvUserVerifiedOperateConfirm.setText(userNameText);
        binding.btnVerifiedStart.setText(HCLanguage.getString("m_user_verified_start_face_detector"));
    }

    @Override
    public void initViewAndEventListeners(View contentView)
    {
        // initData uses the binding and both animations created here, so this method must have run
        // before it.
        binding = ActivityModifyPhoneNumberFaceDetectStartBinding.bind(contentView);
        innerCircleAnim = AnimationUtils.loadAnimation(contentView.getContext(), R.anim.anim_inner_circle);
        outerCircleAnim = AnimationUtils.loadAnimation(contentView.getContext(), R.anim.anim_outer_circle);
        binding.btnVerifiedStart.setOnClickListener(this);
    }

    @Override
    public void onBackClick()
    {
        EventReporter.getInstance().report("", "back", "click", HCTypeFaceDetectActivity.class.getSimpleName(), "");
        // The exit transition is applied after the base back handling.
        super.onBackClick();
        ActivityUtils.applyExitTransition(this);
    }

    @Override
    public void onClick(View v)
    {
        if (v.getId() == R.id.btn_verified_start) {
            //addUba
            EventReporter.getInstance().report("", "mobilephone_FaceRecognition_start", "click", null, null);

            // When the contract was refused, detection waits for the "allow_service_contract"
            // event instead of checking the camera now.
            if (UserDataCenter.getInstance().isRefuseContract()) {
                ListenerRegistry2.getInstance().addListener("allow_service_contract", serviceContractListener);
                Router.getInstance().openUrl("hcloud://cloudapp/serviceContract");
            } else {
                checkCameraPermission();
            }
        }
    }

    /**
     * Continues only when the event data is exactly "true". Any other value leaves the flow
     * stopped until the button is pressed again.
     */
    private EventListener serviceContractListener = new EventListener() {
        @Override
        public void update(String data) {
            if ("true".equals(data)) {
                checkCameraPermission();
            }
        }
    };

    @Override
    public void onDestroy()
    {
        // The listener is removed before the activity reference in GarraDorManager5 is cleared.
        ListenerRegistry2.getInstance().removeListener("allow_service_contract", serviceContractListener);
        super.onDestroy();
        GarraDorManager5.getInstance().setActivity(null);
    }

    private void checkCameraPermission()
    {
        // If permission is already granted, the flow goes straight to the privacy dialog.
        // Otherwise the system prompt answers in onRequestPermissionsResult under request code
        // 2111.
        if (!PermissionUtils.checkPermission(
                this,
                Manifest.permission.CAMERA,
                "com.ralrerel.hcwidget.modifyphonenumber.facedetect.ui")) {
            ActivityCompat.requestPermissions(this, PERMISSIONS, 2111);
        } else {
            startFaceDetect();
        }
    }

    private void startFaceDetect()
    {
        // On this page detection starts only from the dialog's callback, so the policy dialog
        // always comes first.
        PrivacyPolicyDialogs.showPolicyDialog(this, HCTypeFaceDetectActivity::onFaceDetectReady);
    }

    /**
     * Static, so the callback holds no reference to this activity.
     */
    private static void onFaceDetectReady() {
        // 启动人脸识别
        GarraDorManager5.getInstance().startFaceDetect();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults)
    {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // if user interaction was interrupted, the permission request is cancelled and you
        // receive empty arrays, so just do nothing simply
        if (grantResults.length == 0) {
            return;
        }
        // Other request codes are ignored. A missing index 0 defaults to -1, which never equals
        // PERMISSION_GRANTED, so a denial or missing entry ends the flow without detection.
        if (requestCode == 2111) {
            if (ArrayUtils.getOrDefault(grantResults, 0, -1) == PackageManager.PERMISSION_GRANTED) {
                startFaceDetect();
            }
        }
    }

}

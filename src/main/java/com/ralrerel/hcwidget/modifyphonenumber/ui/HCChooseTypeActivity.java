/*
 * Lets the user choose how to change their phone number and shows the current number from the
 * stored user info. initViewAndEventListeners binds the views and registers this activity as the
 * click handler for the face detection row, and initData then fills the texts. Tapping the row
 * records an analytics event, sets the refresh token and the verify token, and opens
 * HCTypeFaceDetectActivity on top of this screen.
 */
package com.ralrerel.hcwidget.modifyphonenumber.ui;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lormenia.portalapp.uba.UBAStatManager;
import com.ralrerel.hcmiddleware.data.datamodel.HCIamUserInfoData;
import com.ralrerel.hcmobileframework.activity.HCBaseActivity;
import com.ralrerel.hcwidget.R;
import com.ralrerel.hcwidget.modifyphonenumber.facedetect.ui.HCTypeFaceDetectActivity;

import unnamed.ActivityUtils;
import unnamed.FontUtil;
import unnamed.HCLanguage;
import unnamed.GarraDorManager5;
import unnamed.StatInfo;
import unnamed.StringUtils;
import unnamed.TokenSession;
import unnamed.UserDataCenter;

public class HCChooseTypeActivity extends HCBaseActivity
{
    public static final String logTag = "HCChooseTypeActivity";

    public TextView phoneNumberText;

    public TextView modifyTypeText;

    public TextView faceDetectTitleText;

    public TextView faceDetectSubTitleText;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_modify_phone_number_choose_type;
    }

    @Override
    public String getTAG() {
        return logTag;
    }

    @Override
    public void initData() {
        HCIamUserInfoData userInfo = UserDataCenter.getInstance().getIamUserInfo();
        // Stays empty when no user info is stored, so the label then shows only the localized
        // prefix followed by a colon and a space.
        String phoneNumber = "";
        if (userInfo != null) {
            phoneNumber = StringUtils.maskMobile(userInfo.getMobile());
        }
        phoneNumberText.setText(String.format("%s: %s",
            HCLanguage.getString("m_verified_phone_number"), phoneNumber));

        modifyTypeText.setText(HCLanguage.getString("m_global_modification"));

        faceDetectTitleText.setText(HCLanguage.getString("m_global_face_detector"));

        faceDetectSubTitleText.setText(HCLanguage.getString("m_global_face_detector_modify_phone_number"));
    }

    @Override
    public void initViewAndEventListeners(View view) {
        phoneNumberText = view.findViewById(R.id.tv_phone_number);

        modifyTypeText = view.findViewById(R.id.tv_modify_type);
        // Only the modification type label gets the medium typeface.
        modifyTypeText.setTypeface(FontUtil.loadMediumTypeface(this));

        faceDetectTitleText = view.findViewById(R.id.tv_type_face_detect_title);

        faceDetectSubTitleText = view.findViewById(R.id.tv_type_face_detect_sub_title);

        RelativeLayout faceDetectLayout = view.findViewById(R.id.rl_type_face_detect);
        faceDetectLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.rl_type_face_detect) {
            StatInfo statInfo = new StatInfo();
            statInfo.setPosition("");
            statInfo.setCategory("mobilephone_FaceRecognition");
            statInfo.setAction("click");
            UBAStatManager.getInstance().sendEvent(statInfo);

            // Both tokens are set before the face detection screen starts. The verify token gets
            // the user name, or an empty string when no user info exists.
            TokenSession.getInstance().setRefreshToken("APP");
            HCIamUserInfoData userInfo = UserDataCenter.getInstance().getIamUserInfo();
            String userName = "";
            if (userInfo != null) {
                userName = userInfo.getName();
            }
            GarraDorManager5.getInstance().setVerifyToken(userName);

            // This activity is not finished, so backing out of face detection returns here.
            Intent intent = new Intent(this, HCTypeFaceDetectActivity.class);
            startActivity(intent);
            ActivityUtils.applyForwardTransition(this);
        }
    }

    @Override
    public String getTitleContentText() {
        return HCLanguage.getString("m_global_phone_number");
    }

    @Override
    public void onBackClick() {
        StatInfo statInfo = new StatInfo();
        statInfo.setPosition("");
        statInfo.setCategory("back");
        statInfo.setAction("click");
        statInfo.setLabel(HCLanguage.getString("m_global_phone_number") + " "
            + HCChooseTypeActivity.class.getSimpleName());
        statInfo.setValue("");
        UBAStatManager.getInstance().sendEvent(statInfo);
        // The analytics event is sent first, then super.onBackClick handles leaving the screen,
        // and the back transition is applied after it.
        super.onBackClick();

        ActivityUtils.applyBackTransition(this);
    }
}

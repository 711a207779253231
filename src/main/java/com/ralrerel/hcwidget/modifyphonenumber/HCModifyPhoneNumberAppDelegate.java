/*
 * Picks the first screen of the phone-number change micro app from its launch parameters. onLaunch
 * stores ticket, errorCode and userName, and getActivityClass chooses the start activity from
 * them. When a ticket is present, getActivityClass also seeds the shared TokenSession and
 * GarraDorManager5 singletons, which the face detect and identity verify screens read later.
 * onCreate and onDestroy both wipe those singletons.
 */
package com.ralrerel.hcwidget.modifyphonenumber;

import com.ralrerel.hcmobileframework.microapp.HCMicroApplicationLaunchMode;
import com.ralrerel.hcwidget.modifyphonenumber.facedetect.ui.HCTypeFaceDetectActivity;
import com.ralrerel.hcwidget.modifyphonenumber.ui.HCChooseTypeActivity;
import com.ralrerel.hcwidget.modifyphonenumber.ui.HCDowngradeActivity;
import com.ralrerel.hcwidget.modifyphonenumber.ui.HCTicketExpiredActivity;

import java.util.Map;

import unnamed.GarraDorManager5;
import unnamed.MicroApplication;
import unnamed.MicroAppLifecycle;
import unnamed.StringUtils;
import unnamed.TokenSession;

public class HCModifyPhoneNumberAppDelegate implements MicroAppLifecycle
{
    private String ticket;

    private String errorCode;

    /**
     * 人脸检测页userName
     */
    private String userName;


    @Override
    public Class getActivityClass(MicroApplication microApplication) {
        // A ticket takes precedence over any errorCode. With no ticket and either no errorCode or
        // one other than the two checked, the choose-type screen is used.
        Class<?> targetClass = HCChooseTypeActivity.class;
        if (!StringUtils.isEmpty(ticket)) {
            // The ticket travels inside TokenSession. The refresh token carries the fixed source
            // "QR" and the user id carries the ticket, and HCIdentityVerifyActivity reads both
            // back as the request's source and ticket fields.
            TokenSession.getInstance().setRefreshToken("QR");
            TokenSession.getInstance().setUserId(ticket);
            // userName is parked as the verify token, and HCTypeFaceDetectActivity reads it back
            // to show the user name.
            GarraDorManager5.getInstance().setVerifyToken(userName);
            targetClass = HCTypeFaceDetectActivity.class;
        } else if ("70000006".equals(errorCode)) {
            targetClass = HCTicketExpiredActivity.class;
        } else if ("70000007".equals(errorCode)) {
            targetClass = HCDowngradeActivity.class;
        }
        return targetClass;
    }

    @Override
    public boolean canLaunch(MicroApplication microApplication, Map<String, String> params, HCMicroApplicationLaunchMode launchMode) {
        return true;
    }

    @Override
    public HCMicroApplicationLaunchMode getLaunchMode(MicroApplication microApplication, Map<String, String> params) {
        return HCMicroApplicationLaunchMode.pushWithAnimation;
    }

    @Override
    public void onSetVisible(MicroApplication microApplication) {

    }

    /**
     * The same shared state is cleared in onDestroy, so the two methods must stay in step.
     */
    @Override
    public void onCreate(MicroApplication microApplication) {
        TokenSession.getInstance().clear();
        GarraDorManager5.getInstance().reset();
    }

    @Override
    public void onLaunch(MicroApplication microApplication, Map<String, String> params)
    {
        if (params == null) {
            return;
        }
        // Each key is copied only when present, so a key missing from this launch leaves the
        // field's earlier value in place. A null params map returns before any field changes.
        if (params.containsKey("ticket")) {
            ticket = params.get("ticket");
        }
        if (params.containsKey("errorCode")) {
            errorCode = params.get("errorCode");
        }
        if (params.containsKey("userName")) {
            userName = params.get("userName");
        }
    }

    @Override
    public void onResume(MicroApplication microApplication, Map<String, String> params) {

    }

    @Override
    public void onDestroy(MicroApplication microApplication, boolean isVisiable) {
        // Runs whatever the value of isVisiable, so every exit wipes the ticket and the face
        // data.
        TokenSession.getInstance().clear();
        GarraDorManager5.getInstance().reset();
    }

    @Override
    public void onStop(MicroApplication microApplication) {

    }

}

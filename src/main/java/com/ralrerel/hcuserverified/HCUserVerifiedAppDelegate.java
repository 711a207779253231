/*
 * Serves as the launch delegate for the user verification micro app. It names
 * HCUserVerifiedActivity as the screen, always allows a launch and uses pushWithAnimation.
 * onLaunch reads the options and calls startVerify, either with the recent login user and no
 * ticket or with a TicketInfo built from the options. startVerify fills in a source track and the
 * privacy texts and hands the resulting AuthSDKConfig to RealNameAuth.setConfig. The activity's
 * onCreate then starts verification through RealNameAuth.startUserVerify.
 */
package com.ralrerel.hcuserverified;

import com.lormenia.portalapp.log.HCLog;
import com.lormenia.portalapp.realnameauth.core.model.PrivacyInfo;
import com.lormenia.portalapp.realnameauth.core.model.TicketInfo;
import com.ralrerel.hcmobileframework.memorycenter.model.HCConfigModel;
import com.ralrerel.hcmobileframework.microapp.HCMicroApplicationLaunchMode;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.AuthSDKConfig;
import unnamed.ConsoleConfigManager;
import unnamed.DefaultRequestConfig;
import unnamed.DefaultVerifyCallback;
import unnamed.HCLanguage;
import unnamed.MicroApplication;
import unnamed.MicroAppLifecycle;
import unnamed.MicroAppManager;
import unnamed.RealNameAuth;
import unnamed.StringUtils;
import unnamed.UserDataCenter;

/**
 * 实名认证Activity启动类
 */
public class HCUserVerifiedAppDelegate implements MicroAppLifecycle {

    @Override
    public void onLaunch(final MicroApplication microApplication, final Map<String, String> options) {

        // Null or empty options end the launch here, so startVerify is never called and no config
        // is set.
        if (options == null || options.size() <= 0) {
            HCLog.i("HCUserVerifiedAppDelegate", "userVerified  options  is empty ");
            return;
        }
        final String sourceTrack = options.get("sourceTrack");
        final String errorCode = options.get("errorCode");
        final String userId;
        final String ticket;
        final TicketInfo ticketInfo;

        // The plain path runs only when errorCode is absent and at least one of userId, userName
        // or ticket is missing. For example, {sourceTrack: "home"} verifies the recent login user
        // with no ticket. When errorCode is present, or all three keys are present, the ticket
        // path runs instead.
        if (!options.containsKey("errorCode") && (!options.containsKey("userId") ||
                !options.containsKey("userName") || !options.containsKey("ticket"))) {
            userId = UserDataCenter.getInstance().getRecentLoginUserId();
            this.startVerify(sourceTrack, userId, null);
        } else {
            final String userName = options.get("userName");
            userId = options.get("userId");
            ticket = options.get("ticket");
            // The ticket path needs all three values to be non-empty according to
            // StringUtils.isEmpty. For example, errorCode present with userName "" logs an error
            // and starts nothing. The other ticket fields are copied as given, and they are null
            // when the key is absent.
            if (!StringUtils.isEmpty(userName) && !StringUtils.isEmpty(userId) && !StringUtils.isEmpty(ticket)) {
                final String userVerifyStatus = options.get("userVerifyStatus");
                final String verifiedName = options.get("verifiedName");
                final String identifyType = options.get("identifyType");
                final String verifiedNumber = options.get("verifiedNumber");
                ticketInfo = new TicketInfo();
                ticketInfo.setTicket(ticket);
                ticketInfo.setUserVerifyStatus(userVerifyStatus);
                ticketInfo.setVerifiedName(verifiedName);
                ticketInfo.setIdentifyType(identifyType);
                ticketInfo.setVerifiedNumber(verifiedNumber);
                this.startVerify(sourceTrack, userId, ticketInfo);
            } else {
                HCLog.e("HCUserVerifiedAppDelegate", "scan to verified data error  !!!");
            }
        }
    }

    @Override
    public Class getActivityClass(MicroApplication microApplication) {
        return HCUserVerifiedActivity.class;
    }

    @Override
    public boolean canLaunch(MicroApplication microApplication, Map<String, String> map, HCMicroApplicationLaunchMode hcMicroApplicationLaunchMode) {
        // Every launch request is accepted, whatever the options or mode.
        return true;
    }

    @Override
    public HCMicroApplicationLaunchMode getLaunchMode(MicroApplication microApplication, Map<String, String> map) {
        return HCMicroApplicationLaunchMode.pushWithAnimation;
    }

    @Override
    public void onSetVisible(MicroApplication microApplication) {

    }

    @Override
    public void onResume(MicroApplication microApplication, Map<String, String> map) {

    }

    @Override
    public void onStop(MicroApplication microApplication) {

    }

    @Override
    public void onDestroy(MicroApplication microApplication, boolean animated) {

    }

    @Override
    public void onCreate(MicroApplication microApplication) {

    }

    public final void startVerify(String source, String userId, TicketInfo ticketInfo) {
        HCLog.d("HCUserVerifiedAppDelegate", "source: " + source);
        String sourceTrack = source;
        // An empty source falls back to the previous micro app's appId. It becomes "unknown" when
        // there is no previous app or its appId is empty. For example, launching from an app whose
        // appId is "course" gives sourceTrack "course".
        if (StringUtils.isEmpty(source)) {
            MicroApplication cacheApplication = MicroAppManager.getInstance().getPreviousApplication();
            if (cacheApplication != null && !StringUtils.isEmpty(cacheApplication.appId)) {
                sourceTrack = cacheApplication.appId;
            } else {
                sourceTrack = "unknown";
            }
        }

        String userPrivacyLinkUrl = null;
        String userPrivacyRemarkUrl = null;
        // Without a console config model, both URLs stay null and the privacy entries carry no
        // link. userPrivacyRemarkUrl holds the user agreement link and is paired with the user
        // agreement texts.
        HCConfigModel model = ConsoleConfigManager.getInstance().getConfigModel();
        if (model != null) {
            userPrivacyLinkUrl = model.getUserPrivacyLinkUrl();
            userPrivacyRemarkUrl = model.getUserAgreementLinkUrl();
        }

        // Holds two entries in order, the user agreement and then the verification privacy policy,
        // and both use the enterprise reminder text.
        List<PrivacyInfo> list = new ArrayList<>();
        PrivacyInfo privacyInfo1 = new PrivacyInfo(HCLanguage.getLocalString("m_me_about_user_agreement"),
                HCLanguage.getLocalString("m_user_agreement"),
                HCLanguage.getLocalString("m_enterprise_verified_privacy_policy_remind"),
                userPrivacyRemarkUrl);
        list.add(privacyInfo1);
        PrivacyInfo privacyInfo2 = new PrivacyInfo(HCLanguage.getLocalString("m_user_verified_privacy"),
                HCLanguage.getLocalString("m_user_verified_privacy_policy"),
                HCLanguage.getLocalString("m_enterprise_verified_privacy_policy_remind"),
                userPrivacyLinkUrl);
        list.add(privacyInfo2);

        String appName = "mapp";
        // setPrivacyInfo and setPrivacyNotice share the title, policy text and link, and differ
        // only in the reminder string (general versus bank). The session ID is read at this
        // moment, so the config carries the session that is current when onLaunch runs.
        RealNameAuth.setConfig(new AuthSDKConfig.Builder()
                .setAppName(appName)
                .setSessionId(UserDataCenter.getInstance().getRecentSessionId())
                .setUserId(userId)
                .setSourceTrack(sourceTrack)
                .setTicketInfo(ticketInfo)
                .setPrivacyInfo(new PrivacyInfo(HCLanguage.getLocalString("m_user_verified_privacy"),
                        HCLanguage.getLocalString("m_user_verified_privacy_policy"),
                        HCLanguage.getLocalString("m_user_verified_privacy_policy_remind"),
                        userPrivacyLinkUrl))
                .setPrivacyNotice(new PrivacyInfo(HCLanguage.getLocalString("m_user_verified_privacy"),
                        HCLanguage.getLocalString("m_user_verified_privacy_policy"),
                        HCLanguage.getLocalString("m_user_verified_bank_privacy_policy_remind"),
                        userPrivacyLinkUrl))
                .setPrivacyInfoList(list)
                .setRequestConfig(new DefaultRequestConfig())
                .setCallback(new DefaultVerifyCallback()).build());
    }
}

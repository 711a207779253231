/*
 * Drives the verification flow through a singleton. startGarraDor gathers account, ticket,
 * privacy, build, device and version data from AppState into a GarraDorRequest and hands it to
 * GarraDorManager4.initConfig. startVerifiedDetect stores the name and ID number in
 * GarraDorConfig, then asks GarraDorManager4 to start detection with a new GarraDorCallback2.
 * buildPrivacyInfo maps AppState's PrivacyInfo into the privacy model the request carries.
 */
package unnamed;

import com.ralrerel.hcmiddleware.log.Logger;

import android.app.Activity;

import com.lormenia.portalapp.garrador.core.model.GarraDorBuildInfo;
import com.lormenia.portalapp.garrador.core.model.GarraDorDeviceInfo;
import com.lormenia.portalapp.garrador.core.model.GarraDorPrivacyInfo;
import com.lormenia.portalapp.garrador.core.model.GarraDorVerifiedInfo;
import com.lormenia.portalapp.garrador.core.model.GarraDorVersionInfo;
import com.lormenia.portalapp.realnameauth.core.model.PrivacyInfo;

/**
 *
 * 活体检测
 * */
public class GarraDorManager2{

    /**
     * The instance is created when this holder class is first initialized, which the JVM performs
     * once.
     */
    public static final class GarraDorHolder {
        public static final GarraDorManager2 instance = new GarraDorManager2();

        public static GarraDorManager2 getInstance() {
            return instance;
        }
    }

    public static GarraDorManager2 getInstance() {
        return GarraDorManager2.GarraDorHolder.getInstance();
    }

    public void startGarraDor() {
        // A missing ticket is sent as an empty string and privacy info may be null; every other
        // field is read from AppState at call time.
        GarraDorRequest request = new GarraDorRequest.Builder().setApplication(AppState.getApplication()).setScene(
            "userVerified").setUserId(AppState.getUserId()).setAccountName(AppState.getAccountName()).setVerifyType("1").setPrivacyInfo(
            buildPrivacyInfo()).setRealNameToken(AppState.getRealNameToken()).setTicket(
            AppState.getTicket() != null ? AppState.getTicket().getTicket() : "").setLanguageFile(
            "auth_language_default.json").setBuildInfo(
            new GarraDorBuildInfo(AppState.isAuthEnabled(), AppState.getRealNameState(), AppState.getNickname(),
                AppState.getUserName())).setDeviceInfo(new GarraDorDeviceInfo(AppState.getMobileNumber(), AppState.getAppId())).setVersionInfo(
            new GarraDorVersionInfo("RealNameAuth1.0.1", 10001)).build();
        GarraDorManager4.getInstance().initConfig(request);
    }

    public void startVerifiedDetect(Activity activity, String userName, String idCardNumber) {
        // The name and ID number are written to the shared GarraDorConfig singleton before
        // detection is started.
        GarraDorConfig.getInstance().setVerifiedInfo(new GarraDorVerifiedInfo(userName,idCardNumber));
        GarraDorManager4.getInstance().startGarraDor(activity, new GarraDorCallback2());
    }

    public static GarraDorPrivacyInfo buildPrivacyInfo() {
        PrivacyInfo privacyInfo = AppState.getPrivacy();
        // Without stored privacy data the request gets null privacy info; this is logged, not
        // thrown.
        if (privacyInfo == null) {
            Logger.d("GarraDorInitManager", "getGarraDorPrivacyInfo null");
            return null;
        }
        return new GarraDorPrivacyInfo(privacyInfo.getPageTitle(), privacyInfo.getPrivacyLinkText(),
            privacyInfo.getPrivacyRemindText(), privacyInfo.getRequestUrl());
    }

}

/*
 * Base for the invisible activities that each start one kind of identity verification from a
 * QR-code launch. onCreate shrinks the window to one pixel, then initData parses the JSON under
 * DETECT_META_DATA_KEY into extras. It calls the subclass startDetect only if that map is present
 * and non-empty; otherwise it reports 900001 and exits the micro-app. Subclasses supply the scene,
 * language file and verify type, and use buildRequest to fill the shared request fields from
 * extras, the session, the config and the device.
 */
package com.ralrerel.hcqrcode.presentation.main;

import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.lormenia.portalapp.garrador.core.model.GarraDorBuildInfo;
import com.lormenia.portalapp.garrador.core.model.GarraDorBuildType;
import com.lormenia.portalapp.garrador.core.model.GarraDorDeviceInfo;
import com.lormenia.portalapp.garrador.core.model.GarraDorPrivacyInfo;
import com.lormenia.portalapp.garrador.core.model.GarraDorVerifiedInfo;
import com.ralrerel.hcmiddleware.utils.HCDeviceUtils;
import com.ralrerel.hcmobileframework.activity.HCActivity;
import com.ralrerel.hcmobileframework.memorycenter.model.HCConfigModel;

import java.util.Map;

import unnamed.GsonUtils;
import unnamed.ConsoleConfigManager;
import unnamed.VerifyStateManager;
import unnamed.StringUtils;
import unnamed.BuildUtil;
import unnamed.UserDataCenter;
import unnamed.AppContextHolder;
import unnamed.MicroAppManager;
import unnamed.MapUtils;
import unnamed.SessionState;
import unnamed.HCLanguage;
import unnamed.GarraDorRequest;

public abstract class HCBaseResultActivity extends HCActivity {

    /**
     * Launch metadata parsed from JSON. It stays null when initData stops early, and buildRequest
     * and getVerifiedName read it unchecked, so they belong in startDetect or later.
     */
    public Map<String, String> extras;

    public abstract String getBizType();

    public abstract String getLanguageFile();

    public abstract String getDetectType();

    /**
     * Called once from initData, and only after extras holds at least one entry.
     */
    public abstract void startDetect();

    private void initData() {
        String extraString = getIntent().getStringExtra("DETECT_META_DATA_KEY");

        // Absent or empty metadata reports 900001 and exits. The return keeps startDetect from
        // running while extras is unset.
        if (StringUtils.isEmpty(extraString)) {
            VerifyStateManager.getInstance().reportError(900001);
            closeMicroApp();
            return;
        }
        // For example, {"ticket":"t1","arName":"A"} gives a two-entry map, while {} gives an empty
        // one and takes the same 900001 exit below.
        extras = GsonUtils.fromJson(extraString, Map.class);
        if (MapUtils.isNullOrEmpty(extras)) {
            VerifyStateManager.getInstance().reportError(900001);
            closeMicroApp();
            return;
        }

        startDetect();
    }

    public void buildRequest(GarraDorRequest.Builder builder) {
        HCConfigModel configModel = ConsoleConfigManager.getInstance().getConfigModel();
        // With no config model the privacy URL is null, but the privacy texts are still set.
        String privacyPolicyUrl = configModel != null ? configModel.getUserPrivacyLinkUrl() : null;

        // Fills the fields every flow shares; subclasses may overwrite any of them before build(),
        // as HCFaceRecognitionActivity does with privacy info. The server address is the session
        // token followed by a fixed path, and the verified info pairs getVerifiedName() with the
        // arNumber extra.
        builder.setApplication(AppContextHolder.getInstance().getApplication())
                .setScene(getBizType())
                .setUserId(UserDataCenter.getInstance().getRecentLoginUserId())
                .setAccountName(UserDataCenter.getInstance().getRecentSessionId())
                .setLanguageFile(getLanguageFile())
                .setVerifyType(getDetectType())
                .setLanguage(HCLanguage.getCurrentLanguage())
                .setPrivacyInfo(new GarraDorPrivacyInfo(HCLanguage.getLocalString("m_privacy_policy"),
                        HCLanguage.getLocalString("m_global_privacy_policy"),
                        HCLanguage.getLocalString("m_appeal_agree_certification"),
                        privacyPolicyUrl))
                .setSource("qrcode")
                .setTicket(extras.get("ticket"))
                .setVerifiedInfo(new GarraDorVerifiedInfo(getVerifiedName(), extras.get("arNumber")))
                .setBuildInfo(new GarraDorBuildInfo(BuildUtil.isDebug(),
                        GarraDorBuildType.BUILD_RELEASE,
                        "",
                        SessionState.getInstance().getToken() + "/v2/rest/cbc/cbcappserver"))
                .setDeviceInfo(new GarraDorDeviceInfo(HCDeviceUtils.getDeviceId(this),
                        HCDeviceUtils.getImei(this)));
    }

    public void closeMicroApp() {
        // Exits this micro-app. It is used on bad metadata and by subclasses after they start
        // verification.
        MicroAppManager.getInstance().exitApplication(getMicroApplication(), true);
    }

    public String getVerifiedName() {
        // Default verified name from the arName extra; HCIacFaceRecognizeActivity reads name
        // instead.
        return extras.get("arName");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = this.getWindow();
        // Pinning the window to the top-left corner at 1x1 pixels leaves this activity practically
        // invisible while it hands off to verification.
        window.setGravity(Gravity.TOP | Gravity.START);
        WindowManager.LayoutParams params = window.getAttributes();
        params.x = 0;
        params.y = 0;
        params.height = 1;
        params.width = 1;
        window.setAttributes(params);

        initData();
    }
}

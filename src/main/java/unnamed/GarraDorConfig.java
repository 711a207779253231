/*
 * Holds the settings for one verification flow in a single shared instance, reached through
 * getInstance. loadFrom copies the request's values and resets the allowed action codes. The
 * getters then serve the stored values. When a nested info object is null, they fall back to empty
 * strings, to false, or to the app's own version read through DeviceUtils. The detect callback and
 * the verified info can also be replaced on their own after loading.
 */
package unnamed;

import android.content.Context;

import com.lormenia.portalapp.foundation.DeviceUtils;
import com.lormenia.portalapp.garrador.core.model.GarraDorBuildInfo;
import com.lormenia.portalapp.garrador.core.model.GarraDorDeviceInfo;
import com.lormenia.portalapp.garrador.core.model.GarraDorPrivacyInfo;
import com.lormenia.portalapp.garrador.core.model.GarraDorVerifiedInfo;
import com.lormenia.portalapp.garrador.core.model.GarraDorVersionInfo;
import com.lormenia.portalapp.log.HCLog;

import java.util.ArrayList;
import java.util.List;

public final class GarraDorConfig {
    /**
     * The list object is final and only its contents change; after a reset it holds exactly "3",
     * "4", "8" and "9".
     */
    public final List<String> allowedActions;
    public Context context;
    public String verifyStatus;
    public String bizId;
    public String appKey;
    public String sessionToken;
    public String phoneNumber;
    public String actionType;
    public DetectCallback detectCallback;
    public GarraDorVerifiedInfo verifiedInfo;
    public GarraDorBuildInfo buildInfo;
    public GarraDorVersionInfo versionInfo;
    public GarraDorDeviceInfo deviceInfo;
    public GarraDorPrivacyInfo privacyInfo;

    public GarraDorConfig() {
        this.allowedActions = new ArrayList<>();
    }

    /**
     * The holder creates the instance when it is first initialized, so every caller shares the
     * same plain, unsynchronized fields.
     */
    public static GarraDorConfig getInstance() {
        return InstanceHolder.getInstance();
    }

    public String getVerifyStatus() {
        return this.verifyStatus;
    }

    public String getBaseUrl() {
        return this.buildInfo == null ? "" : this.buildInfo.getBaseUrl();
    }

    public Context getContext() {
        return this.context;
    }

    public DetectCallback getDetectCallback() {
        DetectCallback callback = this.detectCallback;
        // A missing callback is logged and replaced by a new DefaultDetectCallback on each call;
        // it is not stored, so every later call creates another one.
        if (callback == null) {
            HCLog.e("DataInfoManager", "detectCallback is null");
            callback = new DefaultDetectCallback();
        }

        return callback;
    }

    public GarraDorPrivacyInfo getPrivacyInfo() {
        return this.privacyInfo;
    }

    public String getAppKey() {
        return this.appKey;
    }

    public String getSessionToken() {
        return this.sessionToken;
    }

    public String getPhoneNumber() {
        return this.phoneNumber;
    }

    public String getActionType() {
        return this.actionType;
    }

    public String getBizId() {
        return this.bizId;
    }

    public String getVerifiedName() {
        return this.verifiedInfo == null ? "" : this.verifiedInfo.getVerifiedName();
    }

    public String getVerifiedNumber() {
        return this.verifiedInfo == null ? "" : this.verifiedInfo.getVerifiedNumber();
    }

    public int getVersionCode() {
        // With no version info, the code is read from the app through DeviceUtils using the stored
        // context, which stays null unless loadFrom or a direct field write has set it.
        return this.versionInfo == null ? DeviceUtils.getVersionCode(this.context) : this.versionInfo.getVersionCode();
    }

    public String getVersionName() {
        return this.versionInfo == null ? DeviceUtils.getVersionName(this.context) : this.versionInfo.getVersionName();
    }

    /**
     * Overwrites every field except detectCallback, including with nulls from the request, so
     * values from an earlier flow do not carry over.
     */
    public void loadFrom(GarraDorRequest params) {
        this.context = params.getContext();
        this.verifyStatus = params.getVerifyStatus();
        this.bizId = params.getBizId();
        this.appKey = params.getAppKey();
        this.sessionToken = params.getSessionToken();
        this.phoneNumber = params.getPhoneNumber();
        this.actionType = params.getActionType();
        this.privacyInfo = params.getPrivacyInfo();
        this.verifiedInfo = params.getVerifiedInfo();
        this.buildInfo = params.getBuildInfo();
        this.deviceInfo = params.getDeviceInfo();
        this.versionInfo = params.getVersionInfo();
        this.resetAllowedActions();
    }

    /**
     * Clears the list before adding, so repeated loads do not leave duplicate codes.
     */
    public final void resetAllowedActions() {
        this.allowedActions.clear();
        this.allowedActions.add("3");
        this.allowedActions.add("4");
        this.allowedActions.add("8");
        this.allowedActions.add("9");
    }

    public boolean isUserVerified() {
        return "userVerified".equals(this.verifyStatus);
    }

    public boolean isDebugEnabled() {
        return this.buildInfo == null ? false : this.buildInfo.isDebugEnable();
    }

    public boolean isCancelAction() {
        return "8".equals(this.actionType);
    }

    public boolean hasPhoneNumber() {
        return !StringUtils.isEmpty(this.phoneNumber);
    }

    /**
     * With the default codes, actionType "8" gives true, while "5" or null gives false.
     */
    public boolean isAllowedAction() {
        return this.allowedActions.contains(this.actionType);
    }

    public void setDetectCallback(DetectCallback detectCallback) {
        this.detectCallback = detectCallback;
    }

    public void setVerifiedInfo(GarraDorVerifiedInfo verifiedInfo) {
        this.verifiedInfo = verifiedInfo;
    }

    public static final class InstanceHolder {
        public static final GarraDorConfig INSTANCE = new GarraDorConfig();

        public static GarraDorConfig getInstance() {
            return INSTANCE;
        }
    }
}

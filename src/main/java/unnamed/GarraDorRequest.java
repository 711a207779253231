/*
 * Wraps a Builder whose setters collect the run's account, token, language and info objects. The
 * getters hand these values to the SDK under its own names. No field has a default and nothing is
 * checked, so any value never set comes back as null.
 */
package unnamed;

import android.app.Application;

import com.lormenia.portalapp.garrador.core.model.GarraDorBuildInfo;
import com.lormenia.portalapp.garrador.core.model.GarraDorDeviceInfo;
import com.lormenia.portalapp.garrador.core.model.GarraDorPrivacyInfo;
import com.lormenia.portalapp.garrador.core.model.GarraDorVerifiedInfo;
import com.lormenia.portalapp.garrador.core.model.GarraDorVersionInfo;

/**
 * Settings of one liveness run of the garrador SDK, built by its caller and loaded into
 * GarraDorConfig. As there, the names do not line up: the scene is kept as the verify status, the
 * user id as the biz id, the account (SDK session) as the app key, the verify type as the action
 * (upload) type, the real-name token as the session token and the ticket as the phone number.
 */
public final class GarraDorRequest {
    /**
     * The builder itself is kept, not a copy of its values. Every getter reads the builder's field
     * at call time, so a setter called on the same Builder after build() changes what an already
     * built request returns.
     */
    private final Builder builder;

    /**
     * Private, so build() is the only way to get a request.
     */
    private GarraDorRequest(Builder builder) {
        this.builder = builder;
    }

    /**
     * Null when setApplication was never called; the same holds for every other getter.
     */
    public Application getContext() {
        return builder.application;
    }

    /**
     * Returns what was passed to setLanguageFile, not to setLanguage; getLanguage returns the
     * other value.
     */
    public String getDefaultLanguage() {
        return builder.languageFile;
    }

    public String getLanguage() {
        return builder.language;
    }

    public String getVerifyStatus() {
        return builder.scene;
    }

    public String getBizId() {
        return builder.userId;
    }

    public String getAppKey() {
        return builder.accountName;
    }

    public String getSessionToken() {
        return builder.realNameToken;
    }

    /**
     * Returns the value given to setTicket as it is; nothing here checks that it has the form of a
     * phone number.
     */
    public String getPhoneNumber() {
        return builder.ticket;
    }

    public String getActionType() {
        return builder.verifyType;
    }

    /**
     * The info objects come back as the same references the caller set, so changes made to them
     * later are seen here too.
     */
    public GarraDorPrivacyInfo getPrivacyInfo() {
        return builder.privacyInfo;
    }

    public GarraDorVerifiedInfo getVerifiedInfo() {
        return builder.verifiedInfo;
    }

    public GarraDorBuildInfo getBuildInfo() {
        return builder.buildInfo;
    }

    public GarraDorDeviceInfo getDeviceInfo() {
        return builder.deviceInfo;
    }

    public GarraDorVersionInfo getVersionInfo() {
        return builder.versionInfo;
    }

    /**
     * Each setter stores its argument as given, with no null or format check, and returns the same
     * Builder so calls can chain in any order. A later call to the same setter replaces the
     * earlier value.
     */
    public static final class Builder {
        private Application application;
        private String scene;
        private String userId;
        private String accountName;
        private String verifyType;
        private String realNameToken;
        private String ticket;
        private String languageFile;
        private String language;
        private String source;
        private GarraDorPrivacyInfo privacyInfo;
        private GarraDorVerifiedInfo verifiedInfo;
        private GarraDorBuildInfo buildInfo;
        private GarraDorDeviceInfo deviceInfo;
        private GarraDorVersionInfo versionInfo;

        public Builder setApplication(Application application) {
            this.application = application;
            return this;
        }

        public Builder setScene(String scene) {
            this.scene = scene;
            return this;
        }

        public Builder setUserId(String userId) {
            this.userId = userId;
            return this;
        }

        public Builder setAccountName(String accountName) {
            this.accountName = accountName;
            return this;
        }

        public Builder setVerifyType(String verifyType) {
            this.verifyType = verifyType;
            return this;
        }

        public Builder setRealNameToken(String realNameToken) {
            this.realNameToken = realNameToken;
            return this;
        }

        public Builder setTicket(String ticket) {
            this.ticket = ticket;
            return this;
        }

        public Builder setLanguageFile(String languageFile) {
            this.languageFile = languageFile;
            return this;
        }

        public Builder setLanguage(String language) {
            this.language = language;
            return this;
        }

        public Builder setSource(String source) {
            this.source = source;
            return this;
        }

        public Builder setVerifiedInfo(GarraDorVerifiedInfo verifiedInfo) {
            this.verifiedInfo = verifiedInfo;
            return this;
        }

        public Builder setPrivacyInfo(GarraDorPrivacyInfo privacyInfo) {
            this.privacyInfo = privacyInfo;
            return this;
        }

        public Builder setBuildInfo(GarraDorBuildInfo buildInfo) {
            this.buildInfo = buildInfo;
            return this;
        }

        public Builder setDeviceInfo(GarraDorDeviceInfo deviceInfo) {
            this.deviceInfo = deviceInfo;
            return this;
        }

        public Builder setVersionInfo(GarraDorVersionInfo versionInfo) {
            this.versionInfo = versionInfo;
            return this;
        }

        /**
         * Can be called more than once. Every request it returns shares this one builder, so all
         * of them always report the same values.
         */
        public GarraDorRequest build() {
            return new GarraDorRequest(this);
        }
    }
}

package unnamed;

import com.ralrerel.hcmiddleware.log.Logger;

import com.lormenia.portalapp.realnameauth.core.model.DisplayInfo;
import com.lormenia.portalapp.realnameauth.core.model.PrivacyInfo;
import com.lormenia.portalapp.realnameauth.core.model.TicketInfo;

import java.util.List;

/**
 * Holds the settings for an authentication SDK call, such as app name, user, session, token,
 * privacy data, display, ticket, request settings and callback. The fluent Builder collects the
 * values, and build() logs any empty string field but still returns. The config keeps the Builder
 * itself rather than copying its values. Each getter reads the current Builder field through the
 * Builder's static accessors, so changing the Builder after build() also changes what the config
 * returns.
 */
public class AuthSDKConfig {

    /**
     * Shared reference to the Builder that built this config, not a snapshot. A later setter call
     * on the same Builder shows up in every getter here.
     */
    public final Builder builder;

    public AuthSDKConfig(Builder builder) {
        this.builder = builder;
    }

    /**
     * 返回appName
     *
     * @return String appName
     */
    public String getAppName() {
        // The static accessor is called through the instance. It behaves exactly like
        // Builder.getAppName(builder) and reads the field directly.
        return builder.getAppName(builder);
    }

    public AuthCallback getCallback() {
        return Builder.getCallback(builder);
    }

    public String getToken() {
        return builder.getToken(builder);
    }

    public PrivacyInfo getPrivacyNotice() {
        return builder.getPrivacyNotice(builder);
    }

    public DisplayInfo getDisplayInfo() {
        return builder.getDisplayInfo(builder);
    }

    public List<PrivacyInfo> getPrivacyInfoList() {
        return Builder.getPrivacyInfoList(builder);
    }

    public PrivacyInfo getPrivacyInfo() {
        return Builder.getPrivacyInfo(builder);
    }

    public String getSessionId() {
        return Builder.getSessionId(builder);
    }

    public String getSourceTrack() {
        return Builder.getSourceTrack(builder);
    }

    public TicketInfo getTicketInfo() {
        return Builder.getTicketInfo(builder);
    }

    public String getUserId() {
        return builder.getUserId(builder);
    }

    public RequestConfig getRequestConfig() {
        return builder.getRequestConfig(builder);
    }

    /**
     * Every field is public and starts as null. Each setter assigns one field and returns this, so
     * calls can be chained before build().
     */
    public static class Builder {
        public String token;

        public String userId;

        public String sessionId;

        public String sourceTrack;

        public String appName;

        public List<PrivacyInfo> privacyInfoList;

        public PrivacyInfo privacyNotice;

        public AuthCallback callback;

        public DisplayInfo displayInfo;

        public RequestConfig requestConfig;

        public TicketInfo ticketInfo;

        public PrivacyInfo privacyInfo;

        /**
         * Each static accessor reads one field of the Builder it is given. It has no checks of its
         * own, so a null Builder throws NullPointerException.
         */
        public static RequestConfig getRequestConfig(Builder builder) {
            return builder.requestConfig;
        }

        public static AuthCallback getCallback(Builder builder) {
            return builder.callback;
        }

        public static List<PrivacyInfo> getPrivacyInfoList(Builder builder) {
            return builder.privacyInfoList;
        }

        public static DisplayInfo getDisplayInfo(Builder builder) {
            return builder.displayInfo;
        }

        public static String getUserId(Builder builder) {
            return builder.userId;
        }

        public static String getSessionId(Builder builder) {
            return builder.sessionId;
        }

        public static String getToken(Builder builder) {
            return builder.token;
        }

        public static String getAppName(Builder builder) {
            return builder.appName;
        }

        public static String getSourceTrack(Builder builder) {
            return builder.sourceTrack;
        }

        public static TicketInfo getTicketInfo(Builder builder) {
            return builder.ticketInfo;
        }

        public static PrivacyInfo getPrivacyInfo(Builder builder) {
            return builder.privacyInfo;
        }

        public static PrivacyInfo getPrivacyNotice(Builder builder) {
            return builder.privacyNotice;
        }

        /**
         * Never rejects a configuration: the checks below only log. Null callback, privacy,
         * display, ticket and request values are not checked at all.
         */
        public AuthSDKConfig build() {

            // A missing appName or userId is logged only at info level.
            if (StringUtils.isEmpty(appName)) {
                Logger.info("AuthSDKConfig",
                    "AuthSDKConfig build appName empty");
            }

            if (StringUtils.isEmpty(userId)) {
                Logger.info("AuthSDKConfig",
                    "AuthSDKConfig build userId empty");
            }

            // A missing sessionId, token or sourceTrack is logged at warn level instead. These
            // three are the fields this method flags more strongly.
            if (StringUtils.isEmpty(sessionId)) {
                Logger.warn("AuthSDKConfig",
                    "AuthSDKConfig build sessionId is empty");
            }

            if (StringUtils.isEmpty(token)) {
                Logger.warn("AuthSDKConfig",
                    "AuthSDKConfig build token is empty");
            }

            if (StringUtils.isEmpty(sourceTrack)) {
                Logger.warn("AuthSDKConfig",
                    "AuthSDKConfig build sourceTrack is empty");
            }

            // Passes this Builder itself, so the new config and the Builder share all their state
            // from here on.
            return new AuthSDKConfig(this);
        }

        /**
         * SDK调起时的app名称
         */
        public Builder setAppName(String appName) {
            this.appName = appName;
            return this;
        }

        /**
         * 隐私声明
         */
        public Builder setPrivacyNotice(PrivacyInfo privacyNotice) {
            this.privacyNotice = privacyNotice;
            return this;
        }

        /**
         * 隐私信息列表
         */
        public Builder setPrivacyInfoList(List<PrivacyInfo> privacyInfoList) {
            // Stores the caller's list reference. Adding to that list later also changes what
            // getPrivacyInfoList returns.
            this.privacyInfoList = privacyInfoList;
            return this;
        }

        public Builder setPrivacyInfo(PrivacyInfo privacyInfo) {
            this.privacyInfo = privacyInfo;
            return this;
        }

        /**
         * SDK回调
         *
         * @param callback SDK callback
         */
        public Builder setCallback(AuthCallback callback) {
            this.callback = callback;
            return this;
        }

        /**
         * sessionID
         *
         * @param sessionId sessionId
         */
        public Builder setSessionId(String sessionId) {
            this.sessionId = sessionId;
            return this;
        }

        /**
         * sourceTrack
         *
         * @param sourceTrack sourceTrack
         */
        public Builder setSourceTrack(String sourceTrack) {
            this.sourceTrack = sourceTrack;
            return this;
        }

        /**
         * 设置ticket信息
         *
         * @param ticketInfo ticketInfo
         */
        public Builder setTicketInfo(TicketInfo ticketInfo) {
            this.ticketInfo = ticketInfo;
            return this;
        }

        /**
         * userId
         *
         * @param userId userId
         */
        public Builder setUserId(String userId) {
            this.userId = userId;
            return this;
        }

        /**
         * requestConfig 设置请求相关信息
         *
         * @param requestConfig 请求配置信息
         */
        public Builder setRequestConfig(RequestConfig requestConfig) {
            this.requestConfig = requestConfig;
            return this;
        }
    }
}

/*
 * Keeps session, user, privacy and configuration data for the whole process in static fields, each
 * with a plain static getter and setter. populate copies a subset from an AuthSDKConfig in one
 * pass, while the other fields are set one by one through their setters. A few predicates derive
 * booleans from realNameState and ticket. No method here clears a field, so a value stays until
 * its setter is called again.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import com.lormenia.portalapp.realnameauth.core.model.DisplayInfo;
import com.lormenia.portalapp.realnameauth.core.model.PrivacyInfo;
import com.lormenia.portalapp.realnameauth.core.model.TicketInfo;

import java.util.List;

public class AppState {
    public static String userId;
    public static String accountName;

    public static String sessionKey;

    public static String userName;
    public static String mobileNumber;
    public static String mobile;
    public static String nickname;
    public static String accessToken;
    public static int realNameState;
    public static int authLevel;
    public static boolean authEnabled;
    public static TicketInfo ticket;
    public static DisplayInfo displayInfo;
    public static List<PrivacyInfo> privacyList;
    public static PrivacyInfo privacy;
    public static PrivacyInfo privacyAgreed;
    public static RequestConfig appConfig;
    public static String appId;
    public static String realNameToken;

    /**
     * These three references are held in static fields for as long as the process keeps this class
     * loaded.
     */
    public static Application application;
    public static AuthCallback cacheStore;
    public static VerifyInfoCallback serviceConfig;

    public static void setAccessToken(String accessToken) {
        AppState.accessToken = accessToken;
    }

    public static void setApplication(Application application) {
        AppState.application = application;
    }

    public static void setSessionKey(String sessionKey) {
        AppState.sessionKey = sessionKey;
    }

    public static void setPrivacyAgreed(PrivacyInfo privacyAgreed) {
        AppState.privacyAgreed = privacyAgreed;
    }

    public static void setUserName(String userName) {
        AppState.userName = userName;
    }

    public static void setRealNameState(int realNameState) {
        AppState.realNameState = realNameState;
    }

    public static void setAuthEnabled(boolean authEnabled) {
        AppState.authEnabled = authEnabled;
    }

    public static void setMobileNumber(String mobileNumber) {
        AppState.mobileNumber = mobileNumber;
    }

    public static void setDisplayInfo(DisplayInfo displayInfo) {
        AppState.displayInfo = displayInfo;
    }

    public static void setPrivacyList(List<PrivacyInfo> privacyList) {
        AppState.privacyList = privacyList;
    }

    public static void setNickname(String nickname) {
        AppState.nickname = nickname;
    }

    public static void setPrivacy(PrivacyInfo privacy) {
        AppState.privacy = privacy;
    }

    public static void setAppId(String appId) {
        AppState.appId = appId;
    }

    public static void setCacheStore(AuthCallback cacheStore) {
        AppState.cacheStore = cacheStore;
    }

    public static void setAuthLevel(int authLevel) {
        AppState.authLevel = authLevel;
    }

    public static void setAccountName(String accountName) {
        AppState.accountName = accountName;
    }

    public static void setRealNameToken(String realNameToken) {
        AppState.realNameToken = realNameToken;
    }

    public static void setUserId(String userId) {
        AppState.userId = userId;
    }

    public static void setTicket(TicketInfo ticket) {
        AppState.ticket = ticket;
    }

    public static void setServiceConfig(VerifyInfoCallback serviceConfig) {
        AppState.serviceConfig = serviceConfig;
    }

    public static void setMobile(String mobile) {
        AppState.mobile = mobile;
    }

    public static void setAppConfig(RequestConfig appConfig) {
        AppState.appConfig = appConfig;
    }

    public static String getAccessToken() {
        return AppState.accessToken;
    }

    public static Application getApplication() {
        return AppState.application;
    }

    public static AuthCallback getCacheStore() {
        return AppState.cacheStore;
    }

    public static String getSessionKey() {
        return AppState.sessionKey;
    }

    public static PrivacyInfo getPrivacyAgreed() {
        return AppState.privacyAgreed;
    }

    public static String getUserName() {
        return AppState.userName;
    }

    public static int getRealNameState() {
        return AppState.realNameState;
    }

    /**
     * Dereferences application without a check, so setApplication must have run first or this
     * throws NullPointerException.
     */
    public static Context getAppContext() {
        return AppState.application.getApplicationContext();
    }

    public static String getMobileNumber() {
        return AppState.mobileNumber;
    }

    public static List<PrivacyInfo> getPrivacyList() {
        return AppState.privacyList;
    }

    public static String getNickname() {
        return AppState.nickname;
    }

    public static PrivacyInfo getPrivacy() {
        return AppState.privacy;
    }

    public static String getAppId() {
        return AppState.appId;
    }

    public static int getAuthLevel() {
        return authLevel;
    }

    public static String getAccountName() {
        return AppState.accountName;
    }

    public static String getRealNameToken() {
        return realNameToken;
    }

    public static TicketInfo getTicket() {
        return AppState.ticket;
    }

    public static String getUserId() {
        return AppState.userId;
    }

    public static VerifyInfoCallback getServiceConfig() {
        return serviceConfig;
    }

    public static String getMobile() {
        return AppState.mobile;
    }

    public static RequestConfig getAppConfig() {
        return AppState.appConfig;
    }

    /**
     * Copies eleven values from the config, which must be non-null. The config's token goes to
     * sessionKey, its session id to accountName and its source track to realNameToken.
     * accessToken, userName, mobileNumber, mobile, nickname, realNameState, authLevel,
     * authEnabled, appId, application and serviceConfig are left unchanged.
     */
    public static void populate(AuthSDKConfig authSDKConfig) {
        AppState.setUserId(authSDKConfig.getUserId());
        AppState.setSessionKey(authSDKConfig.getToken());
        AppState.setAccountName(authSDKConfig.getSessionId());
        AppState.setRealNameToken(authSDKConfig.getSourceTrack());
        AppState.setTicket(authSDKConfig.getTicketInfo());
        AppState.setPrivacy(authSDKConfig.getPrivacyInfo());
        AppState.setPrivacyAgreed(authSDKConfig.getPrivacyNotice());
        AppState.setPrivacyList(authSDKConfig.getPrivacyInfoList());
        AppState.setDisplayInfo(authSDKConfig.getDisplayInfo());
        AppState.setAppConfig(authSDKConfig.getRequestConfig());
        AppState.setCacheStore(authSDKConfig.getCallback());
    }

    /**
     * True only when realNameState is 4 or 5. A state of 3, for example, returns false here but
     * true from isRealNameActive, so the two predicates never both hold.
     */
    public static boolean isRealNameFinished() {
        return AppState.realNameState == 4
                || AppState.realNameState == 5;
    }

    public static boolean isAuthEnabled() {
        return AppState.authEnabled;
    }

    /**
     * True only for states 1 and 3. State 0, the int default before any setter runs, matches
     * neither predicate, and neither does 2.
     */
    public static boolean isRealNameActive() {
        return AppState.realNameState == 1
                || AppState.realNameState == 3;
    }

    /**
     * Checks only that a ticket object is stored, not its contents.
     */
    public static boolean hasTicket() {
        return AppState.ticket != null;
    }
}

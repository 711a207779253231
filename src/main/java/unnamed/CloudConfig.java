/*
 * Loads the JSON asset hwcloud_config.json through Gson into three maps (domains, urls, appParams)
 * on a process-wide singleton, and then serves each setting through small getters. Call loadConfig
 * before the getters are useful. Until then the maps are null and every getter falls back to an
 * empty string, though some still add a fixed prefix or a query string. After parsing, applyConfig
 * pushes selected values into SessionState and WxShareRegistry, and the app key is set from a
 * domains entry. All lookups go through lookupConfig and getConfigString, which log and return an
 * empty string instead of throwing.
 */
package unnamed;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lormenia.portalapp.log.HCLog;

import java.util.List;
import java.util.Map;

public final class CloudConfig {
    private static final String COMMON_TAG = "HCloudConfigManager";

    /**
     * Holds the "domains" object, and is null until a load assigns it. Gson fills it with its own
     * map type, so values may be non-strings despite the declared generic, for example numbers
     * parsed as Double.
     */
    public Map<String, String> domainMap;

    /**
     * Holds the "urls" object. Besides strings it can hold the defaultBannerUrlList array, which
     * getDefaultBannerUrl reads as a List.
     */
    public Map<String, String> urlMap;

    /**
     * Holds the "appParams" object, which is the source for every getter that adds a fixed prefix.
     */
    public Map<String, String> appParamMap;

    /**
     * The JVM initializes this holder class on the first getInstance call, so the single instance
     * is created lazily and only once, with no explicit locking.
     */
    public static class SingletonHolder {
        public static final CloudConfig INSTANCE = new CloudConfig();
    }

    public static CloudConfig getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * A null context, or a missing or empty asset, only logs and leaves the maps untouched. An
     * empty JSON object returns early, skipping applyConfig and the app key update.
     */
    public void loadConfig(Context context) {
        String msg;
        if (context == null) {
            msg = "no context, return.";
        } else {
            HCLog.i(COMMON_TAG, "start load.");
            String json = FileUtils.readAssetText(context, "hwcloud_config.json");
            if (StringUtils.isEmpty(json)) {
                msg = "no config string, return.";
            } else {
                try {
                    Gson gson = new Gson();
                    // Map.class makes Gson build nested maps and lists from the JSON without
                    // checking the declared generic types, so a wrong value type usually surfaces
                    // only when a getter reads it.
                    Map<String, Map<String, String>> resultMap = gson.fromJson(json, Map.class);
                    if (resultMap == null || resultMap.isEmpty()) {
                        HCLog.i(COMMON_TAG, "nothing form json.");
                        return;
                    }
                    // A missing key sets the field to null, and lookupConfig treats a null map as
                    // empty.
                    this.domainMap = resultMap.get("domains");
                    this.urlMap = resultMap.get("urls");
                    this.appParamMap = resultMap.get("appParams");
                } catch (JsonSyntaxException e) {
                    HCLog.e(COMMON_TAG, "JsonSyntaxException");
                }
                // A parse error leaves the maps as they were, yet applyConfig and the app key
                // update still run. They then get values from an earlier load, or empty strings.
                applyConfig();
                // The app key is taken from a domains entry and is an empty string when that entry
                // is absent.
                AppConfig.setAppKey(getPingHuaweiCloudDomain());
                msg = "end load.";
            }
        }
        HCLog.i(COMMON_TAG, msg);
    }

    /**
     * Copies config strings into SessionState and registers the share app id, so it must run after
     * the maps are filled. Missing entries are passed along as empty strings, or as just the fixed
     * prefix or query part.
     */
    public final void applyConfig() {
        HCLog.d(COMMON_TAG, "middle config.");
        // The token receives the appServerUrl entry, the session id receives a domain, and the
        // user id receives the composed share URL. Changing a key here changes what SessionState
        // holds.
        SessionState.getInstance().setToken(getConfigString(this.urlMap, "appServerUrl"));
        SessionState.getInstance().setSessionId(getConfigString(this.domainMap, "disasterCloudDomain"));
        SessionState.getInstance().setUserId(getWechatShareUrl());
        WxShareRegistry.register(getWxAppId());
    }

    /**
     * Picks the prefix by build type and then appends the abTestAppId entry. With no entry, only
     * the prefix is returned.
     */
    public String getAbTestAppId() {
        return (BuildUtil.isDebugBuild() ? "AB_TEST_APP_ID_PREFIX_DEBUG" : "AB_TEST_APP_ID_PREFIX_RELEASE")
                + getConfigString(this.appParamMap, "abTestAppId");
    }

    public String getAccountWebSiteDomain() {
        return getConfigString(this.domainMap, "accountWebSiteDomain");
    }

    public String getBuglyDebugId() {
        return "BUGLY_DEBUG_ID_PREFIX" + getConfigString(this.appParamMap, "buglyDebugId");
    }

    public String getBuglyReleaseId() {
        return "BUGLY_RELEASE_ID_PREFIX" + getConfigString(this.appParamMap, "buglyReleaseId");
    }

    public String getHuaweiCloudDomain() {
        return getConfigString(this.domainMap, "huaweiCloudDomain");
    }

    /**
     * Returns the raw value for key, whatever type Gson produced. It returns an empty string when
     * the key is empty, the map is null or empty, or the key is absent, and each miss logs its
     * reason. A key present with a JSON null returns null.
     */
    public final Object lookupConfig(Map<String, String> map, String key) {
        String msg;
        if (StringUtils.isEmpty(key)) {
            msg = "input key invalid:";
        } else if (map != null && !map.isEmpty()) {
            if (map.containsKey(key)) {
                Object value = map.get(key);
                HCLog.d(COMMON_TAG, "config:" + key);
                return value;
            }
            msg = "no config value:";
        } else {
            msg = "config map empty:";
        }
        HCLog.w(COMMON_TAG, msg + key);
        return "";
    }

    /**
     * Narrows lookupConfig's result to a String, turning non-strings, including null and numbers,
     * into an empty string. Example: appParams {"wxAppId": 123} yields Double 123.0, so getWxAppId
     * returns only its prefix.
     */
    public final String getConfigString(Map<String, String> map, String key) {
        Object result = lookupConfig(map, key);
        if (!(result instanceof String)) {
            HCLog.w(COMMON_TAG, "config is not string:" + key);
            return "";
        }
        return (String) result;
    }

    public String getConsoleBuyResourceUrl() {
        return getConfigString(this.urlMap, "consoleBuyResourceUrl");
    }

    public String getConsoleSupportServiceUrl() {
        return getConfigString(this.urlMap, "consoleSupportServiceUrl");
    }

    public String getConsoleWebSiteDomain() {
        return getConfigString(this.domainMap, "consoleWebSiteDomain");
    }

    public String getCostMonitorLearnMoreUrl() {
        return getConfigString(this.urlMap, "costMonitorLearnMoreUrl");
    }

    /**
     * Returns the element at index from the urls list defaultBannerUrlList. A non-list value, an
     * empty list, or an index at or past its size logs the reason and returns an empty string.
     * Example: with two URLs, index 1 returns the second and index 2 returns "". Callers pass a
     * non-negative index.
     */
    public String getDefaultBannerUrl(int index) {
        String msg;
        Object list = lookupConfig(this.urlMap, "defaultBannerUrlList");
        if (!(list instanceof List)) {
            msg = "default banner url list type error";
        } else {
            List<String> resultList = (List) list;
            if (CollectionUtils.isEmpty(resultList)) {
                msg = "default banner url list is empty";
            } else {
                if (index < resultList.size()) {
                    return resultList.get(index);
                }
                msg = "position exception";
            }
        }
        HCLog.i(COMMON_TAG, msg);
        return "";
    }

    public String getEForgetPwdUrl() {
        return getConfigString(this.urlMap, "eForgetPwdUrl");
    }

    public String getFilingOfficialWebsiteUrl() {
        return getConfigString(this.urlMap, "filingOfficialWebsiteUrl");
    }

    public String getBeianWebsiteDomain() {
        return getConfigString(this.domainMap, "beianWebsiteDomain");
    }

    public String getFurionUrl() {
        return getConfigString(this.urlMap, "furionUrl");
    }

    public String getGrsAppName() {
        // Prepends a fixed literal to the grsAppName entry, so an absent entry still returns that
        // literal.
        return "huawe" + getConfigString(this.appParamMap, "grsAppName");
    }

    public String getHelpLinkUrl() {
        return getConfigString(this.urlMap, "helpLinkUrl");
    }

    public String getHwidGrsAppName() {
        return getConfigString(this.appParamMap, "hwidGrsAppName");
    }

    public String getHwidReqClientType() {
        return getConfigString(this.appParamMap, "hwidReqClientType");
    }

    public String getLoginCompleteUrl() {
        return getConfigString(this.urlMap, "loginCompleteUrl");
    }

    public String getLoginUpgradeUrl() {
        return getConfigString(this.urlMap, "loginUpgradeUrl");
    }

    public String getLoginUrl() {
        return getConfigString(this.urlMap, "loginUrl");
    }

    public String getMiPushId() {
        return "MI_PUSH_ID_PREFIX" + getConfigString(this.appParamMap, "miPushId");
    }

    public String getMiPushKey() {
        return "MI_PUSH_KEY_PREFIX" + getConfigString(this.appParamMap, "miPushKey");
    }

    public String getMonitorOverviewLearnMoreUrl() {
        return getConfigString(this.urlMap, "monitorOverviewLearnMoreUrl");
    }

    public String getOfficialShareUrl() {
        // Built on the shared baseShareUrl entry. With no entry, the result is just the query
        // string.
        return getConfigString(this.urlMap, "baseShareUrl") + "?channel=official";
    }

    public String getOfficialSiteUrl() {
        return getConfigString(this.urlMap, "officialSiteUrl");
    }

    public String getOppoPushId() {
        return "OPPO_PUSH_ID_PREFIX" + getConfigString(this.appParamMap, "oppoPushID");
    }

    public String getOppoPushKey() {
        return "OPPO_PUSH_KEY_PREFIX" + getConfigString(this.appParamMap, "oppoPushKey");
    }

    public String getOppoPushSecret() {
        return "OPPO_PUSH_SECRET_PREFIX" + getConfigString(this.appParamMap, "oppoPushSecret");
    }

    public String getPersonalForgetPwdUrl() {
        return getConfigString(this.urlMap, "pForgetPwdUrl");
    }

    public String getPersonalCenterMyCourseUrl() {
        return getConfigString(this.urlMap, "personalCenterMyCourseUrl");
    }

    public String getPingHuaweiCloudDomain() {
        return getConfigString(this.domainMap, "pingHuaweiCloudDomain");
    }

    public String getPrivacyFeedbackUrl() {
        return getConfigString(this.urlMap, "privacyFeedbackUrl");
    }

    public String getRealNameAuthKey() {
        return "REAL_NAME_AUTH_KEY_PREFIX" + getConfigString(this.appParamMap, "realNameAuthKey");
    }

    public String getRedirectUrl() {
        return getConfigString(this.urlMap, "redirectUrl");
    }

    public String getReportCenterAppId() {
        return "REPORT_CENTER_APP_ID_PREFIX" + getConfigString(this.appParamMap, "reportCenterAppId");
    }

    public String getReportCenterUrl() {
        return getConfigString(this.urlMap, "reportCenterUrl");
    }

    public String getSecurityScoreLearnMoreUrl() {
        return getConfigString(this.urlMap, "securityScoreLearnMoreUrl");
    }

    public String getUserAgreementLinkUrl() {
        return getConfigString(this.urlMap, "userAgreementLinkUrl");
    }

    public String getUserCollectInfoLinkUrl() {
        return getConfigString(this.urlMap, "userCollectInfoLinkUrl");
    }

    public String getUserPrivacyLinkUrl() {
        return getConfigString(this.urlMap, "userPrivacyLinkUrl");
    }

    public String getUserThirdSdkAgreementUrl() {
        return getConfigString(this.urlMap, "userThirdSdkAgreementUrl");
    }

    public String getUserThirdSharedInfoUrl() {
        return getConfigString(this.urlMap, "userThirdSharedInfoUrl");
    }

    public String getWechatShareUrl() {
        // Uses the same base as getOfficialShareUrl with a different channel value. applyConfig
        // passes this result to SessionState.setUserId.
        return getConfigString(this.urlMap, "baseShareUrl") + "?channel=wechat";
    }

    public String getWxAppId() {
        return "WX_APP_ID_PREFIX" + getConfigString(this.appParamMap, "wxAppId");
    }
}

/*
 * A Gson-mapped app configuration. It holds URLs for login, password reset, agreements,
 * suggestions, downloads and account deletion, and nested lists and maps of tab, NpsConfigModel,
 * download-schema, identity-verification and URL-mapping models. Four fields read snake_case keys
 * through SerializedName, and the rest match JSON keys by field name. Almost every getter returns
 * the stored value, including the collection objects themselves, so a change made through a
 * returned list or map changes this model. Only getMultiTaskOpen and isHwidMode interpret data,
 * turning a string flag into a boolean by exact, case-sensitive comparison. A missing key leaves
 * the Java default: null for references, 0 for the ints and false for preferenceSwitchV2.
 */
package com.ralrerel.hcmobileframework.memorycenter.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

import unnamed.ConsoleItem;
import unnamed.StringUtils;

/**
 * Hcgsb
 */
public class HCConfigModel implements ConsoleItem {
    /**
     * This is kept as a string, and its accessor isWebMonitorOpenAndroid() returns the raw text,
     * so callers do their own comparison.
     */
    private String isWebMonitorOpenAndroid;

    /**
     * The value reads 0 when the key is absent, and this class applies no bound or check to it.
     */
    private int accountBalanceMaxRetryCount;

    /**
     * These two fields and the two fpwd fields below take their JSON names from the annotation.
     * Renaming the Java field leaves the key unchanged, but editing the annotation changes which
     * key is read.
     */
    @SerializedName("login_url")
    private String loginUrl;

    @SerializedName("login_redirect_url")
    private String loginRedirectUrl;

    /**
     * Elements keep the order they arrive in, and the field is null when the key is missing. Each
     * element is a Serializable HCHomeTabsInfoModel.
     */
    private List<HCHomeTabsInfoModel> bottomNavBarV2;

    private List<NpsConfigModel> cloudServiceNSSConfig;

    /**
     * isHwidMode compares this field with 'hwid'. Any other text, including a different letter
     * case, is treated as not that mode.
     */
    private String loginType;

    private String hwcloudAppTheme;

    private String mySuggestionUrl;

    /**
     * The expression is stored only as text. Nothing here compiles it, so its syntax is not
     * checked when the configuration is loaded.
     */
    private String loginWebPageUrlRegex;

    /**
     * getMultiTaskOpen reads this string flag, and only the exact text 'true' counts as on.
     */
    private String isMultiTaskOpen;

    private String downloadUrl;

    /**
     * This is another pattern kept as plain text, with no compilation or check at load time.
     */
    private String downloadWhiteUrlRegex;

    private List<String> cleanCookieList;

    /**
     * The value is 0 when absent, and this class gives no meaning to particular values.
     */
    private int recommendFlag;

    /**
     * Because it is a primitive boolean, a missing key reads as false rather than null.
     */
    private boolean preferenceSwitchV2;

    private List<String> bottomBannerMapping;

    private String levelDescriptionLinkUrl;

    private String userAgreementLinkUrl;

    private String developerAgreementLinkUrl;

    private String userPrivacyLinkUrl;

    private String userCollectInfoLinkUrl;

    private String userThirdSdkAgreementUrl;

    private String userThirdSharedInfoUrl;

    private String newSuggestionUrl;

    private String authWithDeveloper;

    private String completePhoneNumberType;

    private String deleteAccountUrl;

    private List<DownloadSchemaInfo> downloadSchemaMap;

    /**
     * This map is keyed by string, and the getter returns the deserialized map instance itself.
     */
    private Map<String, UserVerifiedTypeModel> identityVerificationCategory;

    @SerializedName("fpwd_e_url")
    private String fpwdEUrl;

    @SerializedName("fpwd_p_url")
    private String fpwdPUrl;

    /**
     * The nested agreement-version holder, null when the key is missing.
     */
    private HCAgreementChangeModel agreementChange;

    private List<UrlMappingModel> urlMapping;

    public List<UrlMappingModel> getUrlMapping() {
        return urlMapping;
    }

    public int getAccountBalanceMaxRetryCount() {
        return accountBalanceMaxRetryCount;
    }

    public HCAgreementChangeModel getAgreementChange() {
        return agreementChange;
    }

    public String getAuthWithDeveloper() {
        return authWithDeveloper;
    }

    public List<String> getBottomBannerMapping() {
        return bottomBannerMapping;
    }

    public List<HCHomeTabsInfoModel> getBottomNavBarV2() {
        return bottomNavBarV2;
    }

    public List<String> getCleanCookieList() {
        return cleanCookieList;
    }

    public List<NpsConfigModel> getCloudServiceNSSConfig() {
        return cloudServiceNSSConfig;
    }

    public String getCompletePhoneNumberType() {
        return completePhoneNumberType;
    }

    public String getDeleteAccountUrl() {
        return deleteAccountUrl;
    }

    public String getDeveloperAgreementLinkUrl() {
        return developerAgreementLinkUrl;
    }

    public List<DownloadSchemaInfo> getDownloadSchemaMap() {
        return downloadSchemaMap;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getDownloadWhiteUrlRegex() {
        return downloadWhiteUrlRegex;
    }

    public String getFpwdEUrl() {
        return fpwdEUrl;
    }

    public String getFpwdPUrl() {
        return fpwdPUrl;
    }

    public String getHwcloudAppTheme() {
        return hwcloudAppTheme;
    }

    public Map<String, UserVerifiedTypeModel> getIdentityVerificationCategory() {
        return identityVerificationCategory;
    }

    public String getIsMultiTaskOpen() {
        return isMultiTaskOpen;
    }

    public String getLevelDescriptionLinkUrl() {
        return levelDescriptionLinkUrl;
    }

    public String getLoginRedirectUrl() {
        return loginRedirectUrl;
    }

    public String getLoginType() {
        return loginType;
    }

    public String getLoginUrl() {
        return loginUrl;
    }

    public String getLoginWebPageUrlRegex() {
        return loginWebPageUrlRegex;
    }

    /**
     * Only the exact, case-sensitive text 'true' yields true. Null, empty, 'TRUE', '1' and ' true'
     * all yield false.
     */
    public boolean getMultiTaskOpen() {
        if (StringUtils.isEmpty(isMultiTaskOpen)) {
            return false;
        }
        return "true".equals(isMultiTaskOpen);
    }

    public String getMySuggestionUrl() {
        return mySuggestionUrl;
    }

    public String getNewSuggestionUrl() {
        return newSuggestionUrl;
    }

    public boolean getPreferenceSwitchV2() {
        return preferenceSwitchV2;
    }

    public int getRecommendFlag() {
        return recommendFlag;
    }

    public String getUserAgreementLinkUrl() {
        return userAgreementLinkUrl;
    }

    public String getUserCollectInfoLinkUrl() {
        return userCollectInfoLinkUrl;
    }

    public String getUserPrivacyLinkUrl() {
        return userPrivacyLinkUrl;
    }

    public String getUserThirdSdkAgreementUrl() {
        return userThirdSdkAgreementUrl;
    }

    public String getUserThirdSharedInfoUrl() {
        return userThirdSharedInfoUrl;
    }

    /**
     * The result is true only when loginType equals 'hwid' exactly. For example, 'HWID' or 'hwid '
     * gives false, and so does null.
     */
    public boolean isHwidMode() {
        return !StringUtils.isEmpty(loginType) && "hwid".equals(loginType);
    }

    /**
     * Despite the 'is' prefix, this returns the stored string rather than a boolean.
     */
    public String isWebMonitorOpenAndroid() {
        return isWebMonitorOpenAndroid;
    }

    public void setAccountBalanceMaxRetryCount(int accountBalanceMaxRetryCount) {
        this.accountBalanceMaxRetryCount = accountBalanceMaxRetryCount;
    }

    public void setAgreementChange(HCAgreementChangeModel agreementChange) {
        this.agreementChange = agreementChange;
    }

    public void setAuthWithDeveloper(String authWithDeveloper) {
        this.authWithDeveloper = authWithDeveloper;
    }

    public void setBottomBannerMapping(List<String> bottomBannerMapping) {
        this.bottomBannerMapping = bottomBannerMapping;
    }

    public void setBottomNavBarV2(List<HCHomeTabsInfoModel> bottomNavBarV2) {
        this.bottomNavBarV2 = bottomNavBarV2;
    }

    public void setCleanCookieList(List<String> cleanCookieList) {
        this.cleanCookieList = cleanCookieList;
    }

    public void setCloudServiceNSSConfig(List<NpsConfigModel> cloudServiceNSSConfig) {
        this.cloudServiceNSSConfig = cloudServiceNSSConfig;
    }

    public void setCompletePhoneNumberType(String completePhoneNumberType) {
        this.completePhoneNumberType = completePhoneNumberType;
    }

    public void setDeleteAccountUrl(String deleteAccountUrl) {
        this.deleteAccountUrl = deleteAccountUrl;
    }

    public void setDeveloperAgreementLinkUrl(String developerAgreementLinkUrl) {
        this.developerAgreementLinkUrl = developerAgreementLinkUrl;
    }

    public void setDownloadSchemaMap(List<DownloadSchemaInfo> downloadSchemaMap) {
        this.downloadSchemaMap = downloadSchemaMap;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setDownloadWhiteUrlRegex(String downloadWhiteUrlRegex) {
        this.downloadWhiteUrlRegex = downloadWhiteUrlRegex;
    }

    public void setFpwdEUrl(String fpwdEUrl) {
        this.fpwdEUrl = fpwdEUrl;
    }

    public void setFpwdPUrl(String fpwdPUrl) {
        this.fpwdPUrl = fpwdPUrl;
    }

    public void setHwcloudAppTheme(String hwcloudAppTheme) {
        this.hwcloudAppTheme = hwcloudAppTheme;
    }

    public void setIdentityVerificationCategory(Map<String, UserVerifiedTypeModel> identityVerificationCategory) {
        this.identityVerificationCategory = identityVerificationCategory;
    }

    public void setIsMultiTaskOpen(String isMultiTaskOpen) {
        this.isMultiTaskOpen = isMultiTaskOpen;
    }

    public void setIsWebMonitorOpenAndroid(String isWebMonitorOpenAndroid) {
        this.isWebMonitorOpenAndroid = isWebMonitorOpenAndroid;
    }

    public void setLevelDescriptionLinkUrl(String levelDescriptionLinkUrl) {
        this.levelDescriptionLinkUrl = levelDescriptionLinkUrl;
    }

    public void setLoginRedirectUrl(String loginRedirectUrl) {
        this.loginRedirectUrl = loginRedirectUrl;
    }

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }

    public void setLoginUrl(String loginUrl) {
        this.loginUrl = loginUrl;
    }

    public void setLoginWebPageUrlRegex(String loginWebPageUrlRegex) {
        this.loginWebPageUrlRegex = loginWebPageUrlRegex;
    }

    public void setMySuggestionUrl(String mySuggestionUrl) {
        this.mySuggestionUrl = mySuggestionUrl;
    }

    public void setNewSuggestionUrl(String newSuggestionUrl) {
        this.newSuggestionUrl = newSuggestionUrl;
    }

    public void setPreferenceSwitchV2(boolean preferenceSwitchV2) {
        this.preferenceSwitchV2 = preferenceSwitchV2;
    }

    public void setRecommendFlag(int recommendFlag) {
        this.recommendFlag = recommendFlag;
    }

    public void setUserAgreementLinkUrl(String userAgreementLinkUrl) {
        this.userAgreementLinkUrl = userAgreementLinkUrl;
    }

    public void setUserCollectInfoLinkUrl(String userCollectInfoLinkUrl) {
        this.userCollectInfoLinkUrl = userCollectInfoLinkUrl;
    }

    public void setUserPrivacyLinkUrl(String userPrivacyLinkUrl) {
        this.userPrivacyLinkUrl = userPrivacyLinkUrl;
    }

    public void setUserThirdSdkAgreementUrl(String userThirdSdkAgreementUrl) {
        this.userThirdSdkAgreementUrl = userThirdSdkAgreementUrl;
    }

    public void setUserThirdSharedInfoUrl(String userThirdSharedInfoUrl) {
        this.userThirdSharedInfoUrl = userThirdSharedInfoUrl;
    }
}

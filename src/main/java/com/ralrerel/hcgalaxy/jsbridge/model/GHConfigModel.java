/*
 * Serializable bag of settings for a hybrid page or smart program: colors, titles, request URLs,
 * smart-program identity fields, customer info, download info and extra params. The public string
 * constants only name keys and are not read inside this class. Several setters ignore empty input
 * so a default or earlier value survives; requestURL starts at about:blank and keeps it unless
 * given a non-empty URL. toString reports most fields for logging but leaves out preRequestURL,
 * the two download fields and upgradeSource.
 */
package com.ralrerel.hcgalaxy.jsbridge.model;

import java.io.Serializable;
import java.util.Map;

import unnamed.StringUtils;

public class GHConfigModel implements Serializable {
    /**
     * The fixed serialVersionUID lets previously serialized instances still be read while the
     * fields stay compatible; changing it makes them unreadable.
     */
    private static final long serialVersionUID = -4653710992873120889L;

    /**
     * Key names for the settings held below; none of them is referenced by this class's own
     * methods.
     */
    public static final String TITLE_COLOR = "titleColor";
    public static final String NAVIGATOR_COLOR = "navigatorColor";
    public static final String PAGE_TITLE = "pageTitle";
    public static final String NEED_LOGIN = "needLogin";
    public static final String REQUEST_URL = "requestUrl";
    public static final String PRE_REQUEST_URL = "preRequestUrl";
    public static final String SMART_PROGRAM_ID = "smartProgramID";
    public static final String SMART_PROGRAM_VERSION = "smartProgramVersion";
    public static final String SMART_PROGRAM_PATH = "smartProgramPath";
    public static final String SMART_PROGRAM_SIGH = "smartProgramSign";
    public static final String SERVICE_TYPE = "serviceType";
    public static final String SHOW_TITLE = "showTitle";
    public static final String SMART_PROGRAM_TITLE = "smartProgramTitle";
    public static final String DOWNLOAD_URL = "downloadUrl";
    public static final String DOWNLOAD_FILE_NAME = "downloadFileName";
    /**
     * 客户信息
     */
    // 公司名称
    public static final String COMPANY = "company";
    // 客户等级
    public static final String LEVEL = "level";
    // 帮助链接
    public static final String HELP_LINK = "helpLink";

    private String furionID;

    private String titleColor;

    private String navigatorColor;

    private String pageTitle;

    /**
     * Kept as a string, not a boolean, so the reader decides what counts as true.
     */
    private String needLogin;

    /**
     * The title bar flag defaults to true and changes only through setShowTitle.
     */
    private boolean isShowTitle = true;

    // 请求URL或者跳转url
    private String requestURL = "about:blank";

    // 预请求URL
    private String preRequestURL;

    private String serviceType;

    private String smartProgramID;

    private String smartProgramVersion;

    private String smartProgramPath;

    private String smartProgramSign;

    /**
     * setParams stores the caller's map by reference without copying, so later edits to that map
     * are visible through getParams.
     */
    private Map<String, String> params;

    private String smartProgramTitle;

    private String company;

    private String level;

    private String helpLink;

    /**
     * Defaults to false; only setLauncher changes it.
     */
    private boolean isLauncher = false;

    private String downloadFileName;

    private String downloadURL;

    /**
     * This class has no setter for it, so it remains null unless filled by something other than
     * this class's methods.
     */
    private String upgradeSource;

    /**
     * Keeps every default: requestURL about:blank, title shown, not a launcher.
     */
    public GHConfigModel() {
        //默认显示标题栏
    }

    /**
     * Unlike setRequestURL, this assigns url directly, so passing null or "" replaces the
     * about:blank default.
     */
    public GHConfigModel(String url) {
        //默认显示标题栏
        this.requestURL = url;
    }

    public String getCompany() {
        return company;
    }

    public String getDownloadFileName() {
        return downloadFileName;
    }

    public String getUpgradeSource() {
        return upgradeSource;
    }

    public String getDownloadURL() {
        return downloadURL;
    }

    public String getFurionID() {
        return furionID;
    }

    public String getHelpLink() {
        return helpLink;
    }

    public String getLevel() {
        return level;
    }

    public String getNavigatorColor() {
        return navigatorColor;
    }

    public String getNeedLogin() {
        return needLogin;
    }

    public String getPageTitle() {
        return pageTitle;
    }

    /**
     * Returns the stored map itself, so callers can change it in place.
     */
    public Map<String, String> getParams() {
        return params;
    }

    public String getPreRequestURL() {
        return preRequestURL;
    }

    public String getRequestURL() {
        return requestURL;
    }

    public String getServiceType() {
        return serviceType;
    }

    public String getSmartProgramID() {
        return smartProgramID;
    }

    public String getSmartProgramPath() {
        return smartProgramPath;
    }

    public String getSmartProgramSign() {
        return smartProgramSign;
    }

    public String getSmartProgramTitle() {
        return smartProgramTitle;
    }

    public String getSmartProgramVersion() {
        return smartProgramVersion;
    }

    public String getTitleColor() {
        return titleColor;
    }

    public boolean isLauncher() {
        return isLauncher;
    }

    public boolean isShowTitle() {
        return isShowTitle;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setDownloadFileName(String downloadFileName) {
        this.downloadFileName = downloadFileName;
    }

    public void setDownloadURL(String downloadURL) {
        this.downloadURL = downloadURL;
    }

    public void setFurionID(String furionID) {
        this.furionID = furionID;
    }

    public void setHelpLink(String helpLink) {
        this.helpLink = helpLink;
    }

    public void setLauncher(boolean launcher) {
        isLauncher = launcher;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    /**
     * Empty input is ignored; for example, setNavigatorColor("") after
     * setNavigatorColor("#FFFFFF") leaves "#FFFFFF", and with no earlier value the field stays
     * null.
     */
    public void setNavigatorColor(String navigatorColor) {
        if (StringUtils.isEmpty(navigatorColor)) {
            return;
        }
        this.navigatorColor = navigatorColor;
    }

    public void setNeedLogin(String needLogin) {
        this.needLogin = needLogin;
    }

    /**
     * Same empty-input guard as the colors: an empty title keeps the earlier one.
     */
    public void setPageTitle(String pageTitle) {
        if (StringUtils.isEmpty(pageTitle)) {
            return;
        }
        this.pageTitle = pageTitle;
    }

    public void setParams(Map<String, String> params) {
        this.params = params;
    }

    public void setPreRequestURL(String preRequestURL) {
        this.preRequestURL = preRequestURL;
    }

    /**
     * Guards the about:blank default: setRequestURL(null) or setRequestURL("") leaves the current
     * URL in place.
     */
    public void setRequestURL(String requestURL) {
        if (StringUtils.isEmpty(requestURL)) {
            return;
        }
        this.requestURL = requestURL;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public void setShowTitle(boolean showTitle) {
        isShowTitle = showTitle;
    }

    /**
     * Empty IDs are skipped; as there is no default, the field stays null until a non-empty ID
     * arrives.
     */
    public void setSmartProgramID(String smartProgramID) {
        if (StringUtils.isEmpty(smartProgramID)) {
            return;
        }
        this.smartProgramID = smartProgramID;
    }

    public void setSmartProgramPath(String smartProgramPath) {
        // No empty check here, so path, sign, title and version can be cleared to null or "".
        this.smartProgramPath = smartProgramPath;
    }

    public void setSmartProgramSign(String smartProgramSign) {
        this.smartProgramSign = smartProgramSign;
    }

    public void setSmartProgramTitle(String smartProgramTitle) {
        this.smartProgramTitle = smartProgramTitle;
    }

    public void setSmartProgramVersion(String smartProgramVersion) {
        this.smartProgramVersion = smartProgramVersion;
    }

    /**
     * Empty input is ignored, keeping any earlier title color.
     */
    public void setTitleColor(String titleColor) {
        if (StringUtils.isEmpty(titleColor)) {
            return;
        }
        this.titleColor = titleColor;
    }

    /**
     * Built for logging; fields are appended as is, so unset values print as null.
     */
    @Override
    public String toString() {
        return "GHConfigModel{" +
                "requestURL='" + requestURL + '\'' +
                ", smartProgramID='" + smartProgramID + '\'' +
                ", smartProgramVersion='" + smartProgramVersion + '\'' +
                ", smartProgramPath='" + smartProgramPath + '\'' +
                ", smartProgramSign='" + smartProgramSign + '\'' +
                ", pageTitle='" + pageTitle + '\'' +
                ", titleColor='" + titleColor + '\'' +
                ", navigatorColor='" + navigatorColor + '\'' +
                ", isShowTitle=" + isShowTitle +
                ", needLogin='" + needLogin + '\'' +
                ", serviceType='" + serviceType + '\'' +
                ", smartProgramTitle='" + smartProgramTitle + '\'' +
                ", company='" + company + '\'' +
                ", level='" + level + '\'' +
                ", helpLink='" + helpLink + '\'' +
                ", params=" + params +
                ", isLauncher=" + isLauncher +
                ", furionID='" + furionID + '\'' +
                '}';
    }
}

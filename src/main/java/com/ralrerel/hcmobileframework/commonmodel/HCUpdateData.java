/*
 * Carries the result of an update check for both a plugin bundle and the app package. Gson fills
 * it from a JSON object, and @SerializedName maps the snake_case keys onto the fields. Every value
 * is held as a String with no parsing or validation, including the sizes, the hashes and the
 * compel and resume flags, so callers must convert and check them. The getters and setters only
 * read and write fields, and toString dumps all thirteen fields for logging.
 */
package com.ralrerel.hcmobileframework.commonmodel;

import com.google.gson.annotations.SerializedName;

import unnamed.ConsoleItem;

/**
 * 检测更新
 */
public class HCUpdateData implements ConsoleItem {

    /**
     * 插件: 新的插件版本
     */
    @SerializedName("new_bundle_version")
    private String newBundleVersion;

    /**
     * Apk: 新的Apk版本号
     */
    @SerializedName("new_ver_code")
    private String newVerCode;
    /**
     * Apk: 新的Apk版本名称
     */
    @SerializedName("new_ver_name")
    private String newVerName;
    /**
     * Apk: Apk下载路径
     */
    @SerializedName("download_uri")
    private String downloadUri;
    /**
     * Apk: Apk大小
     */
    @SerializedName("app_size")
    private String appSize;
    /**
     * 更新说明
     */
    private String description;
    /**
     * 是否强制更新
     */
    @SerializedName("is_compel")
    private String iscompel;
    /**
     * 插件: 插件hash
     */
    @SerializedName("bundle_hash")
    private String bundleHash;
    /**
     * 插件: 插件大小
     */
    @SerializedName("bundle_size")
    private String bundleSize;
    /**
     * 插件: 插件下载路径
     */
    @SerializedName("bundle_download_url")
    private String bundleDownloadUrl;
    /**
     * App: app文件校验码
     */
    @SerializedName("app_hash")
    private String appHash;
    /**
     * 是否是断点续传
     */
    @SerializedName("is_resume_break_point")
    private String isResumeBreakPoint;
    /**
     * 统计前缀
     */
    private String statPrefix;

    /**
     * Returns the app_hash text exactly as received; no hashing or comparison happens here.
     */
    public String getAppHash() {
        return appHash;
    }

    /**
     * The size stays a string, so a caller doing arithmetic must parse it and handle null or
     * non-numeric text.
     */
    public String getAppSize() {
        return appSize;
    }

    public String getBundleDownloadUrl() {
        return bundleDownloadUrl;
    }

    public String getBundleHash() {
        return bundleHash;
    }

    public String getBundleSize() {
        return bundleSize;
    }

    public String getDescription() {
        return description;
    }

    public String getDownloadUri() {
        return downloadUri;
    }

    /**
     * Raw is_resume_break_point text; callers decide which values count as true.
     */
    public String getIsResumeBreakPoint() {
        return isResumeBreakPoint;
    }

    /**
     * Raw is_compel text rather than a boolean; it is null when the key is absent from the JSON.
     */
    public String getIscompel() {
        return iscompel;
    }

    public String getNewBundleVersion() {
        return newBundleVersion;
    }

    public String getNewVerCode() {
        return newVerCode;
    }

    public String getNewVerName() {
        return newVerName;
    }

    public String getStatPrefix() {
        return statPrefix;
    }

    public void setAppHash(String appHash) {
        this.appHash = appHash;
    }

    public void setAppSize(String appSize) {
        this.appSize = appSize;
    }

    public void setBundleDownloadUrl(String bundleDownloadUrl) {
        this.bundleDownloadUrl = bundleDownloadUrl;
    }

    public void setBundleHash(String bundleHash) {
        this.bundleHash = bundleHash;
    }

    public void setBundleSize(String bundleSize) {
        this.bundleSize = bundleSize;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDownloadUri(String downloadUri) {
        this.downloadUri = downloadUri;
    }

    public void setIsResumeBreakPoint(String isResumeBreakPoint) {
        this.isResumeBreakPoint = isResumeBreakPoint;
    }

    public void setIscompel(String iscompel) {
        this.iscompel = iscompel;
    }

    public void setNewBundleVersion(String newBundleVersion) {
        this.newBundleVersion = newBundleVersion;
    }

    public void setNewVerCode(String newVerCode) {
        this.newVerCode = newVerCode;
    }

    public void setNewVerName(String newVerName) {
        this.newVerName = newVerName;
    }

    public void setStatPrefix(String statPrefix) {
        this.statPrefix = statPrefix;
    }

    @Override
    public String toString() {
        // Fields are printed in a different order from their declaration, and null values print as
        // 'null'.
        return "HCUpdateData{" + "newVerCode='" + newVerCode + '\'' + ", newVerName='" + newVerName + '\'' + ", downloadUri='" + downloadUri + '\'' + ", appSize='" + appSize + '\'' + ", description='" + description + '\'' + ", iscompel='" + iscompel + '\'' + ", bundleHash='" + bundleHash + '\'' + ", bundleSize='" + bundleSize + '\'' + ", bundleDownloadUrl='" + bundleDownloadUrl + '\'' + ", newBundleVersion='" + newBundleVersion + '\'' + ", appHash='" + appHash + '\'' + ", isResumeBreakPoint='" + isResumeBreakPoint + '\'' + ", statPrefix='" + statPrefix + '\'' + '}';
    }
}

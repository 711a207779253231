/*
 * Mutable holder for update information with thirteen String fields and no constructor, so every
 * field is null until its setter runs. The fields form an app group and a bundle group, each with
 * its own version, download location, hash and size, plus description, iscompel, statPrefix and
 * isResumeBreakPoint.
 */
package com.ralrerel.hcmine.next.domain.model.about.entity;

import unnamed.ConsoleItem;

public class UpdateDataDO implements ConsoleItem {
    /**
     * newBundleVersion belongs to the bundle fields, while the app version is split into
     * newVerName and newVerCode.
     */
    private String newBundleVersion;

    private String newVerName;

    /**
     * iscompel is kept as a String, so any check on it compares text.
     */
    private String iscompel;

    private String description;

    private String statPrefix;

    private String newVerCode;

    /**
     * The app download location is named downloadUri and the bundle one bundleDownloadUrl; both
     * are plain Strings with no parsing.
     */
    private String downloadUri;

    private String bundleDownloadUrl;

    /**
     * Hashes are only stored; nothing here compares them with downloaded data.
     */
    private String appHash;

    private String bundleHash;

    private String isResumeBreakPoint;

    /**
     * Sizes are Strings too, so any arithmetic needs the caller to parse them first and handle
     * null.
     */
    private String appSize;

    private String bundleSize;

    public String getAppHash() {
        return appHash;
    }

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

    public String getIsResumeBreakPoint() {
        return isResumeBreakPoint;
    }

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
}

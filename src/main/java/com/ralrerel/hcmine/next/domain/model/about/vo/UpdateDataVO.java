package com.ralrerel.hcmine.next.domain.model.about.vo;

import unnamed.ConsoleItem;

public class UpdateDataVO implements ConsoleItem {

    private String appHash;

    private String appSize;

    private String bundleDownloadUrl;

    private String bundleHash;

    private String bundleSize;

    private String description;

    private String downloadUri;

    private String isResumeBreakPoint;

    private String iscompel;

    private String newBundleVersion;

    private String newVerCode;

    private String newVerName;

    private String statPrefix;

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
}

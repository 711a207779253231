/*
 * Carries the title, subtitle and resource-source strings for one user verification type as a
 * console item, with a toString that prints them for inspection.
 */
package com.ralrerel.hcmobileframework.memorycenter.model;

import unnamed.ConsoleItem;

public class UserVerifiedTypeModel implements ConsoleItem {
    private String title;
    private String subTitle;
    private String resSource;
    private ApplicationInfo applicationInfo;

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getResSource() {
        return resSource;
    }

    public ApplicationInfo getApplicationInfo() {
        return null;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setResSource(String resSource) {
        this.resSource = resSource;
    }

    public void setApplicationInfo(ApplicationInfo applicationInfo) {

    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes, so a null title prints as title='null' while
        // an empty one prints as title=''.
        return "UserVerifiedTypeModel{" +
                "title='" + title + '\'' +
                ", subTitle='" + subTitle + '\'' +
                ", resSource='" + resSource + '\'' +
                ", applicationInfo=" + applicationInfo +
                '}';
    }

    /**
     * Nested type with no members declared.
     */
    public static class ApplicationInfo {

    }
}

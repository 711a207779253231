/*
 * Immutable holder of a privacy page's title, link text, reminder text and request URL, all set
 * once by the constructor.
 */
package com.lormenia.portalapp.realnameauth.core.model;

/**
 * Privacy page business info
 */
public class PrivacyInfo {
    private final String privacyLinkText;
    private final String privacyRemindText;
    private final String requestUrl;
    /**
     * Page Title
     */
    private final String pageTitle;

    /**
     * Takes pageTitle first, which differs from the field order, so callers must pass arguments in
     * this parameter order. All four values are stored as given, nulls included.
     */
    public PrivacyInfo(String pageTitle, String privacyLinkText, String privacyRemindText, String requestUrl) {
        this.privacyLinkText = privacyLinkText;
        this.privacyRemindText = privacyRemindText;
        this.requestUrl = requestUrl;
        this.pageTitle = pageTitle;
    }

    public String getPageTitle() {
        return pageTitle;
    }

    public String getPrivacyLinkText() {
        return privacyLinkText;
    }

    public String getPrivacyRemindText() {
        return privacyRemindText;
    }

    public String getRequestUrl() {
        return requestUrl;
    }
}

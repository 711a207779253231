/*
 * Immutable bundle of four privacy-prompt strings: a page title, link text, reminder text and a
 * request URL. All are final and set once in the constructor, which stores them without null or
 * format checks, so callers must supply usable values.
 */
package com.lormenia.portalapp.garrador.core.model;

public class GarraDorPrivacyInfo {
    private final String pageTitle;
    private final String privacyLinkText;
    private final String privacyRemindText;
    private final String requestUrl;

    public GarraDorPrivacyInfo(String pageTitle, String privacyLinkText, String privacyRemindText, String requestUrl) {
        this.pageTitle = pageTitle;
        this.privacyLinkText = privacyLinkText;
        this.privacyRemindText = privacyRemindText;
        this.requestUrl = requestUrl;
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

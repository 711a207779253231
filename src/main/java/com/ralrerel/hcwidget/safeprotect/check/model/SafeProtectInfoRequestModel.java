package com.ralrerel.hcwidget.safeprotect.check.model;

import unnamed.ConsoleItem;

/**
 * Query of the account's protection settings (/iamService 10329); reqFrom names the asking page.
 */
public class SafeProtectInfoRequestModel implements ConsoleItem {
    private String reqFrom;

    public void setReqFrom(String reqFrom) {
        this.reqFrom = reqFrom;
    }
}

/*
 * Mutable domain holder for one declaration, with the same four String fields as DeclarationVO but
 * no JSON key bindings. Its fields are set through setters after construction and stay null until
 * set.
 */
package com.ralrerel.hcmine.next.domain.model.agreement.entity;

import unnamed.ConsoleItem;

/**
 * description: 声明
 */
public class DeclarationDO implements ConsoleItem {

    private String declarationDownloadUrl;

    private String declarationName;

    private String declarationUrl;

    /**
     * signedTime is kept as an unparsed String, so no time format is checked or normalised here.
     */
    private String signedTime;

    public String getDeclarationDownloadUrl() {
        return declarationDownloadUrl;
    }

    public String getDeclarationName() {
        return declarationName;
    }

    public String getDeclarationUrl() {
        return declarationUrl;
    }

    public String getSignedTime() {
        return signedTime;
    }

    public void setDeclarationDownloadUrl(String declarationDownloadUrl) {
        this.declarationDownloadUrl = declarationDownloadUrl;
    }

    public void setDeclarationName(String declarationName) {
        this.declarationName = declarationName;
    }

    public void setDeclarationUrl(String declarationUrl) {
        this.declarationUrl = declarationUrl;
    }

    public void setSignedTime(String signedTime) {
        this.signedTime = signedTime;
    }
}

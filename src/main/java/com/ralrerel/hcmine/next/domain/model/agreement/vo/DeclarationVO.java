/*
 * Gson target for one declaration that binds four snake_case JSON keys to fields exposed through
 * getters only. It carries the same fields as DeclarationDO, the settable domain counterpart.
 */
package com.ralrerel.hcmine.next.domain.model.agreement.vo;

import com.google.gson.annotations.SerializedName;

import unnamed.ConsoleItem;

/**
 * description: 声明
 */
public class DeclarationVO implements ConsoleItem {

    @SerializedName("declaration_download_url")
    private String declarationDownloadUrl;

    @SerializedName("declaration_name")
    private String declarationName;

    @SerializedName("declaration_url")
    private String declarationUrl;

    /**
     * Read as raw text, so any time format is left to the caller.
     */
    @SerializedName("signed_time")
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
}

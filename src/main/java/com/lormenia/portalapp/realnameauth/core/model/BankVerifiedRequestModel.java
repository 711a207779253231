/*
 * Gson request body holding an identity string plus code_type, identity_type and ticket keys.
 */
package com.lormenia.portalapp.realnameauth.core.model;

import com.google.gson.annotations.SerializedName;

public class BankVerifiedRequestModel {
    /**
     * Has no default, so it stays null until setIdentity is called and is omitted from Gson output
     * under default settings.
     */
    private String identity;

    @SerializedName("code_type")
    private String codeType = "INDIV_BANK";

    @SerializedName("identity_type")
    private String identityType = "MOBILE";

    /**
     * The empty-string default keeps the ticket key present in the JSON.
     */
    private String ticket = "";

    public String getCodeType() {
        return codeType;
    }

    public String getIdentity() {
        return identity;
    }

    public String getIdentityType() {
        return identityType;
    }

    public String getTicket() {
        return ticket;
    }

    public void setCodeType(String codeType) {
        this.codeType = codeType;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public void setIdentityType(String identityType) {
        this.identityType = identityType;
    }

    public void setTicket(String ticket) {
        this.ticket = ticket;
    }
}

/*
 * Request body that sends an identity under the identity_type and code_type keys. The defaults are
 * "MOBILE", "INDIV_BANK" and an empty ticket.
 */
package com.ralrerel.hcuserverified.ui.model;

import unnamed.BaseModel;

import com.google.gson.annotations.SerializedName;

public class BankVerifiedRequestModel implements BaseModel {
    @SerializedName(value = "identity_type")
    private String identityType = "MOBILE";

    /**
     * Has no default, so it stays null, and is left out by Gson, until setIdentity is called.
     */
    private String identity;

    private String ticket = "";

    @SerializedName(value = "code_type")
    private String codeType = "INDIV_BANK";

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

/*
 * Carries the fields of a login request: user and domain names, a password, a login type, several
 * codes, a ticket and a list of AgreementBean entries. Where a field name differs from its JSON
 * key, Gson's @SerializedName maps it. The class is Serializable, and so is AgreementBean, so a
 * whole instance and its agreement list can be written by Java serialization as long as the list
 * implementation is serializable. Every field is an independent String or list, with no checks
 * between them.
 */
package com.ralrerel.hclogin.iamlogin.modle;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import unnamed.ConsoleItem;

public class LoginRequest implements ConsoleItem, Serializable {
    /**
     * Fixed stream identifier, so serialized instances stay readable while the field layout stays
     * compatible.
     */
    private static final long serialVersionUID = 4511556477038583218L;

    /**
     * Kept by reference: the setter stores the caller's list and the getter returns that same
     * list, so later changes to it show in this request.
     */
    @SerializedName("agreement_vers")
    private List<AgreementBean> agreementVers;

    private String code;

    @SerializedName("domain_name")
    private String domainName;

    @SerializedName("login_type")
    private String loginType;

    private String password;

    private String risks;

    private String sid;

    @SerializedName("slide_code")
    private String slideCode;

    private String state;

    private String ticket;

    @SerializedName("user_name")
    private String userName;

    public List<AgreementBean> getAgreementVers() {
        return agreementVers;
    }

    public String getCode() {
        return code;
    }

    public String getDomainName() {
        return domainName;
    }

    public String getLoginType() {
        return loginType;
    }

    public String getPassword() {
        return password;
    }

    public String getRisks() {
        return risks;
    }

    public String getSid() {
        return sid;
    }

    public String getSlideCode() {
        return slideCode;
    }

    public String getState() {
        return state;
    }

    public String getTicket() {
        return ticket;
    }

    public String getUserName() {
        return userName;
    }

    public void setAgreementVers(List<AgreementBean> agreementVers) {
        this.agreementVers = agreementVers;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDomainName(String domainName) {
        this.domainName = domainName;
    }

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setRisks(String risks) {
        this.risks = risks;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public void setSlideCode(String slideCode) {
        this.slideCode = slideCode;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setTicket(String ticket) {
        this.ticket = ticket;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}

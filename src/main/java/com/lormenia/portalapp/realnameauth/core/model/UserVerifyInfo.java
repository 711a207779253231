/*
 * A mutable holder for one real-name verification result: status, error code and message, auth
 * result, and the verified name, number and their types. Every field is a String with a plain
 * getter and setter and no checks, so any field reads null until its setter runs.
 */
package com.lormenia.portalapp.realnameauth.core.model;

public class UserVerifyInfo {
    private String userVerifyStatus;

    private String errorCode;

    private String errorMsg;

    private String verifiedName;

    private String identifyType;

    private String verifiedNumber;

    private String verifiedType;

    /**
     * Like the other fields, this is only ever assigned through its setter; nothing here validates
     * or normalises the value.
     */
    private String authResult;

    public String getAuthResult() {
        return authResult;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public String getIdentifyType() {
        return identifyType;
    }

    public String getUserVerifyStatus() {
        return userVerifyStatus;
    }

    public String getVerifiedName() {
        return verifiedName;
    }

    public String getVerifiedNumber() {
        return verifiedNumber;
    }

    public String getVerifiedType() {
        return verifiedType;
    }

    public void setAuthResult(String authResult) {
        this.authResult = authResult;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setIdentifyType(String identifyType) {
        this.identifyType = identifyType;
    }

    public void setUserVerifyStatus(String userVerifyStatus) {
        this.userVerifyStatus = userVerifyStatus;
    }

    public void setVerifiedName(String verifiedName) {
        this.verifiedName = verifiedName;
    }

    public void setVerifiedNumber(String verifiedNumber) {
        this.verifiedNumber = verifiedNumber;
    }

    public void setVerifiedType(String verifiedType) {
        this.verifiedType = verifiedType;
    }

    @Override
    public String toString() {
        // The string prints only status, error code, error message and auth result. Verified name,
        // verified number, identify type and verified type never appear in it, so logging the
        // object leaves them out.
        return "UserVerifyInfo{" +
            "userVerifyStatus='" + userVerifyStatus + '\'' +
            ", errorCode='" + errorCode + '\'' +
            ", errorMsg='" + errorMsg + '\'' +
            ", authResult='" + authResult + '\'' +
            '}';
    }
}

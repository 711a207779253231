/*
 * Gathers the values for a login request: user and domain names, a password, a verificationFlag,
 * an accountType and a slideImgFlag boolean. It is a mutable ConsoleItem holder with no
 * validation. The strings default to null and slideImgFlag to false until set.
 */
package com.ralrerel.hclogin.modle;

import unnamed.ConsoleItem;

public class LoginReqModel implements ConsoleItem {

    private String userName;

    private String domainName;

    private String userPwd;

    private String verificationFlag;

    /**
     * A primitive boolean, so an unset flag reads as false rather than null. The getter follows
     * the bean is-prefix convention as isSlideImgFlag.
     */
    private boolean slideImgFlag;

    private String accountType;

    public String getAccountType() {
        return accountType;
    }

    public String getDomainName() {
        return domainName;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserPwd() {
        return userPwd;
    }

    public String getVerificationFlag() {
        return verificationFlag;
    }

    public boolean isSlideImgFlag() {
        return slideImgFlag;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public void setDomainName(String domainName) {
        this.domainName = domainName;
    }

    public void setSlideImgFlag(boolean slideImgFlag) {
        this.slideImgFlag = slideImgFlag;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserPwd(String userPwd) {
        this.userPwd = userPwd;
    }

    public void setVerificationFlag(String verificationFlag) {
        this.verificationFlag = verificationFlag;
    }

    @Override
    public String toString() {
        // slideImgFlag is printed without quotes while every string field is quoted, so a null
        // string shows as 'null'.
        return "LoginReqModel{" + "userName='" + this.userName + '\'' + ", domainName='"
                + this.domainName + '\'' + ", userPwd='" + this.userPwd + '\''
                + ", verificationFlag='" + this.verificationFlag + '\'' + ", slideImgFlag="
                + this.slideImgFlag + ", accountType='" + this.accountType + '\'' + '}';
    }
}

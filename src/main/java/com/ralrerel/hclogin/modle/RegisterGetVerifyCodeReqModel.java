/*
 * Holds a request for a registration verification code: phone number, account type and two flags.
 * Each is a public mutable field that can be read and written directly or through the matching
 * getter and setter.
 */
package com.ralrerel.hclogin.modle;

import unnamed.ConsoleItem;

/**
 * 获取验证码请求类
 */
public class RegisterGetVerifyCodeReqModel implements ConsoleItem {
    public String accountType;
    public boolean continueFlag;
    public String phoneNum;
    public boolean slideImgFlag;

    public String getAccountType() {
        return this.accountType;
    }

    public String getPhoneNum() {
        return this.phoneNum;
    }

    public boolean isContinueFlag() {
        return this.continueFlag;
    }

    public boolean isSlideImgFlag() {
        return this.slideImgFlag;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public void setContinueFlag(boolean continueFlag) {
        this.continueFlag = continueFlag;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public void setSlideImgFlag(boolean slideImgFlag) {
        this.slideImgFlag = slideImgFlag;
    }

    @Override
    public String toString() {
        // Every field is printed; the two text fields are quoted and the flags print as true or
        // false, e.g. phoneNum='null' when unset.
        return "RegisterGetVerifyCodeReqModel{phoneNum='" + this.phoneNum + "', slideImgFlag=" + this.slideImgFlag + ", continueFlag=" + this.continueFlag + ", accountType='" + this.accountType + "'}";
    }
}

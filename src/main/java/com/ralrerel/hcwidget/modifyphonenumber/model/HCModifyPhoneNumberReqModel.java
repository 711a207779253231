/*
 * Plain data holder for a phone number change request: the SMS code, the client source, and the
 * human-verification ticket and method, each with a getter and setter that pass the value through
 * as given.
 */
package com.ralrerel.hcwidget.modifyphonenumber.model;

import unnamed.ConsoleItem;

public class HCModifyPhoneNumberReqModel implements ConsoleItem
{
    /**
     * 验证码
     */
    private String smsCode;

    /**
     * 客户端来源
     */
    private String source;

    /**
     * 人机验证票据
     */
    private String ticket;

    /**
     * 人机验证方式
     */
    private String verifyFlag;

    /**
     * No field has a default, so a getter returns null until its setter is called.
     */
    public String getSmsCode() {
        return smsCode;
    }

    public String getSource() {
        return source;
    }

    public String getTicket() {
        return ticket;
    }

    public String getVerifyFlag() {
        return verifyFlag;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setTicket(String ticket) {
        this.ticket = ticket;
    }

    public void setVerifyFlag(String verifyFlag) {
        this.verifyFlag = verifyFlag;
    }

}

/*
 * Plain data holder for a verify-code request: a phone number, a slide flag, a client source, and
 * a human-verification ticket and method, each read and written through its own getter and setter.
 */
package com.ralrerel.hcwidget.modifyphonenumber.model;

import unnamed.ConsoleItem;

public class HCGetVerifyCodeReqModel implements ConsoleItem
{
    /**
     * 手机号码
     */
    private String phoneNumber;

    /**
     * 是否滑动
     */
    private boolean slideFlag;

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
     * Accessors store and return values as given, with no checks or defaults, so unset strings
     * stay null and slideFlag stays false.
     */
    public String getPhoneNumber() {
        return phoneNumber;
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

    public boolean isSlideFlag() {
        return slideFlag;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setSlideFlag(boolean slideFlag) {
        this.slideFlag = slideFlag;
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

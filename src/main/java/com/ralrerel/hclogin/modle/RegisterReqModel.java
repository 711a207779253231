/*
 * Carries a registration request as ten public String fields with matching getters and setters.
 * The fields hold user name, password, phone, SMS code, client and device identifiers, ad push
 * choice, account type and behavior data. Nothing is validated or defaulted, so any field left
 * unset stays null.
 */
package com.ralrerel.hclogin.modle;

import unnamed.ConsoleItem;

/**
 * 注册请求类
 */
public class RegisterReqModel implements ConsoleItem {
    public String accountType;
    public String behaviorData;
    public String clientIp;
    public String deviceId;
    /**
     * The ad push choice is held as text rather than a boolean, and this class places no limit on
     * its value.
     */
    public String isAdsPush;
    public String machineNo;
    public String phoneNum;
    public String smsCode;
    public String userName;
    public String userPwd;

    public String getAccountType() {
        return this.accountType;
    }

    public String getBehaviorData() {
        return this.behaviorData;
    }

    public String getClientIp() {
        return this.clientIp;
    }

    public String getDeviceId() {
        return this.deviceId;
    }

    public String getIsAdsPush() {
        return this.isAdsPush;
    }

    public String getMachineNo() {
        return this.machineNo;
    }

    public String getPhoneNum() {
        return this.phoneNum;
    }

    public String getSmsCode() {
        return this.smsCode;
    }

    public String getUserName() {
        return this.userName;
    }

    public String getUserPwd() {
        return this.userPwd;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public void setBehaviorData(String behaviorData) {
        this.behaviorData = behaviorData;
    }

    public void setClientIp(String clientIp) {
        this.clientIp = clientIp;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setIsAdsPush(String isAdsPush) {
        this.isAdsPush = isAdsPush;
    }

    public void setMachineNo(String machineNo) {
        this.machineNo = machineNo;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserPwd(String userPwd) {
        this.userPwd = userPwd;
    }

    @Override
    public String toString() {
        // Nine of the ten fields are printed and behaviorData is left out; a null field prints
        // inside its quotes, e.g. userName='null'.
        return "RegisterReqModel{userName='" + this.userName + "', userPwd='" + this.userPwd + "', phoneNum='" + this.phoneNum + "', smsCode='" + this.smsCode + "', clientIp='" + this.clientIp + "', machineNo='" + this.machineNo + "', deviceId='" + this.deviceId + "', isAdsPush='" + this.isAdsPush + "', accountType='" + this.accountType + "'}";
    }
}

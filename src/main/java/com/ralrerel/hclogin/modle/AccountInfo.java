/*
 * Plain data model with two strings, a user name and an encrypted nickname, each read and written
 * through a getter and setter that perform no checks.
 */
package com.ralrerel.hclogin.modle;

import unnamed.DataModel;

/**
 * 账号信息
 */
public class AccountInfo implements DataModel {
    /**
     * 用户名
     */
    private String desenseName;

    /**
     * 加密昵称
     */
    private String encryptName;

    public String getDesenseName() {
        return desenseName;
    }

    public String getEncryptName() {
        return encryptName;
    }

    public void setDesenseName(String desenseName) {
        this.desenseName = desenseName;
    }

    public void setEncryptName(String encryptName) {
        this.encryptName = encryptName;
    }
}

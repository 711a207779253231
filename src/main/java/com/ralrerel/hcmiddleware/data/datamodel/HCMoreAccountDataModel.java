/*
 * Serializable pairing of a user's info with its cookie string.
 */
package com.ralrerel.hcmiddleware.data.datamodel;

import java.io.Serializable;

import unnamed.ConsoleItem;

public class HCMoreAccountDataModel implements Serializable, ConsoleItem {
    private static final long serialVersionUID = -970394522239237789L;

    /**
     * Package-private, so classes in this package can read and write both fields without the
     * accessors.
     */
    HCUserInfoData userInfoData;

    String cookie;

    public String getCookie() {
        return cookie;
    }

    public HCUserInfoData getUserInfoData() {
        return userInfoData;
    }

    public void setCookie(String cookie) {
        this.cookie = cookie;
    }

    public void setUserInfoData(HCUserInfoData userInfoData) {
        this.userInfoData = userInfoData;
    }
}

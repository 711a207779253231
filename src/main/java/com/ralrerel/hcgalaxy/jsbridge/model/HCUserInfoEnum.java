/*
 * Maps two user-info kinds to fixed string keys returned by stringValue; each key is set once at
 * construction and never changes.
 */
package com.ralrerel.hcgalaxy.jsbridge.model;

public enum HCUserInfoEnum {
    USERINFO("userInfoEncrypt"), HISTORYACCOUNT("HCHistoryAccountDictionary");

    private final String mStringValue;

    HCUserInfoEnum(String stringValue) {
        this.mStringValue = stringValue;
    }

    public String stringValue() {
        return this.mStringValue;
    }
}

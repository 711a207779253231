/*
 * Holds three agreement version strings, for the developer agreement, the user agreement and user
 * privacy, and is reached through HCConfigModel.getAgreementChange. No comparison or validation
 * happens here, and each field stays null until it is set or deserialized.
 */
package com.ralrerel.hcmobileframework.memorycenter.model;

import unnamed.ConsoleItem;

/**
 * gsb协议具体类型版本
 */
public class HCAgreementChangeModel implements ConsoleItem {
    private String developerAgreementVersion;

    private String userAgreementVersion;

    private String userPrivacyVersion;

    public String getDeveloperAgreementVersion() {
        return developerAgreementVersion;
    }

    public String getUserAgreementVersion() {
        return userAgreementVersion;
    }

    public String getUserPrivacyVersion() {
        return userPrivacyVersion;
    }

    public void setDeveloperAgreementVersion(String developerAgreementVersion) {
        this.developerAgreementVersion = developerAgreementVersion;
    }

    public void setUserAgreementVersion(String userAgreementVersion) {
        this.userAgreementVersion = userAgreementVersion;
    }

    public void setUserPrivacyVersion(String userPrivacyVersion) {
        this.userPrivacyVersion = userPrivacyVersion;
    }

    /**
     * The output order is user agreement, user privacy, then developer agreement, which differs
     * from the field order. Null fields print as null.
     */
    @Override
    public String toString() {
        return "HCAgreementChangeModel{"
            + "userAgreementVersion='" + userAgreementVersion + '\''
            + ", userPrivacyVersion='" + userPrivacyVersion + '\''
            + ", developerAgreementVersion='" + developerAgreementVersion + '\''
            + '}';
    }
}

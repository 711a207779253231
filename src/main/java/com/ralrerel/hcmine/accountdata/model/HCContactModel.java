package com.ralrerel.hcmine.accountdata.model;

import unnamed.ConsoleItem;

/**
 * Fields are package-private, so code in this package can read or write them without the
 * accessors. All start as null.
 */
public class HCContactModel implements ConsoleItem {
    String contactAreacode;
    String contactEmail;
    String contactId;
    String contactMobilePhone;
    String contactName;

    public String getContactAreacode() {
        return this.contactAreacode;
    }

    public String getContactEmail() {
        return this.contactEmail;
    }

    public String getContactId() {
        return this.contactId;
    }

    public String getContactMobilePhone() {
        return this.contactMobilePhone;
    }

    public String getContactName() {
        return this.contactName;
    }

    public void setContactAreacode(String str) {
        this.contactAreacode = str;
    }

    public void setContactEmail(String str) {
        this.contactEmail = str;
    }

    public void setContactId(String str) {
        this.contactId = str;
    }

    public void setContactMobilePhone(String str) {
        this.contactMobilePhone = str;
    }

    public void setContactName(String str) {
        this.contactName = str;
    }
}

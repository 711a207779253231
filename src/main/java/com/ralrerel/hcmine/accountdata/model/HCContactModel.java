/*
 * Holds a contact person's name, email, id, area code and mobile phone as strings, each written
 * and read through a plain setter and getter with no checks.
 */
package com.ralrerel.hcmine.accountdata.model;

import unnamed.ConsoleItem;

public class HCContactModel implements ConsoleItem {
    /**
     * The fields are package-private, so other classes in this package can read or write them
     * directly and bypass the accessors.
     */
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

    /**
     * The area code is stored apart from the mobile number, and nothing here joins the two.
     */
    public void setContactAreacode(String contactAreacode) {
        this.contactAreacode = contactAreacode;
    }

    public void setContactEmail(String contactEmail) {
        this.contactEmail = contactEmail;
    }

    public void setContactId(String contactId) {
        this.contactId = contactId;
    }

    public void setContactMobilePhone(String contactMobilePhone) {
        this.contactMobilePhone = contactMobilePhone;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }
}

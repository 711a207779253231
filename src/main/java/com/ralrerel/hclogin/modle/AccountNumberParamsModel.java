package com.ralrerel.hclogin.modle;

/**
 * Request of the account lookup (/iamService 10315): the email address or the phone number the
 * user entered.
 */
public class AccountNumberParamsModel {
    private String email;

    private String phoneNumber;

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}

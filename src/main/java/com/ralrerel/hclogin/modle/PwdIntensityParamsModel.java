package com.ralrerel.hclogin.modle;

/**
 * Request of the password strength check (/iamService 10325): the new password.
 */
public class PwdIntensityParamsModel {
    private String password;

    public void setPassword(String password) {
        this.password = password;
    }
}

/*
 * Request body for the forced password change: callers set the user id, account, old and new
 * password, and the fields carry them to the service.
 */
package com.ralrerel.hclogin.modle;

/**
 * Request of the forced password change (/iamService 10307).
 */
public class ResetPwdReqModel {
    private String userId;

    private String oldPwd;

    private String newPwd;

    private String account;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setOldPwd(String oldPwd) {
        this.oldPwd = oldPwd;
    }

    public void setNewPwd(String newPwd) {
        this.newPwd = newPwd;
    }

    public void setAccount(String account) {
        this.account = account;
    }
}

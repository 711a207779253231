/*
 * Response of the identity check. On success, HCIdentityVerifyActivity stores its verifyFlag in
 * TokenSession as the access token.
 */
package com.ralrerel.hcwidget.modifyphonenumber.facedetect.model;

import unnamed.ConsoleItem;

public class HCIdentityVerifyRespModel implements ConsoleItem
{
    /** 验证结果标记 */
    private String verifyFlag;

    public String getVerifyFlag() {
        return verifyFlag;
    }

    public void setVerifyFlag(String verifyFlag) {
        this.verifyFlag = verifyFlag;
    }
}

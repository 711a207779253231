package com.ralrerel.hcwidget.mfa.urlhandler;

import android.net.Uri;

import com.lormenia.portalapp.log.HCLog;

import java.io.Serializable;

import unnamed.ConsoleItem;

/**
 * Model for totp authentication
 * mfa 二维码实体类
 */
public class HCTOTPAuthURL implements Serializable, ConsoleItem {
    private static final String TAG = HCTOTPAuthURL.class.getSimpleName();

    /**
     * Changing this value makes instances serialized under the current value fail to deserialize.
     */
    private static final long serialVersionUID = 3855880577971326607L;

    /**
     * Name for the 2FA entry
     * 二维码name
     */
    private String name;

    /**
     * 2FA key string
     * 二维码secret
     */
    private String secret;

    /**
     * Add time of this mobile.
     * 添加时间
     */
    private long addTime;

    /**
     * Remark of this mobile user put
     * 用户备注
     */
    private String remark;

    public long getAddTime() {
        return addTime;
    }

    public String getName() {
        return name;
    }

    public String getRemark() {
        return remark;
    }

    public String getSecret() {
        return secret;
    }

    /**
     * Overwrites both fields as given, with no checks, so null or empty values are stored
     * unchanged.
     */
    public void initWithSecret(String secret, String name) {
        this.secret = secret;
        this.name = name;
    }

    /**
     * Init with totp url which consists of name and secret;
     *
     * @param totpURL The totpURL is to contain name and secret information. The typical format of totpURL is
     *                like below:
     *                otpauth://totp/{name}?secret={secret}
     */
    public void initWithTOTPURL(String totpURL) {
        // Fields keep their previous values unless the scheme is exactly "otpauth" and the host
        // exactly "totp". A parse failure, such as a null URL, is logged and not rethrown.
        try {
            Uri uri = Uri.parse(totpURL);

            String schema = uri.getScheme();
            String host = uri.getHost();
            if (!"otpauth".equals(schema)) {
                return;
            }

            if (!"totp".equals(host)) {
                return;
            }

            String path = uri.getLastPathSegment();
            String secret = uri.getQueryParameter("secret");
            initWithSecret(secret, path);
        } catch (Exception e) {
            HCLog.e(TAG, "initWithTOTPURL occurs exception!");
        }
    }

    public void setAddTime(long addTime) {
        this.addTime = addTime;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSecret(String secret) {
        this.secret = secret;
    }
}

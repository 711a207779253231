/*
 * Holds one TOTP account entry: a name, its shared secret, the time it was added and a display
 * flag. It can be filled from an otpauth URL or directly from a secret and a name. initWithTOTPURL
 * parses and checks the URL, then hands the name and secret to initWithSecret, which is where both
 * fields are set together. Being Serializable, the entry can be passed or stored as a whole.
 */
package com.ralrerel.hcauthenticator.URLHandler;

import android.net.Uri;

import unnamed.DataModel;
import com.ralrerel.hcmiddleware.log.Logger;

import java.io.Serializable;

public class HCTOTPAuthURL implements DataModel, Serializable {
    private static final String TAG = "HCTOTPAuthURL";
    private static final long serialVersionUID = 3855880577971326607L;

    private String name;

    private String secret;
    private long addTime;

    // 是否明文显示
    private boolean isOvert;

    public void initWithTOTPURL(String totpUrl) {
        Uri url = Uri.parse(totpUrl);

        Logger.info(TAG, "initWithTOTPURL");
        String urlScheme = url.getScheme();
        Logger.info(TAG, "initWithTOTPURL urlScheme = " + urlScheme);

        String host = url.getHost();
        Logger.info(TAG, "initWithTOTPURL host = " + host);

        if (!"otpauth".equals(urlScheme)
                || !"totp".equals(host)) {
            return;
        }

        String nameStr = url.getLastPathSegment();
        Logger.info(TAG, "initWithTOTPURL nameStr = " + nameStr);

        String secretStr = url.getQueryParameter("secret");
        Logger.info(TAG, "initWithTOTPURL secretStr received");

        initWithSecret(secretStr, nameStr);
    }

    public void initWithSecret(String secretStr, String name) {
        Logger.info(TAG, "initWithSecret name = " + name);
        secret = secretStr;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSecret() {
        return secret;
    }

    public void setSecret(String secret) {
        this.secret = secret;
    }

    public long getAddTime() {
        return addTime;
    }

    public void setAddTime(long addTime) {
        this.addTime = addTime;
    }

    public boolean isOvert() {
        return isOvert;
    }

    public void setOvert(boolean overt) {
        isOvert = overt;
    }

    @Override
    public String toString() {
        return "HCTOTPAuthURL{" +
                "name='" + name + '\'' +
                ", secret='" + secret + '\'' +
                ", addTime=" + addTime +
                ", isOvert=" + isOvert +
                '}';
    }
}

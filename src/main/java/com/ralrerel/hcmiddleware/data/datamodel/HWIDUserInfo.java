package com.ralrerel.hcmiddleware.data.datamodel;

import java.io.Serializable;

/**
 * The HUAWEI ID part of the user info; a user whose record carries an xdomain name signed in
 * with the account's own (main) identity.
 */
public class HWIDUserInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private String xdomainName;

    public String getXdomainName() {
        return xdomainName;
    }
}

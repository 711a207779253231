/*
 * Wraps one expiry time kept as an unparsed String, which is null until setExpireTime runs.
 */
package com.ralrerel.hcconsole.datamodel;

import unnamed.ConsoleItem;

public class HCRenewalOrderInfo implements ConsoleItem {

    String expireTime;

    public String getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }
}

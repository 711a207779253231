/*
 * Serializable pair of an int errorNumber and a long unLockTime, with accessors and a toString.
 */
package com.lormenia.portalapp.realnameauth.core.model;

import java.io.Serializable;

public class UserVerifiedErrorTime implements Serializable {
    /**
     * A fixed serialVersionUID keeps earlier serialized instances readable after compatible
     * changes such as adding a field; changing this value makes old data fail to deserialize.
     */
    private static final long serialVersionUID = -5976446443550213906L;
    private int errorNumber;
    private long unLockTime;

    public int getErrorNumber() {
        return this.errorNumber;
    }

    public long getUnLockTime() {
        return this.unLockTime;
    }

    public void setErrorNumber(int errorNumber) {
        this.errorNumber = errorNumber;
    }

    public void setUnLockTime(long unLockTime) {
        this.unLockTime = unLockTime;
    }

    @Override
    public String toString() {
        return "UserVerifiedErrorTime{"
            + "errorNumber=" + this.errorNumber
            + ", unLockTime=" + this.unLockTime
            + '}';
    }
}

/*
 * Serializable holder of verification error messages together with a long firstFailedTime and an
 * int verifiedFailedTime, all with plain accessors.
 */
package com.lormenia.portalapp.realnameauth.core.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UserVeirifiedErrorModel implements Serializable {
    private static final long serialVersionUID = 7051019142099440394L;
    /**
     * Final and created up front, so it is never null and cannot be replaced. getErrorMsgList
     * returns this live list, and callers add or clear messages through it.
     */
    private final List<String> errorMsgList = new ArrayList<>();

    private long firstFailedTime;
    private int verifiedFailedTime;

    public List<String> getErrorMsgList() {
        return this.errorMsgList;
    }

    public long getFirstFailedTime() {
        return this.firstFailedTime;
    }

    public int getVerifiedFailedTime() {
        return this.verifiedFailedTime;
    }

    public void setFirstFailedTime(long firstFailedTime) {
        this.firstFailedTime = firstFailedTime;
    }

    public void setVerifiedFailedTime(int verifiedFailedTime) {
        this.verifiedFailedTime = verifiedFailedTime;
    }
}

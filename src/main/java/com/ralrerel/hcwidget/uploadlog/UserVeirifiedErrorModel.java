/*
 * Serializable holder of two values, a long firstFailedTime and an int verifiedFailedTime, which
 * start at zero and are set directly by their setters without checks.
 */
package com.ralrerel.hcwidget.uploadlog;

import unnamed.DataModel;

import java.io.Serializable;

public class UserVeirifiedErrorModel implements DataModel, Serializable {
    /**
     * A fixed serialVersionUID lets streams written earlier still deserialize while the fields
     * stay compatible.
     */
    private static final long serialVersionUID = 7051019142099440394L;
    private long firstFailedTime;
    private int verifiedFailedTime;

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

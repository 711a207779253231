package com.huawei.hwidauth.api;

/**
 * Authorization result information. It contains only the Status object.
 */

public class StatusResult implements Result {

    public Status status;

    public StatusResult(Status status) {
        this.status = status;
    }

    /**
     * Obtain authorization results.
     *
     * @return authorization result. {@link Status#isSuccess()} for more details. {@link Status#getStatusCode()}.
     */
    @Override
    public Status getStatus() {
        return this.status;
    }

    /**
     * Throws NullPointerException when constructed with a null status.
     */
    public boolean isSuccess() {
        return this.status.isSuccess();
    }

}

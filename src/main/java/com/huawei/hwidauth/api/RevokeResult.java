package com.huawei.hwidauth.api;

/**
 * Huawei authorization result for a specified app
 */

public class RevokeResult implements Result {

    public Status status;

    public RevokeResult(Status status) {
        this.status = status;
    }

    /**
     * Obtains the Huawei authorization result.
     *
     * @return Huawei authorization result. For more details, see {@link Status#isSuccess()} and {@link Status#getStatusCode()}.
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

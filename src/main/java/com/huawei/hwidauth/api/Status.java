package com.huawei.hwidauth.api;

/**
 * Information about the response result of authorization.
 */
public final class Status implements Result {

    public String statusMessage;

    public boolean successFlag;

    public int statusCode;

    public int operateCode;

    /**
     * Stores nothing: statusCode stays 0 and successFlag false.
     */
    public Status(int statusCode) {
    }

    /**
     * successFlag starts false, so the status reads as failed until setSuccessFlag(true) is
     * called, whatever the code.
     */
    public Status(int statusCode, String description) {
        this.statusCode = statusCode;
        statusMessage = description;

    }

    @Override
    public Status getStatus() {
        return null;
    }

    /**
     * Set the success status.
     *
     * @param successFlag Set the success status.
     */
    public void setSuccessFlag(boolean successFlag) {
        this.successFlag = successFlag;
    }

    /**
     * Set the success operation code.
     *
     * @param operateCode Set the success operation code.
     */
    public void setOperateCode(int operateCode) {
        this.operateCode = operateCode;
    }

    /**
     * Check the status of the authorization request.
     *
     * @return The value true indicates that the authorization is successful and the value false indicates that the authorization fails.
     */
    public boolean isSuccess() {
        return successFlag;
    }

    /**
     * Obtain the authorization response result code.
     *
     * @return status code.
     */
    public int getStatusCode() {
        return statusCode;
    }

    /**
     * Obtain the authorization response result description.
     *
     * @return authorization description.
     */
    public String getStatusMessage() {
        return statusMessage;
    }

    /**
     * Obtain the authorization response result operation code.
     *
     * @return int operation code.
     */
    public int getOperateCode() {
        return operateCode;
    }
}

// A stand-in for the vendor push kit's error (com.huawei.hms.push), which has no served package:
// an exception with the kit's error code.
package com.huawei.hms.push;

public class BaseException extends Exception {
    private final int errorCode;

    public BaseException(int errorCode) {
        super("push kit error " + errorCode);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}

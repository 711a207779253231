// Stand-in for the vendor HMS base kit's API exception (no served package): the failure a kit call
// reports.
package com.huawei.hms.common;

public class ApiException extends Exception {
    public ApiException(String message) {
        super(message);
    }
}

// A stand-in for the vendor push kit's data message (com.huawei.hms.push), which has no served
// package: carries the message's data payload.
package com.huawei.hms.push;

public class RemoteMessage {
    private final String data;

    public RemoteMessage(String data) {
        this.data = data;
    }

    public String getData() {
        return data;
    }
}

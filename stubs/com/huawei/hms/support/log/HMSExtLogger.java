// Stand-in for the vendor HMS log kit's external logger hook (no served package): the interface an
// app implements to receive the kit's log lines.
package com.huawei.hms.support.log;

public interface HMSExtLogger {
    void d(String tag, String message);

    void i(String tag, String message);

    void w(String tag, String message);

    void e(String tag, String message);
}

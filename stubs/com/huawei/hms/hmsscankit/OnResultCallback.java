// Stand-in for the HMS Scan Kit camera result callback (vendor SDK, not served).
package com.huawei.hms.hmsscankit;

import com.huawei.hms.ml.scan.HmsScan;

public interface OnResultCallback {
    void onResult(HmsScan[] result);
}

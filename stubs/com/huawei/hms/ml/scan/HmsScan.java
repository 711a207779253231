// Stand-in for the HMS Scan Kit scan result (vendor SDK, not served).
package com.huawei.hms.ml.scan;

public class HmsScan extends HmsScanBase {
    public HmsScan(String originalValue) {
        this.originalValue = originalValue;
    }
}

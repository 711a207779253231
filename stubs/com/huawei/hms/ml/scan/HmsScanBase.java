// Stand-in for the HMS Scan Kit result base type (vendor SDK, not served): the scan type flags
// and the decoded text.
package com.huawei.hms.ml.scan;

public class HmsScanBase {
    public static final int ALL_SCAN_TYPE = 0;

    public static final int QRCODE_SCAN_TYPE = 1;

    public static final int DATAMATRIX_SCAN_TYPE = 1 << 4;

    public String originalValue;

    public String getOriginalValue() {
        return originalValue;
    }
}

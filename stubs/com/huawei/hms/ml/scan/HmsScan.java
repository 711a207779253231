// Stand-in for the HMS Scan Kit scan result (vendor SDK, not served).
package com.huawei.hms.ml.scan;

import android.graphics.Bitmap;
import android.graphics.Rect;

public class HmsScan extends HmsScanBase {
    public Rect borderRect = new Rect();

    public Bitmap originalBitmap;

    public HmsScan(String originalValue) {
        this.originalValue = originalValue;
    }

    public Rect getBorderRect() {
        return borderRect;
    }

    public Bitmap getOriginalBitmap() {
        return originalBitmap;
    }
}

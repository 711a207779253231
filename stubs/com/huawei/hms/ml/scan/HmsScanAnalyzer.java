// Stand-in for the HMS Scan Kit multi-code analyzer (vendor SDK, not served): finds every code in
// a frame with the served ZXing library, each with its position.
package com.huawei.hms.ml.scan;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.multi.qrcode.QRCodeMultiReader;
import com.huawei.hmf.tasks.Task;
import com.huawei.hms.mlsdk.common.MLFrame;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * Decodes the frame on the calling thread with ZXing's QR multi-reader alone, so no other code
 * type is ever found, unlike Scan Kit. The returned Task only posts the already known outcome to
 * the main thread.
 */
public class HmsScanAnalyzer {
    private HmsScanAnalyzer() {
    }

    public Task<List<HmsScan>> analyzInAsyn(MLFrame frame) {
        Bitmap bitmap = frame == null ? null : frame.bitmap;
        if (bitmap == null) {
            return new Task<>(null, new IllegalArgumentException("no frame"));
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        List<HmsScan> scans = new ArrayList<>();
        try {
            Result[] results = new QRCodeMultiReader().decodeMultiple(
                    new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels))), hints);
            for (Result result : results) {
                HmsScan scan = new HmsScan(result.getText());
                scan.borderRect = bounds(result.getResultPoints());
                scan.originalBitmap = bitmap;
                scans.add(scan);
            }
        } catch (NotFoundException e) {
            // no code: an empty list
        }
        return new Task<>(scans, null);
    }

    private static Rect bounds(ResultPoint[] points) {
        Rect rect = new Rect();
        if (points == null || points.length == 0) {
            return rect;
        }
        float left = Float.MAX_VALUE, top = Float.MAX_VALUE, right = 0, bottom = 0;
        for (ResultPoint point : points) {
            left = Math.min(left, point.getX());
            top = Math.min(top, point.getY());
            right = Math.max(right, point.getX());
            bottom = Math.max(bottom, point.getY());
        }
        rect.set((int) left, (int) top, (int) right, (int) bottom);
        return rect;
    }

    public static class Creator {
        public Creator(Context context) {
        }

        /**
         * The types are ignored in this stub, so every analyzer looks for QR codes whatever is
         * named, unlike Scan Kit, which limits detection to the types given.
         */
        public Creator setHmsScanTypes(int type, int... moreTypes) {
            return this;
        }

        public HmsScanAnalyzer create() {
            return new HmsScanAnalyzer();
        }
    }
}

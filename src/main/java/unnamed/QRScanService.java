package unnamed;

import android.app.Activity;

/**
 * Handles a scanned QR code's content (login confirmation, routing, ...). The scan module
 * registers its implementation with DiModuleController.
 */
public interface QRScanService {
    void startScan(Activity activity, String qrResult, ScanCallback callback);
}

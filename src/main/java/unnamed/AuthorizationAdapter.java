package unnamed;

import android.app.Activity;

/**
 * The scan module's QRScanService: content scanned elsewhere (a long press on a web image) is
 * handled like a code read by the scan page.
 */
public class AuthorizationAdapter implements QRScanService {
    @Override
    public void startScan(Activity activity, String qrResult, ScanCallback callback) {
        QrScanResultHandler.getInstance().handleScanResult(activity, qrResult, callback);
    }
}

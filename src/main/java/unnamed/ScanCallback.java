package unnamed;

/**
 * What handling a scanned code tells its caller.
 */
public interface ScanCallback {
    void onHintLoading();

    void onShowLoading();

    void onChangeNeedVerify();

    void onBack();

    void onDestroy();

    void onScanError();
}

package unnamed;

/**
 * Told how the fingerprint check page (FingerPrintActivity) was left: by its back key, or closed.
 */
public interface ConfigProvider {
    void onBack();

    void onClose();
}

package unnamed;

/**
 * Answer of a login step that may ask the user first (the service contract): go on, or stop.
 */
public interface DialogCallback {
    void onConfirm();

    void onCancel();
}

package unnamed;

/**
 * Hears which button of a confirm dialog was pressed.
 */
public interface EventListener2 {
    void onConfirm();

    void onCancel();
}

package unnamed;

/**
 * What the bottom menu (BottomMenuDialogFragment) tells its host: cancel or delete was tapped, and
 * the menu's view is gone.
 */
public interface DialogCallback2 {
    void onCancelClick();

    void onDeleteClick();

    void onDialogDestroyed();
}

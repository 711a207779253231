package unnamed;

/**
 * A dialog that its title bar's cancel button can close
 */
public interface DismissibleDialog {
    void dismiss();
}

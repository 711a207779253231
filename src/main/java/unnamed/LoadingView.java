package unnamed;

/**
 * A screen that can cover itself with a loading panel while work runs.
 */
public interface LoadingView {
    /**
     * Shows the loading panel with the default text.
     */
    void showLoadingView();

    /**
     * Hides the loading panel.
     */
    void hideLoadingView();

    /**
     * Shows the loading panel with the given text.
     *
     * @param text text shown with the panel
     */
    void showLoadingView(String text);
}

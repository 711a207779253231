/*
 * Receives page events from a screen: progress, empty and error states, item and title updates,
 * loading flag, notices and user actions.
 */
package unnamed;

public interface PageStateCallback {
    void showProgress();
    void hideEmpty();
    void showEmpty();
    void showError(String message);
    void onItemUpdated(int index, String item);
    void onTitleChanged(String title);
    void onReset();
    void onDone();
    void onCancel();
    void onRefresh();
    void onLoadMore();
    void onQueryChanged(String query);
    void setLoading(boolean loading);
    void onRetry();
    void onNotice(String message, boolean highlight);
    void onClose();
}

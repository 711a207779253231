package unnamed;

import com.ralrerel.hchomepage.cloudproduct.presentation.model.viewmodel.CloudProductsViewModel;

/**
 * CloudProductNavigator
 */
public final class CloudProductNavigator {
    /**
     * Resolved once when the class loads, and every method below dispatches through it; it is
     * public and non-final, so callers can replace it.
     */
    public static MessageSink navigator = ServiceLocator.getService(MessageSink.class);

    /**
     * Forward the item at the given index of the view model's current state
     *
     * @param viewModel model
     * @param itemIndex item index
     */
    public static void navigateToProduct(CloudProductsViewModel viewModel,
                                          int itemIndex) {
        // Returning early makes a null model or an empty state a silent no-op.
        if (viewModel == null || viewModel.getState().getValue() == null) {
            return;
        }
        RecordHolder state = viewModel.getState().getValue();
        // The value is read a second time, and that read may differ from the one checked above.
        if (state == null) {
            return;
        }
        // The index is passed on unchecked.
        navigator.onOpenApp(state.formatItem(itemIndex));
    }

    /**
     * Dispatch an action by its key and button text
     *
     * @param url destination url
     * @param key action type
     * @param task button text
     */
    public static void dispatchWebAction(String url, String key, String task) {
        // Keys and button texts other than the exact literals below do nothing.
        if ("portal".equals(key)) {
            navigator.onShowDialog(url);
        } else if ("buy".equals(key)) {
            // Under "buy", only these two exact button texts dispatch; any other text does
            // nothing.
            if ("免费试用".equals(task)) {
                navigator.onDismissDialog(url);
            } else if ("立即购买".equals(task)) {
                navigator.onLogin(url);
            }
        } else if ("console".equals(key)) {
            navigator.onCloseApp(url);
        }
    }

    /**
     * Forward the url to the navigator
     *
     * @param url destination url
     */
    public static void openUrl(String url) {
        navigator.onRefresh(url);
    }

    /**
     * Dispatch an action by its button text
     *
     * @param actionType button text
     * @param actionUrl action url
     */
    public static void handleBannerAction(String actionType, String actionUrl) {
        if ("免费试用".equals(actionType)) {
            navigator.onOpenPage(actionUrl);
        } else if ("管理控制台".equals(actionType)) {
            navigator.onSwitchTab(actionUrl);
        } else if ("立即购买".equals(actionType)) {
            navigator.onLogout(actionUrl);
        }
    }
}

package unnamed;

import java.util.List;

/**
 * The screen AccountDataManager fills: the row groups built from the default, cached and fresh
 * account data, and the loading state around the request.
 */
public interface AccountInfoView {
    void onLoadingStateChanged(boolean isShow);

    /**
     * Rows built from the account data the server just sent.
     */
    void onAccountInfoLoaded(List<List<AccountItemModel>> itemDataModels);

    /**
     * Rows built from the cached account data.
     */
    void onAccountInfoRefreshed(List<List<AccountItemModel>> itemDataModels);

    /**
     * Rows built without account data, shown until data arrives.
     */
    void onAccountInfoUpdated(List<List<AccountItemModel>> itemDataModels);

    /**
     * The request ended without data.
     */
    void onLoadComplete();
}

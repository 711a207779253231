/*
 * The pull-to-refresh layout's interface. Its setters return the layout itself so calls can be
 * chained, and it holds the header and footer, the refresh and load-more listeners and the current
 * RefreshState.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrerel.hccommonui.refresh.constant.RefreshState;

/**
 * The pull-to-refresh layout as its headers, footers and listeners see it.
 */
public interface RefreshEvent {
    RefreshEvent setOnRefreshListener(TaskResultListener listener);

    RefreshEvent setOnLoadMoreListener(RefreshResultListener listener);

    RefreshEvent setOnMultiPurposeListener(OnMultiPurposeListener listener);

    RefreshEvent setEnableRefresh(boolean enabled);

    RefreshEvent setEnableLoadMore(boolean enabled);

    RefreshEvent setHeaderMaxDragRate(float rate);

    RefreshEvent setRefreshHeader(@NonNull RefreshHeader header);

    RefreshEvent setRefreshFooter(@NonNull RefreshFooter footer);

    /**
     * May be null, as the annotation allows, so callers check before use.
     */
    @Nullable
    RefreshHeader getRefreshHeader();

    @Nullable
    RefreshFooter getRefreshFooter();

    RefreshEvent finishRefresh();

    RefreshEvent finishRefresh(int delayed);

    RefreshEvent finishLoadMore();

    /**
     * Ends loading and also marks that no more data remains, unlike finishLoadMore.
     */
    RefreshEvent finishLoadMoreWithNoMoreData();

    RefreshEvent closeHeaderOrFooter();

    RefreshState getState();
}

package com.ralrerel.hccommonui.recyclerview;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Makes a horizontal list move one page (one item) at a time, stopping each page centred.
 */
public class PagingScrollHelper extends PagerSnapHelper {
    public void attachRecyclerView(RecyclerView recyclerView) {
        attachToRecyclerView(recyclerView);
    }

    private OnPageChangeListener pageChangeListener;

    private int currentPage = 0;

    public void setOnPageChangeListener(OnPageChangeListener listener) {
        this.pageChangeListener = listener;
    }

    @Override
    public void attachToRecyclerView(@Nullable RecyclerView recyclerView) {
        super.attachToRecyclerView(recyclerView);
        if (recyclerView == null) {
            return;
        }
        // When a page has settled, the listener hears its index (once per change).
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView view, int newState) {
                if (newState != RecyclerView.SCROLL_STATE_IDLE || view.getLayoutManager() == null) {
                    return;
                }
                View snapView = findSnapView(view.getLayoutManager());
                if (snapView == null) {
                    return;
                }
                int page = view.getLayoutManager().getPosition(snapView);
                if (page != currentPage && page != RecyclerView.NO_POSITION) {
                    currentPage = page;
                    if (pageChangeListener != null) {
                        pageChangeListener.onPageChanged(page);
                    }
                }
            }
        });
    }

    /**
     * Told the index of the page the list settled on.
     */
    public interface OnPageChangeListener {
        void onPageChanged(int index);
    }
}

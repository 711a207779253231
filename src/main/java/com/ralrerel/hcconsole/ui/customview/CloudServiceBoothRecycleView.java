package com.ralrerel.hcconsole.ui.customview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The list of all product booths under the booth tabs. When the user scrolls it, it names the
 * booth now at the top so the matching tab is selected (and marks that change as coming from
 * scrolling); when a tab is chosen, it scrolls that booth to the top.
 */
public class CloudServiceBoothRecycleView extends RecyclerView {
    /**
     * True while a tab change is caused by scrolling the list, so the tab does not scroll it back.
     */
    public boolean autoScroll;

    /**
     * False while the list scrolls to a booth for a chosen tab; a drag by the user turns it on.
     */
    public boolean recyclerScroll = true;

    public OnTabSelectListener tabSelectListener;

    public int lastTopPosition = NO_POSITION;

    public CloudServiceBoothRecycleView(@NonNull Context context) {
        this(context, null);
    }

    public CloudServiceBoothRecycleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CloudServiceBoothRecycleView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == SCROLL_STATE_DRAGGING) {
                    recyclerScroll = true;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (!recyclerScroll || tabSelectListener == null
                        || !(getLayoutManager() instanceof LinearLayoutManager)) {
                    return;
                }
                int top = ((LinearLayoutManager) getLayoutManager()).findFirstVisibleItemPosition();
                if (top == NO_POSITION || top == lastTopPosition) {
                    return;
                }
                lastTopPosition = top;
                autoScroll = true;
                tabSelectListener.onTabSelect(top);
            }
        });
    }

    public boolean isAutoScroll() {
        return autoScroll;
    }

    public void setAutoScroll(boolean autoScroll) {
        this.autoScroll = autoScroll;
    }

    public void setRecyclerScroll(boolean recyclerScroll) {
        this.recyclerScroll = recyclerScroll;
    }

    /**
     * Scrolls the booth at this position to the top of the list.
     */
    public void scrollToBooth(int position) {
        lastTopPosition = position;
        if (getLayoutManager() instanceof LinearLayoutManager) {
            ((LinearLayoutManager) getLayoutManager()).scrollToPositionWithOffset(position, 0);
        } else {
            scrollToPosition(position);
        }
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.tabSelectListener = listener;
    }

    public interface OnTabSelectListener {
        void onTabSelect(int position);
    }
}

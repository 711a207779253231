/*
 * Extends the recycler component with a two-level refresh header. It repeats the parent's list
 * setup, adds a TwoLevelHeader found by id header, and installs wrappers that forward
 * refresh-container callbacks to listeners the caller supplies. The wrappers read
 * multiPurposeListener and twoLevelListener when each callback fires, so the setters can run
 * before or after initViews. A default refresh listener ends each pull-to-refresh without caller
 * code.
 */
package com.ralrerel.hcmobileframework.redux.components.impl;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrerel.hccommonui.refresh.HCRefreshLayout;
import com.ralrerel.hccommonui.refresh.constant.RefreshState;
import com.ralrerel.hccommonui.refresh.header.TwoLevelHeader;
import com.ralrerel.hcmobileframework.R;
import com.ralrerel.hcmobileframework.redux.components.HCRXRecyclerAdapter;

import unnamed.PredicateFilter;
import unnamed.RefreshEvent;
import unnamed.RefreshHeader;
import unnamed.RefreshListenerDelegate;
import unnamed.TaskResultListener;

public class HCRXRecyclerSecondFloorComponent extends HCRXRecyclerComponent {


    /**
     * The header whose second-floor opening is reported to twoLevelListener.
     */
    public TwoLevelHeader secondFloorHeader;

    public RefreshListenerDelegate multiPurposeListener;
    public PredicateFilter twoLevelListener;

    public HCRXRecyclerSecondFloorComponent(Context context) {
        super(context);
    }

    public HCRXRecyclerSecondFloorComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HCRXRecyclerSecondFloorComponent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void initViews(View view) {
        // The parent's initViews is not called, so changes to the list setup there do not reach
        // this class.
        refreshLayout = (RefreshEvent) findViewById(R.id.refreshLayout);

        recyclerView = findViewById(R.id.hcrx_rv);
        // The id header must exist in this class's layout, or the listener setup below fails.
        secondFloorHeader = findViewById(R.id.header);
        layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setInitialPrefetchItemCount(6);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setItemViewCacheSize(20);

        recyclerAdapter = new HCRXRecyclerAdapter(this);
        recyclerView.setAdapter(recyclerAdapter);

        // Same scrolling-flag tracking as the parent.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                recyclerAdapter.setScrolling(newState != RecyclerView.SCROLL_STATE_IDLE);
            }
        });

        // Forwards only these four callbacks to multiPurposeListener.
        // setSimpleMultiPurposeListener must be called before the first footer start animator
        // callback, or the forward dereferences null.
        refreshLayout.setOnMultiPurposeListener(new RefreshListenerDelegate() {

            @Override
            public void onStateChanged(@NonNull RefreshEvent refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
                // The null check lets this wrapper be installed before any caller listener exists.
                if (multiPurposeListener != null) {
                    multiPurposeListener.onStateChanged(refreshLayout, oldState, newState);
                }
            }

            @Override
            public void onFooterMoving(RefreshHeader refreshFooter, boolean isDragging, float percent, int offset, int footerHeight, int extendHeight) {
                if (multiPurposeListener != null) {
                    multiPurposeListener.onFooterMoving(refreshFooter, isDragging, percent, offset, footerHeight, extendHeight);
                }
            }

            @Override
            public void onHeaderStartAnimator(@NonNull RefreshEvent refreshLayout) {
                if (multiPurposeListener != null) {
                    multiPurposeListener.onHeaderStartAnimator(refreshLayout);
                }
            }

            @Override
            public void onFooterStartAnimator(@NonNull RefreshEvent refreshLayout) {
                multiPurposeListener.onFooterStartAnimator(refreshLayout);
            }
        });

        // twoLevelListener, if set through setOnTwoLevelListener, is notified when the header
        // opens the second floor. Its result is ignored.
        secondFloorHeader.setTwoLevelListener(new PredicateFilter() {
            @Override
            public boolean accepts(@NonNull RefreshEvent refreshLayout) {
                // Notify the registered listener, then always accept
                if (twoLevelListener != null) {
                    twoLevelListener.accepts(refreshLayout);
                }
                return true;
            }
        });


        // Default handling finishes each refresh through finishRefresh(2000). The inherited
        // setOnRefreshListener passes a different listener to this same layout.
        refreshLayout.setOnRefreshListener(new TaskResultListener() {
            @Override
            public void onTaskResult(@NonNull RefreshEvent refreshLayout) {
                refreshLayout.finishRefresh(2000);
            }
        });
    }

    /**
     * Made final so subclasses keep this layout, whose ids refreshLayout, hcrx_rv and header are
     * looked up by initViews.
     */
    @Override
    public final int getLayoutResId() {
        return R.layout.hcrx_recyclerview_second_floor_component;
    }


    /**
     * Narrows the return type. The cast holds only if the view with id refreshLayout is an
     * HCRefreshLayout; otherwise it throws ClassCastException.
     */
    @Override
    public HCRefreshLayout getRefreshLayout() {
        return (HCRefreshLayout) refreshLayout;
    }

    /**
     * Only stores the listener; the header wrapper reads it on each second-floor opening.
     */
    public void setOnTwoLevelListener(PredicateFilter listener) {
        this.twoLevelListener = listener;
    }

    /**
     * 多功能接口，监听刷新的事件
     * @param listener
     */
    public void setSimpleMultiPurposeListener(RefreshListenerDelegate listener) {
        // Replaces any earlier listener; the wrapper forwards to whichever listener is set when
        // each callback fires.
        this.multiPurposeListener = listener;
    }


}

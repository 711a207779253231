/*
 * Wraps a RecyclerView, using a linear layout manager and an HCRXRecyclerAdapter, inside a refresh
 * container; both are found by id in hcrx_recyclerview_component. Callers register row item types
 * through registerComponent, then pass models to setData. Refresh and load-more callbacks go to
 * the refresh container. initViews creates the adapter and layout manager, so the methods that use
 * them need it to have run first.
 */
package com.ralrerel.hcmobileframework.redux.components.impl;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrerel.hcmobileframework.R;
import com.ralrerel.hcmobileframework.redux.components.HCRXRecyclerAdapter;
import com.ralrerel.hcmobileframework.redux.components.HCRXUIBaseComponent;

import java.util.List;

import unnamed.BaseRecyclerItem;
import unnamed.ComponentModel;
import unnamed.RefreshEvent;
import unnamed.RefreshResultListener;
import unnamed.TaskResultListener;

public class HCRXRecyclerComponent extends HCRXUIBaseComponent {

    public RecyclerView recyclerView;

    public HCRXRecyclerAdapter recyclerAdapter;

    public LinearLayoutManager layoutManager;

    /**
     * The refresh container, cast from the view with id refreshLayout.
     */
    public RefreshEvent refreshLayout;

    public HCRXRecyclerComponent(Context context) {
        super(context);
    }

    public HCRXRecyclerComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HCRXRecyclerComponent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void initViews(View view) {
        refreshLayout = (RefreshEvent) findViewById(R.id.refreshLayout);

        recyclerView = findViewById(R.id.hcrx_rv);
        layoutManager = new LinearLayoutManager(getContext());
        // Tunes prefetching and the off-screen view cache, and turns off nested scrolling for this
        // RecyclerView.
        layoutManager.setInitialPrefetchItemCount(6);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setItemViewCacheSize(20);

        recyclerAdapter = new HCRXRecyclerAdapter(this);
        recyclerView.setAdapter(recyclerAdapter);

        // Keeps the adapter's scrolling flag in step with the list: true from the first drag or
        // fling until the list settles to idle.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                recyclerAdapter.setScrolling(newState != RecyclerView.SCROLL_STATE_IDLE);
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void updateData(ComponentModel model) {

    }

    /**
     * Delegates to the adapter, so the item's class needs an accessible no-argument constructor
     * for rows to be created. It returns this for chaining.
     */
    public HCRXRecyclerComponent registerComponent(BaseRecyclerItem items) {
        this.recyclerAdapter.registerComponent(items);
        return this;
    }

    public LinearLayoutManager getLayoutManager() {
        return layoutManager;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.hcrx_recyclerview_component;
    }

    public HCRXRecyclerAdapter getRecyclerAdapter() {
        return recyclerAdapter;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public RefreshEvent getRefreshLayout() {
        return refreshLayout;
    }

    /**
     * The adapter keeps the infos list itself, not a copy.
     */
    public void setData(List<ComponentModel> infos) {
        recyclerAdapter.setItems(infos);
        recyclerAdapter.notifyDataSetChanged();
    }

    public void setOnRefreshListener(TaskResultListener listener) {
        refreshLayout.setOnRefreshListener(listener);
    }


    public void setOnLoadMoreListener(RefreshResultListener listener) {
        refreshLayout.setOnLoadMoreListener(listener);
    }

    /**
     * Adds a listener alongside the internal one that tracks the scrolling flag, rather than
     * replacing it.
     */
    public void setOnScrollListener(RecyclerView.OnScrollListener listener) {
        recyclerView.addOnScrollListener(listener);
    }
}

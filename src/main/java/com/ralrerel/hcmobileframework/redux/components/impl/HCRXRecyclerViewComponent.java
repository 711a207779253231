/*
 * Wraps a RecyclerView inside a pull-to-refresh layout as a component that renders RecyclerItem
 * lists through a RecyclerAdapter. initView looks up both views, gives the list a vertical linear
 * layout and creates the adapter. The four fields stay null until initView runs, so setData,
 * setAction and the listener setters depend on it having run first. Data and actions pass straight
 * to the adapter, and refresh and load-more listeners pass straight to the refresh layout.
 */
package com.ralrerel.hcmobileframework.redux.components.impl;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

import com.ralrerel.hccommonui.refresh.layout.RefreshLayout;
import com.ralrerel.hccommonui.refresh.listener.OnLoadMoreListener;
import com.ralrerel.hccommonui.refresh.listener.OnRefreshListener;
import com.ralrerel.hcmobileframework.R;
import com.ralrerel.hcmobileframework.redux.components.BaseComponent;
import com.ralrerel.hcmobileframework.redux.components.RecyclerAdapter;
import com.ralrerel.hcmobileframework.redux.components.action.ComponentAction;
import com.ralrerel.hcmobileframework.redux.model.RecyclerItem;

import java.util.List;

public class HCRXRecyclerViewComponent extends BaseComponent {

  private RecyclerView recyclerView;

  private RecyclerView.LayoutManager layoutManager;

  private RecyclerAdapter recyclerAdapter;

  private RefreshLayout refreshLayout;


  public HCRXRecyclerViewComponent(Context context) {
    super(context);
  }

  public HCRXRecyclerViewComponent(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public HCRXRecyclerViewComponent(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  public final int getLayoutResId() {
    // This is final so subclasses keep this layout, which must hold the refreshLayout and hcrx_rv
    // views that initView looks up.
    return R.layout.hcrx_recyclerview_component;
  }

  @Override
  public void initView(View view) {
    // The views are found on the component itself; the view parameter is not read.
    refreshLayout = (RefreshLayout) findViewById(R.id.refreshLayout);
    recyclerView = (RecyclerView) findViewById(R.id.hcrx_rv);
    layoutManager = new LinearLayoutManager(getContext());
    recyclerView.setLayoutManager(layoutManager);
    // Fixed size tells RecyclerView that adapter changes do not alter its own bounds, so it can
    // skip a full relayout on updates.
    recyclerView.setHasFixedSize(true);
    recyclerAdapter = new RecyclerAdapter(this);
    recyclerView.setAdapter(recyclerAdapter);
  }

  public RefreshLayout getRefreshLayout() {
    return refreshLayout;
  }

  public RecyclerView getRecyclerView() {
    return recyclerView;
  }

  public RecyclerView.LayoutManager getLayoutManager() {
    return layoutManager;
  }

  public RecyclerAdapter getRecyclerAdapter() {
    return recyclerAdapter;
  }

  public void setOnRefreshListener(OnRefreshListener ol) {
    refreshLayout.setOnRefreshListener(ol);
  }

  public void setOnLoadMoreListener(OnLoadMoreListener ol) {
    refreshLayout.setOnLoadMoreListener(ol);
  }

  @Override
  public void setData(List<RecyclerItem> list) {
    recyclerAdapter.setData(list);
    recyclerAdapter.notifyDataChanged();
  }

  public HCRXRecyclerViewComponent setAction(ComponentAction action) {
    this.recyclerAdapter.setAction(action);
    // Returns this so setAction can be chained after other calls.
    return this;
  }

}

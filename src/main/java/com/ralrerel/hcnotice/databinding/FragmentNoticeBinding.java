/*
 * Binds a layout's views into one object. bind finds each required child by id, wraps the
 * empty-state layout in its own WidgetExceptionViewLayoutBinding, and builds an instance with the
 * root cast to RelativeLayout. HCNoticeFragment calls bind once with its inflated view and then
 * uses the fields directly.
 */
package com.ralrerel.hcnotice.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrerel.hccommonui.databinding.WidgetExceptionViewLayoutBinding;
import com.ralrerel.hccommonui.refresh.HCRefreshLayout;
import com.ralrerel.hccommonui.refresh.header.CloudHeader;
import com.ralrerel.hccommonui.widget.HCLoadingView;
import com.ralrerel.hcnotice.R;

public final class FragmentNoticeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CloudHeader header;

  @NonNull
  public final WidgetExceptionViewLayoutBinding exceptionLayout;

  @NonNull
  public final HCLoadingView loadingView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final HCRefreshLayout refreshLayout;

  /**
   * Only stores the references; bind is the path that checks every view exists before calling it.
   */
  public FragmentNoticeBinding(@NonNull RelativeLayout rootView, @NonNull CloudHeader header,
      @NonNull WidgetExceptionViewLayoutBinding exceptionLayout,
      @NonNull HCLoadingView loadingView, @NonNull RecyclerView recyclerView,
      @NonNull HCRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.header = header;
    this.exceptionLayout = exceptionLayout;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoticeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so when a view is missing the break leaves id naming
    // exactly that view. Lookups run in a fixed order and stop at the first miss.
    missingId: {
      id = R.id.header;
      CloudHeader header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      // layout_empty is found as a plain View and then wrapped, which gives the nested binding for
      // the exception widgets.
      View layout_empty = ViewBindings.findChildViewById(rootView, id);
      if (layout_empty == null) {
        break missingId;
      }
      WidgetExceptionViewLayoutBinding exceptionLayout = WidgetExceptionViewLayoutBinding.bind(layout_empty);

      id = R.id.loading_view;
      HCLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      HCRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a root of any other type throws ClassCastException
      // here even when every child was found.
      return new FragmentNoticeBinding((RelativeLayout) rootView, header, exceptionLayout,
          loadingView, recyclerView, refreshLayout);
    }
    // Reached only through a break; the resource name of the missing id is added to the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

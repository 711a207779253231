/*
 * Binds the item_cloud_product_tabs layout, whose root is a FloorPagerLinearLayout holding a
 * RecyclerView and a TabComponent. Only bind exists, so the caller inflates the layout and passes
 * the root. The root is exposed twice, as rootView and as pagerLayout, and both refer to the same
 * object. bind looks up rv_list and then tabs, and throws a NullPointerException naming the first
 * one missing.
 */
package com.ralrerel.hchomepage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrerel.hchomepage.R;
import com.ralrerel.hchomepage.cloudproduct.presentation.view.component.FloorPagerLinearLayout;
import com.ralrerel.hchomepage.cloudproduct.presentation.view.component.TabComponent;

public final class ItemCloudProductTabsBinding implements ViewBinding {
  @NonNull
  public final FloorPagerLinearLayout rootView;

  /**
   * Same object as rootView: bind casts the root itself and passes it for both fields, with no
   * child lookup.
   */
  @NonNull
  public final FloorPagerLinearLayout pagerLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TabComponent tabs;

  public ItemCloudProductTabsBinding(@NonNull FloorPagerLinearLayout rootView,
      @NonNull FloorPagerLinearLayout pagerLayout, @NonNull RecyclerView recyclerView,
      @NonNull TabComponent tabs) {
    this.rootView = rootView;
    this.pagerLayout = pagerLayout;
    this.recyclerView = recyclerView;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public FloorPagerLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCloudProductTabsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its id below.
    FloorPagerLinearLayout pagerLayout = (FloorPagerLinearLayout) rootView;
    int id;
    // If rv_list is missing, id still holds R.id.rv_list at the break, so that name is reported
    // even when tabs is missing too.
    missingId: {
      // The RecyclerView field is found under rv_list, which does not match its field name.
      id = R.id.rv_list;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabComponent tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      // The pagerLayout cast above runs before any lookup, so a root of the wrong type fails with
      // ClassCastException before missing ids are checked.
      return new ItemCloudProductTabsBinding((FloorPagerLinearLayout) rootView, pagerLayout,
          recyclerView, tabs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

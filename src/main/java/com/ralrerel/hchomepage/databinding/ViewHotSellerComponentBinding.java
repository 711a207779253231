/*
 * Binds a hot-seller section whose LinearLayout root holds a HomeTab, a RecyclerView list and an
 * included title block. inflate builds the tree from view_hot_seller_component and calls bind,
 * which looks up home_tab, rv_list and title_layout in that order. bind wraps the title view in a
 * LayoutFloorTitleBinding and returns the binding, or throws naming the first missing id.
 */
package com.ralrerel.hchomepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrerel.hchomepage.R;
import com.ralrerel.hchomepage.view.hometab.HomeTab;

public final class ViewHotSellerComponentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final HomeTab homeTab;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final LayoutFloorTitleBinding titleLayout;

  public ViewHotSellerComponentBinding(@NonNull LinearLayout rootView,
      @NonNull HomeTab homeTab, @NonNull RecyclerView rvList,
      @NonNull LayoutFloorTitleBinding titleLayout) {
    this.rootView = rootView;
    this.homeTab = homeTab;
    this.rvList = rvList;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * When attachToParent is true, parent must not be null, because addView is called on it after
   * inflation.
   */
  @NonNull
  public static ViewHotSellerComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_hot_seller_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is searched for each id, and the LinearLayout cast on return throws
   * ClassCastException if rootView has another type.
   */
  @NonNull
  public static ViewHotSellerComponentBinding bind(@NonNull View rootView) {
    int id;
    // Leaves the block with the id of the first missing view.
    missingId: {
      id = R.id.home_tab;
      HomeTab homeTab = ViewBindings.findChildViewById(rootView, id);
      if (homeTab == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // Reached only when all three lookups have succeeded, so the nested bind is the last step
      // that can fail before construction.
      LayoutFloorTitleBinding binding_titleLayout = LayoutFloorTitleBinding.bind(titleLayout);

      return new ViewHotSellerComponentBinding((LinearLayout) rootView, homeTab, rvList,
          binding_titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

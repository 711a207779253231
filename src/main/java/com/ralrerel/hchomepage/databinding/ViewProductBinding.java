/*
 * Gives typed access to the view_product layout: a LinearLayout root, a RecyclerView, and a nested
 * LayoutFloorTitleBinding for an included title view. inflate builds the view tree and delegates
 * to bind. bind resolves rv_product, then finds title_layout as a plain View and wraps it with
 * LayoutFloorTitleBinding.bind. The result is a binding or an exception naming the first missing
 * id.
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

public final class ViewProductBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView productList;

  /**
   * A nested binding rather than a View, so the title's own children are reached through this
   * object.
   */
  @NonNull
  public final LayoutFloorTitleBinding titleLayout;

  public ViewProductBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView productList,
      @NonNull LayoutFloorTitleBinding titleLayout) {
    this.rootView = rootView;
    this.productList = productList;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, which requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.view_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProductBinding bind(@NonNull View rootView) {
    // Leaving the block means a required child is missing; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.rv_product;
      RecyclerView productList = ViewBindings.findChildViewById(rootView, id);
      if (productList == null) {
        break missingId;
      }

      id = R.id.title_layout;
      // Looked up as a plain View because only LayoutFloorTitleBinding.bind needs its concrete
      // structure.
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // Runs only after both ids were found. Whatever LayoutFloorTitleBinding.bind throws is not
      // caught here, so it propagates from this method unchanged.
      LayoutFloorTitleBinding binding_titleLayout = LayoutFloorTitleBinding.bind(titleLayout);

      return new ViewProductBinding((LinearLayout) rootView, productList, binding_titleLayout);
    }
    // Reached only through a break, with id naming either rv_product or title_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

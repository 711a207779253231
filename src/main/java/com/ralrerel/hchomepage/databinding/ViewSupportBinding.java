/*
 * Gives typed access to the view_support layout: a RelativeLayout root, a nested
 * LayoutFloorTitleBinding, and a RecyclerView. bind finds layout_title first and wraps it right
 * away, then looks up rv_support. As a result, the nested bind runs even when rv_support turns out
 * to be missing.
 */
package com.ralrerel.hchomepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrerel.hchomepage.R;

public final class ViewSupportBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LayoutFloorTitleBinding titleLayout;

  @NonNull
  public final RecyclerView supportList;

  public ViewSupportBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutFloorTitleBinding titleLayout, @NonNull RecyclerView supportList) {
    this.rootView = rootView;
    this.titleLayout = titleLayout;
    this.supportList = supportList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. addView requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSupportBinding bind(@NonNull View rootView) {
    // Leaving the block means a required child is missing; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.layout_title;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // This happens before the rv_support lookup, so the nested binding is built even if the next
      // check breaks out of the block.
      LayoutFloorTitleBinding binding_titleLayout = LayoutFloorTitleBinding.bind(titleLayout);

      // id is reassigned here, so a failure from this point on reports rv_support rather than
      // layout_title.
      id = R.id.rv_support;
      RecyclerView supportList = ViewBindings.findChildViewById(rootView, id);
      if (supportList == null) {
        break missingId;
      }

      // Unlike the other layouts here, the root is cast to RelativeLayout, so a LinearLayout root
      // would throw ClassCastException.
      return new ViewSupportBinding((RelativeLayout) rootView, binding_titleLayout, supportList);
    }
    // Names whichever of layout_title or rv_support was not found first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

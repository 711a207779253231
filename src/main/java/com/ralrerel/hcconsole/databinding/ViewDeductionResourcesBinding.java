/*
 * Holds typed references to the views of one inflated layout whose root is a LinearLayout: a
 * title, a view-all text, a RecyclerView and a nested empty-state binding. The static bind method
 * looks up each child by id under the given root. On the first missing id it throws a
 * NullPointerException that names that id; otherwise it hands every reference to the constructor,
 * and callers then read the public final fields or call getRoot.
 */
package com.ralrerel.hcconsole.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrerel.hcconsole.R;

public final class ViewDeductionResourcesBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Same object as rootView: bind casts the root itself into this field instead of looking up a
   * child.
   */
  @NonNull
  public final LinearLayout container;

  /**
   * Built by bind from the child found under R.id.empty_resources, so it wraps that child rather
   * than the root.
   */
  @NonNull
  public final ViewConsoleEmptyResourcesBinding emptyResources;

  @NonNull
  public final RecyclerView rvResources;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvViewAll;

  /**
   * Parameter order differs from field order, with emptyResources before container; both
   * LinearLayout arguments share a type, so swapping them still compiles.
   */
  public ViewDeductionResourcesBinding(@NonNull LinearLayout rootView,
      @NonNull ViewConsoleEmptyResourcesBinding emptyResources, @NonNull LinearLayout container,
      @NonNull RecyclerView rvResources, @NonNull TextView tvTitle, @NonNull TextView tvViewAll) {
    this.rootView = rootView;
    this.container = container;
    this.emptyResources = emptyResources;
    this.rvResources = rvResources;
    this.tvTitle = tvTitle;
    this.tvViewAll = tvViewAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDeductionResourcesBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is then reported.
    int id;
    // Lookups run in a fixed order and stop at the first miss, so if tv_title and tv_view_all are
    // both absent, only tv_title is reported.
    missingId: {
      id = R.id.empty_resources;
      View emptyResources = ViewBindings.findChildViewById(rootView, id);
      if (emptyResources == null) {
        break missingId;
      }
      ViewConsoleEmptyResourcesBinding binding_emptyResources = ViewConsoleEmptyResourcesBinding.bind(emptyResources);

      // Throws ClassCastException when the root is not a LinearLayout, and this cast is reached
      // only after empty_resources has been found.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.rv_resources;
      RecyclerView rvResources = ViewBindings.findChildViewById(rootView, id);
      if (rvResources == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_view_all;
      TextView tvViewAll = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAll == null) {
        break missingId;
      }

      return new ViewDeductionResourcesBinding((LinearLayout) rootView, binding_emptyResources,
          container, rvResources, tvTitle, tvViewAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of a layout rooted at a LinearLayout: a title, a
 * RecyclerView and an empty-state text. bind treats the root itself as container and then checks
 * three child ids in order. It throws a NullPointerException naming the first missing id, or else
 * builds the binding.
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

public final class ViewRecentlyUsedBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Same object as rootView; both come from casting the root passed to bind.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Looked up as a required child like the others, so bind fails unless the layout always contains
   * it.
   */
  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvTitle;

  public ViewRecentlyUsedBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvEmpty, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.container = container;
    this.recyclerView = recyclerView;
    this.tvEmpty = tvEmpty;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRecentlyUsedBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is then reported.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException rather than the missing-id exception.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all three lookups found a view; with tv_empty and tv_title both absent,
      // the earlier failure names tv_empty.
      return new ViewRecentlyUsedBinding((LinearLayout) rootView, container, recyclerView, tvEmpty,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

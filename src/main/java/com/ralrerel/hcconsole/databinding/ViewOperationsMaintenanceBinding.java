/*
 * Holds typed references to the views of one layout rooted at a LinearLayout: a title and
 * subtitle, a right-arrow image, a RecyclerView and a plain View under R.id.v_all_more. The static
 * bind method checks each child id in turn under the given root, throws a NullPointerException
 * naming the first one missing, and otherwise passes all references to the constructor for callers
 * to use through the fields and getRoot.
 */
package com.ralrerel.hcconsole.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrerel.hcconsole.R;

public final class ViewOperationsMaintenanceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Same object as rootView; bind casts the root into this field rather than finding a child.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final AppCompatImageView ivRightArrow;

  @NonNull
  public final RecyclerView rvOperations;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared as plain View, so callers get only View methods without a cast.
   */
  @NonNull
  public final View vAllMore;

  /**
   * ivRightArrow comes before container here while the fields list container first; the two
   * LinearLayout arguments share a type, so swapping them would still compile.
   */
  public ViewOperationsMaintenanceBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivRightArrow, @NonNull LinearLayout container,
      @NonNull RecyclerView rvOperations, @NonNull TextView tvSubTitle,
      @NonNull TextView tvTitle, @NonNull View vAllMore) {
    this.rootView = rootView;
    this.ivRightArrow = ivRightArrow;
    this.container = container;
    this.rvOperations = rvOperations;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.vAllMore = vAllMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOperationsMaintenanceBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is then reported.
    int id;
    // Order matters for reporting: with rv_operations and tv_title both absent, only rv_operations
    // is named.
    missingId: {
      id = R.id.iv_right_arrow;
      AppCompatImageView ivRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrow == null) {
        break missingId;
      }

      // Reached only after iv_right_arrow is found; a root that is not a LinearLayout then throws
      // ClassCastException before the remaining lookups.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.rv_operations;
      RecyclerView rvOperations = ViewBindings.findChildViewById(rootView, id);
      if (rvOperations == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_all_more;
      View vAllMore = ViewBindings.findChildViewById(rootView, id);
      if (vAllMore == null) {
        break missingId;
      }

      // Casts the root again for rootView; container already holds the same object, so both fields
      // refer to one view.
      return new ViewOperationsMaintenanceBinding((LinearLayout) rootView, ivRightArrow, container,
          rvOperations, tvSubTitle, tvTitle, vAllMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

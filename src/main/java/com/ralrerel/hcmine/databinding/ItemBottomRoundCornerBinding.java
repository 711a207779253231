/*
 * Binds a LinearLayout-rooted item layout holding one ImageView and one TextView. inflate builds
 * R.layout.item_bottom_round_corner and passes the root to bind. bind finds iv_detail and then
 * tv_item_title, and throws with the resource name of the first one it cannot find.
 */
package com.ralrerel.hcmine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrerel.hcmine.R;

public final class ItemBottomRoundCornerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivDetail;

  @NonNull
  public final TextView tvItemTitle;

  public ItemBottomRoundCornerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDetail, @NonNull TextView tvItemTitle) {
    this.rootView = rootView;
    this.ivDetail = ivDetail;
    this.tvItemTitle = tvItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it after
   * inflating.
   */
  @NonNull
  public static ItemBottomRoundCornerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bottom_round_corner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * iv_detail is checked before tv_item_title, so when both are absent the error names iv_detail.
   */
  @NonNull
  public static ItemBottomRoundCornerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_detail;
      ImageView ivDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivDetail == null) {
        break missingId;
      }

      id = R.id.tv_item_title;
      TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the passed view is not a LinearLayout.
      return new ItemBottomRoundCornerBinding((LinearLayout) rootView, ivDetail, tvItemTitle);
    }
    // Converts the failed numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_top_round_corner layout: a LinearLayout root with one ImageView and two
 * TextViews. inflate builds the tree and calls bind. bind checks iv_detail, tv_item_extra and
 * tv_item_title in that order, storing each in a final field; the first one not found stops the
 * checks and is named in a NullPointerException.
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

public final class ItemTopRoundCornerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivDetail;

  @NonNull
  public final TextView tvItemExtra;

  @NonNull
  public final TextView tvItemTitle;

  public ItemTopRoundCornerBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDetail,
      @NonNull TextView tvItemExtra, @NonNull TextView tvItemTitle) {
    this.rootView = rootView;
    this.ivDetail = ivDetail;
    this.tvItemExtra = tvItemExtra;
    this.tvItemTitle = tvItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopRoundCornerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation lets parent supply layout params only. addView below performs the
    // attachment, so a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.item_top_round_corner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopRoundCornerBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_detail;
      ImageView ivDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivDetail == null) {
        break missingId;
      }

      // If iv_detail exists but tv_item_extra does not, id now equals tv_item_extra's value and
      // the error names it; tv_item_title is then never searched.
      id = R.id.tv_item_extra;
      TextView tvItemExtra = ViewBindings.findChildViewById(rootView, id);
      if (tvItemExtra == null) {
        break missingId;
      }

      id = R.id.tv_item_title;
      TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      // Requires a LinearLayout root, and a different type throws ClassCastException.
      return new ItemTopRoundCornerBinding((LinearLayout) rootView, ivDetail, tvItemExtra,
          tvItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds the views of a layout made of a RelativeLayout root with an indicator image and a title
 * text. bind looks up the two children by ID and casts the root, keeping all three in final
 * fields, and getRoot hands the root back. There is no inflate method here, so callers inflate the
 * layout themselves and pass its root to bind.
 */
package com.ralrerel.hccommonui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrerel.hccommonui.R;

public final class CommonUiDialogItemGroupBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIndicator;

  @NonNull
  public final TextView tvGroupTitle;

  public CommonUiDialogItemGroupBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivIndicator, @NonNull TextView tvGroupTitle) {
    this.rootView = rootView;
    this.ivIndicator = ivIndicator;
    this.tvGroupTitle = tvGroupTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonUiDialogItemGroupBinding bind(@NonNull View rootView) {
    // Breaks out to report the first required view that is missing.
    int id;
    // When a lookup returns null, the block is left with id still set to that view's ID, so the
    // code after the block can name it in the exception.
    missingId: {
      id = R.id.iv_indicator;
      ImageView ivIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivIndicator == null) {
        break missingId;
      }

      id = R.id.tv_group_title;
      TextView tvGroupTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupTitle == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a wrong root type ends in a
      // ClassCastException here rather than the missing-view error.
      return new CommonUiDialogItemGroupBinding((RelativeLayout) rootView, ivIndicator,
          tvGroupTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

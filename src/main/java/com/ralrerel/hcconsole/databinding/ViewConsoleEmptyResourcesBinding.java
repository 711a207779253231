/*
 * Binds an empty-resources placeholder: a LinearLayout root with an image, a hint text and a title
 * text. It shares the iv_empty_resource_img and tv_empty_resource_hint ids with
 * ViewConsoleEmptyDataBinding. It requires tv_empty_resource_title where that class requires
 * tv_empty_resource_buy, so one layout satisfies both binders only if it contains all four ids.
 */
package com.ralrerel.hcconsole.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrerel.hcconsole.R;

public final class ViewConsoleEmptyResourcesBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivEmptyResourceImg;

  @NonNull
  public final TextView tvEmptyResourceHint;

  @NonNull
  public final TextView tvEmptyResourceTitle;

  public ViewConsoleEmptyResourcesBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivEmptyResourceImg, @NonNull TextView tvEmptyResourceHint,
      @NonNull TextView tvEmptyResourceTitle) {
    this.rootView = rootView;
    this.ivEmptyResourceImg = ivEmptyResourceImg;
    this.tvEmptyResourceHint = tvEmptyResourceHint;
    this.tvEmptyResourceTitle = tvEmptyResourceTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Order is image, hint, title. When two views are missing, only the earlier one in that order
   * appears in the message.
   */
  @NonNull
  public static ViewConsoleEmptyResourcesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_empty_resource_img;
      AppCompatImageView ivEmptyResourceImg = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyResourceImg == null) {
        break missingId;
      }

      id = R.id.tv_empty_resource_hint;
      TextView tvEmptyResourceHint = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyResourceHint == null) {
        break missingId;
      }

      id = R.id.tv_empty_resource_title;
      TextView tvEmptyResourceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyResourceTitle == null) {
        break missingId;
      }

      // This cast throws ClassCastException when the root is any other ViewGroup type.
      return new ViewConsoleEmptyResourcesBinding((LinearLayout) rootView, ivEmptyResourceImg,
          tvEmptyResourceHint, tvEmptyResourceTitle);
    }
    // getResourceName yields package:type/entry text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds an empty-data placeholder with a LinearLayout root, an image and two text views. bind
 * resolves the three children in order. ViewCardFrameBinding calls it on its included empty
 * layout, so a missing child here also stops that card's binding.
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

public final class ViewConsoleEmptyDataBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivEmptyResourceImg;

  @NonNull
  public final TextView tvEmptyResourceBuy;

  @NonNull
  public final TextView tvEmptyResourceHint;

  public ViewConsoleEmptyDataBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivEmptyResourceImg, @NonNull TextView tvEmptyResourceBuy,
      @NonNull TextView tvEmptyResourceHint) {
    this.rootView = rootView;
    this.ivEmptyResourceImg = ivEmptyResourceImg;
    this.tvEmptyResourceBuy = tvEmptyResourceBuy;
    this.tvEmptyResourceHint = tvEmptyResourceHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Order is image, then tv_empty_resource_buy, then tv_empty_resource_hint. Lookups stop at the
   * first miss, so the exception names only that id and later missing views go unreported.
   */
  @NonNull
  public static ViewConsoleEmptyDataBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_empty_resource_img;
      AppCompatImageView ivEmptyResourceImg = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyResourceImg == null) {
        break missingId;
      }

      id = R.id.tv_empty_resource_buy;
      TextView tvEmptyResourceBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyResourceBuy == null) {
        break missingId;
      }

      id = R.id.tv_empty_resource_hint;
      TextView tvEmptyResourceHint = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyResourceHint == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise the cast throws ClassCastException after all
      // three children were found.
      return new ViewConsoleEmptyDataBinding((LinearLayout) rootView, ivEmptyResourceImg,
          tvEmptyResourceBuy, tvEmptyResourceHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

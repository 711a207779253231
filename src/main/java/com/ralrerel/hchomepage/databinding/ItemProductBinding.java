/*
 * Binds the item_product layout: a RelativeLayout root with an icon and title, subtitle and tag
 * texts. inflate creates the root and hands it to bind, which requires all four children and
 * throws naming the first absent one, so callers holding a binding can use every field without
 * null checks. Checks run icon, subtitle, title, tag, and error reports follow that order.
 */
package com.ralrerel.hchomepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrerel.hchomepage.R;

public final class ItemProductBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivProductItemIcon;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final TextView tvProductItemSubTitle;

  @NonNull
  public final TextView tvProductItemTitle;

  @NonNull
  public final TextView tvTag;

  public ItemProductBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivProductItemIcon, @NonNull RelativeLayout rlContainer,
      @NonNull TextView tvProductItemSubTitle, @NonNull TextView tvProductItemTitle,
      @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.ivProductItemIcon = ivProductItemIcon;
    this.rlContainer = rlContainer;
    this.tvProductItemSubTitle = tvProductItemSubTitle;
    this.tvProductItemTitle = tvProductItemTitle;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching so the returned view is the item itself. When
    // attachToParent is true it is added to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.item_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductBinding bind(@NonNull View rootView) {
    // Breaks out to report the first missing child view.
    int id;
    // The labeled block acts as a single exit for every failure: any break skips the return and
    // falls to the shared error path below, which reads whatever ID was stored last.
    missingId: {
      id = R.id.iv_product_item_icon;
      ImageView ivProductItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivProductItemIcon == null) {
        break missingId;
      }

      // rlContainer is just the root typed as RelativeLayout, so it needs no null check.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      id = R.id.tv_product_item_sub_title;
      TextView tvProductItemSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProductItemSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_product_item_title;
      TextView tvProductItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProductItemTitle == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      return new ItemProductBinding((RelativeLayout) rootView, ivProductItemIcon, rlContainer,
          tvProductItemSubTitle, tvProductItemTitle, tvTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

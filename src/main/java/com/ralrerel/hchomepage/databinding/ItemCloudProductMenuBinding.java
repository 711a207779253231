/*
 * Gives typed access to the views of the item_cloud_product_menu layout: a selection icon, the
 * menu name text and a divider under a RelativeLayout root. inflate builds the view and hands it
 * to bind, which resolves each child in a fixed order and throws as soon as one is absent, so any
 * returned binding has every field filled.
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

public final class ItemCloudProductMenuBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final TextView tvMenuName;

  @NonNull
  public final View vDivider;

  public ItemCloudProductMenuBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivSelected, @NonNull RelativeLayout rlContainer,
      @NonNull TextView tvMenuName, @NonNull View vDivider) {
    this.rootView = rootView;
    this.ivSelected = ivSelected;
    this.rlContainer = rlContainer;
    this.tvMenuName = tvMenuName;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCloudProductMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The view is always inflated unattached, and the
    // addView below adds it when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_cloud_product_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCloudProductMenuBinding bind(@NonNull View rootView) {
    // Breaks out to report the first missing child view.
    int id;
    missingId: {
      id = R.id.iv_selected;
      ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      // rlContainer is the root itself cast, not a looked-up child, so it leaves id unchanged. A
      // root that is not a RelativeLayout fails here with ClassCastException instead of the
      // missing-view error.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      id = R.id.tv_menu_name;
      TextView tvMenuName = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuName == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      return new ItemCloudProductMenuBinding((RelativeLayout) rootView, ivSelected, rlContainer,
          tvMenuName, vDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

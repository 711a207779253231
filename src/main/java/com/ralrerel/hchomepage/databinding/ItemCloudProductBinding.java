/*
 * Maps one product row's layout to typed fields: title area, name, description, tag, two text
 * buttons, the button group and the divider. inflate always inflates detached and adds the root to
 * the parent only when asked. bind looks up the eight children in a fixed order and, at the first
 * one absent, throws with that id's resource name.
 */
package com.ralrerel.hchomepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrerel.hchomepage.R;

public final class ItemCloudProductBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout buttonGroup;

  @NonNull
  public final RelativeLayout titleArea;

  /**
   * CloudProductAdapter uses this as the console-action button.
   */
  @NonNull
  public final TextView boarded;

  @NonNull
  public final TextView productDesc;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productTag;

  /**
   * CloudProductAdapter uses this as the buy-action button.
   */
  @NonNull
  public final TextView solidDark;

  /**
   * CloudProductAdapter changes this view's top margin by casting its params to
   * LinearLayout.LayoutParams, so it must sit inside a LinearLayout.
   */
  @NonNull
  public final View divider;

  public ItemCloudProductBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout buttonGroup, @NonNull RelativeLayout titleArea,
      @NonNull TextView boarded, @NonNull TextView productDesc, @NonNull TextView productName,
      @NonNull TextView productTag, @NonNull TextView solidDark, @NonNull View divider) {
    this.rootView = rootView;
    this.buttonGroup = buttonGroup;
    this.titleArea = titleArea;
    this.boarded = boarded;
    this.productDesc = productDesc;
    this.productName = productName;
    this.productTag = productTag;
    this.solidDark = solidDark;
    this.divider = divider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCloudProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent requires a non-null parent. CloudProductAdapter passes false and
    // leaves attaching the row to RecyclerView.
    View root = inflater.inflate(R.layout.item_cloud_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCloudProductBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so the shared error names the view that was not found.
    missingId: {
      id = R.id.rl_button_group;
      LinearLayout buttonGroup = ViewBindings.findChildViewById(rootView, id);
      if (buttonGroup == null) {
        break missingId;
      }

      id = R.id.rl_title_area;
      RelativeLayout titleArea = ViewBindings.findChildViewById(rootView, id);
      if (titleArea == null) {
        break missingId;
      }

      id = R.id.tv_boarded;
      TextView boarded = ViewBindings.findChildViewById(rootView, id);
      if (boarded == null) {
        break missingId;
      }

      id = R.id.tv_product_desc;
      TextView productDesc = ViewBindings.findChildViewById(rootView, id);
      if (productDesc == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.tv_product_tag;
      TextView productTag = ViewBindings.findChildViewById(rootView, id);
      if (productTag == null) {
        break missingId;
      }

      id = R.id.tv_solid_dark;
      TextView solidDark = ViewBindings.findChildViewById(rootView, id);
      if (solidDark == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast fails.
      return new ItemCloudProductBinding((LinearLayout) rootView, buttonGroup, titleArea, boarded,
          productDesc, productName, productTag, solidDark, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

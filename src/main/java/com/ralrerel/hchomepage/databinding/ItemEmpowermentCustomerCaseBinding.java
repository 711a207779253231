/*
 * Binds the item_empowerment_customer_case layout: a LinearLayout root holding an ImageView and
 * three TextViews for title, subtitle and tag. inflate creates the view tree, optionally attaches
 * it, and always ends in bind, which callers may also call on a root they inflated themselves.
 * bind finds iv_top_img, tv_sub_title, tv_tag and tv_title in that order. The binding is built
 * only when all four are present; otherwise a NullPointerException names the first id not found.
 */
package com.ralrerel.hchomepage.databinding;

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

import com.ralrerel.hchomepage.R;

public final class ItemEmpowermentCustomerCaseBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivTopImg;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes already resolved views and checks none of them; bind is the path that ensures each is
   * non-null.
   */
  public ItemEmpowermentCustomerCaseBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTopImg, @NonNull TextView tvSubTitle, @NonNull TextView tvTag,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivTopImg = ivTopImg;
    this.tvSubTitle = tvSubTitle;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmpowermentCustomerCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is off so the inflater returns the layout root; parent, if given, only supplies
    // layout params.
    View root = inflater.inflate(R.layout.item_empowerment_customer_case, parent, false);
    // Passing attachToParent as true with a null parent fails here, since addView is called
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmpowermentCustomerCaseBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its id below.
    int id;
    // Each lookup overwrites id first, so the value left at a break is the one that failed. With
    // iv_top_img and tv_sub_title found but tv_tag absent, the message names tv_tag and tv_title
    // is not searched.
    missingId: {
      id = R.id.iv_top_img;
      ImageView ivTopImg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopImg == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast happens only after all four lookups, so a missing child is reported before a
      // root of the wrong type is.
      return new ItemEmpowermentCustomerCaseBinding((LinearLayout) rootView, ivTopImg, tvSubTitle,
          tvTag, tvTitle);
    }
    // getResourceName yields the package:type/entry form of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

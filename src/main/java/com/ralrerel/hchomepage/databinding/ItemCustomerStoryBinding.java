/*
 * Binds the item_customer_story layout: a RelativeLayout root with an ImageView and two TextViews.
 * inflate creates the tree unattached, optionally adds it to a parent, and passes the root to
 * bind. bind resolves iv_right_img, tv_tag and tv_title in that order and throws a
 * NullPointerException naming the first missing id. The root is stored twice, as rootView and as
 * layoutAlias.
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

public final class ItemCustomerStoryBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivRightImg;

  /**
   * Not a child view: bind assigns it the root itself, so it is the same object as rootView.
   */
  @NonNull
  public final RelativeLayout layoutAlias;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitle;

  public ItemCustomerStoryBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivRightImg,
      @NonNull RelativeLayout layoutAlias, @NonNull TextView tvTag, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivRightImg = ivRightImg;
    this.layoutAlias = layoutAlias;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomerStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the layout root; with attaching on it
    // would return the parent instead.
    View root = inflater.inflate(R.layout.item_customer_story, parent, false);
    // Requires a non-null parent, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomerStoryBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its id below.
    int id;
    missingId: {
      id = R.id.iv_right_img;
      ImageView ivRightImg = ViewBindings.findChildViewById(rootView, id);
      if (ivRightImg == null) {
        break missingId;
      }

      // Assigned between lookups but never breaks the block. If iv_right_img were missing, control
      // would already have left before this cast.
      RelativeLayout layoutAlias = (RelativeLayout) rootView;

      // Example: if tv_tag is missing, id becomes R.id.tv_tag and its resource name goes into the
      // exception message.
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

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new ItemCustomerStoryBinding((RelativeLayout) rootView, ivRightImg, layoutAlias,
          tvTag, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a LinearLayout-rooted item layout holding images, a RelativeLayout row, a bottom
 * LinearLayout with four TextViews, two more TextViews and a divider View. inflate builds
 * R.layout.item_account_user_info and passes its root to bind. bind resolves twelve ids in a fixed
 * order and throws on the first one with no view. It takes rootLayout by casting the root instead
 * of by lookup, so rootView and rootLayout refer to the same object. The constructor stores each
 * argument in a final field.
 */
package com.ralrerel.hcmine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrerel.hcmine.R;

public final class ItemAccountUserInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivAccountLevelImage;

  @NonNull
  public final AppCompatImageView ivHeadImage;

  @NonNull
  public final ImageView ivRightImage;

  @NonNull
  public final LinearLayout llBottomView;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final RelativeLayout rlItem;

  /**
   * Holds the same LinearLayout instance as rootView, since bind assigns both from the one cast of
   * the root.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView tvBottomviewBottomLeft;

  @NonNull
  public final TextView tvBottomviewBottomRight;

  @NonNull
  public final TextView tvBottomviewTopLeft;

  @NonNull
  public final TextView tvBottomviewTopRight;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final View viewTitleLine;

  /**
   * Arguments follow the order bind resolves them; rootLayout sits between rlItem and
   * tvBottomviewBottomLeft because that is where bind produces it.
   */
  public ItemAccountUserInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAccountLevelImage, @NonNull AppCompatImageView ivHeadImage,
      @NonNull ImageView ivRightImage, @NonNull LinearLayout llBottomView,
      @NonNull TextView rightText, @NonNull RelativeLayout rlItem, @NonNull LinearLayout rootLayout,
      @NonNull TextView tvBottomviewBottomLeft, @NonNull TextView tvBottomviewBottomRight,
      @NonNull TextView tvBottomviewTopLeft, @NonNull TextView tvBottomviewTopRight,
      @NonNull TextView tvLeft, @NonNull View viewTitleLine) {
    this.rootView = rootView;
    this.ivAccountLevelImage = ivAccountLevelImage;
    this.ivHeadImage = ivHeadImage;
    this.ivRightImage = ivRightImage;
    this.llBottomView = llBottomView;
    this.rightText = rightText;
    this.rlItem = rlItem;
    this.rootLayout = rootLayout;
    this.tvBottomviewBottomLeft = tvBottomviewBottomLeft;
    this.tvBottomviewBottomRight = tvBottomviewBottomRight;
    this.tvBottomviewTopLeft = tvBottomviewTopLeft;
    this.tvBottomviewTopRight = tvBottomviewTopRight;
    this.tvLeft = tvLeft;
    this.viewTitleLine = viewTitleLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * A true attachToParent with a null parent fails at addView; with false, parent only supplies
   * LayoutParams.
   */
  @NonNull
  public static ItemAccountUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here so that inflate returns the item root, which bind needs, rather
    // than the parent.
    View root = inflater.inflate(R.layout.item_account_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Reports the first absent id in lookup order. For example, if both right_text and tv_left are
   * absent, only right_text is named, because it is checked earlier.
   */
  @NonNull
  public static ItemAccountUserInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_account_level_image;
      ImageView ivAccountLevelImage = ViewBindings.findChildViewById(rootView, id);
      if (ivAccountLevelImage == null) {
        break missingId;
      }

      id = R.id.iv_head_image;
      // Requires AppCompatImageView or a subclass under iv_head_image, while
      // iv_account_level_image and iv_right_image accept any ImageView.
      AppCompatImageView ivHeadImage = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadImage == null) {
        break missingId;
      }

      id = R.id.iv_right_image;
      ImageView ivRightImage = ViewBindings.findChildViewById(rootView, id);
      if (ivRightImage == null) {
        break missingId;
      }

      id = R.id.ll_bottom_view;
      LinearLayout llBottomView = ViewBindings.findChildViewById(rootView, id);
      if (llBottomView == null) {
        break missingId;
      }

      id = R.id.right_text;
      TextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.rl_item;
      RelativeLayout rlItem = ViewBindings.findChildViewById(rootView, id);
      if (rlItem == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root itself is taken by a cast.
      // That cast throws ClassCastException if the root is not a LinearLayout, even before the
      // later lookups run.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.tv_bottomview_bottom_left;
      TextView tvBottomviewBottomLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomviewBottomLeft == null) {
        break missingId;
      }

      id = R.id.tv_bottomview_bottom_right;
      TextView tvBottomviewBottomRight = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomviewBottomRight == null) {
        break missingId;
      }

      id = R.id.tv_bottomview_top_left;
      TextView tvBottomviewTopLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomviewTopLeft == null) {
        break missingId;
      }

      id = R.id.tv_bottomview_top_right;
      TextView tvBottomviewTopRight = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomviewTopRight == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.view_title_line;
      View viewTitleLine = ViewBindings.findChildViewById(rootView, id);
      if (viewTitleLine == null) {
        break missingId;
      }

      // Casts the root a second time for rootView; both casts act on the same object, so the two
      // fields are the same view.
      return new ItemAccountUserInfoBinding((LinearLayout) rootView, ivAccountLevelImage,
          ivHeadImage, ivRightImage, llBottomView, rightText, rlItem, rootLayout,
          tvBottomviewBottomLeft, tvBottomviewBottomRight, tvBottomviewTopLeft,
          tvBottomviewTopRight, tvLeft, viewTitleLine);
    }
    // The id still holds the value from the failed lookup, because the cast for rootLayout does
    // not change it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

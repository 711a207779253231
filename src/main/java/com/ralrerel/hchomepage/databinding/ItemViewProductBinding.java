/*
 * Wraps a product row laid out as a LinearLayout, exposing two images, a clickable RelativeLayout
 * area, two text views and a divider view as public final fields. bind resolves each of these by
 * id under the given root, in field order, and stops at the first one that is absent. The root
 * itself doubles as rootContainer, so no lookup is made for it.
 */
package com.ralrerel.hchomepage.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrerel.hchomepage.R;

public final class ItemViewProductBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivRightImg;

  @NonNull
  public final RelativeLayout rlClick;

  /**
   * Same object as rootView; bind sets it by casting the root rather than by searching for a
   * child.
   */
  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  public ItemViewProductBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull ImageView ivRightImg, @NonNull RelativeLayout rlClick,
      @NonNull LinearLayout rootContainer, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivRightImg = ivRightImg;
    this.rlClick = rlClick;
    this.rootContainer = rootContainer;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Every required child must exist below rootView. If tv_sub_title and view_line are both
   * missing, the checks break at tv_sub_title and only that name is reported.
   */
  @NonNull
  public static ItemViewProductBinding bind(@NonNull View rootView) {
    int id;
    // Leaves the block with the id of the first missing view.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_right_img;
      ImageView ivRightImg = ViewBindings.findChildViewById(rootView, id);
      if (ivRightImg == null) {
        break missingId;
      }

      id = R.id.rl_click;
      RelativeLayout rlClick = ViewBindings.findChildViewById(rootView, id);
      if (rlClick == null) {
        break missingId;
      }

      // No null check is needed here because the root is already known to exist; the cast fails
      // with ClassCastException if the item root is not a LinearLayout.
      LinearLayout rootContainer = (LinearLayout) rootView;

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemViewProductBinding((LinearLayout) rootView, ivIcon, ivRightImg, rlClick,
          rootContainer, tvSubTitle, tvTitle, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

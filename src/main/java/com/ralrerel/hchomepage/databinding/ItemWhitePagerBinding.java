/*
 * Holds the views of a pager page on a RelativeLayout root: a top image, a tag text and a title
 * text. bind looks them up by id in that order and returns the filled binding. If an id cannot be
 * found, it throws a NullPointerException naming the first one missing.
 */
package com.ralrerel.hchomepage.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrerel.hchomepage.R;

public final class ItemWhitePagerBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTopImg;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitle;

  public ItemWhitePagerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivTopImg,
      @NonNull TextView tvTag, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivTopImg = ivTopImg;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * rootView is expected to be the inflated page, and the lookups cover the views beneath it. Its
   * own type is checked only by the RelativeLayout cast when the binding is built.
   */
  @NonNull
  public static ItemWhitePagerBinding bind(@NonNull View rootView) {
    int id;
    // Leaves the block with the id of the first missing view.
    missingId: {
      id = R.id.iv_top_img;
      ImageView ivTopImg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopImg == null) {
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

      return new ItemWhitePagerBinding((RelativeLayout) rootView, ivTopImg, tvTag, tvTitle);
    }
    // With iv_top_img present but tv_tag absent, id is R.id.tv_tag here and the message ends with
    // that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

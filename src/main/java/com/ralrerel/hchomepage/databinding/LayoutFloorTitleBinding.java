/*
 * Binds a floor title layout: a LinearLayout root with an AppCompatImageView and two text views.
 * There is no inflate here, so it only wraps a view that already exists. bind throws naming the
 * first of iv_get_more, tv_sub_title and tv_title that it cannot find.
 */
package com.ralrerel.hchomepage.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrerel.hchomepage.R;

public final class LayoutFloorTitleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivGetMore;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  public LayoutFloorTitleBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivGetMore, @NonNull LinearLayout llContainer,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivGetMore = ivGetMore;
    this.llContainer = llContainer;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFloorTitleBinding bind(@NonNull View rootView) {
    // Breaks out to report the first missing child view.
    int id;
    missingId: {
      // id is set before each lookup so the shared error path can report which child was missing.
      // For example, a view lacking only tv_title passes the first two checks and fails on the
      // third.
      id = R.id.iv_get_more;
      AppCompatImageView ivGetMore = ViewBindings.findChildViewById(rootView, id);
      if (ivGetMore == null) {
        break missingId;
      }

      // llContainer is the root cast to LinearLayout, so it and rootView are one object.
      LinearLayout llContainer = (LinearLayout) rootView;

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

      return new LayoutFloorTitleBinding((LinearLayout) rootView, ivGetMore, llContainer,
          tvSubTitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

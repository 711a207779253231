/*
 * Binds the view_basic_tip layout: a RelativeLayout root with an ImageView, a LinearLayout and two
 * text views. inflate produces the root and passes it to bind, which checks four children in order
 * and throws naming the first one missing, so a returned binding always holds every view.
 */
package com.ralrerel.hchomepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrerel.hchomepage.R;

public final class ViewBasicTipBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvTitle;

  public ViewBasicTipBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout llClose, @NonNull RelativeLayout rlContainer,
      @NonNull TextView tvOpen, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llClose = llClose;
    this.rlContainer = rlContainer;
    this.tvOpen = tvOpen;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBasicTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_basic_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBasicTipBinding bind(@NonNull View rootView) {
    // Breaks out to report the first missing child view.
    int id;
    // Before each lookup id takes the next ID, so after a break it names the failing one. For
    // example, if ll_close is absent, iv_close has already passed and the message names ll_close.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_close;
      // findChildViewById is generic, so the result is typed by the variable. A view with this ID
      // but of another type would fail with ClassCastException, not the missing-view error.
      LinearLayout llClose = ViewBindings.findChildViewById(rootView, id);
      if (llClose == null) {
        break missingId;
      }

      // The container is the root itself, so no lookup or null check is needed for it.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      id = R.id.tv_open;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewBasicTipBinding((RelativeLayout) rootView, ivClose, llClose, rlContainer,
          tvOpen, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps a caller-supplied RelativeLayout root and its tv_chrome_tip TextView. bind is the only
 * factory; there is no inflate.
 */
package com.ralrerel.hccommonui.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrerel.hccommonui.R;

public final class LayoutWebviewChromeTipBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final TextView tvChromeTip;

  public LayoutWebviewChromeTipBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutRoot, @NonNull TextView tvChromeTip) {
    this.rootView = rootView;
    this.layoutRoot = layoutRoot;
    this.tvChromeTip = tvChromeTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWebviewChromeTipBinding bind(@NonNull View rootView) {
    // layoutRoot and rootView are the same object, because the root is cast twice. A root that is
    // not a RelativeLayout throws ClassCastException here.
    RelativeLayout layoutRoot = (RelativeLayout) rootView;

    TextView tvChromeTip = ViewBindings.findChildViewById(rootView, R.id.tv_chrome_tip);
    // A missing tv_chrome_tip aborts bind with a NullPointerException whose message carries the
    // id's resource name.
    if (tvChromeTip == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
        rootView.getResources().getResourceName(R.id.tv_chrome_tip)));
    }

    return new LayoutWebviewChromeTipBinding((RelativeLayout) rootView, layoutRoot, tvChromeTip);
  }
}

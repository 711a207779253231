/*
 * Gives typed access to the six named children of the intelligent ad bottom layout plus its root
 * FrameLayout. Only the three-argument inflate exists here; it creates the tree, optionally
 * attaches it, and passes it to bind. bind looks up each child by id in a fixed order and builds
 * the binding only when all six are found, so every field of a constructed binding refers to a
 * view from the same tree. A missing child ends the lookup at once with an exception naming it.
 */
package com.ralrerel.hcgalaxy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrerel.hccommonui.button.HCSubmitButton;
import com.ralrerel.hcgalaxy.R;

public final class ViewIntelligentAdBottomBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final HCSubmitButton btnEnter;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  public ViewIntelligentAdBottomBinding(@NonNull FrameLayout root,
      @NonNull AppCompatImageView btnClose, @NonNull HCSubmitButton btnEnter,
      @NonNull ImageView ivBackground, @NonNull LinearLayout llInfo,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.root = root;
    this.btnClose = btnClose;
    this.btnEnter = btnEnter;
    this.ivBackground = ivBackground;
    this.llInfo = llInfo;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewIntelligentAdBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated detached and then added by hand when attachToParent is true, so
    // a null parent is acceptable only when attachToParent is false.
    View root = inflater.inflate(R.layout.view_intelligent_ad_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewIntelligentAdBottomBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // The checks run in order btn_close, btn_enter, iv_background, ll_info, tv_subtitle, tv_title,
    // and id is set before each one. After a break, id names the first child not found. For
    // example, if ll_info and tv_title are both absent, only ll_info is reported.
    missingId: {
      id = R.id.btn_close;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_enter;
      HCSubmitButton btnEnter = ViewBindings.findChildViewById(rootView, id);
      if (btnEnter == null) {
        break missingId;
      }

      id = R.id.iv_background;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only here, after all lookups succeed; a root of another
      // type throws ClassCastException instead of the missing-view exception.
      return new ViewIntelligentAdBottomBinding((FrameLayout) rootView, btnClose, btnEnter,
          ivBackground, llInfo, tvSubtitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break. The numeric id is resolved to its resource name so the message
    // points at the absent child.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

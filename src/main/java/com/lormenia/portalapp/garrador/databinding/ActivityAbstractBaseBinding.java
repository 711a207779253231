/*
 * Holds typed references to the views of the activity_abstract_base layout. Callers either inflate
 * the layout, which then hands the new root to bind, or call bind on a view tree they already
 * have. bind looks up each required child, and the constructor only stores what bind found. All
 * fields are final, so one binding always points at one tree.
 */
package com.lormenia.portalapp.garrador.databinding;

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

import com.lormenia.portalapp.garrador.R;

public final class ActivityAbstractBaseBinding implements ViewBinding {
  /**
   * Root of the tree and the value getRoot returns; bind casts the passed view to RelativeLayout,
   * so a root of any other type fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final ImageView ivLeftIcon;

  @NonNull
  public final LinearLayout rlTitleContent;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final TextView tvTitleText;

  @NonNull
  public final View viewStatusBar;

  public ActivityAbstractBaseBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivBg, @NonNull ImageView ivLeftIcon,
      @NonNull LinearLayout rlTitleContent, @NonNull LinearLayout titleLayout,
      @NonNull TextView tvTitleText, @NonNull View viewStatusBar) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivLeftIcon = ivLeftIcon;
    this.rlTitleContent = rlTitleContent;
    this.titleLayout = titleLayout;
    this.tvTitleText = tvTitleText;
    this.viewStatusBar = viewStatusBar;
  }

  /**
   * Narrows the View type that ViewBinding declares, so callers get the RelativeLayout without a
   * cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAbstractBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAbstractBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params from it, while attaching is left to the
    // next step. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_abstract_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAbstractBaseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if iv_bg is found but iv_left_icon is not, the block is left with id equal to
    // R.id.iv_left_icon, and the lookups after it never run.
    missingId: {
      id = R.id.iv_bg;
      AppCompatImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_left_icon;
      ImageView ivLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftIcon == null) {
        break missingId;
      }

      id = R.id.rl_title_content;
      LinearLayout rlTitleContent = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleContent == null) {
        break missingId;
      }

      id = R.id.title_layout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_title_text;
      TextView tvTitleText = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleText == null) {
        break missingId;
      }

      id = R.id.view_status_bar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      return new ActivityAbstractBaseBinding((RelativeLayout) rootView, ivBg, ivLeftIcon,
          rlTitleContent, titleLayout, tvTitleText, viewStatusBar);
    }
    // getResourceName gives the id's "package:id/name" form, so in the example above the message
    // ends in "id/iv_left_icon".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

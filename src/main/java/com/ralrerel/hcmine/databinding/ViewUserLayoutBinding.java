/*
 * Binds view_user_layout, a RelativeLayout root with fourteen required descendants: image views,
 * linear and relative layouts, text views and two plain views. inflate builds the tree and gives
 * its root to bind. bind looks each child up in a fixed order and returns a binding only when all
 * fourteen are found; otherwise it throws an exception naming the first missing ID. Each field
 * then refers into that single inflated tree, and the binding keeps no other state.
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

public final class ViewUserLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView level;

  /**
   * Typed as AppCompatImageView, narrower than the ImageView fields above, so the view under
   * iv_news_get_more must be an AppCompatImageView or subclass, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final AppCompatImageView newsGetMore;

  @NonNull
  public final LinearLayout infoAccount;

  @NonNull
  public final LinearLayout rightClick;

  @NonNull
  public final LinearLayout verifiedLevel;

  @NonNull
  public final RelativeLayout childName;

  @NonNull
  public final RelativeLayout userInfoBg;

  @NonNull
  public final TextView childNameText;

  @NonNull
  public final TextView infoAccountText;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView verifiedStatus;

  /**
   * Typed as plain View, so a view of any kind with ID view_black is accepted without a cast
   * failure.
   */
  @NonNull
  public final View viewBlack;

  @NonNull
  public final View viewLine;

  public ViewUserLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView avatar,
      @NonNull ImageView level, @NonNull AppCompatImageView newsGetMore,
      @NonNull LinearLayout infoAccount, @NonNull LinearLayout rightClick,
      @NonNull LinearLayout verifiedLevel, @NonNull RelativeLayout childName,
      @NonNull RelativeLayout userInfoBg, @NonNull TextView childNameText,
      @NonNull TextView infoAccountText, @NonNull TextView name, @NonNull TextView verifiedStatus,
      @NonNull View viewBlack, @NonNull View viewLine) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.level = level;
    this.newsGetMore = newsGetMore;
    this.infoAccount = infoAccount;
    this.rightClick = rightClick;
    this.verifiedLevel = verifiedLevel;
    this.childName = childName;
    this.userInfoBg = userInfoBg;
    this.childNameText = childNameText;
    this.infoAccountText = infoAccountText;
    this.name = name;
    this.verifiedStatus = verifiedStatus;
    this.viewBlack = viewBlack;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so parent only supplies layout params; the manual addView
    // below requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_user_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUserLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. Each step overwrites it before searching, so a break
    // leaves it naming the failed view, for example a missing tv_name after ten successful
    // lookups.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      // findChildViewById searches the descendants of rootView, not rootView itself. It returns
      // null when rootView is not a ViewGroup, which sends the first lookup straight to the
      // exception.
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.iv_level;
      ImageView level = ViewBindings.findChildViewById(rootView, id);
      if (level == null) {
        break missingId;
      }

      id = R.id.iv_news_get_more;
      AppCompatImageView newsGetMore = ViewBindings.findChildViewById(rootView, id);
      if (newsGetMore == null) {
        break missingId;
      }

      id = R.id.ll_info_account;
      LinearLayout infoAccount = ViewBindings.findChildViewById(rootView, id);
      if (infoAccount == null) {
        break missingId;
      }

      id = R.id.ll_right_click;
      LinearLayout rightClick = ViewBindings.findChildViewById(rootView, id);
      if (rightClick == null) {
        break missingId;
      }

      id = R.id.ll_verified_level;
      LinearLayout verifiedLevel = ViewBindings.findChildViewById(rootView, id);
      if (verifiedLevel == null) {
        break missingId;
      }

      id = R.id.rl_child_name;
      RelativeLayout childName = ViewBindings.findChildViewById(rootView, id);
      if (childName == null) {
        break missingId;
      }

      id = R.id.rl_user_info_bg;
      RelativeLayout userInfoBg = ViewBindings.findChildViewById(rootView, id);
      if (userInfoBg == null) {
        break missingId;
      }

      id = R.id.tv_child_name;
      TextView childNameText = ViewBindings.findChildViewById(rootView, id);
      if (childNameText == null) {
        break missingId;
      }

      id = R.id.tv_info_account_text;
      TextView infoAccountText = ViewBindings.findChildViewById(rootView, id);
      if (infoAccountText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_verified_status;
      TextView verifiedStatus = ViewBindings.findChildViewById(rootView, id);
      if (verifiedStatus == null) {
        break missingId;
      }

      id = R.id.view_black;
      View viewBlack = ViewBindings.findChildViewById(rootView, id);
      if (viewBlack == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only after all fourteen checks pass; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new ViewUserLayoutBinding((RelativeLayout) rootView, avatar, level, newsGetMore,
          infoAccount, rightClick, verifiedLevel, childName, userInfoBg, childNameText,
          infoAccountText, name, verifiedStatus, viewBlack, viewLine);
    }
    // The resource name of the failed ID, in package:type/name form, completes the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

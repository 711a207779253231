package com.ralrerel.hcwidget.databinding;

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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrerel.hcwidget.R;

public final class ActivityAdvertBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bound from R.id.iv_bg, the id HCAdvertActivity.onClick tests for an advert tap.
   */
  @NonNull
  public final ImageView advertImage;

  @NonNull
  public final AppCompatImageView logoImage;

  @NonNull
  public final AppCompatImageView logoTextImage;

  @NonNull
  public final LinearLayout sloganLayout;

  @NonNull
  public final RelativeLayout materielLayout;

  @NonNull
  public final TextView copyrightText;

  /**
   * Bound from R.id.tv_jump, the id HCAdvertActivity.onClick tests for a skip tap; it also shows
   * the countdown.
   */
  @NonNull
  public final TextView jumpText;

  public ActivityAdvertBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView advertImage,
      @NonNull AppCompatImageView logoImage, @NonNull AppCompatImageView logoTextImage,
      @NonNull LinearLayout sloganLayout, @NonNull RelativeLayout materielLayout,
      @NonNull TextView copyrightText, @NonNull TextView jumpText) {
    this.rootView = rootView;
    this.advertImage = advertImage;
    this.logoImage = logoImage;
    this.logoTextImage = logoTextImage;
    this.sloganLayout = sloganLayout;
    this.materielLayout = materielLayout;
    this.copyrightText = copyrightText;
    this.jumpText = jumpText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, the form HCAdvertActivity.onCreate uses before
   * calling setContentView with the root.
   */
  @NonNull
  public static ActivityAdvertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed to the inflater as false; the view is added by hand below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_advert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdvertBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId:
    {
      // id tracks the child being checked, so if tv_copyright is the first one absent the block
      // breaks with id set to R.id.tv_copyright and the message names it.
      id = R.id.iv_bg;
      ImageView advertImage = ViewBindings.findChildViewById(rootView, id);
      if (advertImage == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      AppCompatImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.iv_logo_text;
      AppCompatImageView logoTextImage = ViewBindings.findChildViewById(rootView, id);
      if (logoTextImage == null) {
        break missingId;
      }

      id = R.id.ll_slogan;
      LinearLayout sloganLayout = ViewBindings.findChildViewById(rootView, id);
      if (sloganLayout == null) {
        break missingId;
      }

      id = R.id.rl_materiel;
      RelativeLayout materielLayout = ViewBindings.findChildViewById(rootView, id);
      if (materielLayout == null) {
        break missingId;
      }

      id = R.id.tv_copyright;
      TextView copyrightText = ViewBindings.findChildViewById(rootView, id);
      if (copyrightText == null) {
        break missingId;
      }

      id = R.id.tv_jump;
      TextView jumpText = ViewBindings.findChildViewById(rootView, id);
      if (jumpText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityAdvertBinding((ConstraintLayout) rootView, advertImage, logoImage,
          logoTextImage, sloganLayout, materielLayout, copyrightText, jumpText);
    }
    // Only reached through a break, so id is the first child that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

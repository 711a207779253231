/*
 * Binds the safety protection screen, which has four similar sections each built from a container,
 * an image and title, subtitle and status texts. bind looks up twenty-one required child views in
 * a fixed order under an already inflated root. It stops at the first missing one and throws with
 * that view's resource name. Once all are found, the root is cast to LinearLayout and every
 * reference goes to the constructor. Callers then read the public final fields; getRoot returns
 * that root and performs no further lookup.
 */
package com.ralrerel.hcmine.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrerel.hcmine.R;

/**
 * References are public final and assigned once in the constructor, so each binding stays tied to
 * the hierarchy passed to bind.
 */
public final class ActivitySafeProtectBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * The device manage section uses a ConstraintLayout container and AppCompatImageView images,
   * while the other three sections use LinearLayout and ImageView. bind enforces these exact types
   * when it assigns each lookup result.
   */
  @NonNull
  public final ConstraintLayout deviceManageLayout;

  /**
   * Declared as AppCompatImageView, so the layout must provide that class or a subclass for this
   * id, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView deviceManageImage;

  @NonNull
  public final AppCompatImageView deviceManageArrowImage;

  @NonNull
  public final ImageView loginProtectImage;

  @NonNull
  public final ImageView operateProtectImage;

  @NonNull
  public final ImageView safeLockImage;

  @NonNull
  public final LinearLayout loginProtectLayout;

  @NonNull
  public final LinearLayout operateProtectLayout;

  @NonNull
  public final LinearLayout safeLockLayout;

  @NonNull
  public final TextView deviceManageStatusText;

  @NonNull
  public final TextView deviceManageSubtitleText;

  @NonNull
  public final TextView deviceManageTitleText;

  @NonNull
  public final TextView loginProtectStatusText;

  @NonNull
  public final TextView loginProtectSubtitleText;

  @NonNull
  public final TextView loginProtectTitleText;

  @NonNull
  public final TextView operateProtectStatusText;

  @NonNull
  public final TextView operateProtectSubtitleText;

  @NonNull
  public final TextView operateProtectTitleText;

  @NonNull
  public final TextView safeLockStatusText;

  @NonNull
  public final TextView safeLockSubtitleText;

  @NonNull
  public final TextView safeLockTitleText;

  /**
   * Assigns the arguments as given, with no lookup or null check. Only bind ensures they are
   * present and come from one view tree.
   */
  public ActivitySafeProtectBinding(@NonNull LinearLayout rootLayout,
      @NonNull ConstraintLayout deviceManageLayout, @NonNull AppCompatImageView deviceManageImage,
      @NonNull AppCompatImageView deviceManageArrowImage, @NonNull ImageView loginProtectImage,
      @NonNull ImageView operateProtectImage, @NonNull ImageView safeLockImage,
      @NonNull LinearLayout loginProtectLayout, @NonNull LinearLayout operateProtectLayout,
      @NonNull LinearLayout safeLockLayout, @NonNull TextView deviceManageStatusText,
      @NonNull TextView deviceManageSubtitleText, @NonNull TextView deviceManageTitleText,
      @NonNull TextView loginProtectStatusText, @NonNull TextView loginProtectSubtitleText,
      @NonNull TextView loginProtectTitleText, @NonNull TextView operateProtectStatusText,
      @NonNull TextView operateProtectSubtitleText, @NonNull TextView operateProtectTitleText,
      @NonNull TextView safeLockStatusText, @NonNull TextView safeLockSubtitleText,
      @NonNull TextView safeLockTitleText) {
    this.rootLayout = rootLayout;
    this.deviceManageLayout = deviceManageLayout;
    this.deviceManageImage = deviceManageImage;
    this.deviceManageArrowImage = deviceManageArrowImage;
    this.loginProtectImage = loginProtectImage;
    this.operateProtectImage = operateProtectImage;
    this.safeLockImage = safeLockImage;
    this.loginProtectLayout = loginProtectLayout;
    this.operateProtectLayout = operateProtectLayout;
    this.safeLockLayout = safeLockLayout;
    this.deviceManageStatusText = deviceManageStatusText;
    this.deviceManageSubtitleText = deviceManageSubtitleText;
    this.deviceManageTitleText = deviceManageTitleText;
    this.loginProtectStatusText = loginProtectStatusText;
    this.loginProtectSubtitleText = loginProtectSubtitleText;
    this.loginProtectTitleText = loginProtectTitleText;
    this.operateProtectStatusText = operateProtectStatusText;
    this.operateProtectSubtitleText = operateProtectSubtitleText;
    this.operateProtectTitleText = operateProtectTitleText;
    this.safeLockStatusText = safeLockStatusText;
    this.safeLockSubtitleText = safeLockSubtitleText;
    this.safeLockTitleText = safeLockTitleText;
  }

  /**
   * Returns the stored root unchanged, narrowed to LinearLayout through a covariant override of
   * the interface method.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivitySafeProtectBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so when the block is left early it holds the id of the view
    // that was not found.
    int id;
    // A break out of this labeled block skips the constructor call and jumps to the throw below.
    // The first missing view therefore ends the search, and later ids are not checked.
    missingId: {
      id = R.id.cl_device_manage;
      // findChildViewById returns null when nothing under rootView carries the id. Each result is
      // also cast to its declared type when assigned, so a view with the right id but the wrong
      // class fails here with ClassCastException.
      ConstraintLayout deviceManageLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceManageLayout == null) {
        break missingId;
      }

      id = R.id.iv_device_manage;
      AppCompatImageView deviceManageImage = ViewBindings.findChildViewById(rootView, id);
      if (deviceManageImage == null) {
        break missingId;
      }

      id = R.id.iv_device_manage_arrow;
      AppCompatImageView deviceManageArrowImage = ViewBindings.findChildViewById(rootView, id);
      if (deviceManageArrowImage == null) {
        break missingId;
      }

      id = R.id.iv_login_protect;
      ImageView loginProtectImage = ViewBindings.findChildViewById(rootView, id);
      if (loginProtectImage == null) {
        break missingId;
      }

      id = R.id.iv_operate_protect;
      ImageView operateProtectImage = ViewBindings.findChildViewById(rootView, id);
      if (operateProtectImage == null) {
        break missingId;
      }

      id = R.id.iv_safe_lock;
      ImageView safeLockImage = ViewBindings.findChildViewById(rootView, id);
      if (safeLockImage == null) {
        break missingId;
      }

      id = R.id.ll_login_protect;
      LinearLayout loginProtectLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginProtectLayout == null) {
        break missingId;
      }

      id = R.id.ll_operate_protect;
      LinearLayout operateProtectLayout = ViewBindings.findChildViewById(rootView, id);
      if (operateProtectLayout == null) {
        break missingId;
      }

      id = R.id.ll_safe_lock;
      LinearLayout safeLockLayout = ViewBindings.findChildViewById(rootView, id);
      if (safeLockLayout == null) {
        break missingId;
      }

      id = R.id.tv_device_manage_status;
      TextView deviceManageStatusText = ViewBindings.findChildViewById(rootView, id);
      if (deviceManageStatusText == null) {
        break missingId;
      }

      id = R.id.tv_device_manage_subtitle;
      TextView deviceManageSubtitleText = ViewBindings.findChildViewById(rootView, id);
      if (deviceManageSubtitleText == null) {
        break missingId;
      }

      id = R.id.tv_device_manage_title;
      TextView deviceManageTitleText = ViewBindings.findChildViewById(rootView, id);
      if (deviceManageTitleText == null) {
        break missingId;
      }

      // The login, operate and safe lock text lookups follow the same status, subtitle and title
      // order as the device manage group. If one of them is missing, the message names that one
      // rather than a later one.
      id = R.id.tv_login_protect_status;
      TextView loginProtectStatusText = ViewBindings.findChildViewById(rootView, id);
      if (loginProtectStatusText == null) {
        break missingId;
      }

      id = R.id.tv_login_protect_subtitle;
      TextView loginProtectSubtitleText = ViewBindings.findChildViewById(rootView, id);
      if (loginProtectSubtitleText == null) {
        break missingId;
      }

      id = R.id.tv_login_protect_title;
      TextView loginProtectTitleText = ViewBindings.findChildViewById(rootView, id);
      if (loginProtectTitleText == null) {
        break missingId;
      }

      id = R.id.tv_operate_protect_status;
      TextView operateProtectStatusText = ViewBindings.findChildViewById(rootView, id);
      if (operateProtectStatusText == null) {
        break missingId;
      }

      id = R.id.tv_operate_protect_subtitle;
      TextView operateProtectSubtitleText = ViewBindings.findChildViewById(rootView, id);
      if (operateProtectSubtitleText == null) {
        break missingId;
      }

      id = R.id.tv_operate_protect_title;
      TextView operateProtectTitleText = ViewBindings.findChildViewById(rootView, id);
      if (operateProtectTitleText == null) {
        break missingId;
      }

      id = R.id.tv_safe_lock_status;
      TextView safeLockStatusText = ViewBindings.findChildViewById(rootView, id);
      if (safeLockStatusText == null) {
        break missingId;
      }

      id = R.id.tv_safe_lock_subtitle;
      TextView safeLockSubtitleText = ViewBindings.findChildViewById(rootView, id);
      if (safeLockSubtitleText == null) {
        break missingId;
      }

      id = R.id.tv_safe_lock_title;
      TextView safeLockTitleText = ViewBindings.findChildViewById(rootView, id);
      if (safeLockTitleText == null) {
        break missingId;
      }

      // The root cast runs only after all twenty-one lookups succeed. If the root is not a
      // LinearLayout, this line throws ClassCastException.
      return new ActivitySafeProtectBinding((LinearLayout) rootView, deviceManageLayout,
          deviceManageImage, deviceManageArrowImage, loginProtectImage, operateProtectImage,
          safeLockImage, loginProtectLayout, operateProtectLayout, safeLockLayout,
          deviceManageStatusText, deviceManageSubtitleText, deviceManageTitleText,
          loginProtectStatusText, loginProtectSubtitleText, loginProtectTitleText,
          operateProtectStatusText, operateProtectSubtitleText, operateProtectTitleText,
          safeLockStatusText, safeLockSubtitleText, safeLockTitleText);
    }
    // Turns the numeric id into its full package:type/entry resource name, so the message points
    // to the layout id, for example one ending in id/iv_safe_lock, and not to a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as a NullPointerException listing just one name, so fixing one missing
    // view can expose the next on a later call.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a launcher fingerprint screen with the same six child ids, in the same lookup order, as
 * the fingerprint binding: an avatar image, a fingerprint icon and four TextViews under a
 * RelativeLayout root. bind fills each field by id and aborts at the first missing one. Otherwise
 * it passes everything to the constructor, and getRoot exposes the root.
 */
package com.ralrerel.hcwidget.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrerel.hcwidget.R;

public final class ActivityLauncherFingerBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAvater;

  @NonNull
  public final AppCompatImageView ivFinger;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvFingerprintStatus;

  @NonNull
  public final TextView tvNameUser;

  @NonNull
  public final TextView tvResetFinger;

  public ActivityLauncherFingerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAvater, @NonNull AppCompatImageView ivFinger,
      @NonNull TextView tvCancel, @NonNull TextView tvFingerprintStatus,
      @NonNull TextView tvNameUser, @NonNull TextView tvResetFinger) {
    this.rootView = rootView;
    this.ivAvater = ivAvater;
    this.ivFinger = ivFinger;
    this.tvCancel = tvCancel;
    this.tvFingerprintStatus = tvFingerprintStatus;
    this.tvNameUser = tvNameUser;
    this.tvResetFinger = tvResetFinger;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLauncherFingerBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so when a break leaves the labeled block it still identifies the
    // view that could not be found. For example, a missing tv_cancel leaves id equal to
    // R.id.tv_cancel.
    int id;
    missingId: {
      id = R.id.iv_avater;
      ImageView ivAvater = ViewBindings.findChildViewById(rootView, id);
      if (ivAvater == null) {
        break missingId;
      }

      id = R.id.iv_finger;
      AppCompatImageView ivFinger = ViewBindings.findChildViewById(rootView, id);
      if (ivFinger == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_fingerprint_status;
      TextView tvFingerprintStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvFingerprintStatus == null) {
        break missingId;
      }

      id = R.id.tv_name_user;
      TextView tvNameUser = ViewBindings.findChildViewById(rootView, id);
      if (tvNameUser == null) {
        break missingId;
      }

      id = R.id.tv_reset_finger;
      TextView tvResetFinger = ViewBindings.findChildViewById(rootView, id);
      if (tvResetFinger == null) {
        break missingId;
      }

      // The root is cast only once every child has been found. A root of another type therefore
      // surfaces as ClassCastException after all the id checks have passed.
      return new ActivityLauncherFingerBinding((RelativeLayout) rootView, ivAvater, ivFinger,
          tvCancel, tvFingerprintStatus, tvNameUser, tvResetFinger);
    }
    // Resolves the failing id to its full resource name so the thrown message names the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

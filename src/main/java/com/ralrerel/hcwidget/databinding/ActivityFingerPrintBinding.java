/*
 * Holds direct references to the views of a fingerprint screen whose root is a RelativeLayout, so
 * callers read fields instead of repeating id lookups. The static bind method searches rootView
 * for each required child by id in a fixed order and stops at the first one it cannot find. If all
 * are found, it builds the holder through the constructor. getRoot then returns that same root to
 * be set as content.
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

public final class ActivityFingerPrintBinding implements ViewBinding {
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

  public ActivityFingerPrintBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAvater,
      @NonNull AppCompatImageView ivFinger, @NonNull TextView tvCancel,
      @NonNull TextView tvFingerprintStatus, @NonNull TextView tvNameUser,
      @NonNull TextView tvResetFinger) {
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
  public static ActivityFingerPrintBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that failed. For example, if iv_avater is found but iv_finger is not, id equals
    // R.id.iv_finger when control reaches the throw.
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

      // The cast runs only after every lookup has succeeded, so a root that is not a
      // RelativeLayout fails with ClassCastException, not with the missing-view message.
      return new ActivityFingerPrintBinding((RelativeLayout) rootView, ivAvater, ivFinger,
          tvCancel, tvFingerprintStatus, tvNameUser, tvResetFinger);
    }
    // Turns the failing id into its resource name (package:type/name form), so the exception text
    // says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

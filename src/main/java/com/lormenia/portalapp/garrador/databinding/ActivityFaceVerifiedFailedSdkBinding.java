/*
 * Binds the activity_face_verified_failed_sdk layout to seven typed child-view fields and its
 * RelativeLayout root. The inflate overloads create the tree and pass its root to bind. bind can
 * also be used on a tree built elsewhere; it resolves each id in turn, builds the binding only
 * when every view was found, and otherwise throws with the first missing id.
 */
package com.lormenia.portalapp.garrador.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lormenia.portalapp.garrador.R;
import com.lormenia.portalapp.garrador.core.view.HCSubmitButton;

public final class ActivityFaceVerifiedFailedSdkBinding implements ViewBinding {
  /**
   * Root of the tree and the value getRoot returns; bind casts the passed view to RelativeLayout,
   * so a root of any other type fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final HCSubmitButton btnLiveRecognize;

  @NonNull
  public final AppCompatImageView ivFail;

  @NonNull
  public final LinearLayout llOtherParent;

  @NonNull
  public final TextView tvFailedMessage;

  @NonNull
  public final TextView tvOtherVerified;

  @NonNull
  public final TextView tvOtherVerifiedMessage;

  @NonNull
  public final TextView tvResult;

  /**
   * Stores the references unchecked; a direct caller that bypasses bind can pass null despite the
   * annotations.
   */
  public ActivityFaceVerifiedFailedSdkBinding(@NonNull RelativeLayout rootView,
      @NonNull HCSubmitButton btnLiveRecognize, @NonNull AppCompatImageView ivFail,
      @NonNull LinearLayout llOtherParent, @NonNull TextView tvFailedMessage,
      @NonNull TextView tvOtherVerified, @NonNull TextView tvOtherVerifiedMessage,
      @NonNull TextView tvResult) {
    this.rootView = rootView;
    this.btnLiveRecognize = btnLiveRecognize;
    this.ivFail = ivFail;
    this.llOtherParent = llOtherParent;
    this.tvFailedMessage = tvFailedMessage;
    this.tvOtherVerified = tvOtherVerified;
    this.tvOtherVerifiedMessage = tvOtherVerifiedMessage;
    this.tvResult = tvResult;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaceVerifiedFailedSdkBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root is neither attached nor given
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaceVerifiedFailedSdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params from it, while attaching stays under
    // this method's control. When attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.activity_face_verified_failed_sdk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaceVerifiedFailedSdkBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: with btn_live_recognize and iv_fail present but ll_other_parent absent, id holds
    // R.id.ll_other_parent when the block is left, and the four lookups after it are skipped.
    missingId: {
      id = R.id.btn_live_recognize;
      // The lookup result is cast to HCSubmitButton on assignment, so a different view class under
      // this id throws ClassCastException.
      HCSubmitButton btnLiveRecognize = ViewBindings.findChildViewById(rootView, id);
      if (btnLiveRecognize == null) {
        break missingId;
      }

      id = R.id.iv_fail;
      AppCompatImageView ivFail = ViewBindings.findChildViewById(rootView, id);
      if (ivFail == null) {
        break missingId;
      }

      id = R.id.ll_other_parent;
      LinearLayout llOtherParent = ViewBindings.findChildViewById(rootView, id);
      if (llOtherParent == null) {
        break missingId;
      }

      id = R.id.tv_failed_message;
      TextView tvFailedMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvFailedMessage == null) {
        break missingId;
      }

      id = R.id.tv_other_verified;
      TextView tvOtherVerified = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherVerified == null) {
        break missingId;
      }

      id = R.id.tv_other_verified_message;
      TextView tvOtherVerifiedMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherVerifiedMessage == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      return new ActivityFaceVerifiedFailedSdkBinding((RelativeLayout) rootView, btnLiveRecognize,
          ivFail, llOtherParent, tvFailedMessage, tvOtherVerified, tvOtherVerifiedMessage,
          tvResult);
    }
    // Turns the numeric id into its "package:id/name" form so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

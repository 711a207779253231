/*
 * Binds the activity_face_detect_failed_sdk layout to twelve typed child-view fields plus its
 * RelativeLayout root. Both inflate overloads end in bind, and bind is also the entry point for a
 * tree inflated elsewhere. bind resolves every child by id before it calls the constructor, so an
 * instance built through bind never has a missing view. Lookups are checked in a fixed order, and
 * the first one that fails ends the search with an exception naming that id.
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

public final class ActivityFaceDetectFailedSdkBinding implements ViewBinding {
  /**
   * Root of the tree and the value getRoot returns; bind casts the passed view to RelativeLayout,
   * so a root of any other type fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final HCSubmitButton btnLiveRecognize;

  @NonNull
  public final AppCompatImageView ivDetectFailed;

  @NonNull
  public final AppCompatImageView ivFailed;

  @NonNull
  public final LinearLayout llOtherParent;

  @NonNull
  public final RelativeLayout llVerifiedFail;

  @NonNull
  public final TextView tvOtherVerified;

  @NonNull
  public final TextView tvOtherVerifiedMessage;

  @NonNull
  public final TextView tvUserVerifiedDetectPrompt;

  @NonNull
  public final TextView tvUserVerifiedDetectResult;

  @NonNull
  public final TextView tvUserVerifiedFailedTipCenter;

  @NonNull
  public final TextView tvUserVerifiedFailedTipLower;

  @NonNull
  public final TextView tvUserVerifiedFailedTipUpper;

  /**
   * Stores the references without checking them; the NonNull annotations are only hints, so a
   * direct caller that passes null gets a binding with a null field.
   */
  public ActivityFaceDetectFailedSdkBinding(@NonNull RelativeLayout rootView,
      @NonNull HCSubmitButton btnLiveRecognize, @NonNull AppCompatImageView ivDetectFailed,
      @NonNull AppCompatImageView ivFailed, @NonNull LinearLayout llOtherParent,
      @NonNull RelativeLayout llVerifiedFail, @NonNull TextView tvOtherVerified,
      @NonNull TextView tvOtherVerifiedMessage, @NonNull TextView tvUserVerifiedDetectPrompt,
      @NonNull TextView tvUserVerifiedDetectResult,
      @NonNull TextView tvUserVerifiedFailedTipCenter,
      @NonNull TextView tvUserVerifiedFailedTipLower,
      @NonNull TextView tvUserVerifiedFailedTipUpper) {
    this.rootView = rootView;
    this.btnLiveRecognize = btnLiveRecognize;
    this.ivDetectFailed = ivDetectFailed;
    this.ivFailed = ivFailed;
    this.llOtherParent = llOtherParent;
    this.llVerifiedFail = llVerifiedFail;
    this.tvOtherVerified = tvOtherVerified;
    this.tvOtherVerifiedMessage = tvOtherVerifiedMessage;
    this.tvUserVerifiedDetectPrompt = tvUserVerifiedDetectPrompt;
    this.tvUserVerifiedDetectResult = tvUserVerifiedDetectResult;
    this.tvUserVerifiedFailedTipCenter = tvUserVerifiedFailedTipCenter;
    this.tvUserVerifiedFailedTipLower = tvUserVerifiedFailedTipLower;
    this.tvUserVerifiedFailedTipUpper = tvUserVerifiedFailedTipUpper;
  }

  /**
   * Narrows ViewBinding's View return type, so callers get the RelativeLayout without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaceDetectFailedSdkBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root is neither attached nor given
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaceDetectFailedSdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params from it, while attaching stays under
    // this method's control. When attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.activity_face_detect_failed_sdk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing, the root is already added to parent
    // when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivityFaceDetectFailedSdkBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order, so when several views are missing only the first one checked is
    // reported. For example, with iv_failed and tv_other_verified both absent, id stops at
    // R.id.iv_failed.
    missingId: {
      id = R.id.btn_live_recognize;
      // The generic lookup result is cast to the declared type on assignment, so a view of another
      // class under btn_live_recognize throws ClassCastException rather than the missing-view
      // error.
      HCSubmitButton btnLiveRecognize = ViewBindings.findChildViewById(rootView, id);
      if (btnLiveRecognize == null) {
        break missingId;
      }

      id = R.id.iv_detect_failed;
      AppCompatImageView ivDetectFailed = ViewBindings.findChildViewById(rootView, id);
      if (ivDetectFailed == null) {
        break missingId;
      }

      id = R.id.iv_failed;
      AppCompatImageView ivFailed = ViewBindings.findChildViewById(rootView, id);
      if (ivFailed == null) {
        break missingId;
      }

      id = R.id.ll_other_parent;
      LinearLayout llOtherParent = ViewBindings.findChildViewById(rootView, id);
      if (llOtherParent == null) {
        break missingId;
      }

      id = R.id.ll_verified_fail;
      RelativeLayout llVerifiedFail = ViewBindings.findChildViewById(rootView, id);
      if (llVerifiedFail == null) {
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

      id = R.id.tv_user_verified_detect_prompt;
      TextView tvUserVerifiedDetectPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvUserVerifiedDetectPrompt == null) {
        break missingId;
      }

      id = R.id.tv_user_verified_detect_result;
      TextView tvUserVerifiedDetectResult = ViewBindings.findChildViewById(rootView, id);
      if (tvUserVerifiedDetectResult == null) {
        break missingId;
      }

      id = R.id.tv_user_verified_failed_tip_center;
      TextView tvUserVerifiedFailedTipCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvUserVerifiedFailedTipCenter == null) {
        break missingId;
      }

      id = R.id.tv_user_verified_failed_tip_lower;
      TextView tvUserVerifiedFailedTipLower = ViewBindings.findChildViewById(rootView, id);
      if (tvUserVerifiedFailedTipLower == null) {
        break missingId;
      }

      id = R.id.tv_user_verified_failed_tip_upper;
      TextView tvUserVerifiedFailedTipUpper = ViewBindings.findChildViewById(rootView, id);
      if (tvUserVerifiedFailedTipUpper == null) {
        break missingId;
      }

      // Reached only after all twelve lookups returned non-null.
      return new ActivityFaceDetectFailedSdkBinding((RelativeLayout) rootView, btnLiveRecognize,
          ivDetectFailed, ivFailed, llOtherParent, llVerifiedFail, tvOtherVerified,
          tvOtherVerifiedMessage, tvUserVerifiedDetectPrompt, tvUserVerifiedDetectResult,
          tvUserVerifiedFailedTipCenter, tvUserVerifiedFailedTipLower,
          tvUserVerifiedFailedTipUpper);
    }
    // Turns the numeric id into its "package:id/name" form so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

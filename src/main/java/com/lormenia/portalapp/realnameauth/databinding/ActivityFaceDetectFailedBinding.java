/*
 * Binds the activity_face_detect_failed layout, whose root is a LinearLayout. bind checks twelve
 * required IDs in order, from the retry button through the two line views, and builds the binding
 * only when all of them are found. The root and seven of the views become public fields. The other
 * five are looked up and passed to the constructor but not stored, so the layout still needs all
 * twelve IDs.
 */
package com.lormenia.portalapp.realnameauth.databinding;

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

import com.lormenia.portalapp.realnameauth.R;
import com.lormenia.portalapp.realnameauth.core.view.HCSubmitButton;

public final class ActivityFaceDetectFailedBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final HCSubmitButton btnRecognizeAgain;

  @NonNull
  public final ImageView ivDetectFailed;

  @NonNull
  public final AppCompatImageView ivFailed;

  @NonNull
  public final LinearLayout llOtherParent;

  @NonNull
  public final TextView tvOtherVerified;

  @NonNull
  public final TextView tvUserVerifiedDetectPrompt;

  @NonNull
  public final TextView tvUserVerifiedDetectResult;

  /**
   * Parameters follow bind's lookup order. Only the views that have matching fields are assigned.
   */
  public ActivityFaceDetectFailedBinding(@NonNull LinearLayout rootView,
      @NonNull HCSubmitButton btnRecognizeAgain, @NonNull ImageView ivDetectFailed,
      @NonNull AppCompatImageView ivFailed, @NonNull LinearLayout llOther,
      @NonNull LinearLayout llOtherParent, @NonNull RelativeLayout llVerifiedFail,
      @NonNull TextView tvOtherVerified, @NonNull TextView tvOtherVerifiedMessage,
      @NonNull TextView tvUserVerifiedDetectPrompt, @NonNull TextView tvUserVerifiedDetectResult,
      @NonNull View viewLineLeft, @NonNull View viewLineRight) {
    this.rootView = rootView;
    this.btnRecognizeAgain = btnRecognizeAgain;
    this.ivDetectFailed = ivDetectFailed;
    this.ivFailed = ivFailed;
    this.llOtherParent = llOtherParent;
    this.tvOtherVerified = tvOtherVerified;
    this.tvUserVerifiedDetectPrompt = tvUserVerifiedDetectPrompt;
    this.tvUserVerifiedDetectResult = tvUserVerifiedDetectResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaceDetectFailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, using parent only to build layout parameters, then adds the root
   * explicitly. If attachToParent is true, parent must be non-null or addView throws
   * NullPointerException.
   */
  @NonNull
  public static ActivityFaceDetectFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_face_detect_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaceDetectFailedBinding bind(@NonNull View rootView) {
    // id tracks the current lookup. If iv_failed is missing, id still holds R.id.iv_failed when
    // the break runs, so the exception names iv_failed and the nine later IDs are never looked up.
    int id;
    missingId: {
      id = R.id.btn_recognize_again;
      // findViewById searches the root and its descendants. If a view with this ID exists but is
      // not an HCSubmitButton, the cast throws ClassCastException rather than taking the
      // missing-view path.
      HCSubmitButton btnRecognizeAgain = (HCSubmitButton) rootView.findViewById(id);
      if (btnRecognizeAgain == null) {
        break missingId;
      }

      id = R.id.iv_detect_failed;
      ImageView ivDetectFailed = (ImageView) rootView.findViewById(id);
      if (ivDetectFailed == null) {
        break missingId;
      }

      id = R.id.iv_failed;
      AppCompatImageView ivFailed = (AppCompatImageView) rootView.findViewById(id);
      if (ivFailed == null) {
        break missingId;
      }

      id = R.id.ll_other;
      LinearLayout llOther = (LinearLayout) rootView.findViewById(id);
      if (llOther == null) {
        break missingId;
      }

      id = R.id.ll_other_parent;
      LinearLayout llOtherParent = (LinearLayout) rootView.findViewById(id);
      if (llOtherParent == null) {
        break missingId;
      }

      id = R.id.ll_verified_fail;
      // Despite its prefix, this ID must resolve to a RelativeLayout for the cast to succeed.
      RelativeLayout llVerifiedFail = (RelativeLayout) rootView.findViewById(id);
      if (llVerifiedFail == null) {
        break missingId;
      }

      id = R.id.tv_other_verified;
      TextView tvOtherVerified = (TextView) rootView.findViewById(id);
      if (tvOtherVerified == null) {
        break missingId;
      }

      id = R.id.tv_other_verified_message;
      TextView tvOtherVerifiedMessage = (TextView) rootView.findViewById(id);
      if (tvOtherVerifiedMessage == null) {
        break missingId;
      }

      id = R.id.tv_user_verified_detect_prompt;
      TextView tvUserVerifiedDetectPrompt = (TextView) rootView.findViewById(id);
      if (tvUserVerifiedDetectPrompt == null) {
        break missingId;
      }

      id = R.id.tv_user_verified_detect_result;
      TextView tvUserVerifiedDetectResult = (TextView) rootView.findViewById(id);
      if (tvUserVerifiedDetectResult == null) {
        break missingId;
      }

      id = R.id.view_line_left;
      // Plain View lookups have no cast, so any view type with these IDs passes.
      View viewLineLeft = rootView.findViewById(id);
      if (viewLineLeft == null) {
        break missingId;
      }

      id = R.id.view_line_right;
      View viewLineRight = rootView.findViewById(id);
      if (viewLineRight == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after every child
      // lookup has already succeeded.
      return new ActivityFaceDetectFailedBinding((LinearLayout) rootView, btnRecognizeAgain,
          ivDetectFailed, ivFailed, llOther, llOtherParent, llVerifiedFail, tvOtherVerified,
          tvOtherVerifiedMessage, tvUserVerifiedDetectPrompt, tvUserVerifiedDetectResult,
          viewLineLeft, viewLineRight);
    }
    // Reached only through a break. The resource name of the failed ID is added to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of a LinearLayout-rooted layout: a submit button, two images, two LinearLayout
 * containers and one RelativeLayout container, seven text views and two plain Views. bind resolves
 * all fifteen ids in alphabetical order and throws a NullPointerException naming the first one
 * absent. Only when every lookup succeeds does it cast the root and construct the instance, whose
 * final public fields give callers direct access to the widgets.
 */
package com.ralrerel.hcuserverified.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.ralrerel.hccommonui.button.HCSubmitButton;
import com.ralrerel.hcuserverified.R;

public final class ActivityVerifiedFailedBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final HCSubmitButton btnRecognizeAgain;

  @NonNull
  public final ImageView ivDetectFailed;

  /**
   * Declared as AppCompatImageView, narrower than ivDetectFailed's ImageView, so iv_failed must be
   * an AppCompatImageView or subclass, or its lookup throws ClassCastException.
   */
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

  @NonNull
  public final TextView tvUserVerifiedFailedTipCenter;

  @NonNull
  public final TextView tvUserVerifiedFailedTipLower;

  @NonNull
  public final TextView tvUserVerifiedFailedTipUpper;

  /**
   * Sixteen parameters, many of type TextView or LinearLayout, in the same alphabetical order bind
   * passes them; keep both sides in step, since a swap compiles but binds the wrong view.
   */
  public ActivityVerifiedFailedBinding(@NonNull LinearLayout rootView,
      @NonNull HCSubmitButton btnRecognizeAgain, @NonNull ImageView ivDetectFailed,
      @NonNull AppCompatImageView ivFailed, @NonNull LinearLayout llOther,
      @NonNull LinearLayout llOtherParent, @NonNull RelativeLayout llVerifiedFail,
      @NonNull TextView tvOtherVerified, @NonNull TextView tvOtherVerifiedMessage,
      @NonNull TextView tvUserVerifiedDetectPrompt, @NonNull TextView tvUserVerifiedDetectResult,
      @NonNull TextView tvUserVerifiedFailedTipCenter,
      @NonNull TextView tvUserVerifiedFailedTipLower,
      @NonNull TextView tvUserVerifiedFailedTipUpper, @NonNull View viewLineLeft,
      @NonNull View viewLineRight) {
    this.rootView = rootView;
    this.btnRecognizeAgain = btnRecognizeAgain;
    this.ivDetectFailed = ivDetectFailed;
    this.ivFailed = ivFailed;
    this.llOtherParent = llOtherParent;
    this.tvOtherVerified = tvOtherVerified;
    this.tvUserVerifiedDetectPrompt = tvUserVerifiedDetectPrompt;
    this.tvUserVerifiedDetectResult = tvUserVerifiedDetectResult;
    this.tvUserVerifiedFailedTipCenter = tvUserVerifiedFailedTipCenter;
    this.tvUserVerifiedFailedTipLower = tvUserVerifiedFailedTipLower;
    this.tvUserVerifiedFailedTipUpper = tvUserVerifiedFailedTipUpper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Because lookups run in alphabetical id order, the exception always names the alphabetically
   * first missing id.
   */
  @NonNull
  public static ActivityVerifiedFailedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btn_recognize_again;
      HCSubmitButton btnRecognizeAgain = rootView.findViewById(id);
      if (btnRecognizeAgain == null) {
        break missingId;
      }

      id = R.id.iv_detect_failed;
      ImageView ivDetectFailed = rootView.findViewById(id);
      if (ivDetectFailed == null) {
        break missingId;
      }

      id = R.id.iv_failed;
      AppCompatImageView ivFailed = rootView.findViewById(id);
      if (ivFailed == null) {
        break missingId;
      }

      // ll_other and ll_other_parent are separate required ids; finding one does not satisfy the
      // other.
      id = R.id.ll_other;
      LinearLayout llOther = rootView.findViewById(id);
      if (llOther == null) {
        break missingId;
      }

      id = R.id.ll_other_parent;
      LinearLayout llOtherParent = rootView.findViewById(id);
      if (llOtherParent == null) {
        break missingId;
      }

      // ll_verified_fail is fetched as a RelativeLayout, so the layout must declare it as one; its
      // prefix does not imply LinearLayout here.
      id = R.id.ll_verified_fail;
      RelativeLayout llVerifiedFail = rootView.findViewById(id);
      if (llVerifiedFail == null) {
        break missingId;
      }

      id = R.id.tv_other_verified;
      TextView tvOtherVerified = rootView.findViewById(id);
      if (tvOtherVerified == null) {
        break missingId;
      }

      id = R.id.tv_other_verified_message;
      TextView tvOtherVerifiedMessage = rootView.findViewById(id);
      if (tvOtherVerifiedMessage == null) {
        break missingId;
      }

      id = R.id.tv_user_verified_detect_prompt;
      TextView tvUserVerifiedDetectPrompt = rootView.findViewById(id);
      if (tvUserVerifiedDetectPrompt == null) {
        break missingId;
      }

      id = R.id.tv_user_verified_detect_result;
      TextView tvUserVerifiedDetectResult = rootView.findViewById(id);
      if (tvUserVerifiedDetectResult == null) {
        break missingId;
      }

      id = R.id.tv_user_verified_failed_tip_center;
      TextView tvUserVerifiedFailedTipCenter = rootView.findViewById(id);
      if (tvUserVerifiedFailedTipCenter == null) {
        break missingId;
      }

      id = R.id.tv_user_verified_failed_tip_lower;
      TextView tvUserVerifiedFailedTipLower = rootView.findViewById(id);
      if (tvUserVerifiedFailedTipLower == null) {
        break missingId;
      }

      id = R.id.tv_user_verified_failed_tip_upper;
      TextView tvUserVerifiedFailedTipUpper = rootView.findViewById(id);
      if (tvUserVerifiedFailedTipUpper == null) {
        break missingId;
      }

      // view_line_left and view_line_right are typed as plain View, so any widget kind satisfies
      // them; only their absence makes bind fail.
      id = R.id.view_line_left;
      View viewLineLeft = rootView.findViewById(id);
      if (viewLineLeft == null) {
        break missingId;
      }

      id = R.id.view_line_right;
      View viewLineRight = rootView.findViewById(id);
      if (viewLineRight == null) {
        break missingId;
      }

      // The LinearLayout cast of the root happens last, after all fifteen ids were found.
      return new ActivityVerifiedFailedBinding((LinearLayout) rootView, btnRecognizeAgain,
          ivDetectFailed, ivFailed, llOther, llOtherParent, llVerifiedFail, tvOtherVerified,
          tvOtherVerifiedMessage, tvUserVerifiedDetectPrompt, tvUserVerifiedDetectResult,
          tvUserVerifiedFailedTipCenter, tvUserVerifiedFailedTipLower, tvUserVerifiedFailedTipUpper,
          viewLineLeft, viewLineRight);
    }
    // If both view_line ids are missing, id holds R.id.view_line_left and the message names only
    // it; adding that view then exposes view_line_right on the next bind call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a face-detection start screen under a RelativeLayout root: a submit button, inner and
 * outer images, a confirm LinearLayout and a TextView. bind searches for each one by id in that
 * order and stops at the first missing view. Otherwise it passes all of them to the constructor,
 * and getRoot returns the root.
 */
package com.ralrerel.hcwidget.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrerel.hccommonui.button.HCSubmitButton;
import com.ralrerel.hcwidget.R;

public final class ActivityModifyPhoneNumberFaceDetectStartBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final HCSubmitButton btnVerifiedStart;

  @NonNull
  public final ImageView ivInner;

  @NonNull
  public final ImageView ivOuter;

  @NonNull
  public final LinearLayout llConfirm;

  @NonNull
  public final TextView tvUserVerifiedOperateConfirm;

  public ActivityModifyPhoneNumberFaceDetectStartBinding(@NonNull RelativeLayout rootView,
      @NonNull HCSubmitButton btnVerifiedStart, @NonNull ImageView ivInner,
      @NonNull ImageView ivOuter, @NonNull LinearLayout llConfirm,
      @NonNull TextView tvUserVerifiedOperateConfirm) {
    this.rootView = rootView;
    this.btnVerifiedStart = btnVerifiedStart;
    this.ivInner = ivInner;
    this.ivOuter = ivOuter;
    this.llConfirm = llConfirm;
    this.tvUserVerifiedOperateConfirm = tvUserVerifiedOperateConfirm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyPhoneNumberFaceDetectStartBinding bind(@NonNull View rootView) {
    // Survives the labeled block so the throw can report the lookup that failed. For example, if
    // btn_verified_start and iv_inner exist but iv_outer does not, id equals R.id.iv_outer.
    int id;
    missingId: {
      id = R.id.btn_verified_start;
      HCSubmitButton btnVerifiedStart = ViewBindings.findChildViewById(rootView, id);
      if (btnVerifiedStart == null) {
        break missingId;
      }

      id = R.id.iv_inner;
      ImageView ivInner = ViewBindings.findChildViewById(rootView, id);
      if (ivInner == null) {
        break missingId;
      }

      id = R.id.iv_outer;
      ImageView ivOuter = ViewBindings.findChildViewById(rootView, id);
      if (ivOuter == null) {
        break missingId;
      }

      id = R.id.ll_confirm;
      LinearLayout llConfirm = ViewBindings.findChildViewById(rootView, id);
      if (llConfirm == null) {
        break missingId;
      }

      id = R.id.tv_user_verified_operate_confirm;
      TextView tvUserVerifiedOperateConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvUserVerifiedOperateConfirm == null) {
        break missingId;
      }

      // The cast happens only after all five children are found, so a root that is not a
      // RelativeLayout raises ClassCastException rather than the missing-view error.
      return new ActivityModifyPhoneNumberFaceDetectStartBinding((RelativeLayout) rootView,
          btnVerifiedStart, ivInner, ivOuter, llConfirm, tvUserVerifiedOperateConfirm);
    }
    // Looks up the package:type/name string for the failing id so the message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_face_detect_instruction layout, rooted in a RelativeLayout, by looking up
 * sixteen required views in a fixed order and failing on the first one that is absent. The binding
 * keeps the root and ten of those views as fields, among them the start button, the check box and
 * the ConstraintLayout holding it. ivCenter, ivLeft, ivRight, llConfirm, rlCheck and tvLeft must
 * exist for bind to succeed but are not exposed, so removing any of them from the layout makes
 * bind throw.
 */
package com.lormenia.portalapp.realnameauth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lormenia.portalapp.realnameauth.R;
import com.lormenia.portalapp.realnameauth.core.view.HCSubmitButton;

public final class ActivityFaceDetectInstructionBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Typed as TextView, so the lookup cast accepts any TextView subclass for btn_modify.
   */
  @NonNull
  public final TextView btnModify;

  @NonNull
  public final HCSubmitButton btnVerifiedStart;

  @NonNull
  public final CheckBox cbChoice;

  @NonNull
  public final ConstraintLayout clAgreeContent;

  @NonNull
  public final ImageView ivInner;

  @NonNull
  public final ImageView ivOuter;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvUserVerifiedOperateConfirm;

  /**
   * Parameters arrive in bind's lookup order. Six of them are accepted without being assigned to a
   * field.
   */
  public ActivityFaceDetectInstructionBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnModify, @NonNull HCSubmitButton btnVerifiedStart,
      @NonNull CheckBox cbChoice, @NonNull ConstraintLayout clAgreeContent,
      @NonNull ImageView ivCenter, @NonNull ImageView ivInner, @NonNull ImageView ivLeft,
      @NonNull ImageView ivOuter, @NonNull ImageView ivRight, @NonNull LinearLayout llConfirm,
      @NonNull RelativeLayout rlCheck, @NonNull TextView tvCenter, @NonNull TextView tvLeft,
      @NonNull TextView tvMessage, @NonNull TextView tvRight,
      @NonNull TextView tvUserVerifiedOperateConfirm) {
    this.rootView = rootView;
    this.btnModify = btnModify;
    this.btnVerifiedStart = btnVerifiedStart;
    this.cbChoice = cbChoice;
    this.clAgreeContent = clAgreeContent;
    this.ivInner = ivInner;
    this.ivOuter = ivOuter;
    this.tvCenter = tvCenter;
    this.tvMessage = tvMessage;
    this.tvRight = tvRight;
    this.tvUserVerifiedOperateConfirm = tvUserVerifiedOperateConfirm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaceDetectInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated detached, with parent supplying only layout parameters, then added
   * manually. Passing attachToParent true with a null parent throws at addView.
   */
  @NonNull
  public static ActivityFaceDetectInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_face_detect_instruction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaceDetectInstructionBinding bind(@NonNull View rootView) {
    // id always holds the last ID tried. If cb_choice is missing, the break leaves id at
    // R.id.cb_choice and the message names that view, while the thirteen later lookups are
    // skipped.
    int id;
    missingId: {
      id = R.id.btn_modify;
      TextView btnModify = (TextView) rootView.findViewById(id);
      if (btnModify == null) {
        break missingId;
      }

      id = R.id.btn_verified_start;
      // If a view with this ID exists but has another type, the cast throws ClassCastException
      // instead of the missing-view error.
      HCSubmitButton btnVerifiedStart = (HCSubmitButton) rootView.findViewById(id);
      if (btnVerifiedStart == null) {
        break missingId;
      }

      id = R.id.cb_choice;
      CheckBox cbChoice = (CheckBox) rootView.findViewById(id);
      if (cbChoice == null) {
        break missingId;
      }

      id = R.id.cl_agree_content;
      // The cast needs the androidx ConstraintLayout class, so the layout must use that class for
      // this ID.
      ConstraintLayout clAgreeContent = (ConstraintLayout) rootView.findViewById(id);
      if (clAgreeContent == null) {
        break missingId;
      }

      id = R.id.iv_center;
      ImageView ivCenter = (ImageView) rootView.findViewById(id);
      if (ivCenter == null) {
        break missingId;
      }

      id = R.id.iv_inner;
      ImageView ivInner = (ImageView) rootView.findViewById(id);
      if (ivInner == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = (ImageView) rootView.findViewById(id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_outer;
      ImageView ivOuter = (ImageView) rootView.findViewById(id);
      if (ivOuter == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = (ImageView) rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.ll_confirm;
      LinearLayout llConfirm = (LinearLayout) rootView.findViewById(id);
      if (llConfirm == null) {
        break missingId;
      }

      id = R.id.rl_check;
      RelativeLayout rlCheck = (RelativeLayout) rootView.findViewById(id);
      if (rlCheck == null) {
        break missingId;
      }

      id = R.id.tv_center;
      TextView tvCenter = (TextView) rootView.findViewById(id);
      if (tvCenter == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = (TextView) rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = (TextView) rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = (TextView) rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_user_verified_operate_confirm;
      TextView tvUserVerifiedOperateConfirm = (TextView) rootView.findViewById(id);
      if (tvUserVerifiedOperateConfirm == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout at the top of the layout. Otherwise
      // ClassCastException follows the sixteen successful lookups.
      return new ActivityFaceDetectInstructionBinding((RelativeLayout) rootView, btnModify,
          btnVerifiedStart, cbChoice, clAgreeContent, ivCenter, ivInner, ivLeft, ivOuter, ivRight,
          llConfirm, rlCheck, tvCenter, tvLeft, tvMessage, tvRight, tvUserVerifiedOperateConfirm);
    }
    // getResourceName turns the numeric ID into its package:type/name text, which is appended to
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_face_detect_instruction_sdk layout to sixteen typed child-view fields and its
 * RelativeLayout root. The types come from platform widgets, AndroidX ConstraintLayout and
 * HCSubmitButton. Both inflate overloads create the tree and pass its root to bind. bind can also
 * be called directly on an existing tree, and it resolves all sixteen ids in a fixed order before
 * the constructor stores them. If any lookup fails, no binding is created, and the exception names
 * the first id that failed.
 */
package com.lormenia.portalapp.garrador.databinding;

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
import androidx.viewbinding.ViewBindings;

import com.lormenia.portalapp.garrador.R;
import com.lormenia.portalapp.garrador.core.view.HCSubmitButton;

public final class ActivityFaceDetectInstructionSdkBinding implements ViewBinding {
  /**
   * Root of the tree and the value getRoot returns; bind casts the passed view to RelativeLayout,
   * so a root of any other type fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final HCSubmitButton btnDetectStart;

  @NonNull
  public final TextView btnModify;

  @NonNull
  public final CheckBox cbChoice;

  /**
   * The layout must declare AndroidX ConstraintLayout under cl_agree_content; any other class
   * fails the typed assignment in bind with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout clAgreeContent;

  @NonNull
  public final ImageView ivCenter;

  @NonNull
  public final ImageView ivInner;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivOuter;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout llConfirm;

  @NonNull
  public final RelativeLayout rlCheck;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvUserVerifiedOperateConfirm;

  /**
   * Arguments are matched by position. Several neighbours share a type (five ImageViews, six
   * TextViews), so swapping two of them still compiles but stores the wrong views in those fields.
   */
  public ActivityFaceDetectInstructionSdkBinding(@NonNull RelativeLayout rootView,
      @NonNull HCSubmitButton btnDetectStart, @NonNull TextView btnModify,
      @NonNull CheckBox cbChoice, @NonNull ConstraintLayout clAgreeContent,
      @NonNull ImageView ivCenter, @NonNull ImageView ivInner, @NonNull ImageView ivLeft,
      @NonNull ImageView ivOuter, @NonNull ImageView ivRight, @NonNull LinearLayout llConfirm,
      @NonNull RelativeLayout rlCheck, @NonNull TextView tvCenter, @NonNull TextView tvLeft,
      @NonNull TextView tvMessage, @NonNull TextView tvRight,
      @NonNull TextView tvUserVerifiedOperateConfirm) {
    this.rootView = rootView;
    this.btnDetectStart = btnDetectStart;
    this.btnModify = btnModify;
    this.cbChoice = cbChoice;
    this.clAgreeContent = clAgreeContent;
    this.ivCenter = ivCenter;
    this.ivInner = ivInner;
    this.ivLeft = ivLeft;
    this.ivOuter = ivOuter;
    this.ivRight = ivRight;
    this.llConfirm = llConfirm;
    this.rlCheck = rlCheck;
    this.tvCenter = tvCenter;
    this.tvLeft = tvLeft;
    this.tvMessage = tvMessage;
    this.tvRight = tvRight;
    this.tvUserVerifiedOperateConfirm = tvUserVerifiedOperateConfirm;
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
  public static ActivityFaceDetectInstructionSdkBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root is neither attached nor given
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaceDetectInstructionSdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params from it, while attaching stays under
    // this method's control. When attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.activity_face_detect_instruction_sdk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a lookup fails, the root is already a child of parent when
    // the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivityFaceDetectInstructionSdkBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if only tv_message is missing, the thirteen lookups before it succeed, id holds
    // R.id.tv_message when the block is left, and the lookups for tv_right and
    // tv_user_verified_operate_confirm never run.
    missingId: {
      id = R.id.btn_detect_start;
      HCSubmitButton btnDetectStart = ViewBindings.findChildViewById(rootView, id);
      if (btnDetectStart == null) {
        break missingId;
      }

      id = R.id.btn_modify;
      // Typed as TextView, so any TextView subclass under btn_modify, such as Button, satisfies
      // the lookup.
      TextView btnModify = ViewBindings.findChildViewById(rootView, id);
      if (btnModify == null) {
        break missingId;
      }

      id = R.id.cb_choice;
      CheckBox cbChoice = ViewBindings.findChildViewById(rootView, id);
      if (cbChoice == null) {
        break missingId;
      }

      id = R.id.cl_agree_content;
      ConstraintLayout clAgreeContent = ViewBindings.findChildViewById(rootView, id);
      if (clAgreeContent == null) {
        break missingId;
      }

      id = R.id.iv_center;
      ImageView ivCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivCenter == null) {
        break missingId;
      }

      id = R.id.iv_inner;
      ImageView ivInner = ViewBindings.findChildViewById(rootView, id);
      if (ivInner == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_outer;
      ImageView ivOuter = ViewBindings.findChildViewById(rootView, id);
      if (ivOuter == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.ll_confirm;
      LinearLayout llConfirm = ViewBindings.findChildViewById(rootView, id);
      if (llConfirm == null) {
        break missingId;
      }

      id = R.id.rl_check;
      RelativeLayout rlCheck = ViewBindings.findChildViewById(rootView, id);
      if (rlCheck == null) {
        break missingId;
      }

      id = R.id.tv_center;
      TextView tvCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvCenter == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_user_verified_operate_confirm;
      TextView tvUserVerifiedOperateConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvUserVerifiedOperateConfirm == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups returned non-null.
      return new ActivityFaceDetectInstructionSdkBinding((RelativeLayout) rootView, btnDetectStart,
          btnModify, cbChoice, clAgreeContent, ivCenter, ivInner, ivLeft, ivOuter, ivRight,
          llConfirm, rlCheck, tvCenter, tvLeft, tvMessage, tvRight, tvUserVerifiedOperateConfirm);
    }
    // Turns the numeric id into its "package:id/name" form so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a RelativeLayout-rooted layout that holds a checkbox, a ConstraintLayout agreement area, a
 * start submit button, a modify text, and image and text views labelled left, center, right, inner
 * and outer. bind checks sixteen ids in alphabetical order and reports the first absent one by
 * resource name in a NullPointerException. When all are present, it casts the root and builds the
 * instance, which exposes views to callers as final public fields.
 */
package com.ralrerel.hcuserverified.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralrerel.hccommonui.button.HCSubmitButton;
import com.ralrerel.hcuserverified.R;

public final class ActivityVerifiedFaceStartBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Typed as TextView, so btn_modify must be a TextView or subclass in the layout, or the lookup
   * in bind throws ClassCastException.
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
  public final TextView tvLeft;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvUserVerifiedOperateConfirm;

  /**
   * Parameters follow the alphabetical lookup order in bind. Many share the ImageView or TextView
   * type, so reordering one side without the other compiles but silently swaps views.
   */
  public ActivityVerifiedFaceStartBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnModify, @NonNull HCSubmitButton btnVerifiedStart,
      @NonNull CheckBox cbChoice, @NonNull ConstraintLayout clAgreeContent,
      @NonNull ImageView ivCenter, @NonNull ImageView ivInner, @NonNull ImageView ivLeft,
      @NonNull ImageView ivOuter, @NonNull ImageView ivRight, @NonNull LinearLayout llConfirm,
      @NonNull RelativeLayout rlCheck,
      @NonNull TextView tvCenter, @NonNull TextView tvLeft, @NonNull TextView tvMessage,
      @NonNull TextView tvRight, @NonNull TextView tvUserVerifiedOperateConfirm) {
    this.rootView = rootView;
    this.btnModify = btnModify;
    this.btnVerifiedStart = btnVerifiedStart;
    this.cbChoice = cbChoice;
    this.clAgreeContent = clAgreeContent;
    this.ivInner = ivInner;
    this.ivOuter = ivOuter;
    this.tvCenter = tvCenter;
    this.tvLeft = tvLeft;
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
  public static ActivityVerifiedFaceStartBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btn_modify;
      TextView btnModify = rootView.findViewById(id);
      if (btnModify == null) {
        break missingId;
      }

      id = R.id.btn_verified_start;
      HCSubmitButton btnVerifiedStart = rootView.findViewById(id);
      if (btnVerifiedStart == null) {
        break missingId;
      }

      id = R.id.cb_choice;
      CheckBox cbChoice = rootView.findViewById(id);
      if (cbChoice == null) {
        break missingId;
      }

      id = R.id.cl_agree_content;
      ConstraintLayout clAgreeContent = rootView.findViewById(id);
      if (clAgreeContent == null) {
        break missingId;
      }

      // iv_center, iv_left, iv_right, ll_confirm and rl_check are required like the other ids; a
      // layout lacking any of them makes bind throw.
      id = R.id.iv_center;
      ImageView ivCenter = rootView.findViewById(id);
      if (ivCenter == null) {
        break missingId;
      }

      id = R.id.iv_inner;
      ImageView ivInner = rootView.findViewById(id);
      if (ivInner == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = rootView.findViewById(id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_outer;
      ImageView ivOuter = rootView.findViewById(id);
      if (ivOuter == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.ll_confirm;
      LinearLayout llConfirm = rootView.findViewById(id);
      if (llConfirm == null) {
        break missingId;
      }

      id = R.id.rl_check;
      RelativeLayout rlCheck = rootView.findViewById(id);
      if (rlCheck == null) {
        break missingId;
      }

      id = R.id.tv_center;
      TextView tvCenter = rootView.findViewById(id);
      if (tvCenter == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      // tv_message is also looked up by the photo binding, but each bind searches only its own
      // rootView tree, so the shared id name does not cross layouts.
      id = R.id.tv_message;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_user_verified_operate_confirm;
      TextView tvUserVerifiedOperateConfirm = rootView.findViewById(id);
      if (tvUserVerifiedOperateConfirm == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all sixteen lookups succeed, so a wrong root type
      // shows up as ClassCastException, not as a missing-id error.
      return new ActivityVerifiedFaceStartBinding((RelativeLayout) rootView, btnModify,
          btnVerifiedStart, cbChoice, clAgreeContent, ivCenter, ivInner, ivLeft, ivOuter, ivRight,
          llConfirm, rlCheck, tvCenter, tvLeft, tvMessage, tvRight,
          tvUserVerifiedOperateConfirm);
    }
    // If both tv_left and tv_right are missing, id holds R.id.tv_left, the earlier lookup, and
    // only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

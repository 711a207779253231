/*
 * Wraps the activity_verify_type layout: a LinearLayout root with sixteen required children,
 * namely one AppCompatImageView, two ImageViews, three RelativeLayouts and ten TextViews. inflate
 * builds the tree and delegates to bind, which resolves each child by id, one after another. bind
 * constructs the binding only once all sixteen are found. A missing id stops the lookup at once
 * and becomes a NullPointerException naming that resource, so every field of a binding returned by
 * bind is non-null. The constructor itself stores whatever it is given.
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
import androidx.viewbinding.ViewBindings;

import com.lormenia.portalapp.realnameauth.R;

public final class ActivityVerifyTypeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as AppCompatImageView while the other two images are plain ImageView. The generic lookup
   * in bind is assigned to this type, so a different view class under this id fails with
   * ClassCastException inside bind.
   */
  @NonNull
  public final AppCompatImageView imageBankCard;

  @NonNull
  public final ImageView imageTypeEnterprise;

  @NonNull
  public final ImageView imageTypeFace;

  @NonNull
  public final RelativeLayout rlBankCard;

  @NonNull
  public final RelativeLayout rlEnterprise;

  @NonNull
  public final RelativeLayout rlFace;

  @NonNull
  public final TextView tvBankCardVerified;

  @NonNull
  public final TextView tvBankCardVerifiedDesc;

  @NonNull
  public final TextView tvEnterpriseAuth;

  @NonNull
  public final TextView tvEnterpriseAuthDesc;

  @NonNull
  public final TextView tvEnterpriseAuthTitle;

  @NonNull
  public final TextView tvOtherAuthTips;

  @NonNull
  public final TextView tvPersonalAuthTitle;

  @NonNull
  public final TextView tvUserVerifiedUser;

  @NonNull
  public final TextView tvUserVerifiedUserDesc;

  @NonNull
  public final TextView tvVerifiedTitle;

  /**
   * Stores all sixteen views plus the root without checks. Ten arguments share the TextView type,
   * so the argument order must match the order bind passes them in, or views end up swapped
   * without a compile error.
   */
  public ActivityVerifyTypeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imageBankCard, @NonNull ImageView imageTypeEnterprise,
      @NonNull ImageView imageTypeFace, @NonNull RelativeLayout rlBankCard,
      @NonNull RelativeLayout rlEnterprise, @NonNull RelativeLayout rlFace,
      @NonNull TextView tvBankCardVerified, @NonNull TextView tvBankCardVerifiedDesc,
      @NonNull TextView tvEnterpriseAuth, @NonNull TextView tvEnterpriseAuthDesc,
      @NonNull TextView tvEnterpriseAuthTitle, @NonNull TextView tvOtherAuthTips,
      @NonNull TextView tvPersonalAuthTitle, @NonNull TextView tvUserVerifiedUser,
      @NonNull TextView tvUserVerifiedUserDesc, @NonNull TextView tvVerifiedTitle) {
    this.rootView = rootView;
    this.imageBankCard = imageBankCard;
    this.imageTypeEnterprise = imageTypeEnterprise;
    this.imageTypeFace = imageTypeFace;
    this.rlBankCard = rlBankCard;
    this.rlEnterprise = rlEnterprise;
    this.rlFace = rlFace;
    this.tvBankCardVerified = tvBankCardVerified;
    this.tvBankCardVerifiedDesc = tvBankCardVerifiedDesc;
    this.tvEnterpriseAuth = tvEnterpriseAuth;
    this.tvEnterpriseAuthDesc = tvEnterpriseAuthDesc;
    this.tvEnterpriseAuthTitle = tvEnterpriseAuthTitle;
    this.tvOtherAuthTips = tvOtherAuthTips;
    this.tvPersonalAuthTitle = tvPersonalAuthTitle;
    this.tvUserVerifiedUser = tvUserVerifiedUser;
    this.tvUserVerifiedUserDesc = tvUserVerifiedUserDesc;
    this.tvVerifiedTitle = tvVerifiedTitle;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers get the root without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no layout params from a container until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the result is the layout's root view rather than
    // parent; parent only contributes layout params.
    View root = inflater.inflate(R.layout.activity_verify_type, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths finish in bind, so inflated layouts get the same sixteen checks.
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyTypeBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Lookups follow this fixed order; for example, with rl_face and tv_verified_title both
      // missing, rl_face is reported, being sixth of sixteen.
      id = R.id.image_bank_card;
      AppCompatImageView imageBankCard = ViewBindings.findChildViewById(rootView, id);
      if (imageBankCard == null) {
        break missingId;
      }

      id = R.id.image_type_enterprise;
      ImageView imageTypeEnterprise = ViewBindings.findChildViewById(rootView, id);
      if (imageTypeEnterprise == null) {
        break missingId;
      }

      id = R.id.image_type_face;
      ImageView imageTypeFace = ViewBindings.findChildViewById(rootView, id);
      if (imageTypeFace == null) {
        break missingId;
      }

      id = R.id.rl_bank_card;
      RelativeLayout rlBankCard = ViewBindings.findChildViewById(rootView, id);
      if (rlBankCard == null) {
        break missingId;
      }

      id = R.id.rl_enterprise;
      RelativeLayout rlEnterprise = ViewBindings.findChildViewById(rootView, id);
      if (rlEnterprise == null) {
        break missingId;
      }

      id = R.id.rl_face;
      RelativeLayout rlFace = ViewBindings.findChildViewById(rootView, id);
      if (rlFace == null) {
        break missingId;
      }

      id = R.id.tv_bank_card_verified;
      TextView tvBankCardVerified = ViewBindings.findChildViewById(rootView, id);
      if (tvBankCardVerified == null) {
        break missingId;
      }

      id = R.id.tv_bank_card_verified_desc;
      TextView tvBankCardVerifiedDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvBankCardVerifiedDesc == null) {
        break missingId;
      }

      id = R.id.tv_enterprise_auth;
      TextView tvEnterpriseAuth = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterpriseAuth == null) {
        break missingId;
      }

      id = R.id.tv_enterprise_auth_desc;
      TextView tvEnterpriseAuthDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterpriseAuthDesc == null) {
        break missingId;
      }

      id = R.id.tv_enterprise_auth_title;
      TextView tvEnterpriseAuthTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterpriseAuthTitle == null) {
        break missingId;
      }

      id = R.id.tv_other_auth_tips;
      TextView tvOtherAuthTips = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherAuthTips == null) {
        break missingId;
      }

      id = R.id.tv_personal_auth_title;
      TextView tvPersonalAuthTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalAuthTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_verified_user;
      TextView tvUserVerifiedUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUserVerifiedUser == null) {
        break missingId;
      }

      id = R.id.tv_user_verified_user_desc;
      TextView tvUserVerifiedUserDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvUserVerifiedUserDesc == null) {
        break missingId;
      }

      id = R.id.tv_verified_title;
      TextView tvVerifiedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifiedTitle == null) {
        break missingId;
      }

      // Reached only after sixteen successful lookups; the root cast throws ClassCastException if
      // the layout root is not a LinearLayout.
      return new ActivityVerifyTypeBinding((LinearLayout) rootView, imageBankCard,
          imageTypeEnterprise, imageTypeFace, rlBankCard, rlEnterprise, rlFace, tvBankCardVerified,
          tvBankCardVerifiedDesc, tvEnterpriseAuth, tvEnterpriseAuthDesc, tvEnterpriseAuthTitle,
          tvOtherAuthTips, tvPersonalAuthTitle, tvUserVerifiedUser, tvUserVerifiedUserDesc,
          tvVerifiedTitle);
    }
    // id holds the last value assigned, which belongs to the failed lookup; getResourceName turns
    // it into the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the activity_idcard_info layout. inflate builds the view tree from that layout, and bind
 * then looks up eleven child views by id. The constructor stores those views, together with the
 * LinearLayout root, in public final fields. bind is the step that checks the views: it throws a
 * NullPointerException naming the first id it cannot find. As a result, a binding returned by bind
 * or inflate has every field non-null.
 */
package com.lormenia.portalapp.realnameauth.databinding;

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

import com.lormenia.portalapp.garrador.core.view.HCSubmitButton;
import com.lormenia.portalapp.realnameauth.R;
import com.lormenia.portalapp.realnameauth.core.view.UserVerifiedInput;

public final class ActivityIdcardInfoBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned unchanged by getRoot; bind fills it by casting the view
   * it was given.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnIdCardOCR;

  @NonNull
  public final HCSubmitButton btnVerifiedIdInputNextStep;

  @NonNull
  public final AppCompatImageView cbChoice;

  @NonNull
  public final LinearLayout clAgreeContent;

  @NonNull
  public final AppCompatImageView ivCamera;

  @NonNull
  public final RelativeLayout rlCheck;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvUserVerifiedIdIdentifyCard;

  @NonNull
  public final UserVerifiedInput viewInputIdCard;

  @NonNull
  public final UserVerifiedInput viewInputName;

  @NonNull
  public final LinearLayout viewOrcClick;

  /**
   * Stores the views as given, with no null or type check, so views passed here directly are not
   * verified by anything.
   */
  public ActivityIdcardInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView btnIdCardOCR,
      @NonNull HCSubmitButton btnVerifiedIdInputNextStep, @NonNull AppCompatImageView cbChoice,
      @NonNull LinearLayout clAgreeContent, @NonNull AppCompatImageView ivCamera,
      @NonNull RelativeLayout rlCheck, @NonNull TextView tvMessage,
      @NonNull TextView tvUserVerifiedIdIdentifyCard, @NonNull UserVerifiedInput viewInputIdCard,
      @NonNull UserVerifiedInput viewInputName, @NonNull LinearLayout viewOrcClick) {
    this.rootView = rootView;
    this.btnIdCardOCR = btnIdCardOCR;
    this.btnVerifiedIdInputNextStep = btnVerifiedIdInputNextStep;
    this.cbChoice = cbChoice;
    this.clAgreeContent = clAgreeContent;
    this.ivCamera = ivCamera;
    this.rlCheck = rlCheck;
    this.tvMessage = tvMessage;
    this.tvUserVerifiedIdIdentifyCard = tvUserVerifiedIdIdentifyCard;
    this.viewInputIdCard = viewInputIdCard;
    this.viewInputName = viewInputName;
    this.viewOrcClick = viewOrcClick;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityIdcardInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdcardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root rather than
    // parent. parent is still used to build the root's layout params, and attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.activity_idcard_info, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so an inflated layout passes the same id checks as a view
    // bound from elsewhere.
    return bind(root);
  }

  @NonNull
  public static ActivityIdcardInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in the fixed order of these blocks, so if several views are missing, only the
      // first one in this order is reported.
      id = R.id.btn_id_card_ocr;
      TextView btnIdCardOCR = ViewBindings.findChildViewById(rootView, id);
      if (btnIdCardOCR == null) {
        break missingId;
      }

      id = R.id.btn_verified_id_input_next_step;
      HCSubmitButton btnVerifiedIdInputNextStep = ViewBindings.findChildViewById(rootView, id);
      if (btnVerifiedIdInputNextStep == null) {
        break missingId;
      }

      id = R.id.cb_choice;
      AppCompatImageView cbChoice = ViewBindings.findChildViewById(rootView, id);
      if (cbChoice == null) {
        break missingId;
      }

      id = R.id.cl_agree_content;
      LinearLayout clAgreeContent = ViewBindings.findChildViewById(rootView, id);
      if (clAgreeContent == null) {
        break missingId;
      }

      id = R.id.iv_camera;
      AppCompatImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.rl_check;
      RelativeLayout rlCheck = ViewBindings.findChildViewById(rootView, id);
      if (rlCheck == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_user_verified_id_identify_card;
      TextView tvUserVerifiedIdIdentifyCard = ViewBindings.findChildViewById(rootView, id);
      if (tvUserVerifiedIdIdentifyCard == null) {
        break missingId;
      }

      id = R.id.view_input_id_card;
      UserVerifiedInput viewInputIdCard = ViewBindings.findChildViewById(rootView, id);
      if (viewInputIdCard == null) {
        break missingId;
      }

      id = R.id.view_input_name;
      UserVerifiedInput viewInputName = ViewBindings.findChildViewById(rootView, id);
      if (viewInputName == null) {
        break missingId;
      }

      id = R.id.view_orc_click;
      LinearLayout viewOrcClick = ViewBindings.findChildViewById(rootView, id);
      if (viewOrcClick == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityIdcardInfoBinding((LinearLayout) rootView, btnIdCardOCR,
          btnVerifiedIdInputNextStep, cbChoice, clAgreeContent, ivCamera, rlCheck, tvMessage,
          tvUserVerifiedIdIdentifyCard, viewInputIdCard, viewInputName, viewOrcClick);
    }
    // For example, if cb_choice is absent, the two earlier lookups passed, id still holds
    // cb_choice's value, and the message names its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

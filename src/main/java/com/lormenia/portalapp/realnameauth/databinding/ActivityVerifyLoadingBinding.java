/*
 * Wraps the activity_verify_loading layout: a LinearLayout root with ten required child views,
 * namely one HCSubmitButton, two ImageViews and seven TextViews. inflate creates the tree from the
 * layout and hands it to bind. bind looks each view up by id in a fixed order and passes them all
 * to the constructor. If any id is not found, bind throws a NullPointerException carrying that
 * id's resource name, so no binding is built with a null field.
 */
package com.lormenia.portalapp.realnameauth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lormenia.portalapp.garrador.core.view.HCSubmitButton;
import com.lormenia.portalapp.realnameauth.R;

public final class ActivityVerifyLoadingBinding implements ViewBinding {
  /**
   * Root LinearLayout returned by getRoot; the other fields are views found under it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final HCSubmitButton btnRecognizeAgain;

  @NonNull
  public final ImageView ivFail;

  @NonNull
  public final ImageView ivSuccess;

  @NonNull
  public final TextView tvIdentifyCertificate;

  @NonNull
  public final TextView tvIdentifyCertificateValue;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvUserVerifiedResultId;

  @NonNull
  public final TextView tvUserVerifiedResultName;

  @NonNull
  public final TextView tvVerifiedId;

  @NonNull
  public final TextView tvVerifiedName;

  /**
   * Takes the views already resolved by bind and keeps them as they are; it does no lookup or
   * check of its own.
   */
  public ActivityVerifyLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull HCSubmitButton btnRecognizeAgain, @NonNull ImageView ivFail,
      @NonNull ImageView ivSuccess, @NonNull TextView tvIdentifyCertificate,
      @NonNull TextView tvIdentifyCertificateValue, @NonNull TextView tvResult,
      @NonNull TextView tvUserVerifiedResultId, @NonNull TextView tvUserVerifiedResultName,
      @NonNull TextView tvVerifiedId, @NonNull TextView tvVerifiedName) {
    this.rootView = rootView;
    this.btnRecognizeAgain = btnRecognizeAgain;
    this.ivFail = ivFail;
    this.ivSuccess = ivSuccess;
    this.tvIdentifyCertificate = tvIdentifyCertificate;
    this.tvIdentifyCertificateValue = tvIdentifyCertificateValue;
    this.tvResult = tvResult;
    this.tvUserVerifiedResultId = tvUserVerifiedResultId;
    this.tvUserVerifiedResultName = tvUserVerifiedResultName;
    this.tvVerifiedId = tvVerifiedId;
    this.tvVerifiedName = tvVerifiedName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root; parent, when given, only supplies
    // layout params until addView attaches the root below.
    View root = inflater.inflate(R.layout.activity_verify_loading, parent, false);
    // A true flag with a null parent ends in a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyLoadingBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Search order matters only for the error message: if btn_recognize_again and tv_result are
      // both absent, the exception names btn_recognize_again.
      id = R.id.btn_recognize_again;
      HCSubmitButton btnRecognizeAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnRecognizeAgain == null) {
        break missingId;
      }

      id = R.id.iv_fail;
      ImageView ivFail = ViewBindings.findChildViewById(rootView, id);
      if (ivFail == null) {
        break missingId;
      }

      id = R.id.iv_success;
      ImageView ivSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivSuccess == null) {
        break missingId;
      }

      id = R.id.tv_identify_certificate;
      TextView tvIdentifyCertificate = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentifyCertificate == null) {
        break missingId;
      }

      id = R.id.tv_identify_certificate_value;
      TextView tvIdentifyCertificateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentifyCertificateValue == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tv_user_verified_result_id;
      TextView tvUserVerifiedResultId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserVerifiedResultId == null) {
        break missingId;
      }

      id = R.id.tv_user_verified_result_name;
      TextView tvUserVerifiedResultName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserVerifiedResultName == null) {
        break missingId;
      }

      id = R.id.tv_verified_id;
      TextView tvVerifiedId = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifiedId == null) {
        break missingId;
      }

      id = R.id.tv_verified_name;
      TextView tvVerifiedName = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifiedName == null) {
        break missingId;
      }

      // All ten views were found; the cast assumes the root of this layout is a LinearLayout.
      return new ActivityVerifyLoadingBinding((LinearLayout) rootView, btnRecognizeAgain, ivFail,
          ivSuccess, tvIdentifyCertificate, tvIdentifyCertificateValue, tvResult,
          tvUserVerifiedResultId, tvUserVerifiedResultName, tvVerifiedId, tvVerifiedName);
    }
    // Turns the numeric id into its full resource name, so the exception reports a readable name
    // instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the activity_face_verified_success_auth layout into typed fields so callers
 * avoid repeated findViewById calls. A caller either calls inflate, which inflates the layout and
 * hands its root to bind, or calls bind on a root it already holds. bind looks up each required ID
 * in a fixed order. It then either builds the binding or throws a NullPointerException naming the
 * first ID it could not find. The layout's root must be a LinearLayout, because bind casts it
 * without checking.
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

import com.lormenia.portalapp.realnameauth.R;
import com.lormenia.portalapp.realnameauth.core.view.HCSubmitButton;

/**
 * All fields are final, so a binding keeps pointing at the views found when it was built; after
 * re-inflating the layout, create a new binding rather than reusing this one.
 */
public final class ActivityFaceVerifiedSuccessAuthBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final HCSubmitButton btnRecognizeAgain;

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

  @NonNull
  public final View viewTop;

  /**
   * Only stores references and does no lookup or null checks of its own, so a caller other than
   * bind must pass views from one and the same hierarchy.
   */
  public ActivityFaceVerifiedSuccessAuthBinding(@NonNull LinearLayout rootView,
      @NonNull HCSubmitButton btnRecognizeAgain, @NonNull ImageView ivFail,
      @NonNull ImageView ivSuccess, @NonNull TextView tvIdentifyCertificate,
      @NonNull TextView tvIdentifyCertificateValue, @NonNull TextView tvResult,
      @NonNull TextView tvUserVerifiedResultId, @NonNull TextView tvUserVerifiedResultName,
      @NonNull TextView tvVerifiedId, @NonNull TextView tvVerifiedName, @NonNull View viewTop) {
    this.rootView = rootView;
    this.btnRecognizeAgain = btnRecognizeAgain;
    this.tvIdentifyCertificate = tvIdentifyCertificate;
    this.tvIdentifyCertificateValue = tvIdentifyCertificateValue;
    this.tvResult = tvResult;
    this.tvUserVerifiedResultId = tvUserVerifiedResultId;
    this.tvUserVerifiedResultName = tvUserVerifiedResultName;
    this.tvVerifiedId = tvVerifiedId;
    this.tvVerifiedName = tvVerifiedName;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaceVerifiedSuccessAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no LayoutParams from a
    // container; this suits handing the root to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaceVerifiedSuccessAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand afterwards, so root is the layout
    // itself rather than the parent. If attachToParent is true, parent must be non-null for
    // addView to work.
    View root = inflater.inflate(R.layout.activity_face_verified_success_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaceVerifiedSuccessAuthBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so after a break it names exactly the view that was missing.
    int id;
    // Labeled block: each failed lookup breaks out to the throw below, and the return inside is
    // reached only when every lookup succeeded.
    missingId: {
      id = R.id.btn_recognize_again;
      // Lookups run in this order and stop at the first miss. Example: if btn_recognize_again is
      // found but iv_fail is not, id equals R.id.iv_fail when the block exits, and later IDs are
      // never checked.
      HCSubmitButton btnRecognizeAgain = (HCSubmitButton) rootView.findViewById(id);
      if (btnRecognizeAgain == null) {
        break missingId;
      }

      id = R.id.iv_fail;
      ImageView ivFail = (ImageView) rootView.findViewById(id);
      if (ivFail == null) {
        break missingId;
      }

      id = R.id.iv_success;
      ImageView ivSuccess = (ImageView) rootView.findViewById(id);
      if (ivSuccess == null) {
        break missingId;
      }

      id = R.id.tv_identify_certificate;
      TextView tvIdentifyCertificate = (TextView) rootView.findViewById(id);
      if (tvIdentifyCertificate == null) {
        break missingId;
      }

      id = R.id.tv_identify_certificate_value;
      TextView tvIdentifyCertificateValue = (TextView) rootView.findViewById(id);
      if (tvIdentifyCertificateValue == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = (TextView) rootView.findViewById(id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tv_user_verified_result_id;
      TextView tvUserVerifiedResultId = (TextView) rootView.findViewById(id);
      if (tvUserVerifiedResultId == null) {
        break missingId;
      }

      id = R.id.tv_user_verified_result_name;
      TextView tvUserVerifiedResultName = (TextView) rootView.findViewById(id);
      if (tvUserVerifiedResultName == null) {
        break missingId;
      }

      id = R.id.tv_verified_id;
      TextView tvVerifiedId = (TextView) rootView.findViewById(id);
      if (tvVerifiedId == null) {
        break missingId;
      }

      id = R.id.tv_verified_name;
      TextView tvVerifiedName = (TextView) rootView.findViewById(id);
      if (tvVerifiedName == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = rootView.findViewById(id);
      if (viewTop == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new ActivityFaceVerifiedSuccessAuthBinding((LinearLayout) rootView, btnRecognizeAgain,
          ivFail, ivSuccess, tvIdentifyCertificate, tvIdentifyCertificateValue, tvResult,
          tvUserVerifiedResultId, tvUserVerifiedResultName, tvVerifiedId, tvVerifiedName, viewTop);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the exception
    // message shows a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

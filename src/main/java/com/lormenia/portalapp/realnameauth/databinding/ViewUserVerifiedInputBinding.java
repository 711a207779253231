/*
 * Wraps the view_user_verified_input layout: a LinearLayout root with eight required children,
 * namely an EditText, a LinearLayout, a RelativeLayout, four TextViews and a plain View. Unlike
 * the other bindings it has only the three-argument inflate, so a caller always states the parent
 * and whether to attach. bind finds each child by id in turn and throws a NullPointerException
 * naming the first missing one.
 */
package com.lormenia.portalapp.realnameauth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lormenia.portalapp.realnameauth.R;

public final class ViewUserVerifiedInputBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final LinearLayout llGetVerifyCode;

  @NonNull
  public final RelativeLayout rlClean;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhoneCode;

  /**
   * Typed as plain View, so any view class in the layout with this id passes bind's lookup.
   */
  @NonNull
  public final View viewLine;

  /**
   * Keeps the given views without checking them; bind is the step that guarantees none is null.
   */
  public ViewUserVerifiedInputBinding(@NonNull LinearLayout rootView, @NonNull EditText etInput,
      @NonNull LinearLayout llGetVerifyCode, @NonNull RelativeLayout rlClean,
      @NonNull TextView tvDesc, @NonNull TextView tvError, @NonNull TextView tvName,
      @NonNull TextView tvPhoneCode, @NonNull View viewLine) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.llGetVerifyCode = llGetVerifyCode;
    this.rlClean = rlClean;
    this.tvDesc = tvDesc;
    this.tvError = tvError;
    this.tvName = tvName;
    this.tvPhoneCode = tvPhoneCode;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUserVerifiedInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the layout root; when parent is given, it still
    // shapes the root's layout params before addView.
    View root = inflater.inflate(R.layout.view_user_verified_input, parent, false);
    // A true flag needs a non-null parent, as addView is called on it with no null check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUserVerifiedInputBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Checks run in this order; for example, if both tv_error and view_line are missing, the
      // message names tv_error.
      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.ll_get_verify_code;
      LinearLayout llGetVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (llGetVerifyCode == null) {
        break missingId;
      }

      id = R.id.rl_clean;
      RelativeLayout rlClean = ViewBindings.findChildViewById(rootView, id);
      if (rlClean == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone_code;
      TextView tvPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneCode == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // All eight views were found; the cast requires the layout's root to be a LinearLayout.
      return new ViewUserVerifiedInputBinding((LinearLayout) rootView, etInput, llGetVerifyCode,
          rlClean, tvDesc, tvError, tvName, tvPhoneCode, viewLine);
    }
    // Converts the failing id into its resource name, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

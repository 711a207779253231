/*
 * Binds the item_mfa layout, a LinearLayout root holding a copy icon in a RelativeLayout, a
 * progress bar and three text views. inflate builds the layout and passes its root to bind. bind
 * looks up each required child by id and returns a binding with every field filled, or throws
 * naming the first id it could not find.
 */
package com.ralrerel.hcauthenticator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrerel.hcauthenticator.R;

public final class ItemMfaBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final AppCompatImageView ivCopy;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlCopy;

  @NonNull
  public final TextView tvMfaAccount;

  @NonNull
  public final TextView tvMfaNumber;

  @NonNull
  public final TextView tvMfaRemarks;

  public ItemMfaBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivCopy,
      @NonNull LinearLayout container, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout rlCopy, @NonNull TextView tvMfaAccount,
      @NonNull TextView tvMfaNumber, @NonNull TextView tvMfaRemarks) {
    this.rootView = rootView;
    this.container = container;
    this.ivCopy = ivCopy;
    this.progressBar = progressBar;
    this.rlCopy = rlCopy;
    this.tvMfaAccount = tvMfaAccount;
    this.tvMfaNumber = tvMfaNumber;
    this.tvMfaRemarks = tvMfaRemarks;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMfaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToParent false still lets the inflater build the root's layout
    // params from it. The optional addView then attaches the root, and bind runs on it either way.
    View root = inflater.inflate(R.layout.item_mfa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMfaBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child and reports its id.
    int id;
    missingId: {
      // id is set before each lookup so a break leaves it at the id that failed: if pb_pass is
      // absent, id stays R.id.pb_pass and the message names it.
      id = R.id.iv_copy;
      AppCompatImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      // No lookup is needed because the container is the root itself, so rootView must be a
      // LinearLayout or this cast throws ClassCastException.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.pb_pass;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rl_copy;
      RelativeLayout rlCopy = ViewBindings.findChildViewById(rootView, id);
      if (rlCopy == null) {
        break missingId;
      }

      id = R.id.tv_mfa_account;
      TextView tvMfaAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvMfaAccount == null) {
        break missingId;
      }

      id = R.id.tv_mfa_number;
      TextView tvMfaNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMfaNumber == null) {
        break missingId;
      }

      id = R.id.tv_mfa_remarks;
      TextView tvMfaRemarks = ViewBindings.findChildViewById(rootView, id);
      if (tvMfaRemarks == null) {
        break missingId;
      }

      return new ItemMfaBinding((LinearLayout) rootView, ivCopy, container, progressBar, rlCopy,
          tvMfaAccount, tvMfaNumber, tvMfaRemarks);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

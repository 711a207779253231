/*
 * Binds the item_mfa_restore layout, a RelativeLayout root with the tv_mfa_account and
 * tv_mfa_add_time text views. inflate creates the view tree and passes its root to bind. bind
 * returns the binding when both ids resolve and otherwise throws with the resource name of the
 * first one that does not.
 */
package com.ralrerel.hcauthenticator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrerel.hcauthenticator.R;

public final class ItemMfaRestoreBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvMfaAccount;

  @NonNull
  public final TextView tvMfaAddTime;

  public ItemMfaRestoreBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvMfaAccount,
      @NonNull TextView tvMfaAddTime) {
    this.rootView = rootView;
    this.tvMfaAccount = tvMfaAccount;
    this.tvMfaAddTime = tvMfaAddTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMfaRestoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mfa_restore, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMfaRestoreBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child and reports its id.
    int id;
    missingId: {
      // id tracks the current lookup so the exception after the block can name whichever child was
      // absent.
      id = R.id.tv_mfa_account;
      TextView tvMfaAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvMfaAccount == null) {
        break missingId;
      }

      id = R.id.tv_mfa_add_time;
      TextView tvMfaAddTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMfaAddTime == null) {
        break missingId;
      }

      return new ItemMfaRestoreBinding((RelativeLayout) rootView, tvMfaAccount, tvMfaAddTime);
    }
    // Only reached through a break, never after the return inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of one screen whose root is a RelativeLayout. The static
 * bind method takes an already inflated root, finds each required child by ID and passes them to
 * the constructor in field order. It returns the finished binding, or throws a
 * NullPointerException that names the first ID it could not find. Every field is final and set
 * once, and getRoot hands back the same root that was passed in.
 */
package com.ralrerel.hcssh.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrerel.hccommonui.widget.HCItemEditText;
import com.ralrerel.hcssh.R;

public final class ActivityHccertificationBinding implements ViewBinding {
  /**
   * The view given to bind, cast to RelativeLayout; getRoot returns this exact object.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final HCItemEditText etNickname;

  @NonNull
  public final HCItemEditText etPassword;

  /**
   * A plain EditText, unlike the three HCItemEditText fields. The generic lookup in bind takes its
   * type from this declaration, so a view of another class under et_privatekey makes the
   * assignment throw ClassCastException instead of taking the missing-ID path.
   */
  @NonNull
  public final EditText etPrivatekey;

  @NonNull
  public final HCItemEditText etUsername;

  @NonNull
  public final ImageView ivVisiable;

  @NonNull
  public final TextView tvAlias;

  @NonNull
  public final TextView tvKey;

  @NonNull
  public final TextView tvKeyTips;

  @NonNull
  public final TextView tvPassword;

  @NonNull
  public final TextView tvRequired;

  @NonNull
  public final TextView tvUsername;

  public ActivityHccertificationBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnConfirm, @NonNull HCItemEditText etNickname,
      @NonNull HCItemEditText etPassword, @NonNull EditText etPrivatekey,
      @NonNull HCItemEditText etUsername, @NonNull ImageView ivVisiable, @NonNull TextView tvAlias,
      @NonNull TextView tvKey, @NonNull TextView tvKeyTips, @NonNull TextView tvPassword,
      @NonNull TextView tvRequired, @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etNickname = etNickname;
    this.etPassword = etPassword;
    this.etPrivatekey = etPrivatekey;
    this.etUsername = etUsername;
    this.ivVisiable = ivVisiable;
    this.tvAlias = tvAlias;
    this.tvKey = tvKey;
    this.tvKeyTips = tvKeyTips;
    this.tvPassword = tvPassword;
    this.tvRequired = tvRequired;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHccertificationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // A break carries control past the return to the throw below, with id still holding the ID
    // whose lookup just failed; when every lookup succeeds, the return leaves the block and the
    // throw is never reached.
    missingId: {
      // id is set before each lookup so that, after a break, it names the view that failed rather
      // than the one before it.
      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_nickname;
      HCItemEditText etNickname = ViewBindings.findChildViewById(rootView, id);
      if (etNickname == null) {
        break missingId;
      }

      id = R.id.et_password;
      HCItemEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_privatekey;
      EditText etPrivatekey = ViewBindings.findChildViewById(rootView, id);
      if (etPrivatekey == null) {
        break missingId;
      }

      id = R.id.et_username;
      HCItemEditText etUsername = ViewBindings.findChildViewById(rootView, id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.iv_visiable;
      ImageView ivVisiable = ViewBindings.findChildViewById(rootView, id);
      if (ivVisiable == null) {
        break missingId;
      }

      id = R.id.tv_alias;
      TextView tvAlias = ViewBindings.findChildViewById(rootView, id);
      if (tvAlias == null) {
        break missingId;
      }

      id = R.id.tv_key;
      TextView tvKey = ViewBindings.findChildViewById(rootView, id);
      if (tvKey == null) {
        break missingId;
      }

      id = R.id.tv_key_tips;
      TextView tvKeyTips = ViewBindings.findChildViewById(rootView, id);
      if (tvKeyTips == null) {
        break missingId;
      }

      id = R.id.tv_password;
      TextView tvPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvPassword == null) {
        break missingId;
      }

      id = R.id.tv_required;
      TextView tvRequired = ViewBindings.findChildViewById(rootView, id);
      if (tvRequired == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      // The cast runs only after all twelve lookups succeed, so a root that is not a
      // RelativeLayout fails here with ClassCastException, not with the exception below.
      return new ActivityHccertificationBinding((RelativeLayout) rootView, btnConfirm, etNickname,
          etPassword, etPrivatekey, etUsername, ivVisiable, tvAlias, tvKey, tvKeyTips, tvPassword,
          tvRequired, tvUsername);
    }
    // Example: if btn_confirm is found but et_nickname is not, id equals R.id.et_nickname, and
    // getResourceName returns a name of the form package:id/et_nickname.
    String missingId = rootView.getResources().getResourceName(id);
    // The type is NullPointerException even though nothing was dereferenced, so callers that catch
    // by type must catch this one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

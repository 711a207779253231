/*
 * Binds the auth_custom_dialog layout into typed fields: a title and content TextView, an input
 * row made of an EditText and a subtitle, a number label, and cancel and confirm TextViews inside
 * a cancel layout. Callers get a binding through inflate, which passes the inflated root to bind,
 * or by calling bind on an existing root. bind checks the required IDs in a fixed order and throws
 * a NullPointerException naming the first one absent. The root must be a RelativeLayout.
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

import com.lormenia.portalapp.realnameauth.R;

/**
 * Fields are final and set once in the constructor, so a dialog keeps the views of the hierarchy
 * it was built from.
 */
public final class AuthCustomDialogBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout cancelLayout;

  @NonNull
  public final TextView customDialogCancel;

  @NonNull
  public final TextView customDialogConfirm;

  @NonNull
  public final TextView dialogContent;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final LinearLayout llInputParent;

  @NonNull
  public final TextView tvInputSubtitle;

  @NonNull
  public final TextView tvNumber;

  /**
   * Takes every view bind found; arguments are positional and many share the TextView type, so the
   * order here and in bind must stay identical.
   */
  public AuthCustomDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout cancelLayout, @NonNull TextView customDialogCancel,
      @NonNull TextView customDialogConfirm, @NonNull LinearLayout customDialogLlLay,
      @NonNull TextView dialogContent, @NonNull TextView dialogTitle, @NonNull EditText etInput,
      @NonNull LinearLayout llInputParent, @NonNull TextView tvInputSubtitle,
      @NonNull TextView tvNumber, @NonNull View viewButtonDivider) {
    this.rootView = rootView;
    this.cancelLayout = cancelLayout;
    this.customDialogCancel = customDialogCancel;
    this.customDialogConfirm = customDialogConfirm;
    this.dialogContent = dialogContent;
    this.dialogTitle = dialogTitle;
    this.etInput = etInput;
    this.llInputParent = llInputParent;
    this.tvInputSubtitle = tvInputSubtitle;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthCustomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, as is usual when the root is later given to a dialog as its
    // content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthCustomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the returned view is the layout root; attachment, if
    // requested, happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.auth_custom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthCustomDialogBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so the exception below can name the one that was missing.
    int id;
    // Any null lookup breaks out of this block to the throw; the return is reached only when all
    // lookups succeed.
    missingId: {
      id = R.id.cancel_layout;
      RelativeLayout cancelLayout = (RelativeLayout) rootView.findViewById(id);
      if (cancelLayout == null) {
        break missingId;
      }

      id = R.id.custom_dialog_cancel;
      TextView customDialogCancel = (TextView) rootView.findViewById(id);
      if (customDialogCancel == null) {
        break missingId;
      }

      id = R.id.custom_dialog_confirm;
      TextView customDialogConfirm = (TextView) rootView.findViewById(id);
      if (customDialogConfirm == null) {
        break missingId;
      }

      id = R.id.custom_dialog_ll_lay;
      LinearLayout customDialogLlLay = (LinearLayout) rootView.findViewById(id);
      if (customDialogLlLay == null) {
        break missingId;
      }

      id = R.id.dialog_content;
      TextView dialogContent = (TextView) rootView.findViewById(id);
      if (dialogContent == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = (TextView) rootView.findViewById(id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.et_input;
      // Cast to EditText, so the layout must declare an EditText or subclass under et_input, or a
      // ClassCastException is thrown.
      EditText etInput = (EditText) rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.ll_input_parent;
      LinearLayout llInputParent = (LinearLayout) rootView.findViewById(id);
      if (llInputParent == null) {
        break missingId;
      }

      id = R.id.tv_input_subtitle;
      TextView tvInputSubtitle = (TextView) rootView.findViewById(id);
      if (tvInputSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = (TextView) rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.view_button_divider;
      // No cast is needed for a plain View; the lookup still has to succeed or bind throws.
      View viewButtonDivider = rootView.findViewById(id);
      if (viewButtonDivider == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout without checking.
      return new AuthCustomDialogBinding((RelativeLayout) rootView, cancelLayout, customDialogCancel,
          customDialogConfirm, customDialogLlLay, dialogContent, dialogTitle, etInput, llInputParent,
          tvInputSubtitle, tvNumber, viewButtonDivider);
    }
    // Turns the numeric ID into its resource name for a readable error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

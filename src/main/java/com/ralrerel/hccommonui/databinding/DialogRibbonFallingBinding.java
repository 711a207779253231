/*
 * Gives typed access to the views of the ribbon-falling dialog layout, so callers reach each child
 * without looking it up by hand. Both inflate overloads build the view tree from
 * R.layout.dialog_ribbon_falling and pass its root to bind. bind finds each required child by id
 * and either builds the binding or throws, naming the first id it could not find. All fields are
 * final and set once in the constructor, and the root must be a RelativeLayout because bind casts
 * it.
 */
package com.ralrerel.hccommonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.ralrerel.hccommonui.R;

public final class DialogRibbonFallingBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView customDialogCancel;

  @NonNull
  public final TextView customDialogConfirm;

  @NonNull
  public final LinearLayout customDialogLlLay;

  @NonNull
  public final TextView dialogContent;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final LottieAnimationView lavRibbon;

  public DialogRibbonFallingBinding(@NonNull RelativeLayout rootView,
                                     @NonNull TextView customDialogCancel,
                                     @NonNull TextView customDialogConfirm,
                                     @NonNull LinearLayout customDialogLlLay,
                                     @NonNull TextView dialogContent, @NonNull TextView dialogTitle,
                                     @NonNull LottieAnimationView lavRibbon) {
    this.rootView = rootView;
    this.customDialogCancel = customDialogCancel;
    this.customDialogConfirm = customDialogConfirm;
    this.customDialogLlLay = customDialogLlLay;
    this.dialogContent = dialogContent;
    this.dialogTitle = dialogTitle;
    this.lavRibbon = lavRibbon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRibbonFallingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the inflater has no parent to generate layout params
    // from, so any layout attributes on the XML root are not applied until the caller adds the
    // view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRibbonFallingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, even when attachToParent is true, so the parent's layout params
    // are still generated for the root; attaching is then done by hand, and in that case parent
    // must be non-null.
    View root = inflater.inflate(R.layout.dialog_ribbon_falling, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRibbonFallingBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id just tried.
    // For example, if custom_dialog_cancel is found but custom_dialog_confirm is not, id equals
    // R.id.custom_dialog_confirm when control reaches the message code, and the later lookups
    // never run.
    missingId: {
      id = R.id.custom_dialog_cancel;
      TextView customDialogCancel = rootView.findViewById(id);
      if (customDialogCancel == null) {
        break missingId;
      }

      id = R.id.custom_dialog_confirm;
      TextView customDialogConfirm = rootView.findViewById(id);
      if (customDialogConfirm == null) {
        break missingId;
      }

      id = R.id.custom_dialog_ll_lay;
      LinearLayout customDialogLlLay = rootView.findViewById(id);
      if (customDialogLlLay == null) {
        break missingId;
      }

      id = R.id.dialog_content;
      TextView dialogContent = rootView.findViewById(id);
      if (dialogContent == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = rootView.findViewById(id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.lav_ribbon;
      LottieAnimationView lavRibbon = rootView.findViewById(id);
      if (lavRibbon == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new DialogRibbonFallingBinding((RelativeLayout) rootView, customDialogCancel,
          customDialogConfirm, customDialogLlLay, dialogContent, dialogTitle, lavRibbon);
    }
    // getResourceName turns the numeric id into its "package:type/name" form, so the exception
    // text names the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

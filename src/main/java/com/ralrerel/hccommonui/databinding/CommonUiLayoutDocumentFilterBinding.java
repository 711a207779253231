/*
 * Binds a layout whose RelativeLayout root contains a dialog title view, an expandable list and a
 * linear container. bind searches for the three children by ID in a fixed order. It stops with a
 * NullPointerException naming the first child that is absent, and otherwise builds the binding,
 * whose getRoot returns the root. No inflate method exists here, so the caller supplies a view
 * that is already inflated.
 */
package com.ralrerel.hccommonui.databinding;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrerel.hccommonui.R;
import com.ralrerel.hccommonui.header.CommonDialogTitleView;

public final class CommonUiLayoutDocumentFilterBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CommonDialogTitleView customViewTitle;

  @NonNull
  public final ExpandableListView elvDocContent;

  @NonNull
  public final LinearLayout llDocDialogContent;

  /**
   * Always the same object as rootView, because bind fills both fields from one cast of the root
   * view.
   */
  @NonNull
  public final RelativeLayout rlDocDialogLayout;

  public CommonUiLayoutDocumentFilterBinding(@NonNull RelativeLayout rootView,
      @NonNull CommonDialogTitleView customViewTitle, @NonNull ExpandableListView elvDocContent,
      @NonNull LinearLayout llDocDialogContent, @NonNull RelativeLayout rlDocDialogLayout) {
    this.rootView = rootView;
    this.customViewTitle = customViewTitle;
    this.elvDocContent = elvDocContent;
    this.llDocDialogContent = llDocDialogContent;
    this.rlDocDialogLayout = rlDocDialogLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonUiLayoutDocumentFilterBinding bind(@NonNull View rootView) {
    // Breaks out to report the first required view that is missing.
    int id;
    missingId: {
      id = R.id.custom_view_title;
      CommonDialogTitleView customViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (customViewTitle == null) {
        break missingId;
      }

      id = R.id.elv_doc_content;
      ExpandableListView elvDocContent = ViewBindings.findChildViewById(rootView, id);
      if (elvDocContent == null) {
        break missingId;
      }

      id = R.id.ll_doc_dialog_content;
      LinearLayout llDocDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (llDocDialogContent == null) {
        break missingId;
      }

      // Taken from the root instead of searched for by ID, so it never differs from rootView and
      // can never be the cause of a missing-view error.
      RelativeLayout rlDocDialogLayout = (RelativeLayout) rootView;

      return new CommonUiLayoutDocumentFilterBinding((RelativeLayout) rootView, customViewTitle,
          elvDocContent, llDocDialogContent, rlDocDialogLayout);
    }
    // Reached only through a break. getResourceName turns the saved numeric ID into a name of the
    // form package:id/entry, so a missing list yields a message ending in id/elv_doc_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

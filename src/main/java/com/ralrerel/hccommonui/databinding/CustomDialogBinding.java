/*
 * Inflates a dialog layout and binds 27 child views, among them text views, layouts, two
 * checkboxes, two edit fields and two plain views, under a RelativeLayout root. The one-argument
 * inflate forwards to the three-argument one with no parent. That method inflates without
 * attaching, adds the root to the parent if asked, then calls bind. bind looks up every child by
 * ID in a fixed order, and any miss aborts with a NullPointerException naming that ID. The binding
 * is built only when all children exist, so every field it exposes is non-null.
 */
package com.ralrerel.hccommonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrerel.hccommonui.R;
import com.ralrerel.hccommonui.widget.HCItemEditText;

public final class CustomDialogBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView customDialogBtnBottom;

  @NonNull
  public final TextView customDialogBtnCenter;

  @NonNull
  public final TextView customDialogBtnTop;

  @NonNull
  public final TextView customDialogCancel;

  @NonNull
  public final TextView customDialogConfirm;

  @NonNull
  public final LinearLayout customDialogLlLay;

  @NonNull
  public final LinearLayout customDialogLlThree;

  @NonNull
  public final RelativeLayout customDialogRlLay;

  @NonNull
  public final TextView customDialogUpgrade;

  @NonNull
  public final TextView dialogContent;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final TextView editRemindView;

  /**
   * Typed as the library's own HCItemEditText widget. If the view at edit_text_view is of another
   * class, the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final HCItemEditText editTextView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final CheckBox firstCheckbox;

  @NonNull
  public final TextView firstCheckboxDesc;

  @NonNull
  public final RelativeLayout firstCheckboxLayout;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llDialog;

  @NonNull
  public final LinearLayout llInputParent;

  @NonNull
  public final CheckBox secondCheckbox;

  @NonNull
  public final TextView secondCheckboxDesc;

  @NonNull
  public final RelativeLayout secondCheckboxLayout;

  @NonNull
  public final TextView tvInputSubtitle;

  @NonNull
  public final TextView tvNumber;

  /**
   * Declared only as View, so any view class at this ID binds, and callers get no widget-specific
   * methods without a cast.
   */
  @NonNull
  public final View viewButtonDivider;

  @NonNull
  public final View viewEditLine;

  /**
   * Stores the views as given, without checks; bind is the path that finds them and guarantees
   * none is null. Parameters, fields and lookups all follow the IDs in alphabetical order. Adding
   * a view therefore needs matching edits to the field, the parameter, the assignment, the lookup
   * and the constructor call in bind.
   */
  public CustomDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView customDialogBtnBottom, @NonNull TextView customDialogBtnCenter,
      @NonNull TextView customDialogBtnTop, @NonNull TextView customDialogCancel,
      @NonNull TextView customDialogConfirm, @NonNull LinearLayout customDialogLlLay,
      @NonNull LinearLayout customDialogLlThree, @NonNull RelativeLayout customDialogRlLay,
      @NonNull TextView customDialogUpgrade, @NonNull TextView dialogContent,
      @NonNull TextView dialogTitle, @NonNull TextView editRemindView,
      @NonNull HCItemEditText editTextView, @NonNull EditText etInput,
      @NonNull CheckBox firstCheckbox, @NonNull TextView firstCheckboxDesc,
      @NonNull RelativeLayout firstCheckboxLayout, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llDialog, @NonNull LinearLayout llInputParent,
      @NonNull CheckBox secondCheckbox, @NonNull TextView secondCheckboxDesc,
      @NonNull RelativeLayout secondCheckboxLayout, @NonNull TextView tvInputSubtitle,
      @NonNull TextView tvNumber, @NonNull View viewButtonDivider, @NonNull View viewEditLine) {
    this.rootView = rootView;
    this.customDialogBtnBottom = customDialogBtnBottom;
    this.customDialogBtnCenter = customDialogBtnCenter;
    this.customDialogBtnTop = customDialogBtnTop;
    this.customDialogCancel = customDialogCancel;
    this.customDialogConfirm = customDialogConfirm;
    this.customDialogLlLay = customDialogLlLay;
    this.customDialogLlThree = customDialogLlThree;
    this.customDialogRlLay = customDialogRlLay;
    this.customDialogUpgrade = customDialogUpgrade;
    this.dialogContent = dialogContent;
    this.dialogTitle = dialogTitle;
    this.editRemindView = editRemindView;
    this.editTextView = editTextView;
    this.etInput = etInput;
    this.firstCheckbox = firstCheckbox;
    this.firstCheckboxDesc = firstCheckboxDesc;
    this.firstCheckboxLayout = firstCheckboxLayout;
    this.llContent = llContent;
    this.llDialog = llDialog;
    this.llInputParent = llInputParent;
    this.secondCheckbox = secondCheckbox;
    this.secondCheckboxDesc = secondCheckboxDesc;
    this.secondCheckboxLayout = secondCheckboxLayout;
    this.tvInputSubtitle = tvInputSubtitle;
    this.tvNumber = tvNumber;
    this.viewButtonDivider = viewButtonDivider;
    this.viewEditLine = viewEditLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_ attributes on the layout's root are ignored by the inflater, and the
    // view is never attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root rather than
    // parent, which is what bind casts to RelativeLayout.
    View root = inflater.inflate(R.layout.custom_dialog, parent, false);
    // Adding the view by hand gives the same end result as attaching during inflation. In this
    // branch parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogBinding bind(@NonNull View rootView) {
    // Breaks out to report the first required view that is missing.
    int id;
    // Lookups run in the same alphabetical ID order as the fields, so when several views are
    // missing only the first one in that order is reported. For example, if both et_input and
    // tv_number are absent, the message names et_input.
    missingId: {
      id = R.id.custom_dialog_btn_bottom;
      TextView customDialogBtnBottom = ViewBindings.findChildViewById(rootView, id);
      if (customDialogBtnBottom == null) {
        break missingId;
      }

      id = R.id.custom_dialog_btn_center;
      TextView customDialogBtnCenter = ViewBindings.findChildViewById(rootView, id);
      if (customDialogBtnCenter == null) {
        break missingId;
      }

      id = R.id.custom_dialog_btn_top;
      TextView customDialogBtnTop = ViewBindings.findChildViewById(rootView, id);
      if (customDialogBtnTop == null) {
        break missingId;
      }

      id = R.id.custom_dialog_cancel;
      TextView customDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (customDialogCancel == null) {
        break missingId;
      }

      id = R.id.custom_dialog_confirm;
      TextView customDialogConfirm = ViewBindings.findChildViewById(rootView, id);
      if (customDialogConfirm == null) {
        break missingId;
      }

      id = R.id.custom_dialog_ll_lay;
      LinearLayout customDialogLlLay = ViewBindings.findChildViewById(rootView, id);
      if (customDialogLlLay == null) {
        break missingId;
      }

      id = R.id.custom_dialog_ll_three;
      LinearLayout customDialogLlThree = ViewBindings.findChildViewById(rootView, id);
      if (customDialogLlThree == null) {
        break missingId;
      }

      id = R.id.custom_dialog_rl_lay;
      RelativeLayout customDialogRlLay = ViewBindings.findChildViewById(rootView, id);
      if (customDialogRlLay == null) {
        break missingId;
      }

      id = R.id.custom_dialog_upgrade;
      TextView customDialogUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (customDialogUpgrade == null) {
        break missingId;
      }

      id = R.id.dialog_content;
      TextView dialogContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogContent == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.edit_remind_view;
      TextView editRemindView = ViewBindings.findChildViewById(rootView, id);
      if (editRemindView == null) {
        break missingId;
      }

      id = R.id.edit_text_view;
      HCItemEditText editTextView = ViewBindings.findChildViewById(rootView, id);
      if (editTextView == null) {
        break missingId;
      }

      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.first_checkbox;
      CheckBox firstCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (firstCheckbox == null) {
        break missingId;
      }

      id = R.id.first_checkbox_desc;
      TextView firstCheckboxDesc = ViewBindings.findChildViewById(rootView, id);
      if (firstCheckboxDesc == null) {
        break missingId;
      }

      id = R.id.first_checkbox_layout;
      RelativeLayout firstCheckboxLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstCheckboxLayout == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_dialog;
      LinearLayout llDialog = ViewBindings.findChildViewById(rootView, id);
      if (llDialog == null) {
        break missingId;
      }

      id = R.id.ll_input_parent;
      LinearLayout llInputParent = ViewBindings.findChildViewById(rootView, id);
      if (llInputParent == null) {
        break missingId;
      }

      id = R.id.second_checkbox;
      CheckBox secondCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (secondCheckbox == null) {
        break missingId;
      }

      id = R.id.second_checkbox_desc;
      TextView secondCheckboxDesc = ViewBindings.findChildViewById(rootView, id);
      if (secondCheckboxDesc == null) {
        break missingId;
      }

      id = R.id.second_checkbox_layout;
      RelativeLayout secondCheckboxLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondCheckboxLayout == null) {
        break missingId;
      }

      id = R.id.tv_input_subtitle;
      TextView tvInputSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInputSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.view_button_divider;
      // Like every lookup here, this searches the views below rootView, so a child may sit at any
      // depth of nesting inside the root.
      View viewButtonDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewButtonDivider == null) {
        break missingId;
      }

      id = R.id.view_edit_line;
      View viewEditLine = ViewBindings.findChildViewById(rootView, id);
      if (viewEditLine == null) {
        break missingId;
      }

      // The root is cast only after all 27 lookups succeed. A layout with the wrong root type
      // still fails first on any missing child, and otherwise throws a ClassCastException here.
      return new CustomDialogBinding((RelativeLayout) rootView, customDialogBtnBottom,
          customDialogBtnCenter, customDialogBtnTop, customDialogCancel, customDialogConfirm,
          customDialogLlLay, customDialogLlThree, customDialogRlLay, customDialogUpgrade,
          dialogContent, dialogTitle, editRemindView, editTextView, etInput, firstCheckbox,
          firstCheckboxDesc, firstCheckboxLayout, llContent, llDialog, llInputParent, secondCheckbox,
          secondCheckboxDesc, secondCheckboxLayout, tvInputSubtitle, tvNumber, viewButtonDivider,
          viewEditLine);
    }
    // Reachable only through a break, when id holds the numeric ID of the lookup that returned
    // null. getResourceName turns that number into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull promise on bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * View binding for R.layout.common_selected_dialog: a root LinearLayout, an AppCompatImageView,
 * two inner LinearLayouts and five text views. inflate builds the tree and hands its root to bind.
 * bind looks up iv_selected, ll_bind, ll_buttons, tv_bind_text, tv_content, tv_left_button,
 * tv_right_button and tv_title in that order. It throws a NullPointerException naming the first id
 * it cannot find, so a returned binding holds all nine views.
 */
package com.ralrerel.hccommonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrerel.hccommonui.R;

public final class CommonSelectedDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Must be an AppCompatImageView in the layout, since the lookup result is assigned to that type.
   */
  @NonNull
  public final AppCompatImageView ivSelected;

  @NonNull
  public final LinearLayout llBind;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final TextView tvBindText;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLeftButton;

  @NonNull
  public final TextView tvRightButton;

  @NonNull
  public final TextView tvTitle;

  public CommonSelectedDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivSelected, @NonNull LinearLayout llBind,
      @NonNull LinearLayout llButtons, @NonNull TextView tvBindText, @NonNull TextView tvContent,
      @NonNull TextView tvLeftButton, @NonNull TextView tvRightButton, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivSelected = ivSelected;
    this.llBind = llBind;
    this.llButtons = llButtons;
    this.tvBindText = tvBindText;
    this.tvContent = tvContent;
    this.tvLeftButton = tvLeftButton;
    this.tvRightButton = tvRightButton;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonSelectedDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSelectedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent's layout params apply. A true attachToParent then
    // adds the root to the parent, which must be non-null.
    View root = inflater.inflate(R.layout.common_selected_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSelectedDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each missing view breaks out of this labeled block to the throw after it. id is updated
    // before every lookup, so the message names exactly the child that failed; if only tv_title is
    // absent, the other seven lookups pass and tv_title is reported.
    missingId: {
      id = R.id.iv_selected;
      AppCompatImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.ll_bind;
      LinearLayout llBind = ViewBindings.findChildViewById(rootView, id);
      if (llBind == null) {
        break missingId;
      }

      id = R.id.ll_buttons;
      LinearLayout llButtons = ViewBindings.findChildViewById(rootView, id);
      if (llButtons == null) {
        break missingId;
      }

      id = R.id.tv_bind_text;
      TextView tvBindText = ViewBindings.findChildViewById(rootView, id);
      if (tvBindText == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_left_button;
      TextView tvLeftButton = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftButton == null) {
        break missingId;
      }

      id = R.id.tv_right_button;
      TextView tvRightButton = ViewBindings.findChildViewById(rootView, id);
      if (tvRightButton == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast, so the layout's top view must be a LinearLayout.
      return new CommonSelectedDialogBinding((LinearLayout) rootView, ivSelected, llBind, llButtons,
          tvBindText, tvContent, tvLeftButton, tvRightButton, tvTitle);
    }
    // getResourceName gives the readable name of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

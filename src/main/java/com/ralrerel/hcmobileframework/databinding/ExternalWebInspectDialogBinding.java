/*
 * View binding for the external_web_inspect_dialog layout. The inflate methods build the view tree
 * and pass it to bind, which finds six child views by id and stores them with the root in one
 * holder of final fields. The root view must be a LinearLayout, because bind casts it to that
 * type.
 */
package com.ralrerel.hcmobileframework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrerel.hcmobileframework.R;

public final class ExternalWebInspectDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLeftButton;

  @NonNull
  public final TextView tvRightButton;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUrl;

  public ExternalWebInspectDialogBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout llButtons, @NonNull TextView tvContent, @NonNull TextView tvLeftButton,
      @NonNull TextView tvRightButton, @NonNull TextView tvTitle, @NonNull TextView tvUrl) {
    this.root = root;
    this.llButtons = llButtons;
    this.tvContent = tvContent;
    this.tvLeftButton = tvLeftButton;
    this.tvRightButton = tvRightButton;
    this.tvTitle = tvTitle;
    this.tvUrl = tvUrl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ExternalWebInspectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the inflated view is left detached for the caller to
    // place, for example as dialog content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExternalWebInspectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and then adds the view by hand, so the binding always
    // wraps the inflated root and not the parent. When attachToParent is true, parent must not be
    // null or addView throws.
    View root = inflater.inflate(R.layout.external_web_inspect_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExternalWebInspectDialogBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up, so after a break it names the first view
    // that was not found.
    int id;
    // Each missing child breaks out of this labeled block. The block ends in a return, so control
    // reaches the code after it only when a lookup failed.
    missingId: {
      id = R.id.ll_buttons;
      LinearLayout llButtons = ViewBindings.findChildViewById(rootView, id);
      if (llButtons == null) {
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

      id = R.id.tv_url;
      TextView tvUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvUrl == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout, and any other root type raises
      // ClassCastException here.
      return new ExternalWebInspectDialogBinding((LinearLayout) rootView, llButtons, tvContent,
          tvLeftButton, tvRightButton, tvTitle, tvUrl);
    }
    // Turns the numeric id into its full resource name for the message. If tv_url were absent, for
    // example, the exception would name that id instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

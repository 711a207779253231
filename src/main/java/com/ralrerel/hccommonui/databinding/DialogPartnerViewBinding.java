/*
 * Holds typed references to the views of the dialog_partner_view layout. inflate creates the
 * layout, can add it to a parent, and passes the new root to bind. bind looks up the eight child
 * views by id, then either builds the binding or throws an exception naming the first id it could
 * not find. All fields are set once in the constructor.
 */
package com.ralrerel.hccommonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrerel.hccommonui.R;
import com.ralrerel.hccommonui.button.HCSubmitButton;
import com.ralrerel.hccommonui.textview.BoldTextView;

public final class DialogPartnerViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final HCSubmitButton btnConfirm;

  @NonNull
  public final CheckBox cbNoMoreTip;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPartner;

  @NonNull
  public final RelativeLayout rlTip;

  @NonNull
  public final BoldTextView tvContent;

  @NonNull
  public final TextView tvNoMoreTip;

  @NonNull
  public final BoldTextView tvTitle;

  public DialogPartnerViewBinding(@NonNull LinearLayout rootView,
      @NonNull HCSubmitButton btnConfirm, @NonNull CheckBox cbNoMoreTip,
      @NonNull ImageView ivClose, @NonNull ImageView ivPartner, @NonNull RelativeLayout rlTip,
      @NonNull BoldTextView tvContent, @NonNull TextView tvNoMoreTip,
      @NonNull BoldTextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.cbNoMoreTip = cbNoMoreTip;
    this.ivClose = ivClose;
    this.ivPartner = ivPartner;
    this.rlTip = rlTip;
    this.tvContent = tvContent;
    this.tvNoMoreTip = tvNoMoreTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPartnerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false still lets parent supply layout params, but inflate then returns the
    // layout's own root instead of parent, which is the view bind needs; attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.dialog_partner_view, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPartnerViewBinding bind(@NonNull View rootView) {
    int id;
    // id is stored before each lookup, so a break leaves it holding the id of the view that was
    // missing. Lookups run in the order below, so if several views are absent, the earliest one
    // (btn_confirm before cb_no_more_tip, and so on) is reported.
    missingId: {
      id = R.id.btn_confirm;
      HCSubmitButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.cb_no_more_tip;
      CheckBox cbNoMoreTip = ViewBindings.findChildViewById(rootView, id);
      if (cbNoMoreTip == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_partner;
      ImageView ivPartner = ViewBindings.findChildViewById(rootView, id);
      if (ivPartner == null) {
        break missingId;
      }

      id = R.id.rl_tip;
      RelativeLayout rlTip = ViewBindings.findChildViewById(rootView, id);
      if (rlTip == null) {
        break missingId;
      }

      id = R.id.tv_content;
      BoldTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_no_more_tip;
      TextView tvNoMoreTip = ViewBindings.findChildViewById(rootView, id);
      if (tvNoMoreTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      BoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root given to bind is not a LinearLayout.
      return new DialogPartnerViewBinding((LinearLayout) rootView, btnConfirm, cbNoMoreTip,
          ivClose, ivPartner, rlTip, tvContent, tvNoMoreTip, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

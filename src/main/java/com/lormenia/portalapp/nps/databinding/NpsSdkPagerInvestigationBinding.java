/*
 * Holds direct references to the views of the nps_sdk_pager_investigation layout: a RelativeLayout
 * root, a submit button, two LinearLayouts, an inner RelativeLayout and two TextViews. inflate
 * builds the layout and passes it to bind, which looks up each child by ID in a fixed order. bind
 * returns a filled binding, or throws an exception naming the first ID it could not find.
 */
package com.lormenia.portalapp.nps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lormenia.portalapp.nps.R;
import com.lormenia.portalapp.nps.view.HCSubmitButton;

public final class NpsSdkPagerInvestigationBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final HCSubmitButton btnNpsSubmit;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvJump;

  public NpsSdkPagerInvestigationBinding(@NonNull RelativeLayout rootView,
      @NonNull HCSubmitButton btnNpsSubmit, @NonNull LinearLayout llBg,
      @NonNull LinearLayout llParent, @NonNull RelativeLayout rlRoot,
      @NonNull TextView tvDialogTitle, @NonNull TextView tvJump) {
    this.rootView = rootView;
    this.btnNpsSubmit = btnNpsSubmit;
    this.llBg = llBg;
    this.llParent = llParent;
    this.rlRoot = rlRoot;
    this.tvDialogTitle = tvDialogTitle;
    this.tvJump = tvJump;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NpsSdkPagerInvestigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and then adding the view by hand lets the root take the
    // parent's layout params, while attaching it only when the caller asks.
    View root = inflater.inflate(R.layout.nps_sdk_pager_investigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NpsSdkPagerInvestigationBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before its lookup, so breaking out of this labeled block leaves id
    // set to the first view that was not found, and later IDs are never checked.
    missingId: {
      id = R.id.btn_nps_submit;
      HCSubmitButton btnNpsSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnNpsSubmit == null) {
        break missingId;
      }

      id = R.id.ll_bg;
      LinearLayout llBg = ViewBindings.findChildViewById(rootView, id);
      if (llBg == null) {
        break missingId;
      }

      id = R.id.ll_parent;
      LinearLayout llParent = ViewBindings.findChildViewById(rootView, id);
      if (llParent == null) {
        break missingId;
      }

      id = R.id.rl_root;
      RelativeLayout rlRoot = ViewBindings.findChildViewById(rootView, id);
      if (rlRoot == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_jump;
      TextView tvJump = ViewBindings.findChildViewById(rootView, id);
      if (tvJump == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast means the bound root must itself be a
      // RelativeLayout.
      return new NpsSdkPagerInvestigationBinding((RelativeLayout) rootView, btnNpsSubmit, llBg,
          llParent, rlRoot, tvDialogTitle, tvJump);
    }
    // Turns the numeric ID into its resource name, so the exception message shows the layout ID's
    // name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

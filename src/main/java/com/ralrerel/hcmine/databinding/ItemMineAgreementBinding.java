/*
 * Binds the item_mine_agreement layout. inflate creates the tree from the layout resource, and
 * bind collects seven views below its LinearLayout root into final fields, so a holder can reach
 * them without repeated id searches. bind checks the views in a fixed order and stops at the first
 * missing one, reporting it by resource name in a NullPointerException. The root is cast to
 * LinearLayout, so a different root type fails with ClassCastException instead.
 */
package com.ralrerel.hcmine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrerel.hcmine.R;

public final class ItemMineAgreementBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemMore;

  @NonNull
  public final LinearLayout lvAgreementArea;

  @NonNull
  public final TextView tvAgreementTitle;

  @NonNull
  public final TextView tvSignTime;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewBottomLine;

  @NonNull
  public final View viewTop;

  public ItemMineAgreementBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivItemMore,
      @NonNull LinearLayout lvAgreementArea, @NonNull TextView tvAgreementTitle,
      @NonNull TextView tvSignTime, @NonNull View viewBottom, @NonNull View viewBottomLine,
      @NonNull View viewTop) {
    this.rootView = rootView;
    this.ivItemMore = ivItemMore;
    this.lvAgreementArea = lvAgreementArea;
    this.tvAgreementTitle = tvAgreementTitle;
    this.tvSignTime = tvSignTime;
    this.viewBottom = viewBottom;
    this.viewBottomLine = viewBottomLine;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is built unattached and then added by hand. With attachToParent true a null parent
    // fails at addView, while a non-null parent with false only lends its layout params.
    View root = inflater.inflate(R.layout.item_mine_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineAgreementBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so a missing view can be reported by name.
    int id;
    missingId: {
      // Each lookup searches the root's descendants. For example, if tv_sign_time is absent, id
      // still holds that value when the break jumps out, so the message names that entry and later
      // ids are never checked.
      id = R.id.iv_item_more;
      ImageView ivItemMore = ViewBindings.findChildViewById(rootView, id);
      if (ivItemMore == null) {
        break missingId;
      }

      id = R.id.lv_agreement_area;
      LinearLayout lvAgreementArea = ViewBindings.findChildViewById(rootView, id);
      if (lvAgreementArea == null) {
        break missingId;
      }

      id = R.id.tv_agreement_title;
      TextView tvAgreementTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreementTitle == null) {
        break missingId;
      }

      id = R.id.tv_sign_time;
      TextView tvSignTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSignTime == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.view_bottom_line;
      View viewBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomLine == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      return new ItemMineAgreementBinding((LinearLayout) rootView, ivItemMore, lvAgreementArea,
          tvAgreementTitle, tvSignTime, viewBottom, viewBottomLine, viewTop);
    }
    // getResourceName turns the numeric id kept from the failed step into a readable
    // package:type/name string for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

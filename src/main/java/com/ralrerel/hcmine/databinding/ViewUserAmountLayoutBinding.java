/*
 * Binds view_user_amount_layout, whose RelativeLayout root holds nine required child views: two
 * image views, four text views and three layouts. inflate builds the tree and passes its root to
 * bind. bind looks the children up one by one in a fixed order and stops at the first absent one,
 * throwing an exception that names its resource. It builds the binding only when all nine are
 * present, so every field is non-null afterwards.
 */
package com.ralrerel.hcmine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrerel.hcmine.R;

public final class ViewUserAmountLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Declared as a TextView, so the view with ID iv_balance_hide must be a TextView or subclass, or
   * bind throws ClassCastException.
   */
  @NonNull
  public final TextView balanceHide;

  @NonNull
  public final AppCompatImageView balanceLine;

  @NonNull
  public final AppCompatImageView balanceStatus;

  @NonNull
  public final LinearLayout bgLayout;

  @NonNull
  public final LinearLayout titleContentLayout;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView balanceNumber;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final TextView investMoney;

  public ViewUserAmountLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView balanceHide, @NonNull AppCompatImageView balanceLine,
      @NonNull AppCompatImageView balanceStatus, @NonNull LinearLayout bgLayout,
      @NonNull LinearLayout titleContentLayout, @NonNull RelativeLayout contentLayout,
      @NonNull TextView balanceNumber, @NonNull TextView balanceText,
      @NonNull TextView investMoney) {
    this.rootView = rootView;
    this.balanceHide = balanceHide;
    this.balanceLine = balanceLine;
    this.balanceStatus = balanceStatus;
    this.bgLayout = bgLayout;
    this.titleContentLayout = titleContentLayout;
    this.contentLayout = contentLayout;
    this.balanceNumber = balanceNumber;
    this.balanceText = balanceText;
    this.investMoney = investMoney;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUserAmountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the root still gets layout params from parent; with attachToParent
    // true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.view_user_amount_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUserAmountLayoutBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break out of the labeled block it holds the ID that
    // failed. For example, if ll_bg is absent, the three earlier lookups have succeeded and the
    // message names ll_bg.
    int id;
    missingId: {
      id = R.id.iv_balance_hide;
      TextView balanceHide = ViewBindings.findChildViewById(rootView, id);
      if (balanceHide == null) {
        break missingId;
      }

      id = R.id.iv_balance_line;
      AppCompatImageView balanceLine = ViewBindings.findChildViewById(rootView, id);
      if (balanceLine == null) {
        break missingId;
      }

      id = R.id.iv_balance_status;
      AppCompatImageView balanceStatus = ViewBindings.findChildViewById(rootView, id);
      if (balanceStatus == null) {
        break missingId;
      }

      id = R.id.ll_bg;
      LinearLayout bgLayout = ViewBindings.findChildViewById(rootView, id);
      if (bgLayout == null) {
        break missingId;
      }

      id = R.id.ll_title_content;
      LinearLayout titleContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleContentLayout == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.tv_balance_number;
      TextView balanceNumber = ViewBindings.findChildViewById(rootView, id);
      if (balanceNumber == null) {
        break missingId;
      }

      id = R.id.tv_balance_text;
      TextView balanceText = ViewBindings.findChildViewById(rootView, id);
      if (balanceText == null) {
        break missingId;
      }

      id = R.id.tv_invest_money;
      TextView investMoney = ViewBindings.findChildViewById(rootView, id);
      if (investMoney == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the cast throws ClassCastException if the root
      // is not a RelativeLayout.
      return new ViewUserAmountLayoutBinding((RelativeLayout) rootView, balanceHide, balanceLine,
          balanceStatus, bgLayout, titleContentLayout, contentLayout, balanceNumber, balanceText,
          investMoney);
    }
    // getResourceName gives the package:type/name form of the ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

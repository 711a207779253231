/*
 * Holds typed references to a balance card whose root is a LinearLayout, with an eye icon, a title
 * row and four text views. Callers get an instance from bind, which looks up each child by id, and
 * then use the public fields or getRoot. The root is stored twice, as rootView and as
 * balanceContainer, and both refer to the same object.
 */
package com.ralrerel.hcconsole.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrerel.hcconsole.R;

public final class ViewAvailableBalanceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView eyeStateIcon;

  /**
   * Same object as rootView, because bind passes the cast root for both constructor parameters.
   */
  @NonNull
  public final LinearLayout balanceContainer;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBalanceAnonymous;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTopUp;

  public ViewAvailableBalanceBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView eyeStateIcon, @NonNull LinearLayout balanceContainer,
      @NonNull LinearLayout llTitle, @NonNull TextView tvBalance,
      @NonNull TextView tvBalanceAnonymous, @NonNull TextView tvTitle, @NonNull TextView tvTopUp) {
    this.rootView = rootView;
    this.eyeStateIcon = eyeStateIcon;
    this.balanceContainer = balanceContainer;
    this.llTitle = llTitle;
    this.tvBalance = tvBalance;
    this.tvBalanceAnonymous = tvBalanceAnonymous;
    this.tvTitle = tvTitle;
    this.tvTopUp = tvTopUp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Children are looked up in this order: eye icon, title row, balance, anonymous balance, title,
   * top-up. The first one not found ends the labeled block early, so id still holds that view's id
   * and the exception names it. Views that come later in the order and are also missing are not
   * reported.
   */
  @NonNull
  public static ViewAvailableBalanceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_eye_state;
      AppCompatImageView eyeStateIcon = ViewBindings.findChildViewById(rootView, id);
      if (eyeStateIcon == null) {
        break missingId;
      }

      // The cast sits between lookups. A root that is not a LinearLayout throws ClassCastException
      // even when every child exists, but only after the eye icon has been found.
      LinearLayout balanceContainer = (LinearLayout) rootView;

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_balance_anonymous;
      TextView tvBalanceAnonymous = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceAnonymous == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_top_up;
      TextView tvTopUp = ViewBindings.findChildViewById(rootView, id);
      if (tvTopUp == null) {
        break missingId;
      }

      return new ViewAvailableBalanceBinding(balanceContainer, eyeStateIcon, balanceContainer,
          llTitle, tvBalance, tvBalanceAnonymous, tvTitle, tvTopUp);
    }
    // getResourceName turns the int id into package:type/entry text, for example
    // com.ralrerel.hcconsole:id/tv_balance, so the message names the view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

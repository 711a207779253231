/*
 * Binds a network-settings screen rooted at a LinearLayout: a nested LinearLayout and five
 * TextViews. bind finds each of them by id in order and throws at the first one absent. Otherwise
 * it builds the holder through the constructor, and getRoot returns the root.
 */
package com.ralrerel.hcwidget.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrerel.hcwidget.R;

public final class ActivityNetWorkSettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRouteCheck;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvReasonOne;

  @NonNull
  public final TextView tvReasonTwo;

  @NonNull
  public final TextView tvSugest;

  public ActivityNetWorkSettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRouteCheck, @NonNull TextView tvCheck, @NonNull TextView tvMessage,
      @NonNull TextView tvReasonOne, @NonNull TextView tvReasonTwo, @NonNull TextView tvSugest) {
    this.rootView = rootView;
    this.llRouteCheck = llRouteCheck;
    this.tvCheck = tvCheck;
    this.tvMessage = tvMessage;
    this.tvReasonOne = tvReasonOne;
    this.tvReasonTwo = tvReasonTwo;
    this.tvSugest = tvSugest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNetWorkSettingBinding bind(@NonNull View rootView) {
    // Retains the id of the lookup in progress, so a break leaves it pointing at the missing view.
    // For example, if tv_reason_one is found but tv_reason_two is not, the message names
    // tv_reason_two.
    int id;
    missingId: {
      id = R.id.ll_route_check;
      LinearLayout llRouteCheck = ViewBindings.findChildViewById(rootView, id);
      if (llRouteCheck == null) {
        break missingId;
      }

      id = R.id.tv_check;
      TextView tvCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_reason_one;
      TextView tvReasonOne = ViewBindings.findChildViewById(rootView, id);
      if (tvReasonOne == null) {
        break missingId;
      }

      id = R.id.tv_reason_two;
      TextView tvReasonTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvReasonTwo == null) {
        break missingId;
      }

      id = R.id.tv_sugest;
      TextView tvSugest = ViewBindings.findChildViewById(rootView, id);
      if (tvSugest == null) {
        break missingId;
      }

      // Unlike llRouteCheck, which is found as a child by id, the root is only cast here, after
      // every lookup has succeeded. A root of another type therefore fails with
      // ClassCastException.
      return new ActivityNetWorkSettingBinding((LinearLayout) rootView, llRouteCheck, tvCheck,
          tvMessage, tvReasonOne, tvReasonTwo, tvSugest);
    }
    // Resolves the failing id to its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

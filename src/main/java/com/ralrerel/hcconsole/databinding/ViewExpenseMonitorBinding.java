/*
 * Holds typed references to the views of one layout whose root is a RelativeLayout: a bar chart
 * plus a left and a right group, each made of an icon, an amount container, a title and a value
 * text. The static bind method checks nine child ids one after another under the given root. It
 * throws a NullPointerException naming the first id that finds nothing, and otherwise builds the
 * binding. The public final fields and getRoot are how callers reach the views afterwards.
 */
package com.ralrerel.hcconsole.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrerel.hccommonui.widget.HCBarChart;
import com.ralrerel.hcconsole.R;

public final class ViewExpenseMonitorBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Assigning the generic lookup result to this type inserts a cast, so a view under
   * R.id.bar_chart that is not an HCBarChart fails with ClassCastException inside bind.
   */
  @NonNull
  public final HCBarChart barChart;

  @NonNull
  public final ImageView ivIconLeft;

  @NonNull
  public final ImageView ivIconRight;

  @NonNull
  public final RelativeLayout rlLeftAmount;

  @NonNull
  public final RelativeLayout rlRightAmount;

  @NonNull
  public final TextView tvTitleLeft;

  @NonNull
  public final TextView tvTitleRight;

  @NonNull
  public final TextView tvValueLeft;

  @NonNull
  public final TextView tvValueRight;

  /**
   * Arguments follow field order; the left and right members of each pair share a type, and four
   * of the views are TextViews, so a left/right swap in a call compiles without error.
   */
  public ViewExpenseMonitorBinding(@NonNull RelativeLayout rootView,
      @NonNull HCBarChart barChart, @NonNull ImageView ivIconLeft, @NonNull ImageView ivIconRight,
      @NonNull RelativeLayout rlLeftAmount, @NonNull RelativeLayout rlRightAmount,
      @NonNull TextView tvTitleLeft, @NonNull TextView tvTitleRight, @NonNull TextView tvValueLeft,
      @NonNull TextView tvValueRight) {
    this.rootView = rootView;
    this.barChart = barChart;
    this.ivIconLeft = ivIconLeft;
    this.ivIconRight = ivIconRight;
    this.rlLeftAmount = rlLeftAmount;
    this.rlRightAmount = rlRightAmount;
    this.tvTitleLeft = tvTitleLeft;
    this.tvTitleRight = tvTitleRight;
    this.tvValueLeft = tvValueLeft;
    this.tvValueRight = tvValueRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Unlike the LinearLayout bindings here, the root is cast to RelativeLayout only at the final
   * constructor call, so a root of another type fails with ClassCastException only after all nine
   * lookups succeed.
   */
  @NonNull
  public static ViewExpenseMonitorBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is then reported.
    int id;
    // Checks run from bar_chart down to tv_value_right; with tv_title_left and tv_value_right both
    // absent, the exception names tv_title_left and the later lookups never run.
    missingId: {
      id = R.id.bar_chart;
      HCBarChart barChart = ViewBindings.findChildViewById(rootView, id);
      if (barChart == null) {
        break missingId;
      }

      id = R.id.iv_icon_left;
      ImageView ivIconLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivIconLeft == null) {
        break missingId;
      }

      id = R.id.iv_icon_right;
      ImageView ivIconRight = ViewBindings.findChildViewById(rootView, id);
      if (ivIconRight == null) {
        break missingId;
      }

      id = R.id.rl_left_amount;
      RelativeLayout rlLeftAmount = ViewBindings.findChildViewById(rootView, id);
      if (rlLeftAmount == null) {
        break missingId;
      }

      id = R.id.rl_right_amount;
      RelativeLayout rlRightAmount = ViewBindings.findChildViewById(rootView, id);
      if (rlRightAmount == null) {
        break missingId;
      }

      id = R.id.tv_title_left;
      TextView tvTitleLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLeft == null) {
        break missingId;
      }

      id = R.id.tv_title_right;
      TextView tvTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRight == null) {
        break missingId;
      }

      id = R.id.tv_value_left;
      TextView tvValueLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvValueLeft == null) {
        break missingId;
      }

      id = R.id.tv_value_right;
      TextView tvValueRight = ViewBindings.findChildViewById(rootView, id);
      if (tvValueRight == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null, which is what the @NonNull fields rely
      // on.
      return new ViewExpenseMonitorBinding((RelativeLayout) rootView, barChart, ivIconLeft,
          ivIconRight, rlLeftAmount, rlRightAmount, tvTitleLeft, tvTitleRight, tvValueLeft,
          tvValueRight);
    }
    // getResourceName turns the int id back into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

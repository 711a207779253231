/*
 * Holds typed references to the ten required child views of a layout whose root is a LinearLayout,
 * so callers can reach them without repeated lookups. The static bind method finds each child
 * under a supplied root and stops at the first one that is absent. If all are present, it passes
 * them to the constructor, and getRoot later hands back that same root. Every field is final, so
 * an instance never changes once built.
 */
package com.ralrerel.hcssh.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrerel.hcssh.R;
import com.ralrerel.hcssh.ui.view.NoScrollViewPager;

public final class ActivityHcsshBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy; bind stores the very view it was given, cast to LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivCertification;

  @NonNull
  public final ImageView ivConnect;

  @NonNull
  public final ImageView ivTitleLeftIcon;

  @NonNull
  public final RelativeLayout rlTitleLeft;

  @NonNull
  public final TextView tvCertification;

  @NonNull
  public final TextView tvConnect;

  @NonNull
  public final TextView tvFloat;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final NoScrollViewPager viewPager;

  @NonNull
  public final View viewStatusBar;

  /**
   * Stores the given views as-is with no lookup or null checks of its own; bind is the path that
   * finds each one under the same root before calling this.
   */
  public ActivityHcsshBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCertification,
      @NonNull ImageView ivConnect, @NonNull ImageView ivTitleLeftIcon,
      @NonNull RelativeLayout rlTitleLeft, @NonNull TextView tvCertification,
      @NonNull TextView tvConnect, @NonNull TextView tvFloat, @NonNull TextView tvTitle,
      @NonNull NoScrollViewPager viewPager, @NonNull View viewStatusBar) {
    this.rootView = rootView;
    this.ivCertification = ivCertification;
    this.ivConnect = ivConnect;
    this.ivTitleLeftIcon = ivTitleLeftIcon;
    this.rlTitleLeft = rlTitleLeft;
    this.tvCertification = tvCertification;
    this.tvConnect = tvConnect;
    this.tvFloat = tvFloat;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
    this.viewStatusBar = viewStatusBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHcsshBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so that after a break it still names the child that
    // was not found.
    int id;
    // Each lookup breaks out of this labeled block on null, skipping construction and every later
    // lookup; for example, if every view up to tv_connect is found but tv_float is not, id still
    // equals R.id.tv_float and the exception below names that resource.
    missingId: {
      id = R.id.iv_certification;
      ImageView ivCertification = ViewBindings.findChildViewById(rootView, id);
      if (ivCertification == null) {
        break missingId;
      }

      id = R.id.iv_connect;
      ImageView ivConnect = ViewBindings.findChildViewById(rootView, id);
      if (ivConnect == null) {
        break missingId;
      }

      id = R.id.iv_title_left_icon;
      ImageView ivTitleLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleLeftIcon == null) {
        break missingId;
      }

      id = R.id.rl_title_left;
      RelativeLayout rlTitleLeft = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleLeft == null) {
        break missingId;
      }

      id = R.id.tv_certification;
      TextView tvCertification = ViewBindings.findChildViewById(rootView, id);
      if (tvCertification == null) {
        break missingId;
      }

      id = R.id.tv_connect;
      TextView tvConnect = ViewBindings.findChildViewById(rootView, id);
      if (tvConnect == null) {
        break missingId;
      }

      id = R.id.tv_float;
      TextView tvFloat = ViewBindings.findChildViewById(rootView, id);
      if (tvFloat == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_pager;
      NoScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_status_bar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      // Reached only when every required child was found; the cast throws ClassCastException if
      // the supplied root is not a LinearLayout.
      return new ActivityHcsshBinding((LinearLayout) rootView, ivCertification, ivConnect,
          ivTitleLeftIcon, rlTitleLeft, tvCertification, tvConnect, tvFloat, tvTitle, viewPager,
          viewStatusBar);
    }
    // Only reached by a break; getResourceName turns the stored numeric ID into its qualified
    // package:type/entry name for the message, and can itself throw if these resources do not know
    // the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * View binding for the privacy settings layout. bind looks up each required child view by ID under
 * a root view, and the constructor stores the root and all eight children in final fields. Callers
 * read the views straight from the public fields once bind has returned.
 */
package com.ralrerel.hcmine.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrerel.hcmine.R;

public final class ActivityPrivacyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout switchContainer;

  @NonNull
  public final LinearLayout labelManageContainer;

  @NonNull
  public final LinearLayout permissionManagementContainer;

  @NonNull
  public final Switch recommendSwitch;

  @NonNull
  public final TextView permissionManagementTitle;

  @NonNull
  public final TextView privacyFeedbackText;

  @NonNull
  public final TextView subTitleText;

  @NonNull
  public final TextView warningText;

  /**
   * The parameter order matches the field order, and bind passes the views in this same order.
   */
  public ActivityPrivacyBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout switchContainer, @NonNull LinearLayout labelManageContainer,
      @NonNull LinearLayout permissionManagementContainer, @NonNull Switch recommendSwitch,
      @NonNull TextView permissionManagementTitle, @NonNull TextView privacyFeedbackText,
      @NonNull TextView subTitleText, @NonNull TextView warningText) {
    this.rootView = rootView;
    this.switchContainer = switchContainer;
    this.labelManageContainer = labelManageContainer;
    this.permissionManagementContainer = permissionManagementContainer;
    this.recommendSwitch = recommendSwitch;
    this.permissionManagementTitle = permissionManagementTitle;
    this.privacyFeedbackText = privacyFeedbackText;
    this.subTitleText = subTitleText;
    this.warningText = warningText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Looks the children up in a fixed order and stops at the first one that is absent. The variable
   * id holds the ID being looked up at each step, so the error names exactly the missing view.
   */
  @NonNull
  public static ActivityPrivacyBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves this labeled block on any missing view, which skips the return and reaches
    // the exception below; only a complete set of views reaches the constructor.
    missingId: {
      id = R.id.fl_switch_container;
      FrameLayout switchContainer = ViewBindings.findChildViewById(rootView, id);
      if (switchContainer == null) {
        break missingId;
      }

      id = R.id.ll_label_manage;
      LinearLayout labelManageContainer = ViewBindings.findChildViewById(rootView, id);
      if (labelManageContainer == null) {
        break missingId;
      }

      id = R.id.ll_permission_management;
      LinearLayout permissionManagementContainer = ViewBindings.findChildViewById(rootView, id);
      if (permissionManagementContainer == null) {
        break missingId;
      }

      id = R.id.sh_recommend;
      Switch recommendSwitch = ViewBindings.findChildViewById(rootView, id);
      if (recommendSwitch == null) {
        break missingId;
      }

      id = R.id.tv_permission_management_title;
      TextView permissionManagementTitle = ViewBindings.findChildViewById(rootView, id);
      if (permissionManagementTitle == null) {
        break missingId;
      }

      id = R.id.tv_privacy_feedback;
      TextView privacyFeedbackText = ViewBindings.findChildViewById(rootView, id);
      if (privacyFeedbackText == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView subTitleText = ViewBindings.findChildViewById(rootView, id);
      if (subTitleText == null) {
        break missingId;
      }

      id = R.id.tv_warning;
      TextView warningText = ViewBindings.findChildViewById(rootView, id);
      if (warningText == null) {
        break missingId;
      }

      // The root itself is cast to LinearLayout, so bind needs a root view of that type.
      return new ActivityPrivacyBinding((LinearLayout) rootView, switchContainer,
          labelManageContainer, permissionManagementContainer, recommendSwitch,
          permissionManagementTitle, privacyFeedbackText, subTitleText, warningText);
    }
    // Turns the numeric ID into its resource name, for example the full name of R.id.tv_warning
    // when that view is absent, and throws NullPointerException instead of returning a partial
    // binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

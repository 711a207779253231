/*
 * Holds typed references to the views of a ScrollView-rooted screen: a Switch, several
 * RelativeLayout rows, one LinearLayout, a plain divider View and a set of TextViews. bind is the
 * entry point: it resolves twenty-one ids under the given root one after another, then casts the
 * root to ScrollView and builds the binding through the constructor. If any lookup returns null,
 * it stops at once and throws with the resource name of that id, so callers never receive a partly
 * filled binding. The constructor copies each argument into a final field.
 */
package com.ralrerel.hcmine.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrerel.hcmine.R;

/**
 * Every field except rootView was resolved by id under the root, so each one is a descendant of
 * rootView, never the root itself.
 */
public final class ActivitySetUpBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, narrowed to ScrollView by a cast.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final TextView btnOutLogin;

  @NonNull
  public final RelativeLayout flSwitchContainer;

  @NonNull
  public final RelativeLayout llLabelManage;

  @NonNull
  public final LinearLayout llNeedLogin;

  @NonNull
  public final RelativeLayout llPermissionManagement;

  @NonNull
  public final RelativeLayout rlModeSetting;

  @NonNull
  public final RelativeLayout rlNotification;

  @NonNull
  public final RelativeLayout rlProblemFeedback;

  /**
   * Typed as android.widget.Switch, so the view under sh_recommend must be that class or a
   * subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final Switch shRecommend;

  @NonNull
  public final TextView tvMessageNotification;

  @NonNull
  public final TextView tvMessageSwitchPrompt;

  @NonNull
  public final TextView tvMessageSwitchStatus;

  @NonNull
  public final TextView tvModeSetting;

  @NonNull
  public final TextView tvPermissionManagementTitle;

  @NonNull
  public final TextView tvPrivacyFeedback;

  @NonNull
  public final TextView tvPrivacySetting;

  @NonNull
  public final TextView tvProblemFeedback;

  @NonNull
  public final TextView tvProblemFeedbackSubtitle;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvWarning;

  /**
   * Kept as a plain View, so bind accepts any view class under view_privacy_line.
   */
  @NonNull
  public final View viewPrivacyLine;

  /**
   * Takes the views in the same order bind resolves them; the constructor checks nothing itself,
   * so the non-null guarantee depends on the caller.
   */
  public ActivitySetUpBinding(@NonNull ScrollView rootView, @NonNull TextView btnOutLogin,
      @NonNull RelativeLayout flSwitchContainer, @NonNull RelativeLayout llLabelManage,
      @NonNull LinearLayout llNeedLogin, @NonNull RelativeLayout llPermissionManagement,
      @NonNull RelativeLayout rlModeSetting, @NonNull RelativeLayout rlNotification,
      @NonNull RelativeLayout rlProblemFeedback, @NonNull Switch shRecommend,
      @NonNull TextView tvMessageNotification, @NonNull TextView tvMessageSwitchPrompt,
      @NonNull TextView tvMessageSwitchStatus, @NonNull TextView tvModeSetting,
      @NonNull TextView tvPermissionManagementTitle, @NonNull TextView tvPrivacyFeedback,
      @NonNull TextView tvPrivacySetting, @NonNull TextView tvProblemFeedback,
      @NonNull TextView tvProblemFeedbackSubtitle, @NonNull TextView tvSubTitle,
      @NonNull TextView tvWarning, @NonNull View viewPrivacyLine) {
    this.rootView = rootView;
    this.btnOutLogin = btnOutLogin;
    this.flSwitchContainer = flSwitchContainer;
    this.llLabelManage = llLabelManage;
    this.llNeedLogin = llNeedLogin;
    this.llPermissionManagement = llPermissionManagement;
    this.rlModeSetting = rlModeSetting;
    this.rlNotification = rlNotification;
    this.rlProblemFeedback = rlProblemFeedback;
    this.shRecommend = shRecommend;
    this.tvMessageNotification = tvMessageNotification;
    this.tvMessageSwitchPrompt = tvMessageSwitchPrompt;
    this.tvMessageSwitchStatus = tvMessageSwitchStatus;
    this.tvModeSetting = tvModeSetting;
    this.tvPermissionManagementTitle = tvPermissionManagementTitle;
    this.tvPrivacyFeedback = tvPrivacyFeedback;
    this.tvPrivacySetting = tvPrivacySetting;
    this.tvProblemFeedback = tvProblemFeedback;
    this.tvProblemFeedbackSubtitle = tvProblemFeedbackSubtitle;
    this.tvSubTitle = tvSubTitle;
    this.tvWarning = tvWarning;
    this.viewPrivacyLine = viewPrivacyLine;
  }

  /**
   * Narrows the ViewBinding return type to ScrollView, so callers need no cast to use scroll
   * methods on the root.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Runs the lookups inside a labeled block, and any null result breaks out to the code after it.
   * Reaching the return statement therefore means all twenty-one views were found. The order of
   * the checks decides which id is reported: if btn_out_login and tv_warning are both absent, only
   * btn_out_login is named, because it is checked first.
   */
  @NonNull
  public static ActivitySetUpBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so it is still in scope after a break, holding the id of
    // the failed lookup.
    int id;
    missingId: {
      id = R.id.btn_out_login;
      // Searches only below rootView. With duplicate ids it returns the first match among the
      // root's children in child order.
      TextView btnOutLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnOutLogin == null) {
        break missingId;
      }

      id = R.id.fl_switch_container;
      RelativeLayout flSwitchContainer = ViewBindings.findChildViewById(rootView, id);
      if (flSwitchContainer == null) {
        break missingId;
      }

      id = R.id.ll_label_manage;
      RelativeLayout llLabelManage = ViewBindings.findChildViewById(rootView, id);
      if (llLabelManage == null) {
        break missingId;
      }

      id = R.id.ll_need_login;
      LinearLayout llNeedLogin = ViewBindings.findChildViewById(rootView, id);
      if (llNeedLogin == null) {
        break missingId;
      }

      id = R.id.ll_permission_management;
      // Typed as RelativeLayout despite its prefix; the declared field type, not the name, decides
      // which view class is required here.
      RelativeLayout llPermissionManagement = ViewBindings.findChildViewById(rootView, id);
      if (llPermissionManagement == null) {
        break missingId;
      }

      id = R.id.rl_mode_setting;
      RelativeLayout rlModeSetting = ViewBindings.findChildViewById(rootView, id);
      if (rlModeSetting == null) {
        break missingId;
      }

      id = R.id.rl_notification;
      RelativeLayout rlNotification = ViewBindings.findChildViewById(rootView, id);
      if (rlNotification == null) {
        break missingId;
      }

      id = R.id.rl_problem_feedback;
      RelativeLayout rlProblemFeedback = ViewBindings.findChildViewById(rootView, id);
      if (rlProblemFeedback == null) {
        break missingId;
      }

      id = R.id.sh_recommend;
      // Assignment to Switch inserts a cast, so a wrong view type fails here rather than inside
      // findChildViewById.
      Switch shRecommend = ViewBindings.findChildViewById(rootView, id);
      if (shRecommend == null) {
        break missingId;
      }

      id = R.id.tv_message_notification;
      TextView tvMessageNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageNotification == null) {
        break missingId;
      }

      id = R.id.tv_message_switch_prompt;
      TextView tvMessageSwitchPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageSwitchPrompt == null) {
        break missingId;
      }

      id = R.id.tv_message_switch_status;
      TextView tvMessageSwitchStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageSwitchStatus == null) {
        break missingId;
      }

      id = R.id.tv_mode_setting;
      TextView tvModeSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvModeSetting == null) {
        break missingId;
      }

      id = R.id.tv_permission_management_title;
      TextView tvPermissionManagementTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionManagementTitle == null) {
        break missingId;
      }

      id = R.id.tv_privacy_feedback;
      TextView tvPrivacyFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyFeedback == null) {
        break missingId;
      }

      id = R.id.tv_privacy_setting;
      TextView tvPrivacySetting = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacySetting == null) {
        break missingId;
      }

      id = R.id.tv_problem_feedback;
      TextView tvProblemFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvProblemFeedback == null) {
        break missingId;
      }

      id = R.id.tv_problem_feedback_subtitle;
      TextView tvProblemFeedbackSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProblemFeedbackSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_warning;
      TextView tvWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }

      id = R.id.view_privacy_line;
      // The last required lookup; once it succeeds, no path remains that reaches the throw.
      View viewPrivacyLine = ViewBindings.findChildViewById(rootView, id);
      if (viewPrivacyLine == null) {
        break missingId;
      }

      // The root cast happens only after every child lookup has succeeded, so a missing id is
      // reported before a wrong root type.
      return new ActivitySetUpBinding((ScrollView) rootView, btnOutLogin, flSwitchContainer,
          llLabelManage, llNeedLogin, llPermissionManagement, rlModeSetting, rlNotification,
          rlProblemFeedback, shRecommend, tvMessageNotification, tvMessageSwitchPrompt,
          tvMessageSwitchStatus, tvModeSetting, tvPermissionManagementTitle, tvPrivacyFeedback,
          tvPrivacySetting, tvProblemFeedback, tvProblemFeedbackSubtitle, tvSubTitle, tvWarning,
          viewPrivacyLine);
    }
    // Reached only through a break. getResourceName gives the full name of the failed id and
    // throws Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException to match the @NonNull contract of the fields: a required
    // view was null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to every view of the problem feedback screen, found inside one already
 * inflated view hierarchy. bind looks up twenty-three required child views in a fixed order and
 * stops at the first one it cannot find, then reports that view's resource name. When every lookup
 * succeeds, it casts the root to ScrollView and passes all references to the constructor. Callers
 * then read the public final fields directly, and getRoot gives back the same root. No state is
 * shared between instances, and nothing is looked up again after bind returns.
 */
package com.ralrerel.hcmine.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrerel.hccommonui.button.HCSubmitButton;
import com.ralrerel.hcmine.R;

/**
 * Every field is public final and set only once in the constructor, so a binding always points at
 * the views it was built with, even if the layout changes later.
 */
public final class ActivityProblemFeedbackBinding implements ViewBinding {
  /**
   * Root of the hierarchy, typed as ScrollView; bind casts the incoming view to this type only
   * after every child lookup has succeeded.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final HCSubmitButton submitButton;

  @NonNull
  public final CheckBox choiceCheckBox;

  @NonNull
  public final EditText problemDescEdit;

  @NonNull
  public final AppCompatImageView addImage;

  @NonNull
  public final LinearLayout problemDescLayout;

  @NonNull
  public final LinearLayout problemFeedbackLayout;

  @NonNull
  public final LinearLayout checkLayout;

  @NonNull
  public final LinearLayout questionListLayout;

  @NonNull
  public final LinearLayout tipParentLayout;

  @NonNull
  public final RelativeLayout closeMessageLayout;

  @NonNull
  public final LinearLayout costQuestionLayout;

  @NonNull
  public final LinearLayout couponQuestionLayout;

  @NonNull
  public final RelativeLayout moveParentLayout;

  @NonNull
  public final LinearLayout serviceQuestionLayout;

  @NonNull
  public final RecyclerView imageRecyclerView;

  @NonNull
  public final TextView choiceText;

  @NonNull
  public final TextView costQuestionText;

  @NonNull
  public final TextView couponQuestionText;

  @NonNull
  public final TextView problemDescText;

  @NonNull
  public final TextView problemNumText;

  @NonNull
  public final TextView serviceQuestionText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView titleText;

  /**
   * Stores the given views without searching or checking them. bind is the path that makes sure
   * all of them came from one hierarchy and are present, so direct callers must guarantee that
   * themselves.
   */
  public ActivityProblemFeedbackBinding(@NonNull ScrollView rootView,
      @NonNull HCSubmitButton submitButton, @NonNull CheckBox choiceCheckBox,
      @NonNull EditText problemDescEdit, @NonNull AppCompatImageView addImage,
      @NonNull LinearLayout problemDescLayout, @NonNull LinearLayout problemFeedbackLayout,
      @NonNull LinearLayout checkLayout, @NonNull LinearLayout questionListLayout,
      @NonNull LinearLayout tipParentLayout, @NonNull RelativeLayout closeMessageLayout,
      @NonNull LinearLayout costQuestionLayout, @NonNull LinearLayout couponQuestionLayout,
      @NonNull RelativeLayout moveParentLayout, @NonNull LinearLayout serviceQuestionLayout,
      @NonNull RecyclerView imageRecyclerView, @NonNull TextView choiceText,
      @NonNull TextView costQuestionText, @NonNull TextView couponQuestionText,
      @NonNull TextView problemDescText, @NonNull TextView problemNumText,
      @NonNull TextView serviceQuestionText, @NonNull TextView tipText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.choiceCheckBox = choiceCheckBox;
    this.problemDescEdit = problemDescEdit;
    this.addImage = addImage;
    this.problemDescLayout = problemDescLayout;
    this.problemFeedbackLayout = problemFeedbackLayout;
    this.checkLayout = checkLayout;
    this.questionListLayout = questionListLayout;
    this.tipParentLayout = tipParentLayout;
    this.closeMessageLayout = closeMessageLayout;
    this.costQuestionLayout = costQuestionLayout;
    this.couponQuestionLayout = couponQuestionLayout;
    this.moveParentLayout = moveParentLayout;
    this.serviceQuestionLayout = serviceQuestionLayout;
    this.imageRecyclerView = imageRecyclerView;
    this.choiceText = choiceText;
    this.costQuestionText = costQuestionText;
    this.couponQuestionText = couponQuestionText;
    this.problemDescText = problemDescText;
    this.problemNumText = problemNumText;
    this.serviceQuestionText = serviceQuestionText;
    this.tipText = tipText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProblemFeedbackBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so when a lookup fails it identifies the first missing
    // view in lookup order.
    int id;
    // A failed lookup breaks out of this labeled block, skips the return at its end and falls
    // through to the error path below. Lookups after the failing one are never attempted.
    missingId: {
      id = R.id.btn_feedback_submit;
      // findChildViewById searches beneath rootView and yields null when no view carries the id.
      // That null is the only failure checked for each required view.
      HCSubmitButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.cb_choice;
      CheckBox choiceCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (choiceCheckBox == null) {
        break missingId;
      }

      id = R.id.et_problem_desc;
      EditText problemDescEdit = ViewBindings.findChildViewById(rootView, id);
      if (problemDescEdit == null) {
        break missingId;
      }

      id = R.id.iv_add_image;
      AppCompatImageView addImage = ViewBindings.findChildViewById(rootView, id);
      if (addImage == null) {
        break missingId;
      }

      id = R.id.layout_problem_desc;
      LinearLayout problemDescLayout = ViewBindings.findChildViewById(rootView, id);
      if (problemDescLayout == null) {
        break missingId;
      }

      id = R.id.layout_problem_feedback;
      LinearLayout problemFeedbackLayout = ViewBindings.findChildViewById(rootView, id);
      if (problemFeedbackLayout == null) {
        break missingId;
      }

      id = R.id.ll_check;
      LinearLayout checkLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkLayout == null) {
        break missingId;
      }

      id = R.id.ll_question_list;
      LinearLayout questionListLayout = ViewBindings.findChildViewById(rootView, id);
      if (questionListLayout == null) {
        break missingId;
      }

      id = R.id.ll_tip_parent;
      LinearLayout tipParentLayout = ViewBindings.findChildViewById(rootView, id);
      if (tipParentLayout == null) {
        break missingId;
      }

      id = R.id.rl_close_message;
      RelativeLayout closeMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (closeMessageLayout == null) {
        break missingId;
      }

      // The id prefix says rl_, but the reference is assigned to a LinearLayout. The layout must
      // therefore declare this view as a LinearLayout or a subclass, or the assignment throws
      // ClassCastException before the null check runs. The same holds for the two LinearLayout
      // lookups that follow with rl_ ids.
      id = R.id.rl_cost_question;
      LinearLayout costQuestionLayout = ViewBindings.findChildViewById(rootView, id);
      if (costQuestionLayout == null) {
        break missingId;
      }

      id = R.id.rl_coupon_question;
      LinearLayout couponQuestionLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponQuestionLayout == null) {
        break missingId;
      }

      id = R.id.rl_move_parent;
      RelativeLayout moveParentLayout = ViewBindings.findChildViewById(rootView, id);
      if (moveParentLayout == null) {
        break missingId;
      }

      id = R.id.rl_service_question;
      LinearLayout serviceQuestionLayout = ViewBindings.findChildViewById(rootView, id);
      if (serviceQuestionLayout == null) {
        break missingId;
      }

      // The RecyclerView is only located here. Its adapter and layout manager are not set by this
      // binding, so it shows nothing until a caller configures it.
      id = R.id.rv_image;
      RecyclerView imageRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (imageRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_choice;
      TextView choiceText = ViewBindings.findChildViewById(rootView, id);
      if (choiceText == null) {
        break missingId;
      }

      id = R.id.tv_cost_question;
      TextView costQuestionText = ViewBindings.findChildViewById(rootView, id);
      if (costQuestionText == null) {
        break missingId;
      }

      id = R.id.tv_coupon_question;
      TextView couponQuestionText = ViewBindings.findChildViewById(rootView, id);
      if (couponQuestionText == null) {
        break missingId;
      }

      id = R.id.tv_problem_desc;
      TextView problemDescText = ViewBindings.findChildViewById(rootView, id);
      if (problemDescText == null) {
        break missingId;
      }

      id = R.id.tv_problem_num;
      TextView problemNumText = ViewBindings.findChildViewById(rootView, id);
      if (problemNumText == null) {
        break missingId;
      }

      id = R.id.tv_service_question;
      TextView serviceQuestionText = ViewBindings.findChildViewById(rootView, id);
      if (serviceQuestionText == null) {
        break missingId;
      }

      id = R.id.tv_tip_text;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // This cast runs only after all lookups pass. If the root is not a ScrollView, it throws
      // ClassCastException instead of the missing-view error.
      return new ActivityProblemFeedbackBinding((ScrollView) rootView, submitButton, choiceCheckBox,
          problemDescEdit, addImage, problemDescLayout, problemFeedbackLayout, checkLayout,
          questionListLayout, tipParentLayout, closeMessageLayout, costQuestionLayout,
          couponQuestionLayout, moveParentLayout, serviceQuestionLayout, imageRecyclerView,
          choiceText, costQuestionText, couponQuestionText, problemDescText, problemNumText,
          serviceQuestionText, tipText, titleText);
    }
    // getResourceName turns the numeric id into its full package:type/entry name. For example, if
    // cb_choice is absent, the message ends in id/cb_choice and not in a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException that names only the first missing view,
    // even when several required views are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of a LinearLayout-rooted screen with two rows, each made of
 * a container, an image, a title and a subtitle. bind looks up every required view by id under the
 * given root, casts the root to LinearLayout and passes everything to the constructor. If any id
 * has no view, it throws instead, naming that id. The constructor only stores its arguments, and
 * all fields are final, so a binding keeps the same views for its whole life.
 */
package com.ralrerel.hcmine.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrerel.hcmine.R;

public final class ActivitySetModeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivBasicMode;

  @NonNull
  public final ImageView ivFullMode;

  @NonNull
  public final LinearLayout rlBasicMode;

  @NonNull
  public final LinearLayout rlFullMode;

  @NonNull
  public final TextView tvBasicModeSubTitle;

  @NonNull
  public final TextView tvBasicModeTitle;

  @NonNull
  public final TextView tvFullModeSubTitle;

  @NonNull
  public final TextView tvFullModeTitle;

  public ActivitySetModeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBasicMode,
      @NonNull ImageView ivFullMode,
      @NonNull LinearLayout rlBasicMode, @NonNull LinearLayout rlFullMode,
      @NonNull TextView tvBasicModeSubTitle, @NonNull TextView tvBasicModeTitle,
      @NonNull TextView tvFullModeSubTitle, @NonNull TextView tvFullModeTitle) {
    this.rootView = rootView;
    this.ivBasicMode = ivBasicMode;
    this.ivFullMode = ivFullMode;
    this.rlBasicMode = rlBasicMode;
    this.rlFullMode = rlFullMode;
    this.tvBasicModeSubTitle = tvBasicModeSubTitle;
    this.tvBasicModeTitle = tvBasicModeTitle;
    this.tvFullModeSubTitle = tvFullModeSubTitle;
    this.tvFullModeTitle = tvFullModeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Ids are checked in a fixed order and the search stops at the first one with no view. For
   * example, if both tv_basic_mode_title and tv_full_mode_title are absent, the error names
   * tv_basic_mode_title because it is tried first.
   */
  @NonNull
  public static ActivitySetModeBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a break it holds exactly the id whose view was not
    // found.
    int id;
    missingId: {
      id = R.id.iv_basic_mode;
      // findChildViewById searches the root's children and their descendants, not the root itself;
      // assigning the result to ImageView means a view of another class under this id fails with
      // ClassCastException here.
      ImageView ivBasicMode = ViewBindings.findChildViewById(rootView, id);
      if (ivBasicMode == null) {
        break missingId;
      }

      id = R.id.iv_full_mode;
      ImageView ivFullMode = ViewBindings.findChildViewById(rootView, id);
      if (ivFullMode == null) {
        break missingId;
      }

      id = R.id.rl_basic_mode;
      LinearLayout rlBasicMode = ViewBindings.findChildViewById(rootView, id);
      if (rlBasicMode == null) {
        break missingId;
      }

      id = R.id.rl_full_mode;
      LinearLayout rlFullMode = ViewBindings.findChildViewById(rootView, id);
      if (rlFullMode == null) {
        break missingId;
      }

      id = R.id.tv_basic_mode_sub_title;
      TextView tvBasicModeSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBasicModeSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_basic_mode_title;
      TextView tvBasicModeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBasicModeTitle == null) {
        break missingId;
      }

      id = R.id.tv_full_mode_sub_title;
      TextView tvFullModeSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFullModeSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_full_mode_title;
      TextView tvFullModeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFullModeTitle == null) {
        break missingId;
      }

      // The root is cast rather than looked up, which throws ClassCastException if the passed view
      // is not a LinearLayout.
      return new ActivitySetModeBinding((LinearLayout) rootView, ivBasicMode, ivFullMode,
          rlBasicMode, rlFullMode, tvBasicModeSubTitle, tvBasicModeTitle,
          tvFullModeSubTitle, tvFullModeTitle);
    }
    // getResourceName turns the numeric id into its full resource name, so the message is readable
    // instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

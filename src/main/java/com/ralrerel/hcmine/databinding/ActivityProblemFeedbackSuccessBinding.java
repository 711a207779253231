/*
 * Binds the feedback success screen: bind finds three required child views under an inflated root,
 * throws naming the first missing one, and otherwise casts the root to LinearLayout and stores
 * everything in public final fields.
 */
package com.ralrerel.hcmine.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrerel.hccommonui.button.HCSubmitButton;
import com.ralrerel.hcmine.R;

public final class ActivityProblemFeedbackSuccessBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final HCSubmitButton completeButton;

  @NonNull
  public final ImageView successImage;

  @NonNull
  public final TextView titleText;

  public ActivityProblemFeedbackSuccessBinding(@NonNull LinearLayout rootLayout,
      @NonNull HCSubmitButton completeButton, @NonNull ImageView successImage,
      @NonNull TextView titleText) {
    this.rootLayout = rootLayout;
    this.completeButton = completeButton;
    this.successImage = successImage;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityProblemFeedbackSuccessBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null breaks out of this block with id still set to the failing id,
    // which the error message below then names.
    missingId: {
      id = R.id.btn_complete;
      HCSubmitButton completeButton = ViewBindings.findChildViewById(rootView, id);
      if (completeButton == null) {
        break missingId;
      }

      id = R.id.ib_feedback_success;
      ImageView successImage = ViewBindings.findChildViewById(rootView, id);
      if (successImage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root cast happens only after all three lookups succeed, so a root that is not a
      // LinearLayout fails with ClassCastException and not the missing-view error.
      return new ActivityProblemFeedbackSuccessBinding((LinearLayout) rootView, completeButton,
          successImage, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

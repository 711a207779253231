/*
 * Binds the views of a layout whose root is a ConstraintLayout: a submit button, an image, a
 * RelativeLayout container and four text views. bind looks up the seven required ids in
 * alphabetical order and stops at the first missing one, reporting it by resource name in a
 * NullPointerException. Otherwise it casts the root and hands every found view to the constructor,
 * which keeps them in final public fields.
 */
package com.ralrerel.hcuserverified.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralrerel.hccommonui.button.HCSubmitButton;
import com.ralrerel.hcuserverified.R;

public final class ActivityPhotoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final HCSubmitButton btnNext;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final RelativeLayout rlPhoto;

  @NonNull
  public final TextView tvErrorToast;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvMessageOther;

  @NonNull
  public final TextView tvRestartPhotograph;

  /**
   * Stores the eight references without checking them, so only instances made by bind are known to
   * have every view present.
   */
  public ActivityPhotoBinding(@NonNull ConstraintLayout rootView, @NonNull HCSubmitButton btnNext,
      @NonNull ImageView ivPhoto,
      @NonNull RelativeLayout rlPhoto, @NonNull TextView tvErrorToast, @NonNull TextView tvMessage,
      @NonNull TextView tvMessageOther, @NonNull TextView tvRestartPhotograph) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.ivPhoto = ivPhoto;
    this.rlPhoto = rlPhoto;
    this.tvErrorToast = tvErrorToast;
    this.tvMessage = tvMessage;
    this.tvMessageOther = tvMessageOther;
    this.tvRestartPhotograph = tvRestartPhotograph;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Order is btn_next, iv_photo, rl_photo, then the four text ids; if two views are missing, only
   * the one earlier in this order is reported.
   */
  @NonNull
  public static ActivityPhotoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btn_next;
      HCSubmitButton btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ImageView ivPhoto = rootView.findViewById(id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.rl_photo;
      RelativeLayout rlPhoto = rootView.findViewById(id);
      if (rlPhoto == null) {
        break missingId;
      }

      id = R.id.tv_error_toast;
      TextView tvErrorToast = rootView.findViewById(id);
      if (tvErrorToast == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_message_other;
      TextView tvMessageOther = rootView.findViewById(id);
      if (tvMessageOther == null) {
        break missingId;
      }

      id = R.id.tv_restart_photograph;
      TextView tvRestartPhotograph = rootView.findViewById(id);
      if (tvRestartPhotograph == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes last, so a wrong root type surfaces as ClassCastException
      // only once every child id was found.
      return new ActivityPhotoBinding((ConstraintLayout) rootView, btnNext, ivPhoto,
          rlPhoto, tvErrorToast, tvMessage, tvMessageOther, tvRestartPhotograph);
    }
    // id still holds the failed lookup here. For example, it is R.id.tv_message when that is the
    // first missing view, and getResourceName turns it into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

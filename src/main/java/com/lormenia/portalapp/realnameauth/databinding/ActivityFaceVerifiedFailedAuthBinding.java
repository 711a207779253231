/*
 * Binds the activity_face_verified_failed_auth layout, rooted in a RelativeLayout. bind looks up
 * ten required IDs in a fixed order and stops at the first one that is absent. The root and five
 * views are stored as fields: the retry button, llOtherParent and three text views. The icon,
 * llOther, one message text and the two line views must also be present for bind to succeed.
 */
package com.lormenia.portalapp.realnameauth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lormenia.portalapp.realnameauth.R;
import com.lormenia.portalapp.realnameauth.core.view.HCSubmitButton;

public final class ActivityFaceVerifiedFailedAuthBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final HCSubmitButton btnRecognizeAgain;

  @NonNull
  public final LinearLayout llOtherParent;

  @NonNull
  public final TextView tvFailedMessage;

  @NonNull
  public final TextView tvOtherVerified;

  @NonNull
  public final TextView tvResult;

  /**
   * Parameters follow bind's lookup order. Only five of the ten views are assigned to fields.
   */
  public ActivityFaceVerifiedFailedAuthBinding(@NonNull RelativeLayout rootView,
      @NonNull HCSubmitButton btnRecognizeAgain, @NonNull ImageView ivFail,
      @NonNull LinearLayout llOther, @NonNull LinearLayout llOtherParent,
      @NonNull TextView tvFailedMessage, @NonNull TextView tvOtherVerified,
      @NonNull TextView tvOtherVerifiedMessage, @NonNull TextView tvResult,
      @NonNull View viewLineLeft, @NonNull View viewLineRight) {
    this.rootView = rootView;
    this.btnRecognizeAgain = btnRecognizeAgain;
    this.llOtherParent = llOtherParent;
    this.tvFailedMessage = tvFailedMessage;
    this.tvOtherVerified = tvOtherVerified;
    this.tvResult = tvResult;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaceVerifiedFailedAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and then adds the root to parent when asked. parent only supplies
   * layout parameters otherwise, and must be non-null when attachToParent is true.
   */
  @NonNull
  public static ActivityFaceVerifiedFailedAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_face_verified_failed_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaceVerifiedFailedAuthBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup, so on a break it identifies the missing view. A layout
    // lacking tv_result reports that ID even though the seven earlier lookups succeeded.
    int id;
    missingId: {
      id = R.id.btn_recognize_again;
      HCSubmitButton btnRecognizeAgain = (HCSubmitButton) rootView.findViewById(id);
      if (btnRecognizeAgain == null) {
        break missingId;
      }

      id = R.id.iv_fail;
      // A view with this ID but a different type makes the cast throw ClassCastException, not the
      // missing-view error.
      ImageView ivFail = (ImageView) rootView.findViewById(id);
      if (ivFail == null) {
        break missingId;
      }

      id = R.id.ll_other;
      LinearLayout llOther = (LinearLayout) rootView.findViewById(id);
      if (llOther == null) {
        break missingId;
      }

      id = R.id.ll_other_parent;
      LinearLayout llOtherParent = (LinearLayout) rootView.findViewById(id);
      if (llOtherParent == null) {
        break missingId;
      }

      id = R.id.tv_failed_message;
      TextView tvFailedMessage = (TextView) rootView.findViewById(id);
      if (tvFailedMessage == null) {
        break missingId;
      }

      id = R.id.tv_other_verified;
      TextView tvOtherVerified = (TextView) rootView.findViewById(id);
      if (tvOtherVerified == null) {
        break missingId;
      }

      id = R.id.tv_other_verified_message;
      TextView tvOtherVerifiedMessage = (TextView) rootView.findViewById(id);
      if (tvOtherVerifiedMessage == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = (TextView) rootView.findViewById(id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.view_line_left;
      // No cast here, so a view of any type with this ID satisfies the check.
      View viewLineLeft = rootView.findViewById(id);
      if (viewLineLeft == null) {
        break missingId;
      }

      id = R.id.view_line_right;
      View viewLineRight = rootView.findViewById(id);
      if (viewLineRight == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityFaceVerifiedFailedAuthBinding((RelativeLayout) rootView, btnRecognizeAgain,
          ivFail, llOther, llOtherParent, tvFailedMessage, tvOtherVerified, tvOtherVerifiedMessage,
          tvResult, viewLineLeft, viewLineRight);
    }
    // Reached only through a break. The ID's resource name is appended to the message of the
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

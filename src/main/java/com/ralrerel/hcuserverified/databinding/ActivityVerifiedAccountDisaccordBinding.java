/*
 * Binds a LinearLayout root together with an image, a back text, a restart submit button, a title
 * and a message text. bind requires all five ids in alphabetical order and throws a
 * NullPointerException naming the first absent one. On success it returns an instance whose final
 * fields expose the back, restart, title and message views.
 */
package com.ralrerel.hcuserverified.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ralrerel.hccommonui.button.HCSubmitButton;
import com.ralrerel.hcuserverified.R;

public final class ActivityVerifiedAccountDisaccordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView backText;

  @NonNull
  public final HCSubmitButton restartLoginButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView verifiedMessageText;

  /**
   * Several parameters share the TextView type, so the argument order here must match the call in
   * bind; a swapped pair still compiles but wires the wrong views.
   */
  public ActivityVerifiedAccountDisaccordBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSuccess,
      @NonNull TextView backText, @NonNull HCSubmitButton restartLoginButton,
      @NonNull TextView titleText,
      @NonNull TextView verifiedMessageText) {
    this.rootView = rootView;
    this.backText = backText;
    this.restartLoginButton = restartLoginButton;
    this.titleText = titleText;
    this.verifiedMessageText = verifiedMessageText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifiedAccountDisaccordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_success;
      ImageView ivSuccess = rootView.findViewById(id);
      if (ivSuccess == null) {
        break missingId;
      }

      // sbtn_back is fetched into a TextView variable, so the layout element must be a TextView or
      // subclass, or the assignment throws ClassCastException.
      id = R.id.sbtn_back;
      TextView backText = rootView.findViewById(id);
      if (backText == null) {
        break missingId;
      }

      id = R.id.sbtn_restart_login;
      HCSubmitButton restartLoginButton = rootView.findViewById(id);
      if (restartLoginButton == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_verified_message;
      TextView verifiedMessageText = rootView.findViewById(id);
      if (verifiedMessageText == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast only after all five lookups have
      // succeeded.
      return new ActivityVerifiedAccountDisaccordBinding((LinearLayout) rootView, ivSuccess,
          backText, restartLoginButton, titleText, verifiedMessageText);
    }
    // Reached only through a break, with id naming the first absent view, for example
    // R.id.tv_title when the title is missing but the earlier three are present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

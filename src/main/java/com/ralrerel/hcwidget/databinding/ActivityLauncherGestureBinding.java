/*
 * Binds a gesture-unlock screen rooted at a LinearLayout. bind looks up a LockPatternView and
 * three TextViews by id, in order, and throws at the first one missing. Otherwise it hands them to
 * the constructor. getRoot returns the LinearLayout for display.
 */
package com.ralrerel.hcwidget.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrerel.hcwidget.R;
import com.ralrerel.hclauncher.lockpattern.widget.LockPatternView;

public final class ActivityLauncherGestureBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LockPatternView lockPatternViewLogin;

  @NonNull
  public final TextView tvMessageLogin;

  @NonNull
  public final TextView tvNameUser;

  @NonNull
  public final TextView tvResetGesture;

  public ActivityLauncherGestureBinding(@NonNull LinearLayout rootView,
      @NonNull LockPatternView lockPatternViewLogin, @NonNull TextView tvMessageLogin,
      @NonNull TextView tvNameUser, @NonNull TextView tvResetGesture) {
    this.rootView = rootView;
    this.lockPatternViewLogin = lockPatternViewLogin;
    this.tvMessageLogin = tvMessageLogin;
    this.tvNameUser = tvNameUser;
    this.tvResetGesture = tvResetGesture;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLauncherGestureBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup. If tv_message_login is absent after
    // lockPatternView_login was found, id equals R.id.tv_message_login at the throw.
    int id;
    missingId: {
      id = R.id.lockPatternView_login;
      LockPatternView lockPatternViewLogin = ViewBindings.findChildViewById(rootView, id);
      if (lockPatternViewLogin == null) {
        break missingId;
      }

      id = R.id.tv_message_login;
      TextView tvMessageLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageLogin == null) {
        break missingId;
      }

      id = R.id.tv_name_user;
      TextView tvNameUser = ViewBindings.findChildViewById(rootView, id);
      if (tvNameUser == null) {
        break missingId;
      }

      id = R.id.tv_reset_gesture;
      TextView tvResetGesture = ViewBindings.findChildViewById(rootView, id);
      if (tvResetGesture == null) {
        break missingId;
      }

      // The LinearLayout cast comes only after all four lookups succeed, so a root of another type
      // fails with ClassCastException.
      return new ActivityLauncherGestureBinding((LinearLayout) rootView, lockPatternViewLogin,
          tvMessageLogin, tvNameUser, tvResetGesture);
    }
    // Maps the failing id to its resource name so the NullPointerException names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a gesture-check layout with a LinearLayout root, a LockPatternView and message, user-name
 * and reset texts. There is no inflate method here, so callers must inflate the layout themselves
 * and pass its root to bind. bind looks up the four children in a fixed order and returns a
 * binding only when all are present; otherwise it throws naming the first id it could not find.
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

public final class ActivityCheckedGestureBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LockPatternView gestureView;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView resetText;

  /**
   * Takes views already found by bind; it does no lookups or checks of its own.
   */
  public ActivityCheckedGestureBinding(@NonNull LinearLayout rootView,
      @NonNull LockPatternView gestureView, @NonNull TextView messageText,
      @NonNull TextView nameText, @NonNull TextView resetText) {
    this.rootView = rootView;
    this.gestureView = gestureView;
    this.messageText = messageText;
    this.nameText = nameText;
    this.resetText = resetText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckedGestureBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId:
    {
      // id always holds the child being checked, so if tv_name_user is the first one absent the
      // break leaves id as R.id.tv_name_user for the error message.
      id = R.id.lockPatternView_login;
      LockPatternView gestureView = ViewBindings.findChildViewById(rootView, id);
      if (gestureView == null) {
        break missingId;
      }

      id = R.id.tv_message_login;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.tv_name_user;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_reset_gesture;
      TextView resetText = ViewBindings.findChildViewById(rootView, id);
      if (resetText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of any other type fails here with a
      // ClassCastException.
      return new ActivityCheckedGestureBinding((LinearLayout) rootView, gestureView, messageText,
          nameText, resetText);
    }
    // Only reached through a break, turning the missing id into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

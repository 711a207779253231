/*
 * Binds an instruction screen whose root is a ScrollView: a submit button plus prompt and username
 * TextViews. bind looks up those three by id in order and throws on the first missing one.
 * Otherwise it constructs the holder, and getRoot returns the ScrollView.
 */
package com.ralrerel.hcwidget.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrerel.hccommonui.button.HCSubmitButton;
import com.ralrerel.hcwidget.R;

public final class ActivityRecordDetectInstructBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final HCSubmitButton btnRecordDetectStart;

  @NonNull
  public final TextView tvRecordDetectPrompt;

  @NonNull
  public final TextView tvRecordDetectUsername;

  public ActivityRecordDetectInstructBinding(@NonNull ScrollView rootView,
      @NonNull HCSubmitButton btnRecordDetectStart, @NonNull TextView tvRecordDetectPrompt,
      @NonNull TextView tvRecordDetectUsername) {
    this.rootView = rootView;
    this.btnRecordDetectStart = btnRecordDetectStart;
    this.tvRecordDetectPrompt = tvRecordDetectPrompt;
    this.tvRecordDetectUsername = tvRecordDetectUsername;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecordDetectInstructBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it names the failed view. For example, a missing
    // tv_record_detect_prompt leaves id equal to R.id.tv_record_detect_prompt.
    int id;
    missingId: {
      id = R.id.btn_record_detect_start;
      HCSubmitButton btnRecordDetectStart = ViewBindings.findChildViewById(rootView, id);
      if (btnRecordDetectStart == null) {
        break missingId;
      }

      id = R.id.tv_record_detect_prompt;
      TextView tvRecordDetectPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordDetectPrompt == null) {
        break missingId;
      }

      id = R.id.tv_record_detect_username;
      TextView tvRecordDetectUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordDetectUsername == null) {
        break missingId;
      }

      // The ScrollView cast runs only once all three children are found, so a root of another type
      // fails with ClassCastException.
      return new ActivityRecordDetectInstructBinding((ScrollView) rootView, btnRecordDetectStart,
          tvRecordDetectPrompt, tvRecordDetectUsername);
    }
    // Converts the failing id into its package:type/name resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

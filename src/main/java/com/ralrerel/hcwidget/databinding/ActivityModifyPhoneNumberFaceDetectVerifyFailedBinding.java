/*
 * getRoot returns the LinearLayout held in the public, assignable rootView field; this class
 * performs no child lookups.
 */
package com.ralrerel.hcwidget.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityModifyPhoneNumberFaceDetectVerifyFailedBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}

/*
 * Binding whose only member is a LinearLayout root; getRoot returns whatever callers have stored
 * in the public, non-final rootView field.
 */
package com.ralrerel.hcuserverified.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityFaceVerifiedSuccessBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

}

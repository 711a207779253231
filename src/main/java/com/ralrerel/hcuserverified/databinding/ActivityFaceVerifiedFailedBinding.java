/*
 * Binding whose only member is a RelativeLayout root; getRoot returns whatever callers have stored
 * in the public, non-final rootView field.
 */
package com.ralrerel.hcuserverified.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityFaceVerifiedFailedBinding implements ViewBinding {
  @NonNull
  public RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

}

/*
 * getRoot returns the LinearLayout stored in the public, non-final rootView field; this class
 * offers no bind or id search.
 */
package com.ralrerel.hcwidget.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityModifyPhoneNumberIdentityVerifyBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}

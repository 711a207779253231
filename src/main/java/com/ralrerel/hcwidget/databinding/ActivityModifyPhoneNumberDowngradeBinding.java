/*
 * getRoot returns the RelativeLayout stored in the public, assignable rootView field; this class
 * offers no bind or child lookup.
 */
package com.ralrerel.hcwidget.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityModifyPhoneNumberDowngradeBinding implements ViewBinding {
  @NonNull
  public RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}

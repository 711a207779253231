/*
 * getRoot returns whatever RelativeLayout is in the public, assignable rootView field; this class
 * looks up no child views.
 */
package com.ralrerel.hcwidget.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityModifyPhoneNumberSuccessBinding implements ViewBinding {
  @NonNull
  public RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}

/*
 * Minimal ViewBinding for the QR scan layout: getRoot returns whatever RelativeLayout has been
 * assigned to the public rootView field.
 */
package com.ralrerel.hcqrcode.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityQrscanBinding implements ViewBinding {
  @NonNull
  public RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

}

/*
 * Wraps a root LinearLayout as a ViewBinding; getRoot returns the public rootView field, which
 * nothing here assigns.
 */
package com.ralrerel.hcnotice.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemNoticeBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}

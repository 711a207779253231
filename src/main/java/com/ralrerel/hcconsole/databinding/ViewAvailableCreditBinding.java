/*
 * Exposes a LinearLayout root through ViewBinding.getRoot, which returns whatever the public,
 * non-final rootView field holds at call time.
 */
package com.ralrerel.hcconsole.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewAvailableCreditBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}

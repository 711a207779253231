/*
 * Exposes a LinearLayout root through ViewBinding; with no bind method, callers assign the public
 * rootView field directly.
 */
package com.ralrerel.hcssh.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DiaResizeBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}

/*
 * Wraps a LinearLayout as the root of a view binding; getRoot returns whatever is currently
 * assigned to rootView.
 */
package com.ralrerel.hcmine.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemApplicationBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}

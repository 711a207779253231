/*
 * Holds a LinearLayout root that callers assign directly; getRoot returns that field, which is
 * null until set.
 */
package com.ralrerel.hchomepage.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemHeadlinesLargeBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}

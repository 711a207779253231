/*
 * Holds a LinearLayout root in a public, mutable field and returns it unchanged from getRoot. It
 * does no child lookups.
 */
package com.ralrerel.hcconsole.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewConsoleTopSpaceBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}

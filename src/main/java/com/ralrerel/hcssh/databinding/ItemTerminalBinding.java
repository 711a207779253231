/*
 * Exposes a RelativeLayout root through ViewBinding; with no bind method, callers assign the
 * public rootView field directly.
 */
package com.ralrerel.hcssh.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemTerminalBinding implements ViewBinding {
  @NonNull
  public RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}

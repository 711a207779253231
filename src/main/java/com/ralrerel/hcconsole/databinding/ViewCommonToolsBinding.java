/*
 * Implements ViewBinding for a LinearLayout root. getRoot returns the public, reassignable
 * rootView field exactly as it currently stands.
 */
package com.ralrerel.hcconsole.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewCommonToolsBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}

/*
 * getRoot returns whatever LinearLayout is currently stored in the public, non-final rootView
 * field, so it reflects the latest assignment.
 */
package com.ralrerel.hcconsole.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewCommonToolBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}

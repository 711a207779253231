/*
 * getRoot returns whatever RelativeLayout is currently stored in the public, non-final rootView
 * field, so it reflects the latest assignment.
 */
package com.ralrerel.hcconsole.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemCommonToolBinding implements ViewBinding {
  @NonNull
  public RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}

/*
 * getRoot returns whatever ConstraintLayout is currently stored in the public, non-final rootView
 * field, so it always reflects the latest assignment.
 */
package com.ralrerel.hcconsole.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemCommonProductManagerBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}

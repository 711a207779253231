/*
 * Exposes a ConstraintLayout root through ViewBinding; getRoot returns whatever has been assigned
 * to the public rootView field.
 */
package com.ralrerel.hcmine.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ViewBalanceCardLayoutBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}

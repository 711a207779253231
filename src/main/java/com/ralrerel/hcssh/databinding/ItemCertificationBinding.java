/*
 * Exposes a ConstraintLayout root through ViewBinding; with no bind method, callers set the public
 * rootView field that getRoot returns.
 */
package com.ralrerel.hcssh.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemCertificationBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}

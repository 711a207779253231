/*
 * Exposes a SwipeMenuLayout as the ViewBinding root, and getRoot returns whatever is currently
 * assigned to the public, non-final rootView field.
 */
package com.ralrerel.hcmine.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ralrerel.hcmine.next.presentation.multiaccount.view.custom.SwipeMenuLayout;

public final class ItemMoreAccountInfoBinding implements ViewBinding {
  @NonNull
  public SwipeMenuLayout rootView;

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }
}

/*
 * Lets a LinearLayout serve as the ViewBinding root through getRoot, which returns the current
 * value of the public, mutable rootView field.
 */
package com.ralrerel.hcmine.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemTradeBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}

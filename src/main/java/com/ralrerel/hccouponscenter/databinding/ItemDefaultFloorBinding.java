/*
 * Exposes a public, reassignable RelativeLayout field as the binding root; getRoot returns
 * whatever that field currently holds.
 */
package com.ralrerel.hccouponscenter.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemDefaultFloorBinding implements ViewBinding {
  @NonNull
  public RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}

/*
 * Wraps a LinearLayout root held in a public mutable field, which getRoot returns as is whenever
 * it is called.
 */
package com.ralrerel.hccouponscenter.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemMorePackageListBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}

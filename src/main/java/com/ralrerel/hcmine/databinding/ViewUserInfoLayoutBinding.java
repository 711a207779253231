/*
 * Exposes a RelativeLayout root through ViewBinding; getRoot returns whatever value the public
 * rootView field currently holds.
 */
package com.ralrerel.hcmine.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewUserInfoLayoutBinding implements ViewBinding {
  @NonNull
  public RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}

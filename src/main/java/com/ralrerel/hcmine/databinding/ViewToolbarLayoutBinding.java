/*
 * Exposes a RelativeLayout root through ViewBinding; getRoot returns whatever has been assigned to
 * the public rootView field.
 */
package com.ralrerel.hcmine.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewToolbarLayoutBinding implements ViewBinding {
  @NonNull
  public RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}

/*
 * Wraps a reassignable public LinearLayout as its ViewBinding root. getRoot returns whatever was
 * last assigned, or null before any assignment.
 */
package com.ralrerel.hchomepage.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewHorizontalPagerBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}

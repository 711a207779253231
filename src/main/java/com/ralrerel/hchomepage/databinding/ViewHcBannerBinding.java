/*
 * Wraps a reassignable public RelativeLayout as its ViewBinding root. getRoot returns whatever was
 * last assigned, or null before any assignment.
 */
package com.ralrerel.hchomepage.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewHcBannerBinding implements ViewBinding {
  @NonNull
  public RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}

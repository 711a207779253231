/*
 * Returns the public root RelativeLayout field as the binding's root view; no constructor here
 * sets it.
 */
package com.ralrerel.hcgalaxy.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityShowImageFromH5Binding implements ViewBinding {
  @NonNull
  public RelativeLayout root;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }
}

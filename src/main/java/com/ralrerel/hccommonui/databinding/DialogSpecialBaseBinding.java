/*
 * getRoot returns whatever the public mutable rootLayout field holds, so callers must assign it
 * before calling getRoot.
 */
package com.ralrerel.hccommonui.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogSpecialBaseBinding implements ViewBinding {
  @NonNull
  public RelativeLayout rootLayout;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }
}

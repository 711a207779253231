/*
 * Exposes a LinearLayout root through getRoot; the field has no initializer or constructor, so it
 * is null until a caller sets it.
 */
package com.ralrerel.hchomepage.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemCloudProductTabBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}

/*
 * Wraps a ScrollView as the root of a view binding; getRoot returns whatever is currently assigned
 * to rootView.
 */
package com.ralrerel.hcmine.databinding;

import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivitySecurityVerifiedHelpBinding implements ViewBinding {
  @NonNull
  public ScrollView rootView;

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }
}

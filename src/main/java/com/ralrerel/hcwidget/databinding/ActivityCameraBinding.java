/*
 * Exposes a RelativeLayout root through the ViewBinding contract; it holds no child views and
 * offers no inflate or bind factory.
 */
package com.ralrerel.hcwidget.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityCameraBinding implements ViewBinding {
  @NonNull
  public RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

}

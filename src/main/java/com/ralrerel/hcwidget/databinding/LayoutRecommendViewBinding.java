/*
 * Holds a RelativeLayout root that getRoot returns exactly as last assigned to the public rootView
 * field.
 */
package com.ralrerel.hcwidget.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LayoutRecommendViewBinding implements ViewBinding {
  @NonNull
  public RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}

/*
 * Wraps a RelativeLayout root as a view binding with no child views to look up.
 */
package com.ralrerel.hcconsole.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemPlaceholderFootFloorBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public ItemPlaceholderFootFloorBinding(@NonNull RelativeLayout rootView) {
    this.rootView=rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlaceholderFootFloorBinding bind(@NonNull View rootView) {
    // A null root would pass the cast unchanged, so it is rejected here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the view is not a RelativeLayout.
    RelativeLayout view = (RelativeLayout) rootView;

    return new ItemPlaceholderFootFloorBinding(view);
  }
}

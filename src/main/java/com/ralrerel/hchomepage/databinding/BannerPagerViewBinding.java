/*
 * A minimal binding that exposes only a RelativeLayout root, held in a non-final field that is
 * assigned from outside rather than in a constructor.
 */
package com.ralrerel.hchomepage.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class BannerPagerViewBinding implements ViewBinding {
  @NonNull
  public RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}

package com.ralrerel.hchomepage.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * getRoot hands back the RelativeLayout stored in rootView; with no constructor or bind here, a
 * caller must set that field before use.
 */
public final class ItemSupportBinding implements ViewBinding {
  @NonNull
  public RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}

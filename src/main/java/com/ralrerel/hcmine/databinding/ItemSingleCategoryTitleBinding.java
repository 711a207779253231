/*
 * Satisfies ViewBinding with a RelativeLayout root kept in a public, non-final field, and getRoot
 * returns whatever that field holds when called.
 */
package com.ralrerel.hcmine.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemSingleCategoryTitleBinding implements ViewBinding {
  @NonNull
  public RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}

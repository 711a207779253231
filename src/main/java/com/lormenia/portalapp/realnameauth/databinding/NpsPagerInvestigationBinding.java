/*
 * Wraps a RelativeLayout for ViewBinding; getRoot returns the public rootView field, which callers
 * must assign beforehand.
 */
package com.lormenia.portalapp.realnameauth.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class NpsPagerInvestigationBinding implements ViewBinding {
  @NonNull
  public RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}

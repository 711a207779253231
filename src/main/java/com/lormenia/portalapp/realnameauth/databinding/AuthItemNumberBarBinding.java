/*
 * Wraps a LinearLayout for ViewBinding; getRoot returns the public rootView field, which a caller
 * must assign first.
 */
package com.lormenia.portalapp.realnameauth.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class AuthItemNumberBarBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}

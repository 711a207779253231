/*
 * Wraps a single TextView root; getRoot returns the public rootView field, which callers must
 * assign beforehand.
 */
package com.lormenia.portalapp.realnameauth.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class AuthItemFlowTvBinding implements ViewBinding {
  @NonNull
  public TextView rootView;

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }
}

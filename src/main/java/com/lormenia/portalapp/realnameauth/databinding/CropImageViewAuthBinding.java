/*
 * Holds one root view in a public, non-final field and returns it from getRoot; it has no inflate
 * or bind.
 */
package com.lormenia.portalapp.realnameauth.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class CropImageViewAuthBinding implements ViewBinding {
  @NonNull
  public View rootView;

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}

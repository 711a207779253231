/*
 * Returns its public rootView field as the binding's root; nothing in this class assigns that
 * field, so whoever creates the binding must set it first.
 */
package com.ralrerel.hcgalaxy.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Generated View binding for the layout galaxy_hybrid_activity.xml.
 */
public final class GalaxyHybridActivityBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}

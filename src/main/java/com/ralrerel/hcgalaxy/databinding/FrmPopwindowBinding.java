/*
 * Holds a root LinearLayout in a public field and returns it as the binding's root view.
 */
package com.ralrerel.hcgalaxy.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FrmPopwindowBinding implements ViewBinding {
  @NonNull
  public LinearLayout root;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }
}

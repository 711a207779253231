package com.ralrerel.hcgalaxy.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding class for the layout resource {@code frm_image_dialog.xml}.
 */
public final class FrmImageDialogBinding implements ViewBinding {
  /**
   * The root of the inflated layout.
   */
  @NonNull
  public LinearLayout root;

  /**
   * @return The root view of the inflated layout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns whatever was assigned to the public root field; this class has no inflate or bind
    // that sets it.
    return root;
  }
}

package com.ralrerel.hcgalaxy.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding class for the layout resource {@code item_image_browser.xml}.
 */
public final class ItemImageBrowserBinding implements ViewBinding {
  /**
   * The root of the inflated layout.
   */
  @NonNull
  public RelativeLayout root;

  /**
   * @return The root view of the inflated layout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns whatever was assigned to the public root field; this class has no inflate or bind
    // that sets it.
    return root;
  }
}

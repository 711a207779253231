/*
 * Binds a layout with a LinearLayout root holding a MagicIndicator tab bar, an edit text and a
 * NoSwipeViewPager. No inflate method is provided, so a caller passes an already inflated root to
 * bind, which finds the three children in order and returns a binding or throws naming the first
 * id that is missing.
 */
package com.ralrerel.hcwidget.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrerel.hccommonui.indicator.MagicIndicator;
import com.ralrerel.hcwidget.R;
import com.ralrerel.hcwidget.devcenter.ui.NoSwipeViewPager;

public final class ActivityDevCenterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MagicIndicator tabIndicator;

  @NonNull
  public final TextView editText;

  @NonNull
  public final NoSwipeViewPager viewPager;

  public ActivityDevCenterBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator tabIndicator, @NonNull TextView editText,
      @NonNull NoSwipeViewPager viewPager) {
    this.rootView = rootView;
    this.tabIndicator = tabIndicator;
    this.editText = editText;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDevCenterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId:
    {
      // The check order is mi_tab, tv_edit, vp_dev; id is updated before each lookup so a failed
      // lookup breaks out with that child's id.
      id = R.id.mi_tab;
      MagicIndicator tabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabIndicator == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.vp_dev;
      NoSwipeViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws a ClassCastException.
      return new ActivityDevCenterBinding((LinearLayout) rootView, tabIndicator, editText,
          viewPager);
    }
    // Reached only by a break, so the message names the first child that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

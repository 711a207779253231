/*
 * Holds the title text of a child row in a region dialog, bound from a layout whose root is a
 * LinearLayout.
 */
package com.ralrerel.hcconsole.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrerel.hcconsole.R;

public final class ViewRegionDialogItemChildBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvChildTitle;

  public ViewRegionDialogItemChildBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvChildTitle) {
    this.rootView = rootView;
    this.tvChildTitle = tvChildTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRegionDialogItemChildBinding bind(@NonNull View rootView) {
    // With a single child, bind checks inline and throws at once instead of using a labelled
    // block; the NullPointerException message carries the resource name of tv_child_title.
    int id = R.id.tv_child_title;
    TextView tvChildTitle = ViewBindings.findChildViewById(rootView, id);
    if (tvChildTitle == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the root is not a LinearLayout; this happens only after the
    // title lookup succeeds.
    return new ViewRegionDialogItemChildBinding((LinearLayout) rootView, tvChildTitle);
  }
}

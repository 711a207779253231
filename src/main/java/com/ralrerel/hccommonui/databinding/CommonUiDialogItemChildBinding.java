/*
 * View binding for a layout inflated elsewhere, holding an ImageView, a TextView and a plain View
 * under a RelativeLayout root. Only bind is offered, so the caller inflates the view and passes
 * its root in. bind checks iv_indicator, tv_child_title and view_line in order and throws a
 * NullPointerException naming the first one absent.
 */
package com.ralrerel.hccommonui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrerel.hccommonui.R;

public final class CommonUiDialogItemChildBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIndicator;

  @NonNull
  public final TextView tvChildTitle;

  @NonNull
  public final View viewLine;

  public CommonUiDialogItemChildBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivIndicator, @NonNull TextView tvChildTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivIndicator = ivIndicator;
    this.tvChildTitle = tvChildTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonUiDialogItemChildBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block to the throw, with id naming the child that was not
    // found.
    missingId: {
      id = R.id.iv_indicator;
      ImageView ivIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivIndicator == null) {
        break missingId;
      }

      id = R.id.tv_child_title;
      TextView tvChildTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChildTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The passed root is cast, so it must be a RelativeLayout.
      return new CommonUiDialogItemChildBinding((RelativeLayout) rootView, ivIndicator, tvChildTitle,
          viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

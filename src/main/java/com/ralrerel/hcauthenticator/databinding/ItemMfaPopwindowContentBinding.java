/*
 * Binds the item_mfa_popwindow_content layout, a RelativeLayout root with a tv_item_title text
 * view and a view_line view. inflate builds the layout and passes its root to bind, which returns
 * a binding only when both children are found and otherwise throws for the first missing id.
 */
package com.ralrerel.hcauthenticator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrerel.hcauthenticator.R;

public final class ItemMfaPopwindowContentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvItemTitle;

  @NonNull
  public final View viewLine;

  public ItemMfaPopwindowContentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvItemTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.tvItemTitle = tvItemTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMfaPopwindowContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params, and attaching is left to the explicit addView
    // below.
    View root = inflater.inflate(R.layout.item_mfa_popwindow_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMfaPopwindowContentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child and reports its id.
    int id;
    missingId: {
      // Lookups run in this order, so if both children are missing the exception names
      // tv_item_title, not view_line.
      id = R.id.tv_item_title;
      TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast without a check, so bind throws ClassCastException when given a root that
      // is not a RelativeLayout.
      return new ItemMfaPopwindowContentBinding((RelativeLayout) rootView, tvItemTitle, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

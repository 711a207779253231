/*
 * Binds view_padding_list_layout. inflate creates the tree and hands its root to bind, which
 * requires the list_padding ListView beneath it and wraps both in a binding, or throws an
 * exception naming the ID it could not find.
 */
package com.ralrerel.hcmine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrerel.hcmine.R;

public final class ViewPaddingListLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ListView listPadding;

  public ViewPaddingListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ListView listPadding) {
    this.rootView = rootView;
    this.listPadding = listPadding;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPaddingListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so it still receives the parent's layout params; a true
    // attachToParent needs a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.view_padding_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPaddingListLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.list_padding;
      // The lookup searches below rootView, not the root itself; a match that is not a ListView
      // throws ClassCastException at this assignment.
      ListView listPadding = ViewBindings.findChildViewById(rootView, id);
      if (listPadding == null) {
        break missingId;
      }

      return new ViewPaddingListLayoutBinding((LinearLayout) rootView, listPadding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

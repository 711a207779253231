/*
 * Maps the menu layout to typed fields for its choose area, menu list and title. inflate always
 * inflates detached and adds the root to the parent itself only when asked. bind checks each child
 * id in turn and fails with the name of the first id not found.
 */
package com.ralrerel.hchomepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrerel.hchomepage.R;

public final class CloudProductMenuBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RelativeLayout chooseLayout;

  @NonNull
  public final RecyclerView menuList;

  @NonNull
  public final TextView title;

  public CloudProductMenuBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout chooseLayout, @NonNull RecyclerView menuList,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.chooseLayout = chooseLayout;
    this.menuList = menuList;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CloudProductMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload returns a detached view with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CloudProductMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so the returned root is the layout's own view. A true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.cloud_product_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CloudProductMenuBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still naming the view that was not found.
    missingId: {
      id = R.id.rl_choose;
      RelativeLayout chooseLayout = ViewBindings.findChildViewById(rootView, id);
      if (chooseLayout == null) {
        break missingId;
      }

      id = R.id.rv_menus;
      RecyclerView menuList = ViewBindings.findChildViewById(rootView, id);
      if (menuList == null) {
        break missingId;
      }

      id = R.id.tv_menu_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast fails.
      return new CloudProductMenuBinding((FrameLayout) rootView, chooseLayout, menuList, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Maps a tab component's drop-down icon and tab layout. Unlike the item bindings, inflate adds the
 * layout's views directly into the given parent and then binds against that parent, so the parent
 * becomes the binding's root.
 */
package com.ralrerel.hchomepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrerel.hccommonui.tabbar.CustomTabLayout;
import com.ralrerel.hchomepage.R;

public final class CloudProductTabComponentBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView dropDownIcon;

  @NonNull
  public final CustomTabLayout tabs;

  public CloudProductTabComponentBinding(@NonNull View rootView,
      @NonNull ImageView dropDownIcon, @NonNull CustomTabLayout tabs) {
    this.rootView = rootView;
    this.dropDownIcon = dropDownIcon;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CloudProductTabComponentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because the views are attached to it and it then serves as the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so its return value is ignored and parent is
    // bound instead.
    inflater.inflate(R.layout.cloud_product_tab_component, parent);
    return bind(parent);
  }

  @NonNull
  public static CloudProductTabComponentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_drop_down;
      ImageView dropDownIcon = ViewBindings.findChildViewById(rootView, id);
      if (dropDownIcon == null) {
        break missingId;
      }

      id = R.id.tab_products;
      CustomTabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      // rootView is typed as a plain View because any parent passed to inflate can serve as the
      // root.
      return new CloudProductTabComponentBinding(rootView, dropDownIcon, tabs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

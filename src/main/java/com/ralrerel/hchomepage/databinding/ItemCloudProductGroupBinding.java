/*
 * Maps a group row's layout, exposing the nested product list and the group title. inflate always
 * inflates detached and adds the root to the parent only when asked. bind checks the list and then
 * the title, throwing with the resource name of the first id not found.
 */
package com.ralrerel.hchomepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrerel.hchomepage.R;

public final class ItemCloudProductGroupBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView productsList;

  @NonNull
  public final TextView title;

  public ItemCloudProductGroupBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView productsList, @NonNull TextView title) {
    this.rootView = rootView;
    this.productsList = productsList;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCloudProductGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // CloudProductGroupAdapter calls this with attachToParent false, leaving attachment to
    // RecyclerView. A true value requires a non-null parent.
    View root = inflater.inflate(R.layout.item_cloud_product_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCloudProductGroupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The list is looked up before the title, so if both are absent the error names the list.
      id = R.id.rv_products;
      RecyclerView productsList = ViewBindings.findChildViewById(rootView, id);
      if (productsList == null) {
        break missingId;
      }

      id = R.id.tv_products_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast fails.
      return new ItemCloudProductGroupBinding((RelativeLayout) rootView, productsList, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

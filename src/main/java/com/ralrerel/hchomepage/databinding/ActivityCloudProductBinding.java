/*
 * Maps the activity's view tree to typed fields, looking up each required child by id under a root
 * that must itself be a SmoothNestedScrollLayout. bind tries the ids in order, and the labelled
 * block sends the first failure to one shared error naming the id that was not found. The root is
 * stored twice, as rootView and as scrollLayout, so both fields refer to the same view.
 */
package com.ralrerel.hchomepage.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrerel.hchomepage.R;
import com.ralrerel.hchomepage.cloudproduct.presentation.view.component.SmoothNestedScrollLayout;
import com.ralrerel.hchomepage.cloudproduct.presentation.view.component.TabComponent;

public final class ActivityCloudProductBinding implements ViewBinding {
  @NonNull
  public final SmoothNestedScrollLayout rootView;

  @NonNull
  public final ImageView advertImage;

  @NonNull
  public final RelativeLayout advertLayout;

  @NonNull
  public final RecyclerView productsGroupList;

  @NonNull
  public final SmoothNestedScrollLayout scrollLayout;

  @NonNull
  public final TabComponent tabs;

  public ActivityCloudProductBinding(@NonNull SmoothNestedScrollLayout rootView,
      @NonNull ImageView advertImage, @NonNull RelativeLayout advertLayout,
      @NonNull RecyclerView productsGroupList, @NonNull SmoothNestedScrollLayout scrollLayout,
      @NonNull TabComponent tabs) {
    this.rootView = rootView;
    this.advertImage = advertImage;
    this.advertLayout = advertLayout;
    this.productsGroupList = productsGroupList;
    this.scrollLayout = scrollLayout;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public SmoothNestedScrollLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCloudProductBinding bind(@NonNull View rootView) {
    // This holds the id last looked up, so after a break it names the missing view.
    int id;
    missingId: {
      id = R.id.iv_advert;
      ImageView advertImage = ViewBindings.findChildViewById(rootView, id);
      if (advertImage == null) {
        break missingId;
      }

      id = R.id.rl_advert;
      RelativeLayout advertLayout = ViewBindings.findChildViewById(rootView, id);
      if (advertLayout == null) {
        break missingId;
      }

      id = R.id.rv_products_group;
      RecyclerView productsGroupList = ViewBindings.findChildViewById(rootView, id);
      if (productsGroupList == null) {
        break missingId;
      }

      // The scroll layout is the root view itself rather than a child found by id, and the cast
      // fails if the root is of another type.
      SmoothNestedScrollLayout scrollLayout = (SmoothNestedScrollLayout) rootView;

      id = R.id.tabs;
      TabComponent tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      return new ActivityCloudProductBinding((SmoothNestedScrollLayout) rootView, advertImage,
          advertLayout, productsGroupList, scrollLayout, tabs);
    }
    // This is reached only through a break. It turns the missing id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the view_fixed_banner layout: a LinearLayout root and one RecyclerView
 * found by id. inflate creates the view tree and delegates to bind. bind either returns a binding
 * holding both views or throws naming the missing id.
 */
package com.ralrerel.hchomepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrerel.hchomepage.R;

public final class ViewFixedBannerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView bannerList;

  public ViewFixedBannerBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView bannerList) {
    this.rootView = rootView;
    this.bannerList = bannerList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFixedBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching happens below, and it requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_fixed_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFixedBannerBinding bind(@NonNull View rootView) {
    // Leaving the block means a required child is missing; id then holds its resource id.
    int id;
    // With a single required child, any break from this block always means rv_fixed_banners was
    // not found.
    missingId: {
      id = R.id.rv_fixed_banners;
      RecyclerView bannerList = ViewBindings.findChildViewById(rootView, id);
      if (bannerList == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new ViewFixedBannerBinding((LinearLayout) rootView, bannerList);
    }
    // The failure is reported as a NullPointerException carrying the resource name of the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

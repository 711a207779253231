/*
 * Binds the item_fixed_banner layout, a FrameLayout root holding a single banner ImageView.
 * inflate creates the view unattached and passes it to bind, which looks up iv_fixed_banner and
 * either returns the binding or throws naming that ID.
 */
package com.ralrerel.hchomepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrerel.hchomepage.R;

public final class ItemFixedBannerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivFixedBanner;

  public ItemFixedBannerBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivFixedBanner) {
    this.rootView = rootView;
    this.ivFixedBanner = ivFixedBanner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFixedBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps control here: parent still shapes the root's layout
    // params, and addView runs only when attachToParent is set, so a null parent is allowed only
    // with false.
    View root = inflater.inflate(R.layout.item_fixed_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFixedBannerBinding bind(@NonNull View rootView) {
    // Breaks out to report the first missing child view.
    int id;
    missingId: {
      id = R.id.iv_fixed_banner;
      ImageView ivFixedBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivFixedBanner == null) {
        break missingId;
      }

      // The root is cast to FrameLayout without a check, so a bound view of another type fails
      // here with ClassCastException.
      return new ItemFixedBannerBinding((FrameLayout) rootView, ivFixedBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

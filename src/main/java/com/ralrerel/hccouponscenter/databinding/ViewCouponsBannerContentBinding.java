/*
 * Inflates or binds the view_coupons_banner_content layout and exposes its RelativeLayout root
 * both as rootView and as contentLayout, along with one ImageView found at iv_bg_banner. inflate
 * passes the new tree to bind, which performs the single lookup and then builds the binding.
 */
package com.ralrerel.hccouponscenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrerel.hccouponscenter.R;

public final class ViewCouponsBannerContentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView bannerBackground;

  @NonNull
  public final RelativeLayout contentLayout;

  public ViewCouponsBannerContentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView bannerBackground, @NonNull RelativeLayout contentLayout) {
    this.rootView = rootView;
    this.bannerBackground = bannerBackground;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCouponsBannerContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_coupons_banner_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCouponsBannerContentBinding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing, it is reported by its resource name.
    int id;
    missingId: {
      // This is the only lookup, so iv_bg_banner is the only id the missing-view message can name.
      id = R.id.iv_bg_banner;
      ImageView bannerBackground = ViewBindings.findChildViewById(rootView, id);
      if (bannerBackground == null) {
        break missingId;
      }

      // Unlike ViewCouponsBannerBinding, this binding casts the root after the lookup, so a
      // missing image is reported before a wrong root type would be.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      return new ViewCouponsBannerContentBinding((RelativeLayout) rootView, bannerBackground,
          contentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

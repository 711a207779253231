/*
 * Inflates or binds the view_coupons_banner layout. It exposes the RelativeLayout root, the same
 * root again as contentLayout, and three descendants: a default image, an HCBannerViewPager and a
 * LinearLayout indicator. inflate feeds the new tree to bind. bind assigns contentLayout from the
 * root before any lookup, then finds the three descendants by id and throws on the first that is
 * absent.
 */
package com.ralrerel.hccouponscenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrerel.hccommonui.banner.HCBannerViewPager;
import com.ralrerel.hccouponscenter.R;

public final class ViewCouponsBannerBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Holds the same object as rootView, because bind fills both from the root view.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final AppCompatImageView defaultImage;

  @NonNull
  public final HCBannerViewPager bannerPager;

  @NonNull
  public final LinearLayout circleIndicator;

  public ViewCouponsBannerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentLayout, @NonNull AppCompatImageView defaultImage,
      @NonNull HCBannerViewPager bannerPager, @NonNull LinearLayout circleIndicator) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.defaultImage = defaultImage;
    this.bannerPager = bannerPager;
    this.circleIndicator = circleIndicator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCouponsBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_coupons_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCouponsBannerBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The root is taken directly rather than looked up, because ViewBindings.findChildViewById
      // searches only below rootView and would not return the root itself. This cast runs before
      // the lookups, so a root that is not a RelativeLayout fails at once with ClassCastException.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      id = R.id.bannerDefaultImage;
      AppCompatImageView defaultImage = ViewBindings.findChildViewById(rootView, id);
      if (defaultImage == null) {
        break missingId;
      }

      id = R.id.bannerViewPager;
      HCBannerViewPager bannerPager = ViewBindings.findChildViewById(rootView, id);
      if (bannerPager == null) {
        break missingId;
      }

      // If circleIndicator is the only absent view, the two earlier lookups succeed and the
      // message names id/circleIndicator.
      id = R.id.circleIndicator;
      LinearLayout circleIndicator = ViewBindings.findChildViewById(rootView, id);
      if (circleIndicator == null) {
        break missingId;
      }

      return new ViewCouponsBannerBinding((RelativeLayout) rootView, contentLayout, defaultImage,
          bannerPager, circleIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a RelativeLayout root that must contain a CouponsBanner at coupons_banner_list and stores
 * both in final fields; bind works only on an existing view tree.
 */
package com.ralrerel.hccouponscenter.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrerel.hccouponscenter.R;
import com.ralrerel.hccouponscenter.view.CouponsBanner;

public final class ViewCouponBannerBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CouponsBanner banner;

  public ViewCouponBannerBinding(@NonNull RelativeLayout rootView, @NonNull CouponsBanner banner) {
    this.rootView = rootView;
    this.banner = banner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCouponBannerBinding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing, it is reported by its resource name.
    int id;
    missingId: {
      id = R.id.coupons_banner_list;
      CouponsBanner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      // Reached only when the banner lookup returned non-null; a root that is not a RelativeLayout
      // still fails here with ClassCastException.
      return new ViewCouponBannerBinding((RelativeLayout) rootView, banner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_cloud_product_banner layout, exposing its RelativeLayout root and a Banner child.
 * Only bind is offered, so the caller must inflate the layout and pass its root in. bind finds the
 * Banner by id and throws a NullPointerException naming that id if it is absent.
 */
package com.ralrerel.hchomepage.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrerel.hccommonui.banner.Banner;
import com.ralrerel.hchomepage.R;

public final class ItemCloudProductBannerBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Found under the id home_banner_list, which does not match the field name.
   */
  @NonNull
  public final Banner banner;

  public ItemCloudProductBannerBinding(@NonNull RelativeLayout rootView, @NonNull Banner banner) {
    this.rootView = rootView;
    this.banner = banner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCloudProductBannerBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its id below.
    int id;
    missingId: {
      id = R.id.home_banner_list;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a RelativeLayout.
      return new ItemCloudProductBannerBinding((RelativeLayout) rootView, banner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

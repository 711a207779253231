/*
 * Binds a banner section: a LinearLayout root holding one RecyclerView, which bind resolves by id
 * before building the holder.
 */
package com.ralrerel.hcconsole.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrerel.hcconsole.R;

public final class ViewConsoleBannerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvConsoleBanners;

  public ViewConsoleBannerBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvConsoleBanners) {
    this.rootView = rootView;
    this.rvConsoleBanners = rvConsoleBanners;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * There is only one required child, so any NullPointerException from bind always names
   * rv_console_banners. A root that is not a LinearLayout fails at the cast in the return instead.
   */
  @NonNull
  public static ViewConsoleBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_console_banners;
      RecyclerView rvConsoleBanners = ViewBindings.findChildViewById(rootView, id);
      if (rvConsoleBanners == null) {
        break missingId;
      }

      return new ViewConsoleBannerBinding((LinearLayout) rootView, rvConsoleBanners);
    }
    // Turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of an explore screen layout: a RelativeLayout root, an error
 * panel with an image and two texts, a web view, an included chrome tip layout, a progress bar, a
 * refresh layout with its header, and a top view. The static bind takes a root that is already
 * inflated, resolves every child by id and passes them all to the constructor. The instance then
 * only exposes them as final fields and through getRoot. Because bind throws on the first lookup
 * that fails, it never returns an instance with a missing view.
 */
package com.ralrerel.hcgalaxy.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrerel.hccommonui.databinding.LayoutWebviewChromeTipBinding;
import com.ralrerel.hccommonui.refresh.HCRefreshLayout;
import com.ralrerel.hccommonui.refresh.header.CloudHeader;
import com.ralrerel.hcgalaxy.R;
import com.ralrerel.hcgalaxy.explore.ViewPagerCompatWebView;

public final class FragmentExploreGalaxyBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView errorImageView;

  @NonNull
  public final LinearLayout errorView;

  @NonNull
  public final ViewPagerCompatWebView webView;

  /**
   * This is a nested binding for the included layout rather than a raw View, so the views inside
   * the include are reached through it.
   */
  @NonNull
  public final LayoutWebviewChromeTipBinding chromeTipBinding;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CloudHeader refreshHeader;

  @NonNull
  public final HCRefreshLayout refreshLayout;

  @NonNull
  public final TextView errorMainText;

  @NonNull
  public final TextView errorSubtitleText;

  @NonNull
  public final View viewTop;

  public FragmentExploreGalaxyBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView errorImageView, @NonNull LinearLayout errorView,
      @NonNull ViewPagerCompatWebView webView, @NonNull LayoutWebviewChromeTipBinding chromeTipBinding,
      @NonNull ProgressBar progressBar, @NonNull CloudHeader refreshHeader,
      @NonNull HCRefreshLayout refreshLayout, @NonNull TextView errorMainText,
      @NonNull TextView errorSubtitleText, @NonNull View viewTop) {
    this.rootView = rootView;
    this.errorImageView = errorImageView;
    this.errorView = errorView;
    this.webView = webView;
    this.chromeTipBinding = chromeTipBinding;
    this.progressBar = progressBar;
    this.refreshHeader = refreshHeader;
    this.refreshLayout = refreshLayout;
    this.errorMainText = errorMainText;
    this.errorSubtitleText = errorSubtitleText;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExploreGalaxyBinding bind(@NonNull View rootView) {
    int id;
    // Each id is written into id just before its lookup, so when a lookup returns null, breaking
    // out of the labeled block leaves id naming the view that was not found. Lookups after the
    // first missing view are not attempted.
    missingId: {
      id = R.id.error_image_view;
      ImageView errorImageView = ViewBindings.findChildViewById(rootView, id);
      if (errorImageView == null) {
        break missingId;
      }

      id = R.id.error_view;
      LinearLayout errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.gh_web_view;
      ViewPagerCompatWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.include_chrome_tip;
      View includeChromeTip = ViewBindings.findChildViewById(rootView, id);
      if (includeChromeTip == null) {
        break missingId;
      }
      // The root of the include is found as a plain View and then handed to the nested binding's
      // own bind, which resolves the views inside the include.
      LayoutWebviewChromeTipBinding chromeTipBinding = LayoutWebviewChromeTipBinding.bind(includeChromeTip);

      id = R.id.pb;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.refresh_header;
      CloudHeader refreshHeader = ViewBindings.findChildViewById(rootView, id);
      if (refreshHeader == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      HCRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_error_main_text;
      TextView errorMainText = ViewBindings.findChildViewById(rootView, id);
      if (errorMainText == null) {
        break missingId;
      }

      id = R.id.tv_error_subtitle_text;
      TextView errorSubtitleText = ViewBindings.findChildViewById(rootView, id);
      if (errorSubtitleText == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // The cast means the root passed in must be a RelativeLayout. Any other root type fails here
      // with ClassCastException, even after every lookup has succeeded.
      return new FragmentExploreGalaxyBinding((RelativeLayout) rootView, errorImageView, errorView,
          webView, chromeTipBinding, progressBar, refreshHeader, refreshLayout, errorMainText,
          errorSubtitleText, viewTop);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message, so a
    // missing progress bar gives a name ending in id/pb.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

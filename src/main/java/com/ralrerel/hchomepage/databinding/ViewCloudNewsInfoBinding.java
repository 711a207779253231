/*
 * Gives typed access to a news-info section: a LinearLayout root with a title row, a refresh row,
 * a more button and a RecyclerView for the items. inflate creates the view tree from
 * R.layout.view_cloud_news_info, optionally attaches it, and hands it to bind. bind resolves all
 * eight children by id and returns a binding with every field set, or throws naming the first
 * missing id. Nothing is cached, so each call produces a new binding.
 */
package com.ralrerel.hchomepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrerel.hccommonui.textview.BoldTextView;
import com.ralrerel.hchomepage.R;

public final class ViewCloudNewsInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivGetMore;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final LinearLayout llRefresh;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView rvNewsInfo;

  @NonNull
  public final TextView tvRefresh;

  @NonNull
  public final TextView tvSubTitle;

  /**
   * Typed as BoldTextView, so if tv_title in the layout is of another class, the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final BoldTextView tvTitle;

  public ViewCloudNewsInfoBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivGetMore, @NonNull ImageView ivRefresh,
      @NonNull LinearLayout llRefresh, @NonNull LinearLayout llTitle,
      @NonNull RecyclerView rvNewsInfo, @NonNull TextView tvRefresh, @NonNull TextView tvSubTitle,
      @NonNull BoldTextView tvTitle) {
    this.rootView = rootView;
    this.ivGetMore = ivGetMore;
    this.ivRefresh = ivRefresh;
    this.llRefresh = llRefresh;
    this.llTitle = llTitle;
    this.rvNewsInfo = rvNewsInfo;
    this.tvRefresh = tvRefresh;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * When attachToParent is true, parent must not be null, because parent.addView is then called on
   * it.
   */
  @NonNull
  public static ViewCloudNewsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than parent, which is
    // what bind needs; parent, when given, still supplies the layout params for that root.
    View root = inflater.inflate(R.layout.view_cloud_news_info, parent, false);
    // Adding the view by hand after inflation attaches it just as passing true would, while root
    // keeps pointing at this layout.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a view inflated elsewhere, as long as it is a LinearLayout holding all eight
   * required ids.
   */
  @NonNull
  public static ViewCloudNewsInfoBinding bind(@NonNull View rootView) {
    int id;
    // Leaves the block with the id of the first missing view.
    missingId: {
      id = R.id.iv_get_more;
      AppCompatImageView ivGetMore = ViewBindings.findChildViewById(rootView, id);
      if (ivGetMore == null) {
        break missingId;
      }

      id = R.id.iv_refresh;
      ImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.ll_refresh;
      LinearLayout llRefresh = ViewBindings.findChildViewById(rootView, id);
      if (llRefresh == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.rv_news_info;
      RecyclerView rvNewsInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvNewsInfo == null) {
        break missingId;
      }

      id = R.id.tv_refresh;
      TextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvRefresh == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      BoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewCloudNewsInfoBinding((LinearLayout) rootView, ivGetMore, ivRefresh, llRefresh,
          llTitle, rvNewsInfo, tvRefresh, tvSubTitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

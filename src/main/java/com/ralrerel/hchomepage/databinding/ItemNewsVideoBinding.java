/*
 * Binds the item_news_video layout, whose RelativeLayout root holds a background image, a video
 * icon and a title text. bind looks the children up in the order background, icon, title, and
 * throws naming the first one it cannot find. inflate always goes through bind, so both routes
 * check the same views.
 */
package com.ralrerel.hchomepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrerel.hchomepage.R;

public final class ItemNewsVideoBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivNewsVideoBg;

  @NonNull
  public final ImageView ivVideoIcon;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final TextView tvNewsVideoTitle;

  public ItemNewsVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivNewsVideoBg, @NonNull ImageView ivVideoIcon,
      @NonNull RelativeLayout rlContainer, @NonNull TextView tvNewsVideoTitle) {
    this.rootView = rootView;
    this.ivNewsVideoBg = ivNewsVideoBg;
    this.ivVideoIcon = ivVideoIcon;
    this.rlContainer = rlContainer;
    this.tvNewsVideoTitle = tvNewsVideoTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root itself rather than the parent,
    // which bind needs; the optional attach happens afterwards through addView.
    View root = inflater.inflate(R.layout.item_news_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsVideoBinding bind(@NonNull View rootView) {
    // Breaks out to report the first missing child view.
    int id;
    missingId: {
      id = R.id.iv_news_video_bg;
      ImageView ivNewsVideoBg = ViewBindings.findChildViewById(rootView, id);
      if (ivNewsVideoBg == null) {
        break missingId;
      }

      id = R.id.iv_video_icon;
      ImageView ivVideoIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoIcon == null) {
        break missingId;
      }

      // No lookup happens for rlContainer since it is the root. id still holds iv_video_icon here,
      // which does no harm because this step cannot break out.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      id = R.id.tv_news_video_title;
      TextView tvNewsVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsVideoTitle == null) {
        break missingId;
      }

      return new ItemNewsVideoBinding((RelativeLayout) rootView, ivNewsVideoBg, ivVideoIcon,
          rlContainer, tvNewsVideoTitle);
    }
    // For example, a layout lacking tv_news_video_title ends here with a NullPointerException
    // whose message carries that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

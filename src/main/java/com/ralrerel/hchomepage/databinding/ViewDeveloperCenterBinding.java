/*
 * Holds typed references to the root LinearLayout of the view_developer_center layout and twelve
 * of its descendants, so callers reach them through fields instead of repeated id lookups. inflate
 * builds the view tree from the layout resource and passes its root to bind. bind looks up each
 * child by id in a fixed order and either returns a fully populated binding or throws on the first
 * id it cannot find. Every field is final and set once in the constructor.
 */
package com.ralrerel.hchomepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrerel.hchomepage.R;

public final class ViewDeveloperCenterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView devCenterBg;

  @NonNull
  public final ImageView liveFloat;

  @NonNull
  public final AppCompatImageView liveGetMore;

  @NonNull
  public final LinearLayout liveContentLayout;

  @NonNull
  public final LinearLayout liveTitleLayout;

  @NonNull
  public final RelativeLayout devCenterLayout;

  @NonNull
  public final RelativeLayout liveContentContainer;

  @NonNull
  public final TextView devCenterText;

  @NonNull
  public final TextView liveContentTime;

  @NonNull
  public final TextView liveContentTitle;

  @NonNull
  public final TextView liveSubTitle;

  @NonNull
  public final TextView liveTitle;

  /**
   * Stores each argument as given and does no lookup or check of its own. Only bind confirms that
   * every reference was actually found under rootView.
   */
  public ViewDeveloperCenterBinding(@NonNull LinearLayout rootView, @NonNull ImageView devCenterBg,
      @NonNull ImageView liveFloat, @NonNull AppCompatImageView liveGetMore,
      @NonNull LinearLayout liveContentLayout, @NonNull LinearLayout liveTitleLayout,
      @NonNull RelativeLayout devCenterLayout, @NonNull RelativeLayout liveContentContainer,
      @NonNull TextView devCenterText, @NonNull TextView liveContentTime,
      @NonNull TextView liveContentTitle, @NonNull TextView liveSubTitle,
      @NonNull TextView liveTitle) {
    this.rootView = rootView;
    this.devCenterBg = devCenterBg;
    this.liveFloat = liveFloat;
    this.liveGetMore = liveGetMore;
    this.liveContentLayout = liveContentLayout;
    this.liveTitleLayout = liveTitleLayout;
    this.devCenterLayout = devCenterLayout;
    this.liveContentContainer = liveContentContainer;
    this.devCenterText = devCenterText;
    this.liveContentTime = liveContentTime;
    this.liveContentTitle = liveContentTitle;
    this.liveSubTitle = liveSubTitle;
    this.liveTitle = liveTitle;
  }

  /**
   * Returns the same top-level LinearLayout that bind received and cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDeveloperCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the parent can supply layout params while
    // attaching stays under this method's control. When attachToParent is true, the root is added
    // through addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.view_developer_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate call ends in bind, so a layout missing a required id fails here with the same
    // exception as a direct bind call.
    return bind(root);
  }

  /**
   * Checks run in field order and stop at the first absent child. For example, if both
   * iv_live_float and tv_live_title were absent, the message would name iv_live_float because it
   * is looked up earlier. rootView itself must be a LinearLayout, or the cast in the return throws
   * ClassCastException.
   */
  @NonNull
  public static ViewDeveloperCenterBinding bind(@NonNull View rootView) {
    // Leaving the block means a required child is missing; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.iv_dev_center_bg;
      ImageView devCenterBg = ViewBindings.findChildViewById(rootView, id);
      if (devCenterBg == null) {
        break missingId;
      }

      id = R.id.iv_live_float;
      ImageView liveFloat = ViewBindings.findChildViewById(rootView, id);
      if (liveFloat == null) {
        break missingId;
      }

      id = R.id.iv_live_get_more;
      AppCompatImageView liveGetMore = ViewBindings.findChildViewById(rootView, id);
      if (liveGetMore == null) {
        break missingId;
      }

      id = R.id.layout_live_content;
      LinearLayout liveContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (liveContentLayout == null) {
        break missingId;
      }

      id = R.id.layout_live_title;
      LinearLayout liveTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (liveTitleLayout == null) {
        break missingId;
      }

      id = R.id.rl_dev_center;
      RelativeLayout devCenterLayout = ViewBindings.findChildViewById(rootView, id);
      if (devCenterLayout == null) {
        break missingId;
      }

      id = R.id.rl_live_content;
      RelativeLayout liveContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (liveContentContainer == null) {
        break missingId;
      }

      id = R.id.tv_dev_center;
      TextView devCenterText = ViewBindings.findChildViewById(rootView, id);
      if (devCenterText == null) {
        break missingId;
      }

      id = R.id.tv_live_content_time;
      TextView liveContentTime = ViewBindings.findChildViewById(rootView, id);
      if (liveContentTime == null) {
        break missingId;
      }

      id = R.id.tv_live_content_title;
      TextView liveContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (liveContentTitle == null) {
        break missingId;
      }

      id = R.id.tv_live_sub_title;
      TextView liveSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (liveSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_live_title;
      TextView liveTitle = ViewBindings.findChildViewById(rootView, id);
      if (liveTitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null views, which is how the @NonNull
      // fields are guaranteed.
      return new ViewDeveloperCenterBinding((LinearLayout) rootView, devCenterBg, liveFloat,
          liveGetMore, liveContentLayout, liveTitleLayout, devCenterLayout, liveContentContainer,
          devCenterText, liveContentTime, liveContentTitle, liveSubTitle, liveTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

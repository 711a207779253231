/*
 * Binds the activity_base layout: inflate builds the view tree and hands it to bind, which looks
 * up seven required child IDs in a fixed order and either returns a binding or throws, naming the
 * first ID it could not find. The binding keeps the root and four children as fields. Because
 * every lookup must succeed before the next one runs, the layout must contain all seven IDs,
 * including those that have no field here.
 */
package com.lormenia.portalapp.realnameauth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lormenia.portalapp.realnameauth.R;

public final class ActivityBaseBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLeftIcon;

  @NonNull
  public final RelativeLayout rlLeftIcon;

  @NonNull
  public final TextView tvTitleText;

  @NonNull
  public final View viewStatusBar;

  public ActivityBaseBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLeftIcon,
      @NonNull RelativeLayout rlLeftIcon, @NonNull RelativeLayout rlTitleContent,
      @NonNull View titleBottomLine, @NonNull LinearLayout titleLayout,
      @NonNull TextView tvTitleText, @NonNull View viewStatusBar) {
    this.rootView = rootView;
    this.ivLeftIcon = ivLeftIcon;
    this.rlLeftIcon = rlLeftIcon;
    this.tvTitleText = tvTitleText;
    this.viewStatusBar = viewStatusBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated detached, with parent used only for its layout parameters, then added
   * by hand. attachToParent true with a null parent fails at addView.
   */
  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseBinding bind(@NonNull View rootView) {
    // id always holds the ID being looked up, so after a break it names the missing view. For
    // example, if rl_title_content is absent, the error names that ID and the later lookups never
    // run.
    int id;
    missingId: {
      id = R.id.iv_left_icon;
      ImageView ivLeftIcon = (ImageView) rootView.findViewById(id);
      if (ivLeftIcon == null) {
        break missingId;
      }

      id = R.id.rl_left_icon;
      RelativeLayout rlLeftIcon = (RelativeLayout) rootView.findViewById(id);
      if (rlLeftIcon == null) {
        break missingId;
      }

      id = R.id.rl_title_content;
      RelativeLayout rlTitleContent = (RelativeLayout) rootView.findViewById(id);
      if (rlTitleContent == null) {
        break missingId;
      }

      id = R.id.title_bottom_line;
      View titleBottomLine = rootView.findViewById(id);
      if (titleBottomLine == null) {
        break missingId;
      }

      id = R.id.title_layout;
      LinearLayout titleLayout = (LinearLayout) rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_title_text;
      TextView tvTitleText = (TextView) rootView.findViewById(id);
      if (tvTitleText == null) {
        break missingId;
      }

      id = R.id.view_status_bar;
      View viewStatusBar = rootView.findViewById(id);
      if (viewStatusBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException, not the missing-view error, if the layout's top view
      // is not a RelativeLayout.
      return new ActivityBaseBinding((RelativeLayout) rootView, ivLeftIcon, rlLeftIcon,
          rlTitleContent, titleBottomLine, titleLayout, tvTitleText, viewStatusBar);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds an interest-selection layout: bind looks up a button-like TextView, a bottom LinearLayout,
 * a RecyclerView list and three TextViews by id, stopping at the first that is missing. The
 * constructor then stores them with the root. The content layout is not looked up at all, because
 * it is the root view itself. getRoot returns that RelativeLayout.
 */
package com.ralrerel.hcwidget.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrerel.hcwidget.R;

public final class ActivityInterestBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView btComplete;

  @NonNull
  public final LinearLayout llBottomLayout;

  @NonNull
  public final RelativeLayout rlContentLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvMainTitle;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvSubTitle;

  public ActivityInterestBinding(@NonNull RelativeLayout rootView, @NonNull TextView btComplete,
      @NonNull LinearLayout llBottomLayout, @NonNull RelativeLayout rlContentLayout,
      @NonNull RecyclerView rvList, @NonNull TextView tvMainTitle, @NonNull TextView tvSkip,
      @NonNull TextView tvSubTitle) {
    this.rootView = rootView;
    this.btComplete = btComplete;
    this.llBottomLayout = llBottomLayout;
    this.rlContentLayout = rlContentLayout;
    this.rvList = rvList;
    this.tvMainTitle = tvMainTitle;
    this.tvSkip = tvSkip;
    this.tvSubTitle = tvSubTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInterestBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup, so a break leaves it naming the first missing view.
    // For example, if bt_complete and ll_bottom_layout exist but rv_list does not, the message
    // names rv_list.
    int id;
    missingId: {
      id = R.id.bt_complete;
      TextView btComplete = ViewBindings.findChildViewById(rootView, id);
      if (btComplete == null) {
        break missingId;
      }

      id = R.id.ll_bottom_layout;
      LinearLayout llBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (llBottomLayout == null) {
        break missingId;
      }

      // No id check happens here, because this field is the root itself, so the same object is
      // passed as both rootView and rlContentLayout. Because this cast runs before rv_list and the
      // later ids are searched, a root that is not a RelativeLayout raises ClassCastException even
      // if later children are also missing.
      RelativeLayout rlContentLayout = (RelativeLayout) rootView;

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_main_title;
      TextView tvMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMainTitle == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      return new ActivityInterestBinding((RelativeLayout) rootView, btComplete, llBottomLayout,
          rlContentLayout, rvList, tvMainTitle, tvSkip, tvSubTitle);
    }
    // Converts the id left from the failed step into its package:type/name resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

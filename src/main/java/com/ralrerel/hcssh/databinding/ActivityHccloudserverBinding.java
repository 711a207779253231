/*
 * Holds typed references to the views of a screen whose root is a LinearLayout, including two
 * included layouts that are wrapped in their own binding classes. Callers pass an inflated root to
 * bind. bind finds each child by ID, hands each included root to that layout's own bind, and
 * passes everything to the constructor in field order. If any direct child is absent it throws a
 * NullPointerException naming that ID. After bind returns, the fields do not change.
 */
package com.ralrerel.hcssh.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrerel.hccommonui.refresh.HCRefreshLayout;
import com.ralrerel.hcssh.R;

public final class ActivityHccloudserverBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final ImageView ivArrow;

  /**
   * Holds a nested binding object rather than a View; the view found under layout_empty is that
   * binding's root.
   */
  @NonNull
  public final LayoutEmptyBinding layoutEmpty;

  /**
   * Also a nested binding, built from the view found under layout_no_network.
   */
  @NonNull
  public final LayoutNoNetworkBinding layoutNoNetwork;

  @NonNull
  public final LinearLayout llAreaContainer;

  @NonNull
  public final LinearLayout llPromptContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final HCRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvPromptOne;

  @NonNull
  public final TextView tvPromptTwo;

  /**
   * Many parameters share a type (TextView, LinearLayout), so two swapped arguments would still
   * compile; the order must match the field list.
   */
  public ActivityHccloudserverBinding(@NonNull LinearLayout rootView, @NonNull TextView btnNext,
      @NonNull ImageView ivArrow, @NonNull LayoutEmptyBinding layoutEmpty,
      @NonNull LayoutNoNetworkBinding layoutNoNetwork, @NonNull LinearLayout llAreaContainer,
      @NonNull LinearLayout llPromptContainer, @NonNull RecyclerView recyclerView,
      @NonNull HCRefreshLayout refreshLayout, @NonNull RelativeLayout rlContainer,
      @NonNull TextView tvArea, @NonNull TextView tvPromptOne, @NonNull TextView tvPromptTwo) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.ivArrow = ivArrow;
    this.layoutEmpty = layoutEmpty;
    this.layoutNoNetwork = layoutNoNetwork;
    this.llAreaContainer = llAreaContainer;
    this.llPromptContainer = llPromptContainer;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rlContainer = rlContainer;
    this.tvArea = tvArea;
    this.tvPromptOne = tvPromptOne;
    this.tvPromptTwo = tvPromptTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHccloudserverBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // A break jumps to the throw with id set to the failed lookup, and a full pass returns from
    // inside the block.
    missingId: {
      id = R.id.btn_next;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      // Typed as plain View because this root is only handed to LayoutEmptyBinding.bind, which
      // takes a View.
      View layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }
      // The nested bind runs at once, before any later ID here is checked. If it throws, this
      // method exits with that exception, and the remaining lookups and this file's missing-ID
      // message are skipped.
      LayoutEmptyBinding binding_layoutEmpty = LayoutEmptyBinding.bind(layoutEmpty);

      id = R.id.layout_no_network;
      View layoutNoNetwork = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoNetwork == null) {
        break missingId;
      }
      // Same as the step above for the second included layout: it runs after layout_empty's nested
      // bind and before ll_area_container is looked up.
      LayoutNoNetworkBinding binding_layoutNoNetwork = LayoutNoNetworkBinding.bind(layoutNoNetwork);

      id = R.id.ll_area_container;
      LinearLayout llAreaContainer = ViewBindings.findChildViewById(rootView, id);
      if (llAreaContainer == null) {
        break missingId;
      }

      id = R.id.ll_prompt_container;
      LinearLayout llPromptContainer = ViewBindings.findChildViewById(rootView, id);
      if (llPromptContainer == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      HCRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_container;
      RelativeLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_prompt_one;
      TextView tvPromptOne = ViewBindings.findChildViewById(rootView, id);
      if (tvPromptOne == null) {
        break missingId;
      }

      id = R.id.tv_prompt_two;
      TextView tvPromptTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvPromptTwo == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all twelve lookups and both nested binds
      // succeed.
      return new ActivityHccloudserverBinding((LinearLayout) rootView, btnNext, ivArrow,
          binding_layoutEmpty, binding_layoutNoNetwork, llAreaContainer, llPromptContainer,
          recyclerView, refreshLayout, rlContainer, tvArea, tvPromptOne, tvPromptTwo);
    }
    // Example: if layout_no_network is absent, btn_next, iv_arrow and the layout_empty nested bind
    // have already run, and the message names layout_no_network.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

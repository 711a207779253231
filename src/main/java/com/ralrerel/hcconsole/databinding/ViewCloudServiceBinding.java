/*
 * Binds a cloud service section whose root is a LinearLayout. It contains a title row with an
 * arrow, a RecyclerView, an empty-service block with a description, and further text and view
 * children. bind checks each child by id in a fixed order and builds the holder. The section root
 * is exposed both as rootView and as containerLayout.
 */
package com.ralrerel.hcconsole.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrerel.hcconsole.R;

public final class ViewCloudServiceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clTitleLayout;

  @NonNull
  public final AppCompatImageView ivRightArrow;

  @NonNull
  public final LinearLayout llEmptyService;

  /**
   * Alias of rootView: bind casts the same root and passes it for both fields.
   */
  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAddServiceDesc;

  @NonNull
  public final TextView tvCloudService;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as a plain View, so any widget with id v_cloud_service satisfies the lookup.
   */
  @NonNull
  public final View vCloudService;

  public ViewCloudServiceBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clTitleLayout, @NonNull AppCompatImageView ivRightArrow,
      @NonNull LinearLayout llEmptyService, @NonNull LinearLayout containerLayout,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvAddServiceDesc,
      @NonNull TextView tvCloudService, @NonNull TextView tvTitle, @NonNull View vCloudService) {
    this.rootView = rootView;
    this.clTitleLayout = clTitleLayout;
    this.ivRightArrow = ivRightArrow;
    this.llEmptyService = llEmptyService;
    this.containerLayout = containerLayout;
    this.recyclerView = recyclerView;
    this.tvAddServiceDesc = tvAddServiceDesc;
    this.tvCloudService = tvCloudService;
    this.tvTitle = tvTitle;
    this.vCloudService = vCloudService;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Lookup order is cl_title_layout, iv_right_arrow, ll_empty_service, recycler_view,
   * tv_add_service_desc, tv_cloud_service, tv_title, v_cloud_service. The first absent view ends
   * the labeled block early and is the one reported. findChildViewById skips the view itself, so
   * the root's own id never matches a lookup.
   */
  @NonNull
  public static ViewCloudServiceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cl_title_layout;
      ConstraintLayout clTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (clTitleLayout == null) {
        break missingId;
      }

      id = R.id.iv_right_arrow;
      AppCompatImageView ivRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = R.id.ll_empty_service;
      LinearLayout llEmptyService = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyService == null) {
        break missingId;
      }

      // This cast happens partway through the lookups. A root that is not a LinearLayout raises
      // ClassCastException only after the first three children were found.
      LinearLayout containerLayout = (LinearLayout) rootView;

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_add_service_desc;
      TextView tvAddServiceDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAddServiceDesc == null) {
        break missingId;
      }

      id = R.id.tv_cloud_service;
      TextView tvCloudService = ViewBindings.findChildViewById(rootView, id);
      if (tvCloudService == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_cloud_service;
      View vCloudService = ViewBindings.findChildViewById(rootView, id);
      if (vCloudService == null) {
        break missingId;
      }

      // rootView is cast a second time here, and both casts yield the same object.
      return new ViewCloudServiceBinding((LinearLayout) rootView, clTitleLayout, ivRightArrow,
          llEmptyService, containerLayout, recyclerView, tvAddServiceDesc, tvCloudService, tvTitle,
          vCloudService);
    }
    // id still holds the failing lookup. For example, a missing R.id.recycler_view gives a message
    // ending in id/recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

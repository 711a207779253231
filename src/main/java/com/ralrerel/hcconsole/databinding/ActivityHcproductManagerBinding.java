/*
 * Gives typed access to the views of the product-manager activity layout. bind is the only entry
 * point: it takes a root that is already inflated, looks up each required child by id in a fixed
 * order, and either builds the binding or throws a NullPointerException naming the first id it
 * cannot find. The root must be a LinearLayout, since bind casts it before calling the
 * constructor, and every field is final once that constructor runs.
 */
package com.ralrerel.hcconsole.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralrerel.hcconsole.R;

public final class ActivityHcproductManagerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnBottomFeedback;

  @NonNull
  public final TextView btnTopFeedback;

  @NonNull
  public final ConstraintLayout clBottomFeedback;

  @NonNull
  public final LinearLayout llEmptyService;

  @NonNull
  public final LinearLayout llTopFeedback;

  @NonNull
  public final RelativeLayout rlBackContainer;

  /**
   * This and rvProduct are two separate RecyclerViews, each found under its own id.
   */
  @NonNull
  public final RecyclerView rvCloudServiceBooth;

  @NonNull
  public final RecyclerView rvProduct;

  /**
   * Stored as a plain View because bind looks it up as View, so any view class under status_bar is
   * accepted.
   */
  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvAddServiceDesc;

  @NonNull
  public final TextView tvFeedbackDesc;

  @NonNull
  public final TextView tvProductDesc;

  @NonNull
  public final TextView tvProductTitle;

  @NonNull
  public final TextView tvTitleCancel;

  @NonNull
  public final TextView tvTitleEdit;

  @NonNull
  public final TextView tvTopFeedbackDesc;

  public ActivityHcproductManagerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnBottomFeedback, @NonNull TextView btnTopFeedback,
      @NonNull ConstraintLayout clBottomFeedback, @NonNull LinearLayout llEmptyService,
      @NonNull LinearLayout llTopFeedback, @NonNull RelativeLayout rlBackContainer,
      @NonNull RecyclerView rvCloudServiceBooth, @NonNull RecyclerView rvProduct,
      @NonNull View statusBar, @NonNull ImageView titleLeftIcon, @NonNull TextView titleText,
      @NonNull TextView tvAddServiceDesc, @NonNull TextView tvFeedbackDesc,
      @NonNull TextView tvProductDesc, @NonNull TextView tvProductTitle,
      @NonNull TextView tvTitleCancel, @NonNull TextView tvTitleEdit,
      @NonNull TextView tvTopFeedbackDesc, @NonNull View vLine) {
    this.rootView = rootView;
    this.btnBottomFeedback = btnBottomFeedback;
    this.btnTopFeedback = btnTopFeedback;
    this.clBottomFeedback = clBottomFeedback;
    this.llEmptyService = llEmptyService;
    this.llTopFeedback = llTopFeedback;
    this.rlBackContainer = rlBackContainer;
    this.rvCloudServiceBooth = rvCloudServiceBooth;
    this.rvProduct = rvProduct;
    this.statusBar = statusBar;
    this.titleText = titleText;
    this.tvAddServiceDesc = tvAddServiceDesc;
    this.tvFeedbackDesc = tvFeedbackDesc;
    this.tvProductDesc = tvProductDesc;
    this.tvProductTitle = tvProductTitle;
    this.tvTitleCancel = tvTitleCancel;
    this.tvTitleEdit = tvTitleEdit;
    this.tvTopFeedbackDesc = tvTopFeedbackDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, typed narrowly so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ActivityHcproductManagerBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the rest of the lookups and
    // the return. For example, if rv_product is absent, id was last set to R.id.rv_product, so the
    // exception below names that view.
    missingId: {
      id = R.id.btn_bottom_feedback;
      TextView btnBottomFeedback = rootView.findViewById(id);
      if (btnBottomFeedback == null) {
        break missingId;
      }

      id = R.id.btn_top_feedback;
      TextView btnTopFeedback = rootView.findViewById(id);
      if (btnTopFeedback == null) {
        break missingId;
      }

      id = R.id.cl_bottom_feedback;
      ConstraintLayout clBottomFeedback = rootView.findViewById(id);
      if (clBottomFeedback == null) {
        break missingId;
      }

      id = R.id.ll_empty_service;
      LinearLayout llEmptyService = rootView.findViewById(id);
      if (llEmptyService == null) {
        break missingId;
      }

      id = R.id.ll_top_feedback;
      LinearLayout llTopFeedback = rootView.findViewById(id);
      if (llTopFeedback == null) {
        break missingId;
      }

      id = R.id.rl_back_container;
      RelativeLayout rlBackContainer = rootView.findViewById(id);
      if (rlBackContainer == null) {
        break missingId;
      }

      id = R.id.rv_cloud_service_booth;
      RecyclerView rvCloudServiceBooth = rootView.findViewById(id);
      if (rvCloudServiceBooth == null) {
        break missingId;
      }

      id = R.id.rv_product;
      RecyclerView rvProduct = rootView.findViewById(id);
      if (rvProduct == null) {
        break missingId;
      }

      id = R.id.status_bar;
      // No narrower type is required here, so this lookup fails only when the id is absent.
      View statusBar = rootView.findViewById(id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.title_left_icon;
      // findViewById is generic and takes its type from this variable, so a view of another class
      // under title_left_icon throws ClassCastException rather than reaching the missing-view
      // path.
      ImageView titleLeftIcon = rootView.findViewById(id);
      if (titleLeftIcon == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_add_service_desc;
      TextView tvAddServiceDesc = rootView.findViewById(id);
      if (tvAddServiceDesc == null) {
        break missingId;
      }

      id = R.id.tv_feedback_desc;
      TextView tvFeedbackDesc = rootView.findViewById(id);
      if (tvFeedbackDesc == null) {
        break missingId;
      }

      id = R.id.tv_product_desc;
      TextView tvProductDesc = rootView.findViewById(id);
      if (tvProductDesc == null) {
        break missingId;
      }

      id = R.id.tv_product_title;
      TextView tvProductTitle = rootView.findViewById(id);
      if (tvProductTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_cancel;
      TextView tvTitleCancel = rootView.findViewById(id);
      if (tvTitleCancel == null) {
        break missingId;
      }

      id = R.id.tv_title_edit;
      TextView tvTitleEdit = rootView.findViewById(id);
      if (tvTitleEdit == null) {
        break missingId;
      }

      id = R.id.tv_top_feedback_desc;
      TextView tvTopFeedbackDesc = rootView.findViewById(id);
      if (tvTopFeedbackDesc == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityHcproductManagerBinding((LinearLayout) rootView, btnBottomFeedback,
          btnTopFeedback, clBottomFeedback, llEmptyService, llTopFeedback, rlBackContainer,
          rvCloudServiceBooth, rvProduct, statusBar, titleLeftIcon, titleText, tvAddServiceDesc,
          tvFeedbackDesc, tvProductDesc, tvProductTitle, tvTitleCancel, tvTitleEdit,
          tvTopFeedbackDesc, vLine);
    }
    // getResourceName turns the numeric id into its "package:type/name" form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of a resource-summary layout rooted at a LinearLayout. That
 * layout has a title, three labelled counters, each with a text, a count text, an image and a
 * tappable view, a RecyclerView, two inner containers and a nested empty-data binding. The static
 * bind method runs nineteen child lookups in a fixed order and uses the root itself as the
 * container. It builds the binding only when every lookup succeeds, and otherwise throws a
 * NullPointerException that names the first id that found nothing. Callers then work through the
 * public final fields and getRoot.
 */
package com.ralrerel.hcconsole.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrerel.hcconsole.R;

public final class ViewMyResourceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clResourceContainer;

  /**
   * Same object as rootView; bind casts the root into this field instead of looking up a child.
   */
  @NonNull
  public final LinearLayout container;

  /**
   * Wraps the child found under R.id.empty_layout in its own binding; bind creates it right after
   * that child is found, before the remaining lookups.
   */
  @NonNull
  public final ViewConsoleEmptyDataBinding emptyLayout;

  /**
   * Declared as plain View, so only View methods are available without a cast;
   * ivResourceTypeButton, ivServiceButton and vMyResource are typed the same way.
   */
  @NonNull
  public final View ivRegionButton;

  @NonNull
  public final AppCompatImageView ivRegionCount;

  @NonNull
  public final View ivResourceTypeButton;

  @NonNull
  public final AppCompatImageView ivResourceTypeCount;

  @NonNull
  public final AppCompatImageView ivRightArrow;

  @NonNull
  public final View ivServiceButton;

  @NonNull
  public final AppCompatImageView ivServiceCount;

  @NonNull
  public final RelativeLayout rlResourceContainer;

  @NonNull
  public final RecyclerView rvResource;

  @NonNull
  public final TextView tvRegion;

  @NonNull
  public final TextView tvRegionCount;

  @NonNull
  public final TextView tvResourceType;

  @NonNull
  public final TextView tvResourceTypeCount;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvServiceCount;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vMyResource;

  /**
   * Argument order differs from field order: container sits between ivServiceCount and
   * rlResourceContainer. The list also mixes many views of one type (two LinearLayout, four View,
   * four AppCompatImageView, seven TextView), so a misordered call still compiles; count positions
   * carefully when changing it.
   */
  public ViewMyResourceBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clResourceContainer,
      @NonNull ViewConsoleEmptyDataBinding emptyLayout, @NonNull View ivRegionButton,
      @NonNull AppCompatImageView ivRegionCount, @NonNull View ivResourceTypeButton,
      @NonNull AppCompatImageView ivResourceTypeCount, @NonNull AppCompatImageView ivRightArrow,
      @NonNull View ivServiceButton, @NonNull AppCompatImageView ivServiceCount,
      @NonNull LinearLayout container,
      @NonNull RelativeLayout rlResourceContainer, @NonNull RecyclerView rvResource,
      @NonNull TextView tvRegion, @NonNull TextView tvRegionCount, @NonNull TextView tvResourceType,
      @NonNull TextView tvResourceTypeCount, @NonNull TextView tvService,
      @NonNull TextView tvServiceCount, @NonNull TextView tvTitle, @NonNull View vMyResource) {
    this.rootView = rootView;
    this.clResourceContainer = clResourceContainer;
    this.container = container;
    this.emptyLayout = emptyLayout;
    this.ivRegionButton = ivRegionButton;
    this.ivRegionCount = ivRegionCount;
    this.ivResourceTypeButton = ivResourceTypeButton;
    this.ivResourceTypeCount = ivResourceTypeCount;
    this.ivRightArrow = ivRightArrow;
    this.ivServiceButton = ivServiceButton;
    this.ivServiceCount = ivServiceCount;
    this.rlResourceContainer = rlResourceContainer;
    this.rvResource = rvResource;
    this.tvRegion = tvRegion;
    this.tvRegionCount = tvRegionCount;
    this.tvResourceType = tvResourceType;
    this.tvResourceTypeCount = tvResourceTypeCount;
    this.tvService = tvService;
    this.tvServiceCount = tvServiceCount;
    this.tvTitle = tvTitle;
    this.vMyResource = vMyResource;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The lookup order below decides which id is reported and when the root cast can fail, so
   * reordering steps changes the error a broken layout produces.
   */
  @NonNull
  public static ViewMyResourceBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is then reported.
    int id;
    // The first id in order that finds nothing is the one reported: if iv_right_arrow and tv_title
    // are both absent, the message names iv_right_arrow, and nothing after it is looked up.
    missingId: {
      id = R.id.cl_resource_container;
      ConstraintLayout clResourceContainer = ViewBindings.findChildViewById(rootView, id);
      if (clResourceContainer == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      View emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }
      // The nested binding is built from the found child, not from the root, so its views are the
      // ones inside that child.
      ViewConsoleEmptyDataBinding binding_emptyLayout = ViewConsoleEmptyDataBinding.bind(emptyLayout);

      id = R.id.iv_region_button;
      View ivRegionButton = ViewBindings.findChildViewById(rootView, id);
      if (ivRegionButton == null) {
        break missingId;
      }

      id = R.id.iv_region_count;
      AppCompatImageView ivRegionCount = ViewBindings.findChildViewById(rootView, id);
      if (ivRegionCount == null) {
        break missingId;
      }

      id = R.id.iv_resource_type_button;
      View ivResourceTypeButton = ViewBindings.findChildViewById(rootView, id);
      if (ivResourceTypeButton == null) {
        break missingId;
      }

      id = R.id.iv_resource_type_count;
      AppCompatImageView ivResourceTypeCount = ViewBindings.findChildViewById(rootView, id);
      if (ivResourceTypeCount == null) {
        break missingId;
      }

      id = R.id.iv_right_arrow;
      AppCompatImageView ivRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = R.id.iv_service_button;
      View ivServiceButton = ViewBindings.findChildViewById(rootView, id);
      if (ivServiceButton == null) {
        break missingId;
      }

      id = R.id.iv_service_count;
      AppCompatImageView ivServiceCount = ViewBindings.findChildViewById(rootView, id);
      if (ivServiceCount == null) {
        break missingId;
      }

      // This cast sits between the iv_service_count and rl_resource_container lookups, so a root
      // that is not a LinearLayout throws ClassCastException only after the first nine lookups
      // succeed.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.rl_resource_container;
      RelativeLayout rlResourceContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlResourceContainer == null) {
        break missingId;
      }

      // Lookups use ViewBindings.findChildViewById on the root rather than View.findViewById; the
      // generic result is cast to the declared type on assignment, so a view of the wrong class
      // fails here with ClassCastException.
      id = R.id.rv_resource;
      RecyclerView rvResource = ViewBindings.findChildViewById(rootView, id);
      if (rvResource == null) {
        break missingId;
      }

      id = R.id.tv_region;
      TextView tvRegion = ViewBindings.findChildViewById(rootView, id);
      if (tvRegion == null) {
        break missingId;
      }

      id = R.id.tv_region_count;
      TextView tvRegionCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRegionCount == null) {
        break missingId;
      }

      id = R.id.tv_resource_type;
      TextView tvResourceType = ViewBindings.findChildViewById(rootView, id);
      if (tvResourceType == null) {
        break missingId;
      }

      id = R.id.tv_resource_type_count;
      TextView tvResourceTypeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvResourceTypeCount == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tv_service_count;
      TextView tvServiceCount = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceCount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_my_resource;
      View vMyResource = ViewBindings.findChildViewById(rootView, id);
      if (vMyResource == null) {
        break missingId;
      }

      // container is passed both as rootView and as container, so the two fields hold the same
      // cast root; no second cast is made, unlike the sibling bindings.
      return new ViewMyResourceBinding(container, clResourceContainer,
          binding_emptyLayout, ivRegionButton, ivRegionCount, ivResourceTypeButton,
          ivResourceTypeCount, ivRightArrow, ivServiceButton, ivServiceCount, container,
          rlResourceContainer, rvResource, tvRegion, tvRegionCount, tvResourceType,
          tvResourceTypeCount, tvService, tvServiceCount, tvTitle, vMyResource);
    }
    // getResourceName turns the int id back into its package:type/entry name so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

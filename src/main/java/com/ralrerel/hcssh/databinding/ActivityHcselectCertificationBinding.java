/*
 * Holds typed references to the views of a screen whose root is a LinearLayout. These include a
 * RecyclerView, title-bar views, a plain View, and the same included layout that
 * LayoutEmptyBinding wraps on the cloud-server screen. bind takes an inflated root and finds each
 * of the eight children by ID, wrapping layout_empty's root in its nested binding. It then
 * constructs the instance, or throws a NullPointerException naming the first absent ID.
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

import com.ralrerel.hcssh.R;

public final class ActivityHcselectCertificationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnSelected;

  @NonNull
  public final ImageView ivTitleLeftIcon;

  /**
   * A nested binding of the same type used by the cloud-server binding, built from the view under
   * layout_empty.
   */
  @NonNull
  public final LayoutEmptyBinding layoutEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlTitleLeft;

  @NonNull
  public final TextView tvCreateCer;

  @NonNull
  public final TextView tvPageTitle;

  /**
   * Declared as plain View, so the lookup accepts a view of any class under view_status.
   */
  @NonNull
  public final View viewStatus;

  /**
   * Only stores the nine arguments; bind is the only path shown that guarantees every child was
   * actually found.
   */
  public ActivityHcselectCertificationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnSelected, @NonNull ImageView ivTitleLeftIcon,
      @NonNull LayoutEmptyBinding layoutEmpty, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlTitleLeft, @NonNull TextView tvCreateCer,
      @NonNull TextView tvPageTitle, @NonNull View viewStatus) {
    this.rootView = rootView;
    this.btnSelected = btnSelected;
    this.ivTitleLeftIcon = ivTitleLeftIcon;
    this.layoutEmpty = layoutEmpty;
    this.recyclerView = recyclerView;
    this.rlTitleLeft = rlTitleLeft;
    this.tvCreateCer = tvCreateCer;
    this.tvPageTitle = tvPageTitle;
    this.viewStatus = viewStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHcselectCertificationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // A failed lookup breaks out with id set to that view's ID; a complete pass returns from
    // inside the block.
    missingId: {
      id = R.id.btn_selected;
      TextView btnSelected = ViewBindings.findChildViewById(rootView, id);
      if (btnSelected == null) {
        break missingId;
      }

      id = R.id.iv_title_left_icon;
      ImageView ivTitleLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleLeftIcon == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      View layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }
      // This nested bind runs third of the eight steps, so an exception from it leaves before
      // recycler_view and the four later IDs are looked up.
      LayoutEmptyBinding binding_layoutEmpty = LayoutEmptyBinding.bind(layoutEmpty);

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_title_left;
      RelativeLayout rlTitleLeft = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleLeft == null) {
        break missingId;
      }

      id = R.id.tv_create_cer;
      TextView tvCreateCer = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateCer == null) {
        break missingId;
      }

      id = R.id.tv_page_title;
      TextView tvPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPageTitle == null) {
        break missingId;
      }

      id = R.id.view_status;
      // The only check on this lookup is for null, because a View-typed variable cannot hit a
      // class mismatch.
      View viewStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewStatus == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all eight lookups and the nested bind succeed.
      return new ActivityHcselectCertificationBinding((LinearLayout) rootView, btnSelected,
          ivTitleLeftIcon, binding_layoutEmpty, recyclerView, rlTitleLeft, tvCreateCer, tvPageTitle,
          viewStatus);
    }
    // Example: if only view_status is missing, the first seven lookups succeed, id ends as
    // R.id.view_status, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

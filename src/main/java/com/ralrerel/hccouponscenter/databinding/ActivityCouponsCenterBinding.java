/*
 * Wraps an inflated coupons-center layout and exposes its root and eleven child views as final
 * fields. Callers either inflate the layout through one of the inflate overloads, which end in
 * bind, or call bind on an existing root view. bind resolves each child by ID in a fixed order and
 * either builds the binding or fails on the first view it cannot find.
 */
package com.ralrerel.hccouponscenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrerel.hccommonui.button.HCSubmitButton;
import com.ralrerel.hccommonui.indicator.MagicIndicator;
import com.ralrerel.hccommonui.widget.HCLoadingView;
import com.ralrerel.hccouponscenter.R;

public final class ActivityCouponsCenterBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the given view to RelativeLayout, so the layout's top element
   * must be one.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final HCSubmitButton btnFind;

  @NonNull
  public final FrameLayout emptyDataView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout loadingLayout;

  @NonNull
  public final HCLoadingView loadingView;

  @NonNull
  public final FrameLayout mainContainer;

  @NonNull
  public final MagicIndicator outIndicator;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView title;

  /**
   * Only stores the references it is given; all lookup and null checking happens in bind, so
   * calling this directly skips those checks.
   */
  public ActivityCouponsCenterBinding(@NonNull RelativeLayout rootView,
      @NonNull HCSubmitButton btnFind, @NonNull FrameLayout emptyDataView,
      @NonNull ImageView ivBack, @NonNull RelativeLayout loadingLayout,
      @NonNull HCLoadingView loadingView, @NonNull FrameLayout mainContainer,
      @NonNull MagicIndicator outIndicator, @NonNull RelativeLayout rlBack,
      @NonNull RelativeLayout rlParent, @NonNull View statusBar, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnFind = btnFind;
    this.emptyDataView = emptyDataView;
    this.ivBack = ivBack;
    this.loadingLayout = loadingLayout;
    this.loadingView = loadingView;
    this.mainContainer = mainContainer;
    this.outIndicator = outIndicator;
    this.rlBack = rlBack;
    this.rlParent = rlParent;
    this.statusBar = statusBar;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponsCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params from the XML are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponsCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and then adds the root by hand when asked, so passing true for
    // attachToParent needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.activity_coupons_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponsCenterBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up; when a lookup fails, the block is left with id still
    // set to that view's ID, which the error message after the block reports.
    int id;
    // Labeled block: each break jumps past the successful return to the error path, so the first
    // absent view ends the lookup and later IDs are never checked.
    missingId: {
      id = R.id.btn_find;
      HCSubmitButton btnFind = ViewBindings.findChildViewById(rootView, id);
      if (btnFind == null) {
        break missingId;
      }

      id = R.id.empty_data_view;
      FrameLayout emptyDataView = ViewBindings.findChildViewById(rootView, id);
      if (emptyDataView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      RelativeLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.loading_view;
      HCLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.main_container;
      FrameLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.out_indicator;
      MagicIndicator outIndicator = ViewBindings.findChildViewById(rootView, id);
      if (outIndicator == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rl_parent;
      RelativeLayout rlParent = ViewBindings.findChildViewById(rootView, id);
      if (rlParent == null) {
        break missingId;
      }

      id = R.id.status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all eleven children were found; the cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new ActivityCouponsCenterBinding((RelativeLayout) rootView, btnFind, emptyDataView,
          ivBack, loadingLayout, loadingView, mainContainer, outIndicator, rlBack, rlParent,
          statusBar, title);
    }
    // Turns the failing ID into its resource name; for example, if loading_view is absent, the
    // message ends in the package-qualified name ending in id/loading_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

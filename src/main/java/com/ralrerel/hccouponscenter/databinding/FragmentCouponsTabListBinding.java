/*
 * Binds a view tree rooted at a LinearLayout by locating a CloudFooter and a RecyclerView beneath
 * it and keeping them with the root in final fields; bind builds the instance from an existing
 * view, and getRoot returns the root passed in.
 */
package com.ralrerel.hccouponscenter.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrerel.hccommonui.refresh.footer.CloudFooter;
import com.ralrerel.hccouponscenter.R;

public final class FragmentCouponsTabListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CloudFooter footer;

  @NonNull
  public final RecyclerView recyclerView;

  public FragmentCouponsTabListBinding(@NonNull LinearLayout rootView,
      @NonNull CloudFooter footer, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.footer = footer;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCouponsTabListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The footer field is filled from cf_load_more and recyclerView from
      // fragment_pager_recycle_view; if cf_load_more is absent, the second lookup never runs.
      id = R.id.cf_load_more;
      CloudFooter footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.fragment_pager_recycle_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The LinearLayout cast comes last, so a wrong root type surfaces as ClassCastException only
      // after both children are found.
      return new FragmentCouponsTabListBinding((LinearLayout) rootView, footer, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a CardView-rooted layout holding one RecyclerView. Both inflate overloads end in bind,
 * which finds rv_time_range under the root. If that view is absent, bind throws with its resource
 * name; otherwise it casts the root to CardView.
 */
package com.ralrerel.hcmine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrerel.hcmine.R;

public final class DialogTimeRangeSelectBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final RecyclerView rvTimeRange;

  public DialogTimeRangeSelectBinding(@NonNull CardView rootView,
      @NonNull RecyclerView rvTimeRange) {
    this.rootView = rootView;
    this.rvTimeRange = rvTimeRange;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the root is never attached and gets
   * no LayoutParams from a parent.
   */
  @NonNull
  public static DialogTimeRangeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTimeRangeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated CardView root, not the parent, because attachment is done separately
    // just below.
    View root = inflater.inflate(R.layout.dialog_time_range_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTimeRangeSelectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_time_range;
      RecyclerView rvTimeRange = ViewBindings.findChildViewById(rootView, id);
      if (rvTimeRange == null) {
        break missingId;
      }

      // Reached only when rv_time_range was found.
      return new DialogTimeRangeSelectBinding((CardView) rootView, rvTimeRange);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

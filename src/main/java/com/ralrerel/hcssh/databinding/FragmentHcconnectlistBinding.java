/*
 * Binds a RelativeLayout root holding a RecyclerView, a TextView and an included layout_empty
 * subtree wrapped in its own LayoutEmptyBinding. bind finds each child under the root in that
 * order, throws on the first absent one naming its resource, and otherwise returns an immutable
 * holder.
 */
package com.ralrerel.hcssh.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrerel.hcssh.R;

public final class FragmentHcconnectlistBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Nested binding for the included layout_empty subtree, so its children are reached through this
   * object without further lookups.
   */
  @NonNull
  public final LayoutEmptyBinding layoutEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvConfigConnect;

  public FragmentHcconnectlistBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutEmptyBinding layoutEmpty, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvConfigConnect) {
    this.rootView = rootView;
    this.layoutEmpty = layoutEmpty;
    this.recyclerView = recyclerView;
    this.tvConfigConnect = tvConfigConnect;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHcconnectlistBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The included layout is found as a plain View, and LayoutEmptyBinding.bind then searches
      // only inside it; a child missing in there makes the inner bind throw with the inner ID,
      // such as tv_title, before recycler_view is looked up.
      id = R.id.layout_empty;
      View layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }
      LayoutEmptyBinding binding_layoutEmpty = LayoutEmptyBinding.bind(layoutEmpty);

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_config_connect;
      TextView tvConfigConnect = ViewBindings.findChildViewById(rootView, id);
      if (tvConfigConnect == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a RelativeLayout.
      return new FragmentHcconnectlistBinding((RelativeLayout) rootView, binding_layoutEmpty,
          recyclerView, tvConfigConnect);
    }
    // Only reached by a break; getResourceName gives the qualified package:type/entry name of the
    // first ID of this layout that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

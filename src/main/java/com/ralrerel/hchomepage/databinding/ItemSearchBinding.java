/*
 * Binds the item_search layout, a RelativeLayout root with one search bar text view. Callers can
 * inflate with or without a parent; both paths end in bind, which requires search_bar and
 * otherwise throws naming it.
 */
package com.ralrerel.hchomepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrerel.hchomepage.R;

public final class ItemSearchBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final TextView searchBar;

  public ItemSearchBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlContainer,
      @NonNull TextView searchBar) {
    this.rootView = rootView;
    this.rlContainer = rlContainer;
    this.searchBar = searchBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root gets no parent layout params and is never
    // attached, since attachToParent is false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchBinding bind(@NonNull View rootView) {
    // Breaks out to report the first missing child view.
    int id;
    missingId: {
      // The root is cast before any lookup, so a wrong root type fails with ClassCastException. id
      // is first assigned on the next line, and only a missing search_bar can reach the error
      // path.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      id = R.id.search_bar;
      TextView searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      return new ItemSearchBinding((RelativeLayout) rootView, rlContainer, searchBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

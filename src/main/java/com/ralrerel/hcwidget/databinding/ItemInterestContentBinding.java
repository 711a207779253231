/*
 * Binds the item_interest_content layout: a LinearLayout root holding a RecyclerView and a
 * TextView, with the root also exposed as content. bind resolves the grid first, then the text,
 * and throws on the first one that is absent.
 */
package com.ralrerel.hcwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrerel.hcwidget.R;

public final class ItemInterestContentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView usageGrid;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView usage;

  public ItemInterestContentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView usageGrid, @NonNull LinearLayout content, @NonNull TextView usage) {
    this.rootView = rootView;
    this.usageGrid = usageGrid;
    this.content = content;
    this.usage = usage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInterestContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_interest_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInterestContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.gv_usage;
      // The generic return type is inferred from the assignment, so a child with this ID that is
      // not a RecyclerView fails here with ClassCastException rather than returning null.
      RecyclerView usageGrid = ViewBindings.findChildViewById(rootView, id);
      if (usageGrid == null) {
        break missingId;
      }

      // content is the root itself rather than a found child, so content and rootView point at the
      // same view.
      LinearLayout content = (LinearLayout) rootView;

      id = R.id.tv_usage;
      TextView usage = ViewBindings.findChildViewById(rootView, id);
      if (usage == null) {
        break missingId;
      }

      return new ItemInterestContentBinding((LinearLayout) rootView, usageGrid, content, usage);
    }
    // id still holds gv_usage or tv_usage, whichever lookup broke out of the block first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the view_news layout: its LinearLayout root, a LinearLayout content
 * container and a TextView floor title. inflate creates the view tree and passes it to bind. bind
 * resolves both children by id, in field order, before constructing the binding, and throws naming
 * the first id it cannot find.
 */
package com.ralrerel.hchomepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrerel.hchomepage.R;

public final class ViewNewsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout newsContent;

  @NonNull
  public final TextView floorTitle;

  public ViewNewsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout newsContent,
      @NonNull TextView floorTitle) {
    this.rootView = rootView;
    this.newsContent = newsContent;
    this.floorTitle = floorTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only. When attachToParent is true, addView needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNewsBinding bind(@NonNull View rootView) {
    // Leaving the block means a required child is missing; id then holds its resource id.
    int id;
    // layout_news_content is checked before tv_news_floor_title. If both are absent, the exception
    // names layout_news_content.
    missingId: {
      id = R.id.layout_news_content;
      LinearLayout newsContent = ViewBindings.findChildViewById(rootView, id);
      if (newsContent == null) {
        break missingId;
      }

      id = R.id.tv_news_floor_title;
      TextView floorTitle = ViewBindings.findChildViewById(rootView, id);
      if (floorTitle == null) {
        break missingId;
      }

      // Both lookups succeeded at this point. The cast still requires the root to be a
      // LinearLayout.
      return new ViewNewsBinding((LinearLayout) rootView, newsContent, floorTitle);
    }
    // The numeric id is converted to its resource name so the error identifies which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

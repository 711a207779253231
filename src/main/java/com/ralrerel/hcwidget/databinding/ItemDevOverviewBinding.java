/*
 * Binds the item_dev_overview layout. inflate builds the view tree and hands it to bind. bind
 * looks up four required children by ID and stores them, with the RelativeLayout root, in final
 * fields. If a child is missing, bind throws a NullPointerException naming the first absent ID, so
 * callers get either a fully populated object or none.
 */
package com.ralrerel.hcwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrerel.hcwidget.R;

public final class ItemDevOverviewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView forumBg;

  @NonNull
  public final AppCompatImageView newIcon;

  @NonNull
  public final AppCompatImageView selectIcon;

  @NonNull
  public final TextView name;

  public ItemDevOverviewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView forumBg,
      @NonNull AppCompatImageView newIcon, @NonNull AppCompatImageView selectIcon,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.forumBg = forumBg;
    this.newIcon = newIcon;
    this.selectIcon = selectIcon;
    this.name = name;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDevOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater use parent only to build layout params, and the view is
    // attached below instead; parent must be non-null when attachToParent is true, because addView
    // is called on it.
    View root = inflater.inflate(R.layout.item_dev_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDevOverviewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break out of this block it still holds the ID that
    // failed; if several views are absent, the first one in this order is reported.
    missingId: {
      id = R.id.iv_forum_bg;
      ImageView forumBg = ViewBindings.findChildViewById(rootView, id);
      if (forumBg == null) {
        break missingId;
      }

      id = R.id.iv_new;
      AppCompatImageView newIcon = ViewBindings.findChildViewById(rootView, id);
      if (newIcon == null) {
        break missingId;
      }

      id = R.id.iv_select;
      AppCompatImageView selectIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectIcon == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new ItemDevOverviewBinding((RelativeLayout) rootView, forumBg, newIcon, selectIcon,
          name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

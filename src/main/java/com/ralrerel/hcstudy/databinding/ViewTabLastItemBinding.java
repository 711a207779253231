/*
 * Builds and binds the last tab entry view: a LinearLayout root with a right-arrow icon and a name
 * text. inflate creates the layout from view_tab_last_item, optionally adds it to the parent, then
 * hands it to bind. bind resolves iv_right_arrow and tv_name and throws naming whichever is
 * missing first.
 */
package com.ralrerel.hcstudy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrerel.hcstudy.R;

public final class ViewTabLastItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final AppCompatImageView rightArrow;

  @NonNull
  public final TextView nameText;

  public ViewTabLastItemBinding(@NonNull LinearLayout rootLayout,
      @NonNull AppCompatImageView rightArrow, @NonNull TextView nameText) {
    this.rootLayout = rootLayout;
    this.rightArrow = rightArrow;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ViewTabLastItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the call returns the layout's own root rather than
    // parent. Passing parent still lets the inflater build layout parameters for that parent type.
    View root = inflater.inflate(R.layout.view_tab_last_item, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    // Attaching here instead of through inflate keeps root as the view passed to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTabLastItemBinding bind(@NonNull View rootView) {
    // Keeps the last ID tried so the message after the block names the missing view, for example
    // tv_name when the arrow was found but the text was not.
    int id;
    missingId: {
      id = R.id.iv_right_arrow;
      AppCompatImageView rightArrow = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // Both children are confirmed before the root is cast, so a missing child is reported before
      // a wrong root type.
      return new ViewTabLastItemBinding((LinearLayout) rootView, rightArrow, nameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

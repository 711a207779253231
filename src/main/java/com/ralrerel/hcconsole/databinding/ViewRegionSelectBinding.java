/*
 * Inflates and binds a region-selection layout rooted at a LinearLayout that holds a title and an
 * ExpandableListView. The inflate overloads turn R.layout.view_region_select into views and then
 * hand the root to bind, which finds each required child by id. bind throws a NullPointerException
 * naming the first missing id, and otherwise passes the references to the constructor.
 */
package com.ralrerel.hcconsole.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrerel.hcconsole.R;

public final class ViewRegionSelectBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ExpandableListView elvDocContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * elvDocContent precedes container in the parameters but follows it among the fields; keep calls
   * in parameter order.
   */
  public ViewRegionSelectBinding(@NonNull LinearLayout rootView,
      @NonNull ExpandableListView elvDocContent, @NonNull LinearLayout container,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.elvDocContent = elvDocContent;
    this.container = container;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so layout_* attributes on the root are not
   * resolved against a parent.
   */
  @NonNull
  public static ViewRegionSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRegionSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; attaching is done afterwards with addView, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_region_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRegionSelectBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.elv_doc_content;
      ExpandableListView elvDocContent = ViewBindings.findChildViewById(rootView, id);
      if (elvDocContent == null) {
        break missingId;
      }

      // Reached only after elv_doc_content is found; a root that is not a LinearLayout then fails
      // with ClassCastException before tv_title is looked up.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewRegionSelectBinding((LinearLayout) rootView, elvDocContent, container,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
